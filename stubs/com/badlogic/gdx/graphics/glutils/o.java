// Stand-in for the 2D engine's shape renderer: a plain renderer that draws nothing.
package com.badlogic.gdx.graphics.glutils;

public class o {

    public enum a_2 {
        Filled
    }

    /** Sets the projection matrix. */
    public void a(float[] projection) {
    }

    /** Begins shapes of the given type. */
    public void a(a_2 type) {
    }

    public void a(d.a.a.e.b_2 color) {
    }

    public void b(float r, float g, float b, float a) {
    }

    /** A rectangle. */
    public void a(float x, float y, float width, float height) {
    }

    /** Ends the shapes. */
    public void h() {
    }
}
