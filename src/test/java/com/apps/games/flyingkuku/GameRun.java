/*
 * Runs the real launcher under Robolectric by idling the main looper in 16 ms steps, so the game
 * surface renders frames as it would on a device. At each scheduled time it sends a touch down and
 * up to the launcher's content view. Before and after each tap it prints the world's state. At the
 * end it prints every log line Robolectric captured, the frame rate, the final state, the score
 * and the saved best.
 */
package com.apps.games.flyingkuku;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.apps.games.flyingkuku.assets.Assets;
import com.apps.games.flyingkuku.assets.GameApp;
import com.apps.games.flyingkuku.screen.GameWorld;
import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the game as a user would and plays it for a while; not part of the test suite. Run it with
 * mvn -q test -Dtest=GameRun -Dseconds=8 -Dtaps="1:100,280;2.5:160,200;3:160,200" where each tap is
 * seconds:x,y in screen pixels (the screen is 320 by 470).
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {

    @Test
    public void run() {
        // With the properties absent, the run lasts 5 s with no taps.
        double seconds = Double.parseDouble(System.getProperty("seconds", "5"));
        String[] taps = System.getProperty("taps", "").isEmpty() ? new String[0] : System.getProperty("taps").split(";");
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // The engine's input processor is the GameApp, so this is the same world the taps act on.
        GameWorld world = ((GameApp) Gdx.input.getInputProcessor()).world;
        int next = 0;
        // Simulated time advances 16 ms per step, the surface's frame interval, so seconds=8 gives
        // 500 steps.
        for (long ms = 0; ms < seconds * 1000; ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Only taps[next] is checked and at most one tap fires per step, so taps must be
            // listed in rising time order; a tap due at 1 s fires when ms first reaches 1008,
            // since 992 is still below 1000.
            if (next < taps.length && Double.parseDouble(taps[next].split(":")[0]) * 1000 <= ms) {
                String before = state(world);
                String[] point = taps[next++].split(":")[1].split(",");
                tap(launcher, Float.parseFloat(point[0]), Float.parseFloat(point[1]));
                System.out.println(ms / 1000.0 + " s: tap at " + point[0] + "," + point[1] + ": " + before + " -> " + state(world));
            }
        }
        // Sounds and analytics events are logged, so they show up here after the per-tap lines.
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            System.out.println(item.tag + ": " + item.msg);
        System.out.println("frames per second " + Gdx.graphics.getFramesPerSecond() + ", state " + state(world) + ", score "
                + world.getScore() + ", best " + Assets.loadHighScore());
    }

    /**
     * Down and up share one timestamp and position, so the view sees an instant tap with no move
     * between them.
     */
    static void tap(AndroidLauncher launcher, float x, float y) {
        long now = SystemClock.uptimeMillis();
        launcher.contentView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        launcher.contentView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The flags are tested in this order and the first true one wins; a world that is none of the
     * four prints GAMEOVER.
     */
    static String state(GameWorld world) {
        return world.isMenu() ? "MENU" : world.isReady() ? "READY" : world.isRunning() ? "RUNNING"
                : world.isHighscore() ? "HIGHSCORE" : "GAMEOVER";
    }
}
