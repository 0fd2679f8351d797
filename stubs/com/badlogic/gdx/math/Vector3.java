// Stand-in for the 2D engine's vector.
package com.badlogic.gdx.math;

public class Vector3 {

    /**
     * No z, unlike libGDX.
     */
    public float x, y;
}
