// Stand-in for the 2D engine's orthographic camera (nothing is projected by the plain renderer).
package d.a.a.e;

public class k_2 {

    /** Position: the centre of the view. */
    public final com.badlogic.gdx.math.k_2 a = new com.badlogic.gdx.math.k_2();

    /** Projection matrix handed to the batches. */
    public final float[] f = new float[16];

    /** Centres the position on a viewport of the given size. */
    public void a(boolean yDown, float viewportWidth, float viewportHeight) {
        a.f = viewportWidth / 2;
        a.g = viewportHeight / 2;
    }

    /** Update: the plain renderer needs no matrix from it. */
    public void a() {
    }
}
