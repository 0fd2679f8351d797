// Stand-in for the 2D engine's vector.
package com.badlogic.gdx.math;

public class k_2 {

    public float f, g;
}
