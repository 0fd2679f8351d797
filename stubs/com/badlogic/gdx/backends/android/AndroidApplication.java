// Stand-in for the 2D engine's Android application (the real engine needs OpenGL and native
// libraries): runs the listener on a plain view whose frames come from the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

public class AndroidApplication extends Activity {

    private GameSurface surface;

    /** Makes the game surface, which calls create and then render every frame. */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        // The configuration is ignored here; libGDX reads it to set up its GL surface.
        surface = new GameSurface(this, listener);
        Gdx.app = this;
        Gdx.graphics = surface;
        Gdx.input = surface;
        Gdx.gl = surface;
        return surface;
    }

    /** Logs a message of the game. */
    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (surface != null && surface.getInputProcessor() != null && surface.getInputProcessor().keyDown(keyCode))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (surface != null)
            surface.stop();
        super.onDestroy();
    }
}
