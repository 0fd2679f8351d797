/*
 * Touch target with a press state: isTouchDown sets pressed from a hit test, draw shows the
 * matching region, and isTouchUp reports a click and clears the state.
 */
package com.apps.games.flyingkuku.platform;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/* A button drawn in its up or down region; pressed from a touch down inside it until the touch up */
public class ToggleButton {

	private float	x, y, width, height;
	private TextureRegion		up, down;
	private boolean	pressed	= false;

	public ToggleButton(float x, float y, float width, float height, TextureRegion up, TextureRegion down) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		setRegions(up, down);
	}

	public void setRegions(TextureRegion up, TextureRegion down) {
		this.up = up;
		this.down = down;
	}

	public void draw(SpriteBatch batch) {
		batch.draw(pressed ? down : up, x, y, width, height);
	}

	private boolean contains(float touchX, float touchY) {
		// Edges count as inside; for example, a 46-wide button at x 20 accepts x from 20 to 66.
		return touchX >= x && touchX <= x + width && touchY >= y && touchY <= y + height;
	}

	public boolean isTouchDown(float touchX, float touchY) {
		// A touch outside the button also clears any earlier press.
		pressed = contains(touchX, touchY);
		return pressed;
	}

	// True when a touch that began on the button ends on it
	public boolean isTouchUp(float touchX, float touchY) {
		boolean clicked = pressed && contains(touchX, touchY);
		pressed = false;
		return clicked;
	}
}
