/*
 * Click handler that holds the rate dialog runnable and the dialog on screen, and uses the
 * runnable's launcher both to build the store link and to start it.
 */
package com.apps.games.flyingkuku;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Happy button of the rate-us dialog. It closes the dialog and opens the app's store listing.
 */
class HappyClickListener implements View.OnClickListener {
    final RateUsDialogRunnable rateDialog;
    final AlertDialog dialog;

    HappyClickListener(RateUsDialogRunnable rateDialog, AlertDialog dialog) {
        this.rateDialog = rateDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The market URI carries the launcher's own package name, so it opens this app's listing.
        rateDialog.launcher.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + rateDialog.launcher.getPackageName())));
    }
}
