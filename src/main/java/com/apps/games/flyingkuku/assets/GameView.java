/*
 * Camera shake: shake sets a strength and a timer, and draw jitters the camera each frame until
 * the time runs out.
 */
package com.apps.games.flyingkuku.assets;

import com.badlogic.gdx.graphics.OrthographicCamera;

import java.util.Random;

/* Shakes the camera for a while after a crash */
public class GameView {

	public boolean				visible		= true;
	private static final Random	random		= new Random();
	private float				power, radius;
	private float				remainingMs	= 0;

	// Shakes by up to power * radius units for durationMs
	public void shake(float power, float durationMs, float radius) {
		this.power = power;
		this.radius = radius;
		remainingMs = durationMs;
	}

	public void draw(float delta, OrthographicCamera camera) {
		if (remainingMs <= 0)
			return;
		// delta is in seconds. The frame that takes remainingMs below zero still shakes once.
		remainingMs -= delta * 1000;
		camera.position.x += (random.nextFloat() * 2 - 1) * power * radius;
		camera.position.y += (random.nextFloat() * 2 - 1) * power * radius;
	}
}
