/*
 * Cancel button handler of the rate-us dialog; it only dismisses that dialog.
 */
package com.apps.games.flyingkuku;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CancelClickListener implements View.OnClickListener {
    final RateUsDialogRunnable rateDialog;
    final AlertDialog dialog;

    CancelClickListener(RateUsDialogRunnable rateDialog, AlertDialog dialog) {
        this.rateDialog = rateDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
