/*
 * Host hooks that the core calls, for example from GameApp's buttons.
 */
package com.apps.games.flyingkuku.platform;

/**
 * What the game core asks of the platform: dialogs, sharing, the leaderboard and analytics.
 */
public interface PlatformServices {

	void rateApp();

	float dpToPixels(float dp);

	void setSoundEnabled(boolean enabled);

	void trackClick(String name);

	void trackEvent(String event, String params);

	void showLeaderboard();

	void showQuitDialog();

	void showInterstitial();

	/**
	 * Called with false and 0 from the menu, and with true and the run's score from the game over
	 * panel.
	 */
	void share(boolean showScore, int score);

	void submitScore(long score);

	String getPlatform();
}
