/*
 * Exposes FadeEffect's alpha to the tween engine as a single value and ignores the tween type.
 */
package com.apps.games.flyingkuku.effects;

import aurelienribon.tweenengine.TweenAccessor;

/* Lets the tween library read and set the fade's alpha */
public class FadeEffectAccessor implements TweenAccessor<FadeEffect> {

	@Override
	public int getValues(FadeEffect target, int tweenType, float[] returnValues) {
		returnValues[0] = target.getAlpha();
		// Tells the engine that one value was written into returnValues.
		return 1;
	}

	@Override
	public void setValues(FadeEffect target, int tweenType, float[] newValues) {
		target.setAlpha(newValues[0]);
	}
}
