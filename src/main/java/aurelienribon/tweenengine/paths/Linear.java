/*
 * Walks a polyline of values by a 0 to 1 progress, picking one segment and blending its two ends.
 */
package aurelienribon.tweenengine.paths;

import aurelienribon.tweenengine.TweenPath;

/**
 * Interpolates values linearly between a set of points.
 */
public class Linear implements TweenPath {

  /**
   * Computes a value between two points on a polyline.
   */
  @Override
  public float compute(float p, float[] values, int valueCount) {
    // With valueCount 3 and p 0.75, this gives 1.5, so left is 1 and the result is halfway between
    // values[1] and values[2]. Needs at least 2 values.
    p = p * (valueCount - 1);
    final int left =
      Math.min(Math.max((int)Math.floor(p), 0), valueCount - 2);
    p -= left;
    final float below = values[left];
    final float above = values[left + 1];
    // p is now the fraction within the segment, so 0 gives below and 1 gives above.
    return below + p * (above - below);
  }
}
