// Stand-in for the 2D engine's sprite: a region with a position and an alpha.
package com.badlogic.gdx.graphics.g2d;

public class Sprite {

    private final TextureRegion region;
    private float x, y;
    float alpha = 1;

    public Sprite(TextureRegion region) {
        this.region = region;
    }

    /** Height in pixels. */
    public int getRegionHeight() {
        return region.getRegionHeight();
    }

    /** Sets the position. */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Sets the alpha. */
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * Ignores alpha, unlike libGDX, which draws with the sprite's colour.
     */
    public void draw(SpriteBatch batch) {
        batch.draw(region, x, y);
    }
}
