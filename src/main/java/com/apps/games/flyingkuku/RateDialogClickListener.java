/*
 * Update button handler of the update dialog. It closes the dialog unless the update is forced,
 * then calls the activity's rateApp; a forced dialog stays on screen.
 */
package com.apps.games.flyingkuku;

import android.view.View;

class RateDialogClickListener implements View.OnClickListener {
    final DialogShowListener dialogHolder;

    RateDialogClickListener(DialogShowListener dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        if (!dialogHolder.keepOpen) {
            dialogHolder.alertDialog.dismiss();
        }
        dialogHolder.holder.activity.rateApp();
    }
}
