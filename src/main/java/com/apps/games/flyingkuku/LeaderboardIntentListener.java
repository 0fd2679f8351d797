/*
 * Receives the leaderboard intent from the Games client and starts it; onActivityResult ignores
 * request code 9004 because it handles only 1000.
 */
package com.apps.games.flyingkuku;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

class LeaderboardIntentListener implements OnSuccessListener<Intent> {
    final AndroidLauncher launcher;

    LeaderboardIntentListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onSuccess(Intent intent) {
        launcher.startActivityForResult(intent, 9004);
    }
}
