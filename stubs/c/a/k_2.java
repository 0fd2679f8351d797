// Stand-in for the tween library's path interface (the paths c.a.b.a_2 and b_2 implement it).
package c.a;

public interface k_2 {

    /** The value at position p (0..1) along the first valueCount values. */
    float a(float p, float[] values, int valueCount);
}
