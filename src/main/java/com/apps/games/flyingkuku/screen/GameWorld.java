package com.apps.games.flyingkuku.screen;

import com.apps.games.flyingkuku.assets.Assets;
import com.apps.games.flyingkuku.assets.GameApp;
import com.apps.games.flyingkuku.objects.Player;
import com.apps.games.flyingkuku.objects.Track;
import com.apps.games.flyingkuku.platform.PlatformServices;
import com.apps.games.flyingkuku.platform.ToggleButton;
import com.apps.games.flyingkuku.screens.GameScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

public class GameWorld {

	public boolean							active, visible;

	// State names of the game
	public enum GameState {
		MENU, READY, RUNNING, GAMEOVER, HIGHSCORE
	}

	private int												midPointY;
	private int												score			= 0;				//total score of current gameplay
	private Player										player;								//Player object to be rendered
	private Track											track;							//track object for handling pipe logic
	private GameState									state;								//state of the game
	private float											elapsedTime		= 0;				//total time elapsed since the world was created
	private Rectangle									ground;								//ground area; touching it ends the run
	private PlatformServices										services;						//platform services used for scores, events and sound
	public GameRenderer								renderer;								//renderer drawing this world
	boolean													paused			= false;
	GameScreen screen;
	public int												gamesPlayed		= 0;
	public float											scaleFactor		= 0;
	private int												adCounter		= 1;

	public GameWorld(GameScreen screen, float screenHeight, float screenWidth, int midPointY, PlatformServices services) {
		this.screen = screen;
		active = true;
		visible = true;
		this.services = services;
		state = GameState.MENU;
		// The player, track, ground box and arrival layout are all placed relative to midPointY.
		this.midPointY = midPointY;
		scaleFactor = getServices().dpToPixels(50f);
		// scaleFactor is 0 on non-Android platforms.
		scaleFactor = isAndroid() ? scaleFactor / screenWidth : 0;
		player = new Player(33, midPointY - 40, 17, 12);
		player.setY(midPointY - 30);
		track = new Track(this, midPointY + 66);
		// The ground box starts 66 below the reference value and is 137 by 11. For example, 200
		// puts its top at 266.
		ground = new Rectangle(0, midPointY + 66, 137, 11);
		Gdx.app.log("RunningPlatform", getServices().getPlatform());
	}

	// Controls the character during menu state
	private void updateMenu(float deltaTime) {
		player.hover(elapsedTime);							
		track.updateMenu(deltaTime); 
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
		ToggleButton pauseButton = ((GameApp) Gdx.input.getInputProcessor()).pauseButton;
		if (paused) 
			pauseButton.setRegions(Assets.resumeIcon, Assets.resumeIcon);
		else
			pauseButton.setRegions(Assets.pauseIcon, Assets.pauseIcon);
	}

	public void setPlayerY(int playerY) {
		player.setY(playerY);
	}

	public int getScore() {
		return score;
	}

	public Track getTrack() {
		return track;
	}

	public boolean isAndroid() {
		return getServices().getPlatform().contains("android");
	}

	public boolean isGameOver() {
		return state == GameState.GAMEOVER;
	}

	public boolean isPaused() {
		return paused;
	}

	public boolean isHighscore() {
		return state == GameState.HIGHSCORE;
	}

	public boolean isMenu() {
		return state == GameState.MENU;
	}

	public boolean isReady() {
		return state == GameState.READY;
	}

	public boolean isRunning() {
		return state == GameState.RUNNING;
	}

	public void startReady() {
		state = GameState.READY;
		renderer.startFadeIn(0, 0, 0, 1.0f);
	}

	public void restart() {
		Gdx.app.log("intersetialCount", "" + adCounter);
		// Every fourth restart with a positive score calls showInterstitial and returns without resetting
		// the world. A score of 0 leaves adCounter on the multiple of 4, so the check repeats on
		// the next restart.
		if (adCounter % 4 == 0) {																	// intersetial ad counter
			if (getScore() > 0) {
				adCounter++;
				getServices().showInterstitial();
				return;
			}
		} else
			adCounter++;
		// Must run before score is zeroed below.
		if (isHighscore())
			getServices().trackEvent("RecentScores", "" + getScore());
		getServices().setSoundEnabled(true);
		gamesPlayed++;
		score = 0;
		player.reset(midPointY - 5);
		track.reset();
		state = GameState.MENU;
		player.setY(midPointY - 30);
		renderer.startFadeIn(0, 0, 0, 1.0f);
	}

	public void startRunning() {
		state = GameState.RUNNING;
	}

	// Contains the logic to control the character information and its properties in game.
	public void updateRunning(float deltaTime) {
		// A long frame advances the player and track by at most 0.15 s.
		if (deltaTime > .15f) {
			deltaTime = .15f;
		}
		player.update(deltaTime);
		track.update(deltaTime);
		if (track.checkCollision(player) && player.isAlive()) {							// In case of collision 
			Assets.hitSound.play();																// simulates shaking during collision
			renderer.scene.shake(0.5f, 1000f, 2f);
			track.stop();
			player.hit();
			renderer.startFadeIn(255, 255, 255, 1.5f);
			Assets.fallSound.play();
		}

		if (Intersector.overlaps(player.getBounds(), ground)) {						// In case the character touches the ground

			getServices().setSoundEnabled(true);
			// This block runs once per run, because state leaves RUNNING below. The 300 ms delay
			// before the game over sequence counts from this touch.
			renderer.resetDeadline();														// restart the delay before the game over sequence
			if (player.isAlive()) {
				renderer.startFadeIn(255, 255, 255, 1.5f);
				Assets.hitSound.play();
				player.hit();
			}
			track.stop();
			player.die();
			state = GameState.GAMEOVER;
			renderer.arrivalSequence.reset();
			// The high score is compared before it is saved, so only a strictly higher score
			// switches the state to HIGHSCORE.
			if (score > Assets.loadHighScore()) { 									// If score of current game is more than original highscore  
				Assets.saveHighScore(score);
				state = GameState.HIGHSCORE;
				services.submitScore(score);												// report the new highscore
			}
		}
	}

	public int getMidPointY() {
		return midPointY;
	}

	// Update game logic based on game state
	public void update(float deltaTime) {
		// Counted even while paused, and passed to hover as total time.
		elapsedTime += deltaTime;
		if (paused) 
			return;
		switch (state) {
		case READY:
		// READY shares the menu update, so the player keeps hovering until startRunning.
		case MENU:
			updateMenu(deltaTime);
			break;
		case RUNNING:
			updateRunning(deltaTime);
			break;
		default:
			break;
		}
	}

	public void addScore(int increment) {
		score += increment;
	}

	public void setRenderer(GameRenderer renderer) {
		this.renderer = renderer;
	}

	public PlatformServices getServices() {
		return services;
	}

	public Player getPlayer() {
		return player;
	}

}
