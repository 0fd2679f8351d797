// Stand-in for Google Mobile Ads (not served here): loads succeed at once; a shown ad logs and closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("InterstitialAd", "interstitial " + adUnitId + " loaded"
                + (request.testDevice != null ? " (test)" : ""));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "interstitial " + adUnitId + " shown");
        loaded = false;
        if (listener != null) {
            // Called at once and without onAdOpened; the real ad closes only when dismissed.
            listener.onAdClosed();
        }
    }
}
