/*
 * Checks that launching gives a full-screen window with the game view and a banner, that start-up
 * is logged once, and that frames then run.
 */
package com.apps.games.flyingkuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void theLauncherOpensFullScreenWithTheGameAndABannerAndRunsFrames() {
        Game game = new Game();
        assertTrue((game.launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertSame(game.launcher.contentView, ((ViewGroup) game.launcher.findViewById(R.id.container)).getChildAt(0));
        assertTrue(((ViewGroup) game.launcher.findViewById(R.id.ads_container)).getChildAt(0) instanceof AdView);
        // logged matches under any tag, so any message containing the text counts.
        assertEquals(1, GameTest.logged("remote config is fetched."));
        assertEquals(1, GameTest.logged("android"));
        // Two seconds of frames must scroll the ground block, and the per-second frame count must
        // exceed 55, close to the one frame per 16 ms that the surface schedules.
        float groundX = game.world.getTrack().getLeftBlock().getX();
        game.frames(2);
        assertNotEquals(groundX, game.world.getTrack().getLeftBlock().getX());
        assertTrue(Gdx.graphics.getFramesPerSecond() > 55);
    }
}
