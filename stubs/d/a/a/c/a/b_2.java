// Stand-in for the 2D engine's Android application (the real engine needs OpenGL and native
// libraries): runs the listener on a plain view whose frames come from the main looper.
package d.a.a.c.a;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import d.a.a.ApplicationListener;
import d.a.a.g_2;

public class b_2 extends Activity {

    private GameSurface surface;

    /** Makes the game surface, which calls create and then render every frame. */
    public View a(ApplicationListener listener, d_2 config) {
        surface = new GameSurface(this, listener);
        g_2.a = this;
        g_2.b = surface;
        g_2.d = surface;
        g_2.g = surface;
        return surface;
    }

    /** Logs a message of the game. */
    public void a(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (surface != null && surface.a() != null && surface.a().keyDown(keyCode))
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
