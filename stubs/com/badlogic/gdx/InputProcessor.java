// Stand-in for the 2D engine's input processor: receives touches (in screen pixels) and keys.
package com.badlogic.gdx;

public interface InputProcessor {

    /**
     * libGDX's touchDown also takes pointer and button.
     */
    boolean touchDown(int screenX, int screenY);

    boolean touchUp(int screenX, int screenY);

    boolean keyDown(int keycode);
}
