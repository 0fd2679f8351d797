/*
 * Moves the interstitial show onto the UI thread by posting a ShowAdRunnable through
 * runOnUiThread.
 */
package com.apps.games.flyingkuku;

class PostShowAdRunnable implements Runnable {
    final AdBaseActivity baseActivity;

    PostShowAdRunnable(AdBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void run() {
        baseActivity.runOnUiThread(new ShowAdRunnable(this));
    }
}
