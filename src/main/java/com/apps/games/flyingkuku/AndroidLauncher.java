/*
 * Launcher activity that starts the libGDX game in a full-screen view and implements the game's
 * platform calls: analytics events, Google Play Games sign-in, the leaderboard, score submission,
 * and dialogs for quitting, rating and sharing. Calls that show UI are wrapped in runnables passed
 * to runOnUiThread, so the game can make them from its own thread. A leaderboard request without a
 * signed-in account starts sign-in with request code 1000. onActivityResult then calls onSignedIn,
 * which retries showLeaderboard.
 */
package com.apps.games.flyingkuku;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.apps.games.flyingkuku.core.MainGame;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.Task;

public class AndroidLauncher extends AdBaseActivity {
    View contentView;
    /**
     * Wall-clock seconds taken in onCreate; onDestroy subtracts it to log play time.
     */
    long startTimeSeconds = 0L;

    private void logDisconnected() {
        Log.d("AndroidGame", "onDisconnected()");
    }

    /**
     * Colors the whole text with one span running from 0 to its length.
     */
    public Spannable colorText(String text, int color) {
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Only logs an analytics event named name + "Click", with the name as its value.
     */
    @Override
    public void trackClick(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(name + "Click", name);
        analytics.logEvent(name + "Click", bundle);
    }

    @Override
    public void trackEvent(String event, String params) {
        // Logs one event whose bundle holds params under a key equal to the event name.
        Bundle bundle = new Bundle();
        bundle.putString(event, params);
        analytics.logEvent(event, bundle);

    }

    @Override
    public void showLeaderboard() {
        // Signs in first if needed, otherwise opens the leaderboard
        if (GoogleSignIn.getLastSignedInAccount(this) == null) {
            signInClient =
                    GoogleSignIn.getClient(
                            this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
            Intent intent = signInClient.getSignInIntent();
            // Request code 1000 is the only one onActivityResult handles.
            startActivityForResult(intent, 1000);
        } else {
            // Uses the same leaderboard id that submitScore submits scores to.
            Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .getLeaderboardIntent(getString(R.string.StepyBirdScores_Leaderboard))
                    .addOnSuccessListener(new LeaderboardIntentListener(this));
        }
    }

    @Override
    public void showQuitDialog() {
        runOnUiThread(new QuitDialogRunnable(this));
    }

    @Override
    public void rateApp() {
        // Replaces the base store-opening behaviour with the rate-us dialog; that dialog's buttons
        // decide what happens next.
        runOnUiThread(new RateUsDialogRunnable(this));
    }

    @Override
    public void showInterstitial() {
        // Delegates to bannerManager's showInterstitial, not to the interstitialAd field; nothing
        // happens while bannerManager is null.
        runOnUiThread(new RefreshBannerRunnable(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1000) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // After a successful sign-in, onSignedIn calls showLeaderboard again, which now opens the
                // leaderboard.
                onSignedIn(task.getResult(ApiException.class));
            } catch (ApiException e) {
                // A failed sign-in only logs, and the leaderboard is not shown.
                Log.d("AndroidGame", "sign-in failed: " + e.getMessage());
                logDisconnected();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // By this point the base onCreate has already set up analytics, the update check and ads.
        startTimeSeconds = System.currentTimeMillis() / 1000;
        // Window features must be requested before content is added, which happens through
        // setContentView at the end of this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Clears the flags to 0 first, then sets low-profile mode, which dims the system bars.
            getWindow().getDecorView().setSystemUiVisibility(0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.o = true;

        // The game receives this activity as its platform services; the returned view goes through
        // the overridden setContentView into the ad layout.
        contentView = initializeForView(new MainGame(this), config);
        setContentView(contentView);
    }

    /**
     * Left empty, so the back key does not close the activity.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        Bundle bundle = new Bundle();

        // The subtraction runs before the string concatenation, so a start of 1000 and a current
        // time of 1125 give "125s".
        bundle.putString("GamePlayTime", (System.currentTimeMillis() / 1000) - startTimeSeconds + "s");
        analytics.logEvent("GamePlayTime", bundle);
        super.onDestroy();
    }

    @Override
    public void share(boolean showScore, int score) {
        // Opens the share chooser. showScore selects the message that includes score.
        runOnUiThread(new ShareRunnable(this, showScore, score));
    }

    @Override
    public void submitScore(long score) {
        // Submits score to the leaderboard, only when signed in. Otherwise the value is
        // dropped.
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .submitScore(getString(R.string.StepyBirdScores_Leaderboard), score);
        }
    }

    GoogleSignInClient signInClient;

    /**
     * Reached only after a successful sign-in from request 1000, so calling showLeaderboard again
     * now takes its signed-in branch.
     */
    private void onSignedIn(final GoogleSignInAccount account) {
        Log.d("TAG", "onConnected(): connected to Google APIs" + account.getDisplayName() + "," + account.getEmail());
        showLeaderboard();
    }

    @Override
    public String getPlatform() {
        return "android";
    }
}
