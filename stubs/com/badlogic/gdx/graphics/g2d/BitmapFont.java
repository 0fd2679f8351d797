// Stand-in for the 2D engine's bitmap font: keeps its scale, draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {

    public static class BitmapFontData {
        public float scaleX = 1, scaleY = 1;

        /** Sets the scale. */
        public void setScale(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }

    private final BitmapFontData data = new BitmapFontData();

    public BitmapFontData getData() {
        return data;
    }

    /**
     * Draws nothing, unlike libGDX, whose draw also returns a GlyphLayout.
     */
    public void draw(SpriteBatch batch, String text, float x, float y) {
    }
}
