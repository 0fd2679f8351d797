/*
 * Shows the interstitial only when it has finished loading; otherwise the request is dropped.
 */
package com.apps.games.flyingkuku;

class ShowAdRunnable implements Runnable {

    final PostShowAdRunnable parent;

    ShowAdRunnable(PostShowAdRunnable parent) {
        this.parent = parent;
    }


    @Override
    public void run() {
        if (this.parent.baseActivity.interstitialAd.isLoaded()) {
            this.parent.baseActivity.interstitialAd.show();
        }

    }
}
