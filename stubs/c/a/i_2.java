// Stand-in for the tween library's easing equations: hands on to aurelienribon.tweenengine.
package c.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

public class i_2 {

    public static final TweenEquation c_4 = Quad.INOUT;
}
