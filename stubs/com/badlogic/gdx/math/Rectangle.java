// Stand-in for the 2D engine's rectangle.
package com.badlogic.gdx.math;

public class Rectangle {

    public float x, y, width, height;

    public Rectangle(float x, float y, float width, float height) {
        set(x, y, width, height);
    }

    /**
     * Returns void, unlike libGDX, which returns this.
     */
    public void set(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
