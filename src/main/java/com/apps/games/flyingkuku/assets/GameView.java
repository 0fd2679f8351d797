package com.apps.games.flyingkuku.assets;

import d.a.a.e.k_2;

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

	public void draw(float delta, k_2 camera) {
		if (remainingMs <= 0)
			return;
		remainingMs -= delta * 1000;
		camera.a.f += (random.nextFloat() * 2 - 1) * power * radius;
		camera.a.g += (random.nextFloat() * 2 - 1) * power * radius;
	}
}
