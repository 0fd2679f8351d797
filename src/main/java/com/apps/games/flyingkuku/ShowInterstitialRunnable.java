package com.apps.games.flyingkuku;

class ShowInterstitialRunnable implements Runnable {

    final AndroidLauncher launcher;

    ShowInterstitialRunnable(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        // bannerManager is null until a content view has been attached.
        if (launcher.bannerManager != null)
            launcher.bannerManager.showInterstitial();
    }
}
