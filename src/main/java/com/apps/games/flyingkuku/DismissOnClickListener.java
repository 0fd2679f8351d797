/*
 * Negative-button handler that UpdateDialogCallback adds only to the non-forced update dialog; a
 * click just dismisses it.
 */
package com.apps.games.flyingkuku;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {
    final UpdateDialogCallback launcherDialog;

    DismissOnClickListener(UpdateDialogCallback launcherDialog) {
        this.launcherDialog = launcherDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
