// Stand-in for the 2D engine's sprite batch: a plain renderer that draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class h_2 {

    /** Sets the projection matrix. */
    public void a(float[] projection) {
    }

    /** Begins a batch. */
    public void a() {
    }

    /** Ends a batch. */
    public void e() {
    }

    /** Disables blending. */
    public void c() {
    }

    /** Enables blending. */
    public void d() {
    }

    public void a(j_2 region, float x, float y) {
    }

    public void a(j_2 region, float x, float y, float width, float height) {
    }

    public void a(j_2 region, float x, float y, float originX, float originY, float width,
            float height, float scaleX, float scaleY, float rotation) {
    }
}
