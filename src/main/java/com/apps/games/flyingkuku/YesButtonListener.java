/*
 * Yes button handler of the quit dialog; it calls finish on the launcher activity, which closes
 * the game screen.
 */
package com.apps.games.flyingkuku;

import android.content.DialogInterface;

class YesButtonListener implements DialogInterface.OnClickListener {
    final QuitDialogRunnable quitDialog;

    YesButtonListener(QuitDialogRunnable quitDialog) {
        this.quitDialog = quitDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        quitDialog.launcher.finish();
    }
}
