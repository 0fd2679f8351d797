package com.apps.games.flyingkuku;

import static org.junit.Assert.assertEquals;

import c.a.k_2;

import org.junit.Test;

public class PathTest {

    private final float[] values = { 0, 10, 20, 40 };

    @Test
    public void catmullRomGoesThroughItsValuesAndCurvesBetweenThem() {
        k_2 path = new c.a.b.a_2();
        assertEquals(0, path.a(0, values, 4), 1e-4);
        assertEquals(10, path.a(1 / 3f, values, 4), 1e-4);
        assertEquals(40, path.a(1, values, 4), 1e-4);
        assertEquals(4.375f, path.a(1 / 6f, values, 4), 1e-4);
        assertEquals(14.375f, path.a(0.5f, values, 4), 1e-4);
    }

    @Test
    public void linearGoesStraightBetweenItsValues() {
        k_2 path = new c.a.b.b_2();
        assertEquals(10, path.a(1 / 3f, values, 4), 1e-4);
        assertEquals(40, path.a(1, values, 4), 1e-4);
        assertEquals(15, path.a(0.5f, values, 4), 1e-4);
        assertEquals(30, path.a(5 / 6f, values, 4), 1e-4);
    }
}
