/*
 * Owns the scrolling ground and pipes. updateMenu moves only the ground; update also moves the
 * pipes, and each frame it recycles at most one piece that has left the screen by placing it after
 * its neighbour. checkCollision scores passed pipes through the world and also reports any hit,
 * stop freezes everything, and reset puts the pipes back at their starting places.
 */
package com.apps.games.flyingkuku.objects;

import com.apps.games.flyingkuku.screen.GameWorld;

/* Two ground strips and three pipes scrolling left; pipes that leave the screen come back behind the last one */
public class Track {

	private static final float	SPEED		= -59;
	private static final int	PIPE_WIDTH	= 22, PIPE_SPACING = 49, GROUND_WIDTH = 137, FIRST_PIPE_X = 210;
	private GameWorld			world;
	private Obstacle			leftBlock, rightBlock;
	private Pipe				firstPipe, secondPipe, thirdPipe;
	private Pipe[]				pipes;

	public Track(GameWorld world, float groundY) {
		this.world = world;
		// the ground fills the screen below its top, whose height is twice the world's middle
		int groundHeight = (int) (2 * world.getMidPointY() - groundY);
		leftBlock = new Obstacle(0, groundY, GROUND_WIDTH, groundHeight, SPEED);
		rightBlock = new Obstacle(GROUND_WIDTH, groundY, GROUND_WIDTH, groundHeight, SPEED);
		firstPipe = new Pipe(FIRST_PIPE_X, 0, PIPE_WIDTH, SPEED, groundY);
		// The pipes start at x 210, 281 and 352, so each one follows the last by 71 units.
		secondPipe = new Pipe(firstPipe.getTailX() + PIPE_SPACING, 0, PIPE_WIDTH, SPEED, groundY);
		thirdPipe = new Pipe(secondPipe.getTailX() + PIPE_SPACING, 0, PIPE_WIDTH, SPEED, groundY);
		pipes = new Pipe[] { firstPipe, secondPipe, thirdPipe };
	}

	// Only the ground moves in the menu
	public void updateMenu(float delta) {
		leftBlock.update(delta);
		rightBlock.update(delta);
		// A block that leaves the screen moves to the other block's right end, so the two 137-wide
		// blocks tile without a gap.
		if (leftBlock.isScrolledLeft())
			leftBlock.reset(rightBlock.getTailX());
		else if (rightBlock.isScrolledLeft())
			rightBlock.reset(leftBlock.getTailX());
	}

	public void update(float delta) {
		updateMenu(delta);
		for (Pipe pipe : pipes)
			pipe.update(delta);
		if (firstPipe.isScrolledLeft())
			firstPipe.reset(thirdPipe.getTailX() + PIPE_SPACING);
		else if (secondPipe.isScrolledLeft())
			secondPipe.reset(firstPipe.getTailX() + PIPE_SPACING);
		else if (thirdPipe.isScrolledLeft())
			thirdPipe.reset(secondPipe.getTailX() + PIPE_SPACING);
	}

	public void stop() {
		leftBlock.stop();
		rightBlock.stop();
		for (Pipe pipe : pipes)
			pipe.stop();
	}

	public void reset() {
		// Leaves the blocks where they are and only restores their speed.
		leftBlock.reset(leftBlock.getX());
		rightBlock.reset(rightBlock.getX());
		firstPipe.reset(FIRST_PIPE_X);
		secondPipe.reset(firstPipe.getTailX() + PIPE_SPACING);
		thirdPipe.reset(secondPipe.getTailX() + PIPE_SPACING);
	}

	// Scores each pipe passed once; true when the player hits a pipe
	public boolean checkCollision(Player player) {
		boolean hit = false;
		for (Pipe pipe : pipes) {
			if (pipe.pass(player))
				world.addScore(1);
			// Every pipe is still checked for scoring after a hit has been found.
			hit |= pipe.collides(player);
		}
		return hit;
	}

	public Obstacle getLeftBlock() {
		return leftBlock;
	}

	public Obstacle getRightBlock() {
		return rightBlock;
	}

	public Pipe getFirstPipe() {
		return firstPipe;
	}

	public Pipe getSecondPipe() {
		return secondPipe;
	}

	public Pipe getThirdPipe() {
		return thirdPipe;
	}
}
