// Stand-in for the 2D engine's glyph layout; the plain renderer lays out nothing.
package com.badlogic.gdx.graphics.g2d;

public class GlyphLayout {
}
