/*
 * Builds the rate-us dialog on the UI thread from rate_us_dialog. It has two paragraphs, each with
 * one colored keyword, and three buttons for rating, feedback and cancel.
 */
package com.apps.games.flyingkuku;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

class RateUsDialogRunnable implements Runnable {
    final AndroidLauncher launcher;

    RateUsDialogRunnable(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {

        // Inflated without a parent; the builder attaches it as the dialog's content.
        final View dialogLayout = this.launcher.getLayoutInflater().inflate(R.layout.rate_us_dialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.launcher);
        builder.setView(dialogLayout);
        // The dialog is created before the listeners so that each listener can hold it and dismiss
        // it.
        final AlertDialog rateUsDialog = builder.create();
        TextView para1 = dialogLayout.findViewById(R.id.para1);
        TextView para2 = dialogLayout.findViewById(R.id.para2);
        para1.setText("If you are ");
        // append keeps the span made by colorText, so only that word is colored within the
        // paragraph.
        para1.append(launcher.colorText("happy", Color.parseColor("#669900")));
        para1.append(" with this game, Please rate us & let us know what you think about it!");
        para2.setText("If you are ");
        para2.append(launcher.colorText("unhappy", Color.RED));
        para2.append(", please send us a feedback about your issues & we will solve it soon!\n\nThank you!");
        dialogLayout.findViewById(R.id.button_hppy).setOnClickListener(new HappyClickListener(this, rateUsDialog));
        dialogLayout.findViewById(R.id.button_issue).setOnClickListener(new FeedbackClickListener(this, rateUsDialog));
        dialogLayout.findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(this, rateUsDialog));
        rateUsDialog.show();
    }
}
