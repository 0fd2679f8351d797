// Stand-in for the 2D engine's sprite: a region with a position and an alpha.
package com.badlogic.gdx.graphics.g2d;

public class g_2 {

    private final j_2 region;
    private float x, y;
    float alpha = 1;

    public g_2(j_2 region) {
        this.region = region;
    }

    /** Height in pixels. */
    public int a() {
        return region.a();
    }

    /** Sets the position. */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Sets the alpha. */
    public void a(float alpha) {
        this.alpha = alpha;
    }

    public void a(h_2 batch) {
        batch.a(region, x, y);
    }
}
