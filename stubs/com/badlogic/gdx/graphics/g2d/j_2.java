// Stand-in for the 2D engine's texture region: the size is read from the PNG asset's header, so a
// missing image fails at load; nothing is uploaded, as the plain renderer draws nothing.
package com.badlogic.gdx.graphics.g2d;

import java.io.DataInputStream;
import java.io.IOException;

import d.a.a.g_2;

public class j_2 {

    private final int height;

    public j_2(String path) {
        try (DataInputStream in = new DataInputStream(g_2.a.getAssets().open(path))) {
            // PNG: 8-byte signature, IHDR length and type, width, then height.
            in.skipBytes(20);
            height = in.readInt();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot load " + path, e);
        }
    }

    /** Height in pixels. */
    public int a() {
        return height;
    }
}
