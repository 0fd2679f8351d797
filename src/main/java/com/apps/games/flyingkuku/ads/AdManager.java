/*
 * Builds ads from a fluent builder and drives them through start, stop and showInterstitial. start
 * adds a banner to the given container and, when the mode asks for it, prepares an interstitial
 * that loads a new ad after each close. stop tears down only the banner, and showInterstitial does
 * nothing until a load has finished.
 */
package com.apps.games.flyingkuku.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.apps.games.flyingkuku.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Puts a banner into a container and, in interstitial mode, keeps an interstitial loaded.
 */
public class AdManager {
    /**
     * Any other mode value, including the builder's default 0, gives only the banner.
     */
    public static final int MODE_INTERSTITIAL = 1;

    private final Activity activity;
    private final LinearLayout container;
    private final int mode;
    private final boolean testMode;
    /**
     * The builder's default is false, so no ads are made unless withEnabled(true) is called.
     */
    private final boolean enabled;

    private AdView banner;
    private InterstitialAd interstitial;

    private AdManager(AdManagerBuilder builder) {
        activity = builder.activity;
        container = builder.container;
        mode = builder.mode;
        testMode = builder.testMode;
        enabled = builder.enabled;
    }

    public void start() {
        // When disabled, banner and interstitial stay null, so stop and showInterstitial do
        // nothing.
        if (!enabled) {
            return;
        }
        // The container must be set whenever ads are enabled, since the banner is added to it.
        banner = new AdView(activity);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(activity.getString(R.string.googlebanner));
        container.addView(banner);
        banner.loadAd(newRequest());

        if (mode == MODE_INTERSTITIAL) {
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId(activity.getString(R.string.googleinterestial));
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Loads the next one, so one is ready next time.
                    interstitial.loadAd(newRequest());
                }
            });
            interstitial.loadAd(newRequest());
        }
    }

    public void stop() {
        if (banner != null) {
            banner.destroy();
            // The banner is destroyed before it is removed; clearing the field makes a second stop
            // do nothing.
            container.removeView(banner);
            banner = null;
        }
    }

    public void showInterstitial() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    private AdRequest newRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // In test mode every request registers the emulator as a test device.
        if (testMode) {
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
        }
        return builder.build();
    }

    public static class AdManagerBuilder {
        private final Activity activity;
        private LinearLayout container;
        private int mode;
        private boolean testMode;
        private boolean enabled;

        public AdManagerBuilder(Activity activity) {
            this.activity = activity;
        }

        public AdManagerBuilder withContainer(LinearLayout container) {
            this.container = container;
            return this;
        }

        public AdManagerBuilder withMode(int mode) {
            this.mode = mode;
            return this;
        }

        public AdManagerBuilder withTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public AdManagerBuilder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public AdManager build() {
            return new AdManager(this);
        }
    }
}
