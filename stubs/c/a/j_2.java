// Stand-in for the tween library's manager: hands on to aurelienribon.tweenengine.TweenManager.
package c.a;

import aurelienribon.tweenengine.TweenManager;

public class j_2 extends TweenManager {

    /** Advances every tween by delta seconds. */
    public void a(float delta) {
        update(delta);
    }
}
