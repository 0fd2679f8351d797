/*
 * A scrolling pipe pair whose opening height is drawn at random when it is built and on every
 * reset. collides rebuilds both bodies from the current x before it tests the player's bounds, and
 * pass awards a point once per reset.
 */
package com.apps.games.flyingkuku.objects;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

/* A pipe pair: the upper body spans y to y + height, the lower body starts 45 below it and reaches the ground */
public class Pipe extends Obstacle {

	public static final int	GAP			= 45;
	private static final Random	random		= new Random();
	private final float			groundY;
	private final Rectangle			upperBody	= new Rectangle(0, 0, 0, 0), lowerBody = new Rectangle(0, 0, 0, 0);
	private boolean				scored		= false;

	public Pipe(float x, float y, int width, float speed, float groundY) {
		super(x, y, width, 0, speed);
		this.groundY = groundY;
		height = randomHeight();
	}

	// A random height that leaves both bodies at least 15 high
	private int randomHeight() {
		// nextInt needs a positive bound, so groundY must be above 75. With groundY 120 the height
		// falls between 15 and 59.
		return 15 + random.nextInt((int) groundY - GAP - 30);
	}

	@Override
	public void reset(float x) {
		super.reset(x);
		height = randomHeight();
		scored = false;
	}

	public boolean collides(Player player) {
		upperBody.set(x, y, width, height);
		// The lower body runs from the bottom of the gap down to groundY.
		lowerBody.set(x, y + height + GAP, width, groundY - (y + height + GAP));
		return Intersector.overlaps(player.getBounds(), upperBody) || Intersector.overlaps(player.getBounds(), lowerBody);
	}

	// True once, when the player's centre passes the pipe's middle
	public boolean pass(Player player) {
		if (scored || player.getX() + player.getWidth() / 2f < x + width / 2f)
			return false;
		scored = true;
		return true;
	}
}
