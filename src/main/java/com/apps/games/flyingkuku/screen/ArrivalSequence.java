/*
 * Draws the game-over panels one frame at a time. GameWorld calls reset when the player lands, and
 * GameRenderer calls draw each frame once its delay has passed. The title slides down first, and
 * draw returns early until it is in place. One second after reset, drawSlide moves the score panel
 * up and sets the static finished flag. After that, draw counts the score up and adds the medal,
 * particles, buttons and new-best mark. The static flags are shared by all instances, and only
 * reset clears them.
 */
package com.apps.games.flyingkuku.screen;

import com.apps.games.flyingkuku.assets.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Random;

/* Game over sequence: slides the panels in, counts the score up and shows the reward icons */
public class ArrivalSequence {

	/**
	 * Set by drawSlide once the panel has settled and two seconds have passed; only reset clears
	 * it.
	 */
	public static boolean	finished;

	GameWorld							world;
	GameRenderer					renderer;
	public boolean							start			= false;
	public boolean							end				= false;
	float									slidePos		= 0;
	boolean								slideStarted;
	long									startTime		= 0;
	long									duration		= 2000;
	float									particleX		= 0;
	float									particleY		= 0;
	int										animationTime	= 0;
	float									elapsedTime;

	double										score			= 0;

	/**
	 * Each flag makes its sound play once per sequence.
	 */
	public static boolean startSoundPlayed=false,slideSoundPlayed=false,bonusSoundPlayed=false;

	public ArrivalSequence(GameRenderer renderer, GameWorld world) {
		this.renderer = renderer;
		this.world = world;
		gameOverTitleSprite = new Sprite(Assets.gameOverTitle);
		scorePanelSprite = new Sprite(Assets.scorePanel);
		newBestSprite = new Sprite(Assets.newBest);
		reset();
	}

	public void draw(SpriteBatch spriteBatch, float deltaTime) {
		// Wall-clock seconds since reset, not summed deltaTime, so frame drops do not delay the
		// panel.
		elapsedTime = (System.currentTimeMillis() - startTime) / 1000.0f;
		// the first panel moves down until it reaches its place
		if (slidePos < world.getMidPointY() - 64) {
			// Integer division: a region height of 40 moves the title 10 units each frame.
			slidePos += gameOverTitleSprite.getRegionHeight() / 4;
			gameOverTitleSprite.setPosition(21f, slidePos);
			gameOverTitleSprite.draw(spriteBatch);
			if(!startSoundPlayed){
				Assets.swooshSound.play();
				startSoundPlayed=true;
			}
			return;
		} else{
			gameOverTitleSprite.setPosition(21f,world.getMidPointY()-64);
			gameOverTitleSprite.draw(spriteBatch);
		}
		
		if (elapsedTime > 1.0f) {
			slideStarted = true;
		}
		drawSlide(spriteBatch, deltaTime);

		if (finished) {
			drawScore(spriteBatch, deltaTime);
			// The medal appears only once the count has caught up and the score is at least 10:
			// 10-19 bronze, 20-29 silver, 30-39 gold, 40 or more platinum.
			if (world.getScore() >= 10 && world.getScore() == scoreValue) {
				if(!bonusSoundPlayed){
					Assets.successSound.play();
					bonusSoundPlayed=true;
				}
				if (world.getScore() < 20)
					spriteBatch.draw(Assets.bronzeMedal, 24,
							world.getMidPointY() - 13);
				else if (world.getScore() < 30)
					spriteBatch.draw(Assets.silverMedal, 24,
							world.getMidPointY() - 13);
				else if (world.getScore() < 40)
					spriteBatch.draw(Assets.goldMedal, 24,
							world.getMidPointY() - 13);
				else
					spriteBatch.draw(Assets.platinumMedal, 24,
							world.getMidPointY() - 13);
				// GameRenderer passes runningTime here, so the key frame follows total running
				// time. When the frame index wraps to 0, the sparkle moves to a new random 0-13
				// offset on the medal.
				if (Assets.particleAnimation.getKeyFrameIndex(deltaTime) != 0) {
					spriteBatch.draw(Assets.particleAnimation.getKeyFrame(deltaTime), particleX + 24,
							particleY + world.getMidPointY() - 8);
					animationTime++;
				} else {
					animationTime = 0;
					particleX = (new Random()).nextInt(14);
					particleY = (new Random()).nextInt(14);
				}
			}
			renderer.drawGameOverButtons();
			if (world.isHighscore()) {
				if (updatePulse()) 
					newBestSprite.setAlpha(0.5f);
				 else 
					newBestSprite.setAlpha(1f);

				newBestSprite.setPosition(78f, world.getMidPointY() - 5);
				newBestSprite.draw(spriteBatch);
			}
		}

	}

