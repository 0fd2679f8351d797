// Stand-in for the 2D engine's looping animation.
package com.badlogic.gdx.graphics.g2d;

public class Animation<T> {

    private final float frameDuration;
    private final T[] frames;

    @SafeVarargs
    public Animation(float frameDuration, T... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    /** The frame shown at stateTime seconds. */
    public T getKeyFrame(float stateTime) {
        return frames[getKeyFrameIndex(stateTime)];
    }

    /** The index of the frame shown at stateTime seconds. */
    public int getKeyFrameIndex(float stateTime) {
        // Always loops, unlike libGDX, whose default mode holds the last frame.
        return (int) (stateTime / frameDuration) % frames.length;
    }
}
