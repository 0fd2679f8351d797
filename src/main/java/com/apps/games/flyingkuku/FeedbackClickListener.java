/*
 * Feedback button handler of the rate-us dialog. It closes that dialog, then opens the contact
 * form as a ContactUsDialogFragment tagged with its class name.
 */
package com.apps.games.flyingkuku;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class FeedbackClickListener implements View.OnClickListener {
    final RateUsDialogRunnable rateDialog;
    final AlertDialog dialog;

    FeedbackClickListener(RateUsDialogRunnable rateDialog, AlertDialog dialog) {
        this.rateDialog = rateDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // commitAllowingStateLoss lets the transaction commit even after the activity has saved
        // its state.
        rateDialog.launcher.getFragmentManager()
                .beginTransaction()
                .add(new ContactUsDialogFragment(), ContactUsDialogFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }
}
