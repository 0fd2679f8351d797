package com.apps.games.flyingkuku;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Runs when the update dialog appears and swaps the positive button's handler, because the button
 * exists only after show.
 */
class DialogShowListener implements DialogInterface.OnShowListener {
    final UpdateDialogCallback holder;
    final AlertDialog alertDialog;
    /**
     * True for a forced update; RateDialogClickListener then leaves the dialog open.
     */
    final boolean keepOpen;

    DialogShowListener(UpdateDialogCallback holder, AlertDialog alertDialog, boolean keepOpen) {
        this.holder = holder;
        this.alertDialog = alertDialog;
        this.keepOpen = keepOpen;
    }

    @Override
    public void onShow(DialogInterface dialog) {

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new RateDialogClickListener(this));

    }
}
