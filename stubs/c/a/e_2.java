// Stand-in for the tween library's tween: hands on to aurelienribon.tweenengine.Tween.
package c.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenEquation;

public class e_2 {

    private final Tween tween;

    private e_2(Tween tween) {
        this.tween = tween;
    }

    public static void a(Class<?> type, TweenAccessor<?> accessor) {
        Tween.registerAccessor(type, accessor);
    }

    public static e_2 a(Object target, int tweenType, float duration) {
        return new e_2(Tween.to(target, tweenType, duration));
    }

    public e_2 b(float target) {
        tween.target(target);
        return this;
    }

    public e_2 a(TweenEquation equation) {
        tween.ease(equation);
        return this;
    }

    public e_2 a(j_2 manager) {
        tween.start(manager);
        return this;
    }
}
