/*
 * Checks the bird's motion on its own, with y growing downward. Gravity pulls the bird down; a
 * flap sends it up and tilts it nose-up; fall speed and tilt are capped; and the top edge holds it
 * at 0. After a hit it can no longer flap, die freezes it in place, and reset revives it at the
 * given y.
 */
package com.apps.games.flyingkuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apps.games.flyingkuku.objects.Player;

import org.junit.Test;

public class PlayerTest {

    @Test
    public void gravityPullsAFlapLiftsAndTheFallIsCapped() {
        Player player = new Player(33, 100, 17, 12);
        player.update(0.1f);
        assertTrue(player.getY() > 100);
        player.flap();
        float y = player.getY();
        player.update(0.05f);
        assertTrue(player.getY() < y);
        assertTrue(player.getRotation() < 0);
        for (int i = 0; i < 20; i++)
            player.update(0.1f);
        y = player.getY();
        player.update(0.1f);
        // After 2 s of falling the speed is at its cap, so each 0.1 s step moves exactly 20 px
        // (200 px/s) and the tilt rests at 90.
        assertEquals(20, player.getY() - y, 0.01);
        assertTrue(player.isDown());
        assertEquals(90, player.getRotation(), 0);
    }

    @Test
    public void theBirdStaysBelowTheTop() {
        Player player = new Player(33, 5, 17, 12);
        player.flap();
        player.update(0.1f);
        // From y=5, one flap and 0.1 s would carry the bird above the top, so y is clamped at 0.
        assertEquals(0, player.getY(), 0);
    }

    @Test
    public void aHitBirdCannotFlapAndStopsOnTheGround() {
        Player player = new Player(33, 100, 17, 12);
        player.hit();
        assertFalse(player.isAlive());
        assertTrue(player.isDown());
        player.flap();
        float y = player.getY();
        player.update(0.05f);
        assertTrue(player.getY() > y);
        player.die();
        y = player.getY();
        player.update(0.05f);
        assertEquals(y, player.getY(), 0);
        player.reset(50);
        assertTrue(player.isAlive());
        assertEquals(50, player.getY(), 0);
    }
}