	protected void reset() {
		startSoundPlayed = false;
		slideSoundPlayed = false;
		bonusSoundPlayed = false;
		finished = false;
		// The title starts 18 units above its resting spot at midPointY-64. The panel starts at
		// midPointY+66, the top of the ground.
		slidePos = world.getMidPointY() - 82;
		elapsedTime = 0;
		startTime = System.currentTimeMillis();
		particleX = 0;
		particleY = 0;
		animationTime = 0;
		slideY = world.getMidPointY() + 66;
		scoreValue = 0;
		slideStarted = false;
		score = 0f;
		// scale the font down and flip it for the y-down camera
		Assets.textFont.getData().setScale(0.18f, -0.18f);
		layout = new GlyphLayout();
	}

	
	int scoreValue;
	GlyphLayout layout;

	// counts the shown score up towards the real score and draws it with the high score
	void drawScore(SpriteBatch spriteBatch, float deltaTime) {
		int highScore = Assets.loadHighScore();
		// Adding score/fps each frame makes the count reach the real score in about a second. For
		// example, a score of 30 at 60 fps adds 0.5 per frame.
		score+= (float) world.getScore()/Gdx.graphics.getFramesPerSecond();
		score = Math.min(score, world.getScore());
		scoreValue = (int) Math.floor(score);
		// Centres the number near x 104 by shifting it 4 units left for each digit.
		Assets.textFont.draw(spriteBatch, "" + scoreValue, 104 - ("" + scoreValue).length() * 4, world.getMidPointY() - 18);
		Assets.textFont.draw(spriteBatch, "" + highScore, 104 - ("" + highScore).length() * 4, world.getMidPointY() + 3);
	}

	Sprite gameOverTitleSprite,scorePanelSprite,newBestSprite;
	int slideY = 250;

	void drawSlide(SpriteBatch spriteBatch, float deltaTime) {

		if (!slideStarted) {
			return;
		}

		if (slideY > world.getMidPointY() - 34) {
			// The step grows with elapsed time. With midPointY 200, the integer speed is 266/20 =
			// 13, so at 1.2 s the panel moves (int)15.6 = 15 units this frame.
			slideY -= (int) ((world.getMidPointY() + 66) / 20 * elapsedTime);
			if (slideY < world.getMidPointY() - 34)
				slideY = world.getMidPointY() - 34;

		} else {
			if(!slideSoundPlayed){
				Assets.swooshSound.play();
				slideSoundPlayed=true;
			}
			slideY = world.getMidPointY() - 34;
			// The finished flag waits for two seconds even when the panel has already settled.
			if (elapsedTime > 2) {
				finished = true;
			}
		}
		scorePanelSprite.setPosition(11f, slideY);
		scorePanelSprite.draw(spriteBatch);
	}

	boolean forward = true;
	int yIncrementor = 0;

	/**
	 * yIncrementor swings between -5 and 5. The returned flag flips after 5 calls the first time
	 * and every 10 calls after that, which toggles the new best mark's alpha between 0.5 and 1.
	 */
	protected boolean updatePulse() {
		if (forward) {
			yIncrementor--;
			if (yIncrementor == -5)
				forward = false;
		} else {
			yIncrementor++;
			if (yIncrementor == 5)
				forward = true;
		}
		return forward;
	}

}
