// Stand-in for the 2D engine's shape renderer: a plain renderer that draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;

public class ShapeRenderer {

    public enum ShapeType {
        Filled
    }

    /** Sets the projection matrix. */
    public void setProjectionMatrix(float[] projection) {
    }

    /** Begins shapes of the given type. */
    public void begin(ShapeType type) {
    }

    /**
     * The colour setters and rect store and draw nothing, unlike libGDX.
     */
    public void setColor(Color color) {
    }

    public void setColor(float r, float g, float b, float a) {
    }

    /** A rectangle. */
    public void rect(float x, float y, float width, float height) {
    }

    /** Ends the shapes. */
    public void end() {
    }
}
