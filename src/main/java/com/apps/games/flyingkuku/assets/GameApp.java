/*
 * Input processor that turns screen pixels into game units with scale, then acts on the world's
 * current state. In the menu and on the game over panel, touch down only marks a button as
 * pressed, and touch up fires its action when the same button is still under the finger. While the
 * game is ready or running, a touch either toggles pause through the pause button or flaps, and
 * the first flap also starts the run. The back key opens the quit dialog.
 */
package com.apps.games.flyingkuku.assets;

import android.view.KeyEvent;

import com.apps.games.flyingkuku.platform.ToggleButton;
import com.apps.games.flyingkuku.screen.ArrivalSequence;
import com.apps.games.flyingkuku.screen.GameWorld;

import com.badlogic.gdx.InputProcessor;

import java.util.Arrays;
import java.util.List;

/* Turns touches and keys into game actions: menu and game over buttons, the pause toggle and flaps */
public class GameApp implements InputProcessor {

	public ToggleButton			pauseButton;										//pause toggle while ready or running
	public GameWorld			world;
	private float				scale;												//game units per screen pixel
	private ToggleButton		playButton, rateButton, leaderboardButton, shareButton;
	private ToggleButton		retryButton, overLeaderboardButton, overShareButton;
	private List<ToggleButton>	menuButtons, gameOverButtons;

	/**
	 * Button positions are in game units; the menu and game over rows sit relative to the world's
	 * vertical middle, so they follow the screen's aspect.
	 */
	public GameApp(GameWorld world, float scale) {
		this.world = world;
		this.scale = scale;
		int midY = world.getMidPointY();
		// Both regions are the pause icon, so the button looks the same pressed or not.
		pauseButton = new ToggleButton(118, 4, 14, 14, Assets.pauseIcon, Assets.pauseIcon);
		playButton = new ToggleButton(20, midY + 12, 46, 18, Assets.playUp, Assets.playDown);
		rateButton = new ToggleButton(70, midY + 12, 46, 18, Assets.rateUp, Assets.rateDown);
		leaderboardButton = new ToggleButton(20, midY + 34, 46, 18, Assets.leaderboardUp, Assets.leaderboardDown);
		shareButton = new ToggleButton(70, midY + 34, 46, 18, Assets.shareUp, Assets.shareDown);
		retryButton = new ToggleButton(11, midY + 26, 36, 18, Assets.retryUp, Assets.retryDown);
		overLeaderboardButton = new ToggleButton(50, midY + 26, 36, 18, Assets.leaderboardUp, Assets.leaderboardDown);
		overShareButton = new ToggleButton(89, midY + 26, 36, 18, Assets.shareUp, Assets.shareDown);
		menuButtons = Arrays.asList(playButton, rateButton, leaderboardButton, shareButton);
		gameOverButtons = Arrays.asList(retryButton, overLeaderboardButton, overShareButton);
	}

	private boolean isGameOverShown() {
		// Also waits for the arrival sequence, so taps while the panels come in do nothing.
		return (world.isGameOver() || world.isHighscore()) && ArrivalSequence.finished;
	}

	@Override
	public boolean touchDown(int screenX, int screenY) {
		// For example, with a scale of 0.425 a touch at pixel 100 becomes game x 42.5.
		float x = screenX * scale, y = screenY * scale;
		if (world.isMenu()) {
			for (ToggleButton button : menuButtons)
				button.isTouchDown(x, y);
		} else if (world.isReady() || world.isRunning()) {
			if (pauseButton.isTouchDown(x, y))
				world.setPaused(!world.isPaused());
			else if (world.isReady()) {
				world.startRunning();
				world.getPlayer().flap();
			} else if (!world.isPaused())
				world.getPlayer().flap();
		} else if (isGameOverShown()) {
			for (ToggleButton button : gameOverButtons)
				button.isTouchDown(x, y);
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY) {
		float x = screenX * scale, y = screenY * scale;
		if (world.isMenu()) {
			if (playButton.isTouchUp(x, y))
				world.startReady();
			else if (rateButton.isTouchUp(x, y)) {
				world.getServices().trackClick("Rate");
				world.getServices().rateApp();
			} else if (leaderboardButton.isTouchUp(x, y))
				world.getServices().showLeaderboard();
			else if (shareButton.isTouchUp(x, y))
				world.getServices().share(false, 0);
		} else if (isGameOverShown()) {
			if (retryButton.isTouchUp(x, y))
				world.restart();
			else if (overLeaderboardButton.isTouchUp(x, y))
				world.getServices().showLeaderboard();
			else if (overShareButton.isTouchUp(x, y))
				world.getServices().share(true, world.getScore());
		}
		// Always clears the pause button's pressed state, whichever screen handled the touch.
		pauseButton.isTouchUp(x, y);
		return true;
	}

	@Override
	public boolean keyDown(int keycode) {
		// Other keys return false, so they stay unhandled here.
		if (keycode != KeyEvent.KEYCODE_BACK)
			return false;
		world.getServices().showQuitDialog();
		return true;
	}

	public List<ToggleButton> getMenuButtons() {
		return menuButtons;
	}

	public List<ToggleButton> getGameOverButtons() {
		return gameOverButtons;
	}
}
