// Stand-in for the 2D engine's orthographic camera (nothing is projected by the plain renderer).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {

    /** Position: the centre of the view. */
    public final Vector3 position = new Vector3();

    /** Projection matrix handed to the batches. */
    public final float[] combined = new float[16];

    /** Centres the position on a viewport of the given size. */
    public void setToOrtho(boolean yDown, float viewportWidth, float viewportHeight) {
        // yDown is ignored and no viewport size is kept, unlike libGDX.
        position.x = viewportWidth / 2;
        position.y = viewportHeight / 2;
    }

    /** Update: the plain renderer needs no matrix from it. */
    public void update() {
    }
}
