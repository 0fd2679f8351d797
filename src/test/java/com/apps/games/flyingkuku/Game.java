/*
 * Launches the activity with Robolectric and plays the game by tapping in game units, moving time
 * forward by idling the main looper in 16 ms steps. record swaps in a recording batch so tests can
 * check which regions were drawn. flyTo and crash drive the world to a given score or to the game
 * over panel.
 */
package com.apps.games.flyingkuku;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.apps.games.flyingkuku.assets.GameApp;
import com.apps.games.flyingkuku.objects.Pipe;
import com.apps.games.flyingkuku.objects.Player;
import com.apps.games.flyingkuku.screen.ArrivalSequence;
import com.apps.games.flyingkuku.screen.GameWorld;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** Plays the launched game through its own touch input, in game units. */
class Game {

    final AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    /**
     * Declared after launcher, so setup has already run and registered the input processor when
     * this is read.
     */
    final GameWorld world = ((GameApp) Gdx.input.getInputProcessor()).world;
    final int midY = world.getMidPointY();

    /** Records the regions the renderer draws. */
    static class Batch extends SpriteBatch {
        final Set<TextureRegion> drawn = new HashSet<>();

        @Override
        public void draw(TextureRegion region, float x, float y) {
            drawn.add(region);
        }

        @Override
        public void draw(TextureRegion region, float x, float y, float width, float height) {
            drawn.add(region);
        }
    }

    Batch record() {
        Batch batch = new Batch();
        world.renderer.batch = batch;
        return batch;
    }

    void frames(double seconds) {
        for (int i = 0; i < seconds * 1000 / 16; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    void tap(float x, float y) {
        // Turns game units into pixels for a 320-pixel-wide screen, the inverse of the 136 / 320
        // scale.
        GameRun.tap(launcher, x * 320 / 136, y * 320 / 136);
    }

    void play() {
        // The first tap falls inside the menu play button, x 20 to 66 and y midY + 12 to midY +
        // 30.
        tap(40, midY + 20);
        tap(60, midY);
    }

    /** Holds the bird in the middle of the next gap until the score is reached. */
    void flyTo(int score) {
        Player player = world.getPlayer();
        for (int i = 0; i < 5000 && world.getScore() < score; i++) {
            Pipe next = null;
            for (Pipe pipe : new Pipe[] { world.getTrack().getFirstPipe(), world.getTrack().getSecondPipe(), world.getTrack().getThirdPipe() })
                if (pipe.getTailX() > player.getX() && (next == null || pipe.getX() < next.getX()))
                    next = pipe;
            // Puts the bird's top (GAP - height) / 2 below the top of the gap, which centres it in
            // the 45-unit opening.
            world.setPlayerY((int) next.getY() + next.getHeight() + (Pipe.GAP - player.getHeight()) / 2);
            frames(0.016);
        }
    }

    /** Lets the bird fall until the game over panels have arrived. */
    void crash() {
        // At most 600 frames, about 9.6 seconds of game time.
        for (int i = 0; i < 600 && !(ArrivalSequence.finished && (world.isGameOver() || world.isHighscore())); i++)
            frames(0.016);
    }

    void retry() {
        // Falls inside the retry button, x 11 to 47 and y midY + 26 to midY + 44.
        tap(29, midY + 35);
    }
}
