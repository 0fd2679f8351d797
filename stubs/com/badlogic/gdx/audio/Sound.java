// Stand-in for the 2D engine's sound: opens its asset file at load; play logs its name.
package com.badlogic.gdx.audio;

import java.io.IOException;

import com.badlogic.gdx.Gdx;

public class Sound {

    private final String path;

    public Sound(String path) {
        this.path = path;
        try {
            Gdx.app.getAssets().open(path).close();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot load " + path, e);
        }
    }

    /**
     * Returns nothing, unlike libGDX, whose play returns a sound id.
     */
    public void play() {
        Gdx.app.log("Sound", "play " + path);
    }
}
