// Stand-in for the 2D engine's globals (the real engine needs OpenGL and native libraries).
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.GameSurface;
import com.badlogic.gdx.graphics.GL20;

/**
 * Unlike libGDX, graphics and input are one object here.
 */
public class Gdx {

    /** The running application (the activity). */
    public static AndroidApplication app;

    /** The game surface as graphics (frame rate, size, delta). */
    public static GameSurface graphics;

    /** The game surface as input (the processor). */
    public static GameSurface input;

    /** The game surface as GL; its calls do nothing. */
    public static GL20 gl;
}
