/*
 * Plays the game end to end under Robolectric through the Game helper, whose launcher and world
 * fields the tests read directly. The tests cover scoring, crashes, the saved best, the pause
 * button, the menu and game-over buttons, medals, and the interstitial and night rotation. Effects
 * that leave no state behind, such as sounds, submitted scores and analytics events, are checked
 * by counting captured log lines.
 */
package com.apps.games.flyingkuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.apps.games.flyingkuku.assets.Assets;
import com.apps.games.flyingkuku.objects.Pipe;
import com.apps.games.flyingkuku.objects.Player;
import com.apps.games.flyingkuku.objects.Track;
import com.apps.games.flyingkuku.screen.ArrivalSequence;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Counts captured lines whose message contains the text, under any tag, so a check for 1 means
     * the text was logged exactly once.
     */
    static long logged(String message) {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(message)).count();
    }

    @Test
    public void aPlayedRunScoresEndsOnTheGroundAndSavesAndSubmitsTheBest() {
        Game game = new Game();
        // 1000 is the sign-in request code (see PlatformTest), so this run is played signed in, as
        // the later check of a submitted score expects.
        game.launcher.onActivityResult(1000, 0, new Intent().putExtra("email", "player@mail.example"));
        game.play();
        assertTrue(game.world.isRunning());
        game.frames(0.05);
        // y grows downward (see PlayerTest), so the bird must have risen more than 32 px above the
        // middle within 0.05 s of play starting.
        assertTrue(game.world.getPlayer().getY() < game.midY - 32);
        game.flyTo(3);
        assertEquals(3, game.world.getScore());
        // Recording starts before the crash, so the batch holds the game-over frames where the
        // new-best badge must appear.
        Game.Batch batch = game.record();
        game.crash();
        assertTrue(game.world.isHighscore());
        assertEquals(3, Assets.loadHighScore());
        // Since 3 is saved as the new best, it must also be submitted, and only once.
        assertEquals(1, logged("score 3 submitted"));
        assertTrue(batch.drawn.contains(Assets.newBest));
        game.retry();
        assertTrue(game.world.isMenu());
        assertEquals(0, game.world.getScore());
        assertEquals(1, logged("RecentScores"));
    }

    @Test
    public void theMenuAndGameOverButtonsCallTheirServices() {
        Game game = new Game();
        // Points are screen pixels offset from the middle row. On the menu this point shares
        // without a score, so the text has no "scored".
        game.tap(93, game.midY + 43);
        assertFalse(sharedText(game).contains("scored"));
        game.tap(93, game.midY + 21);
        // This point is the rate button: it logs a RateClick event and opens the rate dialog.
        assertEquals(1, logged("RateClick"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        game.tap(43, game.midY + 43);
        // A for-result start here is the leaderboard, or the sign-in it needs first (see
        // PlatformTest).
        assertNotNull(shadowOf(game.launcher).getNextStartedActivityForResult());
        game.play();
        game.crash();
        game.tap(107, game.midY + 35);
        // On game over, the share button sends the score, which is 0 after an immediate crash.
        assertTrue(sharedText(game).contains("scored 0"));
        game.tap(68, game.midY + 35);
        assertNotNull(shadowOf(game.launcher).getNextStartedActivityForResult());
    }

    private static String sharedText(Game game) {
        // Sharing goes through a chooser, so the text sits in the wrapped EXTRA_INTENT; reading it
        // takes that intent off the queue.
        return shadowOf(game.launcher).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void thePauseButtonStopsTheWorldUntilPressedAgain() {
        Game game = new Game();
        Player player = game.world.getPlayer();
        Pipe pipe = game.world.getTrack().getFirstPipe();
        game.play();
        // The same point near the top toggles pause on and off.
        game.tap(125, 11);
        assertTrue(game.world.isPaused());
        float y = player.getY(), x = pipe.getX();
        // While paused, a tap must not flap the bird, and a second of frames must move neither the
        // bird nor the pipe.
        game.tap(60, game.midY);
        game.frames(1);
        assertEquals(y, player.getY(), 0);
        assertEquals(x, pipe.getX(), 0);
        game.tap(125, 11);
        game.frames(0.1);
        assertFalse(game.world.isPaused());
        assertNotEquals(x, pipe.getX());
    }

    @Test
    public void aPipeCrashShakesAndDropsTheBirdAndAScoreEqualToTheBestIsNoHighscore() {
        Game game = new Game();
        // Saving a best of 1 first makes the later score of 1 a tie, which must not count as a new
        // highscore.
        Assets.saveHighScore(1);
        game.play();
        game.crash();
        assertTrue(game.world.isGameOver());
        // The crash plays only the hit sound; the fall sound comes with the pipe hit below.
        assertEquals(1, logged("hit.wav"));
        assertEquals(0, logged("fall.wav"));
        game.retry();
        game.play();
        game.flyTo(1);
        Pipe pipe = game.world.getTrack().getFirstPipe();
        // Ten pixels above the gap's top edge (pipe y plus height) puts the bird in the pipe body,
        // so one 16 ms frame kills it.
        game.world.setPlayerY((int) pipe.getY() + pipe.getHeight() - 10);
        game.frames(0.016);
        assertFalse(game.world.getPlayer().isAlive());
        assertEquals(1, logged("fall.wav"));
        // The shake moves the camera off x=68.
        assertNotEquals(68, game.world.renderer.camera.position.x, 0.001);
        game.crash();
        assertEquals(2, logged("hit.wav"));
        assertTrue(game.world.isGameOver());
        // A tie ends in plain game over and leaves the best at 1.
        assertEquals(1, Assets.loadHighScore());
    }

    @Test
    public void pipesScoreOnceWhenPassedAndHitWithTheirBodies() {
        Game game = new Game();
        Track track = game.world.getTrack();
        Pipe pipe = track.getFirstPipe();
        Player player = game.world.getPlayer();
        // Fifteen pixels below the gap's top edge is inside the gap, so passing the pipe scores
        // without a hit.
        game.world.setPlayerY((int) pipe.getY() + pipe.getHeight() + 15);
        // Only the track moves, not the world, until the pipe's x falls to 25 or less.
        while (pipe.getX() > 25)
            track.update(0.016f);
        assertFalse(track.checkCollision(player));
        // A second check against the same pipe must not score again, so each pipe scores once.
        assertFalse(track.checkCollision(player));
        assertEquals(1, game.world.getScore());
        game.world.setPlayerY((int) pipe.getY() + pipe.getHeight() - 10);
        assertTrue(track.checkCollision(player));
        // GAP + 2 below the top edge is 2 px past the gap, inside the lower body, which collides
        // too.
        game.world.setPlayerY((int) pipe.getY() + pipe.getHeight() + Pipe.GAP + 2);
        assertTrue(track.checkCollision(player));
        assertEquals(1, game.world.getScore());
    }

    @Test
    public void theGameOverScoreCountsUpToTheMedalOfItsBand() {
        Game game = new Game();
        game.play();
        game.crash();
        TextureRegion[] medals = { Assets.bronzeMedal, Assets.silverMedal, Assets.goldMedal, Assets.platinumMedal };
        // Paired with bands: 9 gets no medal (-1), 10 bronze, 29 silver, 30 gold, 45 platinum.
        int[] scores = { 9, 10, 29, 30, 45 };
        int[] bands = { -1, 0, 1, 2, 3 };
        for (int i = 0; i < scores.length; i++) {
            // Adding the difference sets the score to exactly scores[i], whatever the previous
            // round left.
            game.world.addScore(scores[i] - game.world.getScore());
            // A new sequence and batch for each score keep draws from earlier rounds out of the
            // check.
            ArrivalSequence sequence = new ArrivalSequence(game.world.renderer, game.world);
            Game.Batch batch = new Game.Batch();
            // finished is a static field read through the class; the loop steps until it turns
            // true.
            while (!ArrivalSequence.finished)
                step(game, sequence, batch);
            // One frame after arrival no medal may be drawn yet.
            step(game, sequence, batch);
            for (TextureRegion medal : medals)
                assertFalse(batch.drawn.contains(medal));
            // A hundred more frames, 1.6 s of game time, let the count-up reach the score and show
            // its medal.
            for (int frame = 0; frame < 100; frame++)
                step(game, sequence, batch);
            for (int band = 0; band < medals.length; band++)
                assertEquals(band == bands[i], batch.drawn.contains(medals[band]));
        }
    }

    /**
     * Advances one 16 ms frame, then draws the sequence into the recording batch, passing 0 as the
     * last argument.
     */
    private static void step(Game game, ArrivalSequence sequence, Game.Batch batch) {
        game.frames(0.016);
        sequence.draw(batch, 0);
    }

    @Test
    public void everyFourthRestartWithAScoreShowsAnInterstitialAndEveryFourthGameIsAtNight() {
        Game game = new Game();
        Game.Batch batch = game.record();
        // Three rounds at score 0: each retry goes straight back to the menu, with no interstitial
        // in between.
        for (int restart = 1; restart <= 3; restart++) {
            game.play();
            game.crash();
            game.retry();
            assertTrue(game.world.isMenu());
        }
        assertFalse(batch.drawn.contains(Assets.backgroundNight));
        game.play();
        game.crash();
        // Only the fourth retry carries a score. It must show the interstitial once and stay on
        // game over, so a second retry is needed to reach the menu.
        game.world.addScore(1);
        game.retry();
        assertEquals(1, logged("interstitial ca-app-pub-0000000000000000/0000000000 shown"));
        assertTrue(game.world.isGameOver());
        game.retry();
        assertTrue(game.world.isMenu());
        // Clearing the batch drops the earlier day frames, so only the new game's frames are
        // checked for the night background.
        batch.drawn.clear();
        game.frames(0.1);
        assertTrue(batch.drawn.contains(Assets.backgroundNight));
    }
}
