/*
 * Builds and shows the quit confirmation on the UI thread. Yes finishes the launcher through
 * YesButtonListener, No dismisses the dialog, and the back key can also cancel it.
 */
package com.apps.games.flyingkuku;

import android.app.AlertDialog;

class QuitDialogRunnable implements Runnable {
    final AndroidLauncher launcher;

    QuitDialogRunnable(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {

        new AlertDialog.Builder(launcher, R.style.Theme_AppCompat_Light_Dialog).setMessage("Do you want to quit the game?").setPositiveButton("Yes", new YesButtonListener(this))
                .setNegativeButton("No", new NoButtonListener(this)).setCancelable(true).show();

    }
}
