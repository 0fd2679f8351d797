// Stand-in for the 2D engine's looping animation.
package com.badlogic.gdx.graphics.g2d;

public class b_2<T> {

    private final float frameDuration;
    private final T[] frames;

    @SafeVarargs
    public b_2(float frameDuration, T... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    /** The frame shown at stateTime seconds. */
    public T a(float stateTime) {
        return frames[b(stateTime)];
    }

    /** The index of the frame shown at stateTime seconds. */
    public int b(float stateTime) {
        return (int) (stateTime / frameDuration) % frames.length;
    }
}
