// Stand-in for the 2D engine's intersection tests.
package com.badlogic.gdx.math;

public class Intersector {

    /** Whether the two rectangles overlap. */
    public static boolean overlaps(Rectangle r1, Rectangle r2) {
        return r1.x < r2.x + r2.width && r1.x + r1.width > r2.x
                && r1.y < r2.y + r2.height && r1.y + r1.height > r2.y;
    }
}
