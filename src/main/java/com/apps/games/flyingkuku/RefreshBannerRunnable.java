/*
 * Runs on the UI thread and forwards a show request to the AdManager, skipping it while no manager
 * has been built.
 */
package com.apps.games.flyingkuku;

class RefreshBannerRunnable implements Runnable {

    final AndroidLauncher launcher;

    RefreshBannerRunnable(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        if (launcher.bannerManager != null)
            launcher.bannerManager.showInterstitial();
    }
}
