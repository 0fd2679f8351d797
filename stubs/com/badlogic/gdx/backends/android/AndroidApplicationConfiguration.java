// Stand-in for the 2D engine's Android configuration.
package com.badlogic.gdx.backends.android;

/**
 * libGDX's class carries many more settings.
 */
public class AndroidApplicationConfiguration {

    /** A flag the game sets; the plain renderer keeps it and needs nothing from it. */
    public boolean o;
}
