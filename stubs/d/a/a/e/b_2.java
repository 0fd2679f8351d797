// Stand-in for the 2D engine's colour.
package d.a.a.e;

public class b_2 {

    public float J, K, L, alpha;

    public b_2() {
    }

    public b_2(float r, float g, float b, float a) {
        b(r, g, b, a);
    }

    public b_2 b(float r, float g, float b, float a) {
        J = r;
        K = g;
        L = b;
        alpha = a;
        return this;
    }
}
