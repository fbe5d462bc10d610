/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.interactions;

import com.badlogic.gdx.utils.Array;

public abstract class InteractionBase {

	protected Array<InteractionCallbacks> subscribers = new Array<InteractionCallbacks>();

	public void subscribe(InteractionCallbacks cb) {
		if (!subscribers.contains(cb, true))
			subscribers.add(cb);
	}

	public void unSubscribe(InteractionCallbacks cb) {
		subscribers.removeValue(cb, true);
	}

	public abstract void step(long stepTime);

}
