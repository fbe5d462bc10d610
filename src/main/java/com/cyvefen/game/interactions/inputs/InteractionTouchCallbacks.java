/*
 * Touch callbacks for elements: onTouchDown and onTouchUp get the touch point, and onEvent is the
 * action hook that Button and ButtonPause call from onTouchUp.
 */
package com.cyvefen.game.interactions.inputs;

import com.cyvefen.ge.core.interactions.InteractionCallbacks;
import com.cyvefen.ge.core.renderer.Point;

public interface InteractionTouchCallbacks extends InteractionCallbacks {
	public void onEvent(Point hitPoint);

	public void onTouchDown(Point hitPoint);

	public void onTouchUp(Point hitPoint);
}
