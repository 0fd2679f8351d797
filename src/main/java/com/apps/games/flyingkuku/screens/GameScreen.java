/*
 * Sets up the world, the input and the renderer on a fixed width of game units, then each frame
 * advances runTime, updates the world and draws it.
 */
package com.apps.games.flyingkuku.screens;

import com.apps.games.flyingkuku.assets.GameApp;
import com.apps.games.flyingkuku.platform.PlatformServices;
import com.apps.games.flyingkuku.screen.GameRenderer;
import com.apps.games.flyingkuku.screen.GameWorld;

import com.badlogic.gdx.Gdx;

/* Lays the game out 136 units wide and runs the world and its renderer every frame */
public class GameScreen {

	private GameWorld		world;
	private GameRenderer	renderer;
	private float			runTime	= 0;

	public GameScreen(PlatformServices services) {
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		float gameWidth = 136;
		// The height keeps the screen's aspect: a 320 by 480 screen gives 204 units high and a
		// midpoint of 102.
		float gameHeight = screenHeight / (screenWidth / gameWidth);
		int midPointY = (int) (gameHeight / 2);
		world = new GameWorld(this, screenHeight, screenWidth, midPointY, services);
		// GameRenderer reads its buttons from the input processor, so it is set first.
		Gdx.input.setInputProcessor(new GameApp(world, gameWidth / screenWidth));
		renderer = new GameRenderer(world, (int) gameHeight, midPointY);
		world.setRenderer(renderer);
	}

	public void render(float delta) {
		// runTime keeps growing for time-based animation such as hover.
		runTime += delta;
		world.update(delta);
		renderer.render(delta, runTime);
	}
}
