// Stand-in for the 2D engine's sprite batch: a plain renderer that draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch {

    /** Sets the projection matrix. */
    public void setProjectionMatrix(float[] projection) {
    }

    /** Begins a batch. */
    public void begin() {
    }

    /** Ends a batch. */
    public void end() {
    }

    /** Disables blending. */
    public void disableBlending() {
    }

    /** Enables blending. */
    public void enableBlending() {
    }

    /**
     * Draws nothing and never checks that begin was called, unlike libGDX, which throws.
     */
    public void draw(TextureRegion region, float x, float y) {
    }

    public void draw(TextureRegion region, float x, float y, float width, float height) {
    }

    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
            float height, float scaleX, float scaleY, float rotation) {
    }
}
