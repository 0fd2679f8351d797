/*
 * Checks the tween engine's path functions on four values (0, 10, 20, 40) spread evenly over t
 * from 0 to 1, so value i sits at t = i/3.
 */
package com.apps.games.flyingkuku;

import static org.junit.Assert.assertEquals;

import aurelienribon.tweenengine.TweenPath;
import aurelienribon.tweenengine.paths.CatmullRom;
import aurelienribon.tweenengine.paths.Linear;

import org.junit.Test;

public class PathTest {

    private final float[] values = { 0, 10, 20, 40 };

    @Test
    public void catmullRomGoesThroughItsValuesAndCurvesBetweenThem() {
        TweenPath path = new CatmullRom();
        assertEquals(0, path.compute(0, values, 4), 1e-4);
        assertEquals(10, path.compute(1 / 3f, values, 4), 1e-4);
        assertEquals(40, path.compute(1, values, 4), 1e-4);
        // Halfway between 0 and 10 (t=1/6), the curve gives 4.375 rather than the straight 5;
        // halfway between 10 and 20 (t=0.5), it gives 14.375 rather than 15.
        assertEquals(4.375f, path.compute(1 / 6f, values, 4), 1e-4);
        assertEquals(14.375f, path.compute(0.5f, values, 4), 1e-4);
    }

    @Test
    public void linearGoesStraightBetweenItsValues() {
        TweenPath path = new Linear();
        assertEquals(10, path.compute(1 / 3f, values, 4), 1e-4);
        assertEquals(40, path.compute(1, values, 4), 1e-4);
        assertEquals(15, path.compute(0.5f, values, 4), 1e-4);
        // t=5/6 is halfway between 20 and 40, so the straight line gives 30.
        assertEquals(30, path.compute(5 / 6f, values, 4), 1e-4);
    }
}
