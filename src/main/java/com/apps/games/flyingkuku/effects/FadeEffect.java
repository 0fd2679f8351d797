/*
 * Mutable alpha holder that the tween accessor reads and writes on each step.
 */
package com.apps.games.flyingkuku.effects;

/* The alpha of the fade overlay, driven by a tween */
public class FadeEffect {

	private float	alpha;

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}
}
