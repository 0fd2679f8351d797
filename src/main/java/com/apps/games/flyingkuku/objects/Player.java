/*
 * Holds the bird's position, speed and tilt. update applies gravity with the fall speed capped at
 * 200, flap sets an upward speed, hit takes away control, and die parks the bird on the ground so
 * later updates do nothing. bounds follows y on every change, ready for collision tests.
 */
package com.apps.games.flyingkuku.objects;

import com.badlogic.gdx.math.Rectangle;

/* The bird: falls under gravity, flaps up, turns with its speed; y grows downwards */
public class Player {

	private static final float	GRAVITY		= 460, FLAP_SPEED = -140, MAX_FALL_SPEED = 200;
	/**
	 * baseY is the y that hover bobs around; only setY changes it.
	 */
	private float				x, y, baseY;
	private float				velocity	= 0;
	private float				rotation	= 0;
	private int					width, height;
	private boolean				alive		= true;
	private boolean				onGround	= false;
	private Rectangle					bounds;

	public Player(float x, float y, int width, int height) {
		this.x = x;
		this.width = width;
		this.height = height;
		bounds = new Rectangle(x, y, width, height);
		setY(y);
	}

	public void setY(float y) {
		this.y = baseY = y;
		bounds.y = y;
	}

	// Bobs about its y in the menu and while ready
	public void hover(float runTime) {
		// Moves at most 2 units up or down.
		y = baseY + 2 * (float) Math.sin(7 * runTime);
		bounds.y = y;
	}

	public void update(float delta) {
		if (onGround)
			return;
		// For example, falling at 190 with a delta of 0.05 gives 190 + 23, which is capped to 200.
		velocity = Math.min(velocity + GRAVITY * delta, MAX_FALL_SPEED);
		y += velocity * delta;
		// no rising past the top of the screen
		if (y < 0) {
			y = 0;
			velocity = 0;
		}
		bounds.y = y;
		// turns up while rising and down, to 90 degrees, once it falls fast
		if (velocity < 0)
			rotation = Math.max(rotation - 600 * delta, -20);
		if (isDown())
			rotation = Math.min(rotation + 480 * delta, 90);
	}

	// Resets the bird for a new run at y
	public void reset(int y) {
		setY(y);
		velocity = 0;
		rotation = 0;
		alive = true;
		onGround = false;
	}

	public void flap() {
		if (alive)
			velocity = FLAP_SPEED;
	}

	// True while the bird has not been hit
	public boolean isAlive() {
		return alive;
	}

	public void hit() {
		// Clearing alive makes flap do nothing and isDown return true, so the bird tilts down as
		// it falls.
		alive = false;
		velocity = 0;
	}

	// Stops the bird on the ground
	public void die() {
		onGround = true;
		velocity = 0;
	}

	// A still frame once the bird is hit or falls fast
	public boolean isDown() {
		return !alive || velocity > 110;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public float getRotation() {
		return rotation;
	}

	public Rectangle getBounds() {
		return bounds;
	}
}
