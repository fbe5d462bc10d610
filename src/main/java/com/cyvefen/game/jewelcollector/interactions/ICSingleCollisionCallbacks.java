package com.cyvefen.game.jewelcollector.interactions;

import com.cyvefen.ge.core.interactions.InteractionCallbacks;

/**
 * Implemented by ElementBase subclasses that take part in ISingleCollision, as heroes or as
 * subscribers.
 */
public interface ICSingleCollisionCallbacks extends InteractionCallbacks {
	/**
	 * Called on both sides of an overlapping pair, subscriber first, then hero. other is the
	 * opposite side.
	 */
	public void onCollision(ICSingleCollisionCallbacks other);

	/**
	 * A subscriber that returns true is skipped by the collision pass.
	 */
	public boolean isCollided();
}
