// Stand-in for the 2D engine's Android configuration.
package d.a.a.c.a;

public class d_2 {

    /** A flag the game sets; the plain renderer keeps it and needs nothing from it. */
    public boolean o;
}
