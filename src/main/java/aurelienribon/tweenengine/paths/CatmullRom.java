/*
 * Maps a progress value from 0 to 1 onto a chain of control values and returns a smooth curve
 * through them. compute picks the segment and the fraction within it, and interpolate blends the
 * four neighbouring values with Hermite weights.
 */
package aurelienribon.tweenengine.paths;

import aurelienribon.tweenengine.TweenPath;

/**
 * Computes a catmull rom spline between a set of values.
 */
public class CatmullRom implements TweenPath {

  /**
   * Interpolates an array of floats at a specified position on a catmull rom
   * spline.
   */
  @Override
  public float compute(float p,  float[] values, int valueCount) {
    // Scales p from 0..1 to a segment index. For example, valueCount 5 and p 0.6 give 2.4, so left
    // is 2 and t is 0.4 between values[2] and values[3].
    p = p * (valueCount - 1);
    int segment = Math.max((int)Math.floor(p), 0);
    // Clamping to valueCount - 2 puts p == 1 on the last segment with t = 1. The end branches read
    // values[2] and values[valueCount - 3], so at least 3 values are needed.
    final int left = Math.min(segment, valueCount - 2);
    p -= left;
    // End segments repeat the edge value as the missing outer neighbour.
    if (left == 0)
      return interpolate(values[0], values[0], values[1],
        values[2], p);
    if (left == valueCount - 2)
      return interpolate(values[valueCount - 3], values[valueCount - 2],
        values[valueCount - 1], values[valueCount - 1], p);
    return interpolate(values[left - 1], values[left],
        values[left + 1], values[left + 2], p);
  }

  /**
   * Cubic Hermite form with tangents (y2 - y0) / 2 and (y3 - y1) / 2. It returns y1 at t = 0 and
   * y2 at t = 1.
   */
  private float interpolate(final float y0, final float y1,
      final float y2, final float y3, final float t) {
    // These are the Hermite basis weights: c1 * t - c2 + 1 is 2t³ - 3t² + 1, and the tangent terms
    // are t³ - 2t² + t and t³ - t². At t = 0.5 they come to 0.5, 0.5, 0.125 and -0.125.
    float c1 = 2 * t * t;
    float c2 = 3 * t * t;
    float c3 = t * t * t;
    return y1 * (c1 * t - c2 + 1) + y2 * (-1 * c1 * t + c2) +
      (y2 - y0) * 0.5F * (c3 - c1 + t) +
      (y3 - y1) * 0.5F * (c3 - t * t);
  }
}
