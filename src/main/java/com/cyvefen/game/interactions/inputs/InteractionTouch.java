package com.cyvefen.game.interactions.inputs;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.utils.Array;
import com.cyvefen.game.data.Constants;
import com.cyvefen.ge.core.interactions.InteractionBase;
import com.cyvefen.ge.core.interactions.InteractionCallbacks;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.helpers.Helper;

/**
 * Passes touches, turned into the 800x480 design space, to its InteractionTouchCallbacks
 * subscribers. Every method returns false, so the other processors of a multiplexer see the touch
 * too.
 */
public class InteractionTouch extends InteractionBase implements InputProcessor {

	// Subscribers may subscribe, unsubscribe or change stage from a callback, so each touch goes to
	// a copy of the list taken before the first call.
	private final Array<InteractionCallbacks> snapshot = new Array<InteractionCallbacks>();

	/**
	 * Touches arrive as input events, not as steps, so there is nothing to do each step.
	 */
	@Override
	public void step(long stepTime) {
	}

	/**
	 * Screen pixels (y down) to the 800x480 design space (y up).
	 */
	public static Point toDesignSpace(int screenX, int screenY) {
		// With a ratio of 2 on both axes and a screen 960 high, pixel (100, 900) becomes (50, 30).
		return new Point(screenX / Constants.ratioX, (Helper.getScreenHeight() - screenY) / Constants.ratioY);
	}

	/**
	 * Every subscriber must implement InteractionTouchCallbacks, or the cast below fails.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Point p = toDesignSpace(screenX, screenY);
		snapshot.clear();
		snapshot.addAll(subscribers);
		for (int i = 0; i < snapshot.size; i++) {
			((InteractionTouchCallbacks) snapshot.get(i)).onTouchDown(p);
		}
		// Emptied afterwards so the copy holds no subscribers between touches.
		snapshot.clear();
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Point p = toDesignSpace(screenX, screenY);
		snapshot.clear();
		snapshot.addAll(subscribers);
		for (int i = 0; i < snapshot.size; i++) {
			((InteractionTouchCallbacks) snapshot.get(i)).onTouchUp(p);
		}
		snapshot.clear();
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
