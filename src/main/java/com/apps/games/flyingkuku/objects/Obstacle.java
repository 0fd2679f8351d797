/*
 * Base scrolling shape: update moves x by velocity times delta, stop freezes it, and reset brings
 * back the speed it was built with.
 */
package com.apps.games.flyingkuku.objects;

/* A rectangle that scrolls left at the track's speed */
public class Obstacle {

	protected float	x, y;
	protected int	width, height;
	protected float	velocity;
	/**
	 * Kept apart from velocity so reset can restart scrolling after stop has set velocity to 0.
	 */
	private final float	speed;

	public Obstacle(float x, float y, int width, int height, float speed) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.speed = velocity = speed;
	}

	public void update(float delta) {
		x += velocity * delta;
	}

	// Puts the obstacle back at x, scrolling again
	public void reset(float x) {
		this.x = x;
		velocity = speed;
	}

	public void stop() {
		velocity = 0;
	}

	public boolean isScrolledLeft() {
		// True once the right edge has passed x = 0, so the whole shape is off screen.
		return x + width < 0;
	}

	public float getTailX() {
		return x + width;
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
}
