// Stand-in for Google Play Games leaderboards (not served here): keeps the best score per leaderboard in this process.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

    /** Best score per leaderboard id: a plain static, like a server shared by every client. */
    private static final Map<String, Long> BEST = new HashMap<String, Long>();

    LeaderboardsClient() {
    }

    public void submitScore(String leaderboardId, long score) {
        Long best = BEST.get(leaderboardId);
        // A higher score always wins here; a real leaderboard may be set so that lower scores are
        // better.
        if (best == null || score > best) {
            BEST.put(leaderboardId, score);
        }
        Log.i("LeaderboardsClient", "score " + score + " submitted to " + leaderboardId
                + ", best " + BEST.get(leaderboardId));
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Task.forResult(new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId));
    }
}
