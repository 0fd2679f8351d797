// Stand-in for the 2D engine's application listener: the game the engine runs.
package com.badlogic.gdx;

/**
 * libGDX's listener also has resize, pause, resume and dispose.
 */
public interface ApplicationListener {

    void create();

    void render();
}
