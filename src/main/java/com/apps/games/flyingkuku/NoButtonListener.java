/*
 * Handler for the quit dialog's No button; it only dismisses the dialog and leaves the activity
 * open.
 */
package com.apps.games.flyingkuku;

import android.content.DialogInterface;

class NoButtonListener implements DialogInterface.OnClickListener {
    final QuitDialogRunnable quitDialog;

    NoButtonListener(QuitDialogRunnable quitDialog) {
        this.quitDialog = quitDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
