// Stand-in for the 2D engine's texture region: the size is read from the PNG asset's header, so a
// missing image fails at load; nothing is uploaded, as the plain renderer draws nothing.
package com.badlogic.gdx.graphics.g2d;

import java.io.DataInputStream;
import java.io.IOException;

import com.badlogic.gdx.Gdx;

public class TextureRegion {

    private final int height;

    public TextureRegion(String path) {
        // libGDX has no path constructor; here only the height is read and no texture is made.
        try (DataInputStream in = new DataInputStream(Gdx.app.getAssets().open(path))) {
            // PNG: 8-byte signature, IHDR length and type, width, then height.
            in.skipBytes(20);
            height = in.readInt();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot load " + path, e);
        }
    }

    /** Height in pixels. */
    public int getRegionHeight() {
        return height;
    }
}
