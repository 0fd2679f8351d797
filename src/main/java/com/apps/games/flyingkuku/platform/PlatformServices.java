package com.apps.games.flyingkuku.platform;

/**
 * What the game core asks of the platform. The names are kept as the activities implement them;
 * their comments there tell what each one really does.
 */
public interface PlatformServices {

	void rateApp();

	float getScaledVolume(float volume);

	void setSoundEnabled(boolean enabled);

	void openUrl(String url);

	void trackEvent(String event, String params);

	void showAd();

	void hideAd();

	void shareApp();

	void setAdVisible(boolean visible, int score);

	void vibrate(long milliseconds);

	String getLanguage();
}
