// Stand-in for the 2D engine's bitmap font: keeps its scale, draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {

    public static class Data {
        public float scaleX = 1, scaleY = 1;

        /** Sets the scale. */
        public void a(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }

    private final Data data = new Data();

    public Data h() {
        return data;
    }

    public void a(h_2 batch, String text, float x, float y) {
    }
}
