/*
 * Holds every texture region, animation, sound and font as static fields that load fills in one
 * pass, so other code reads them directly once load has run. Each region comes from a PNG under
 * data/ with the given name, and each sound from a WAV there. The best score lives in private
 * shared preferences; it is read with a default and written back exactly as given.
 */
package com.apps.games.flyingkuku.assets;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.Gdx;

/* Every region, animation, sound and font of the game, and the saved high score */
public class Assets {

	public static TextureRegion			ground, pipeUpper, pipeLower, capUpper, capLower;
	public static TextureRegion			birdDownFrame, backgroundDay, backgroundNight, menuBanner, readyTitle, tapHint;
	public static TextureRegion			gameOverTitle, scorePanel, newBest, bronzeMedal, silverMedal, goldMedal, platinumMedal;
	public static TextureRegion			pauseIcon, resumeIcon, buttonHighlight, overlay, dimOverlay;
	public static TextureRegion			playUp, playDown, rateUp, rateDown, leaderboardUp, leaderboardDown;
	public static TextureRegion			shareUp, shareDown, retryUp, retryDown;
	public static Animation<TextureRegion>		birdAnimation, particleAnimation;
	public static Sound			hitSound, fallSound, swooshSound, successSound;
	public static BitmapFont	scoreFont, textFont;

	private static TextureRegion region(String name) {
		return new TextureRegion("data/" + name + ".png");
	}

	/**
	 * Must run before anything reads these fields, which stay null until then.
	 */
	public static void load() {
		ground = region("ground");
		pipeUpper = region("pipe_upper");
		pipeLower = region("pipe_lower");
		capUpper = region("cap_upper");
		capLower = region("cap_lower");
		birdDownFrame = region("bird_down");
		// bird_2 appears twice so the wings go up and come back down: four frames of 0.06 s make a
		// 0.24 s cycle.
		birdAnimation = new Animation<>(0.06f, region("bird_1"), region("bird_2"), region("bird_3"), region("bird_2"));
		backgroundDay = region("sky_day");
		backgroundNight = region("sky_night");
		menuBanner = region("banner");
		readyTitle = region("ready");
		tapHint = region("tap");
		gameOverTitle = region("game_over");
		scorePanel = region("score_panel");
		newBest = region("new_best");
		bronzeMedal = region("medal_bronze");
		silverMedal = region("medal_silver");
		goldMedal = region("medal_gold");
		platinumMedal = region("medal_platinum");
		pauseIcon = region("pause");
		resumeIcon = region("resume");
		buttonHighlight = region("highlight");
		overlay = region("overlay");
		dimOverlay = region("dim");
		playUp = region("play_up");
		playDown = region("play_down");
		rateUp = region("rate_up");
		rateDown = region("rate_down");
		leaderboardUp = region("leaderboard_up");
		leaderboardDown = region("leaderboard_down");
		shareUp = region("share_up");
		shareDown = region("share_down");
		retryUp = region("retry_up");
		retryDown = region("retry_down");
		// frame 0 shows nothing, so a burst ends before the next one starts
		particleAnimation = new Animation<>(0.1f, region("spark_0"), region("spark_1"), region("spark_2"));
		hitSound = new Sound("data/hit.wav");
		fallSound = new Sound("data/fall.wav");
		swooshSound = new Sound("data/swoosh.wav");
		successSound = new Sound("data/success.wav");
		scoreFont = new BitmapFont();
		textFont = new BitmapFont();
	}

	private static SharedPreferences preferences() {
		return Gdx.app.getSharedPreferences("StepyBird", Context.MODE_PRIVATE);
	}

	/**
	 * Returns 0 when no score has been saved yet.
	 */
	public static int loadHighScore() {
		return preferences().getInt("highScore", 0);
	}

	/**
	 * Overwrites the stored value whatever it was, so callers compare against the best first;
	 * apply writes to disk in the background.
	 */
	public static void saveHighScore(int score) {
		preferences().edit().putInt("highScore", score).apply();
	}
}
