/*
 * Listener for ForceUpdateChecker that shows an update dialog and ignores the other callbacks. The
 * dialog cannot be cancelled, so it closes only through its buttons. A forced update offers only
 * Update, while an optional one also offers Cancel; DialogShowListener attaches the Update handler
 * once the dialog is shown.
 */
package com.apps.games.flyingkuku;

import android.app.AlertDialog;

class UpdateDialogCallback implements ForceUpdateChecker.ForceUpdateListener {
    final AdBaseActivity activity;

    UpdateDialogCallback(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoUpdate() {
    }

    @Override
    public void onStatus(boolean force, String message) {

    }

    @Override
    public void showUpdateDialog(String latestVersion, boolean forceUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setCancelable(false);
        // Set without a handler; DialogShowListener installs the real one once the dialog is
        // shown.
        builder.setPositiveButton("Update", null);
        if (forceUpdate) {
            builder.setMessage("Update Required. This version is very old. Please Update to the latest version");
        } else {
            builder.setMessage("Update Available");
            builder.setNegativeButton("Cancel", new DismissOnClickListener(this));
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this, dialog, forceUpdate));
        dialog.show();
    }

    @Override
    public void onError(String title, String message, String defaultUrl) {

    }
}
