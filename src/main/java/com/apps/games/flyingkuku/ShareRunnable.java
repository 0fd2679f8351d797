package com.apps.games.flyingkuku;

import android.content.Intent;

class ShareRunnable implements Runnable {
    final AndroidLauncher launcher;
    final boolean showScore;
    final int score;

    ShareRunnable(AndroidLauncher launcher, boolean showScore, int score) {
        this.launcher = launcher;
        this.showScore = showScore;
        this.score = score;
    }

    @Override
    public void run() {

        // Any failure to start the chooser is printed instead of propagating on the UI thread.
        try {

            // showScore selects the message with the score. Both messages include the store link.
            String shareBody = showScore ?
                    "Hey, I have scored " + score + " in Stepy Bird. Try to beat my score. You can get it from PlayStore\nhttps://play.google.com/store/apps/details?id=com.apps.games.flyingkuku" :
                    "Hey, Play this Arcade Game Stepy Bird. Get it from Playstore \nhttps://play.google.com/store/apps/details?id=com.apps.games.flyingkuku";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, shareBody).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setType("text/plain");
            // createChooser shows the app picker every time instead of reusing a default.
            launcher.startActivity(Intent.createChooser(sharingIntent, "Choose an app to share"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
