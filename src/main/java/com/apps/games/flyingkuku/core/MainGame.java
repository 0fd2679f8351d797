/*
 * Engine entry point: create loads the assets and builds the screen, and render passes each
 * frame's delta time to the screen.
 */
package com.apps.games.flyingkuku.core;

import com.apps.games.flyingkuku.assets.Assets;
import com.apps.games.flyingkuku.platform.PlatformServices;
import com.apps.games.flyingkuku.screens.GameScreen;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/* The game the engine runs: loads the assets and hands every frame to the game screen */
public class MainGame implements ApplicationListener {

	private final PlatformServices	services;
	private GameScreen				screen;

	public MainGame(PlatformServices services) {
		this.services = services;
	}

	@Override
	public void create() {
		// Assets load first because the screen's input processor builds its buttons from the
		// loaded regions.
		Assets.load();
		screen = new GameScreen(services);
	}

	@Override
	public void render() {
		screen.render(Gdx.graphics.getDeltaTime());
	}
}
