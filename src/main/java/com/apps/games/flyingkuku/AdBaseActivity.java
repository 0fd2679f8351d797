/*
 * Base Android activity for the libGDX game. It wraps every content view in a shared layout that
 * has an ad container, and it sets up analytics, an update check and an optional interstitial ad.
 * It also supplies platform services such as rating the app and dp conversion. onCreate runs the
 * subclass hook onBeforeCreate before analytics, the update check and setupAds, so a subclass can
 * set adsEnabled there. Both setContentView overloads put activity_abstract_base in place, move
 * the content into its container view and start an AdManager on the ad container; onDestroy stops
 * that manager.
 */
package com.apps.games.flyingkuku;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.apps.games.flyingkuku.ads.AdManager;
import com.apps.games.flyingkuku.platform.PlatformServices;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.badlogic.gdx.backends.android.AndroidApplication;

public abstract class AdBaseActivity extends AndroidApplication implements
        PlatformServices {

    /**
     * Created in attachContent, so it stays null until setContentView has run; onDestroy and
     * RefreshBannerRunnable check for null before using it.
     */
    public AdManager bannerManager;
    private LinearLayout adContainer;
    private Handler mainHandler;
    /**
     * While this is false, setupAds creates no interstitial and interstitialAd stays null.
     */
    public boolean adsEnabled = false;

    private Runnable showAdRunnable;

    /**
     * Needs interstitialAd to have been created by setupAds; InterstitialAdListener calls this
     * again each time an ad closes.
     */
    final void loadInterstitial() {
        AdRequest request = new AdRequest.Builder()
                .build();
        // Start loading the ad in the background.
        interstitialAd.loadAd(request);
    }

    InterstitialAd interstitialAd;
    public final boolean isFinal;

    FirebaseAnalytics analytics;

    public AdBaseActivity() {
        isFinal = false;
    }

    @Override
    public void rateApp() {
        // Tries three ways to open the store page in turn: the Play Store app by package, then any
        // handler of the market link, then the web page. Each fallback runs only when the previous
        // startActivity throws.
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.apps.games.flyingkuku"));
            rateIntent.setPackage("com.android.vending");

            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(rateIntent);

        } catch (Exception e) {

            try {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=" + "com.apps.games.flyingkuku"));
                startActivity(rateIntent);
            } catch (Exception ex) {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.apps.games.flyingkuku"));
                startActivity(rateIntent);

            }

        }
    }

    public int state = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBeforeCreate();
        analytics = FirebaseAnalytics.getInstance(this);
        ForceUpdateChecker.with(this).setListener(new UpdateDialogCallback(this)).check();
        setupAds();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerManager != null)
            bannerManager.stop();
    }


    /**
     * Builds and loads the interstitial only when adsEnabled; the ad unit id comes from the
     * googleinterestial string resource.
     */
    protected void setupAds() {
        if (adsEnabled) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.googleinterestial));
            interstitialAd.setAdListener(new InterstitialAdListener(this));

            mainHandler = new Handler(Looper.getMainLooper());
            showAdRunnable = new PostShowAdRunnable(this);

            loadInterstitial();
        }
    }


    @Override
    public void setContentView(int layoutResID) {
        // The base layout is set first so attachContent can find its container and ad views;
        // layoutResID is then inflated as the child content.
        super.setContentView(R.layout.activity_abstract_base);
        inflateContent(layoutResID);
    }

    private void attachContent(View v) {
        // Both lookups depend on activity_abstract_base already being the current layout.
        adContainer = findViewById(R.id.ads_container);

        FrameLayout container = findViewById(R.id.container);
        if (container != null) {
            // Clears earlier content, so repeated setContentView calls leave a single child in the
            // container.
            container.removeAllViews();
            container.addView(v);
        }

        // Each call builds and starts a new AdManager and overwrites bannerManager.
        AdManager.AdManagerBuilder builder = new AdManager.AdManagerBuilder(this);
        builder.withContainer(adContainer);
        builder.withMode(AdManager.MODE_INTERSTITIAL);
        builder.withTestMode(false);
        builder.withEnabled(true);
        bannerManager = builder.build();
        bannerManager.start();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(R.layout.activity_abstract_base);
        attachContent(view);
    }

    private void inflateContent(int layoutResID) {
        LayoutInflater layoutInflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = null;
        if (layoutInflater != null) {
            // Inflated without a parent, so the view is not yet attached; attachContent adds it to
            // the container.
            v = layoutInflater.inflate(layoutResID, null, false);
        }
        attachContent(v);
    }

    @Override
    public float dpToPixels(float dp) {
        // Returns dp in pixels, e.g. 10 at density 2.0 gives 20.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
    }


    /**
     * Hook for subclasses, called right after super.onCreate and before analytics and ads are set up.
     */
    protected void onBeforeCreate() {

    }
}
