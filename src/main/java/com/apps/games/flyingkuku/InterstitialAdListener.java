/*
 * Reloads the interstitial each time one closes, so a later show request can find a loaded ad.
 */
package com.apps.games.flyingkuku;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final AdBaseActivity baseActivity;

    InterstitialAdListener(AdBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onAdClosed() {
        baseActivity.loadInterstitial();
    }
}
