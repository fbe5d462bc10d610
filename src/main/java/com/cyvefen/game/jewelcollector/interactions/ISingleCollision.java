package com.cyvefen.game.jewelcollector.interactions;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.interactions.InteractionBase;
import com.cyvefen.ge.core.interactions.InteractionCallbacks;

/**
 * Checks each hero (the thief and what it throws or shoots) against each subscriber every step,
 * and tells both sides when their bounding rectangles overlap.
 */
public class ISingleCollision extends InteractionBase {
	private final Array<InteractionCallbacks> heroes = new Array<InteractionCallbacks>();
	// Callbacks add and remove heroes and subscribers during the pass, so it runs over copies.
	private final Array<InteractionCallbacks> heroesSnapshot = new Array<InteractionCallbacks>();
	private final Array<InteractionCallbacks> subscribersSnapshot = new Array<InteractionCallbacks>();

	public void addHero(ICSingleCollisionCallbacks hero) {
		// The identity check keeps a hero from being listed, and so tested, twice.
		if (!heroes.contains(hero, true))
			heroes.add(hero);
	}

	public void removeHero(ICSingleCollisionCallbacks hero) {
		heroes.removeValue(hero, true);
	}

	/**
	 * Drops cb as a subscriber and as a hero.
	 */
	@Override
	public void unSubscribe(InteractionCallbacks cb) {
		super.unSubscribe(cb);
		heroes.removeValue(cb, true);
	}

	public Array<InteractionCallbacks> getElements() {
		// The live list, not a copy.
		return subscribers;
	}

	@Override
	public void step(long stepTime) {
		heroesSnapshot.clear();
		heroesSnapshot.addAll(heroes);
		subscribersSnapshot.clear();
		subscribersSnapshot.addAll(subscribers);
		for (int h = 0; h < heroesSnapshot.size; h++) {
			ICSingleCollisionCallbacks hero = (ICSingleCollisionCallbacks) heroesSnapshot.get(h);
			for (int s = 0; s < subscribersSnapshot.size; s++) {
				ICSingleCollisionCallbacks subscriber = (ICSingleCollisionCallbacks) subscribersSnapshot.get(s);
				// Checked before the overlap and again for each hero, since a collision earlier in
				// this pass may set it.
				if (subscriber.isCollided())
					continue;
				Rectangle heroRect = ((ElementBase) hero).getBoundingRectangle();
				if (!heroRect.overlaps(((ElementBase) subscriber).getBoundingRectangle()))
					continue;
				// Skip pairs whose hero or subscriber left earlier in this pass, so that, e.g., a
				// pickup is not taken twice.
				if (!heroes.contains(hero, true) || !subscribers.contains(subscriber, true))
					continue;
				// Subscriber first, then hero, for each overlapping pair.
				subscriber.onCollision(hero);
				hero.onCollision(subscriber);
			}
		}
		// Cleared so the copies hold no elements between steps.
		heroesSnapshot.clear();
		subscribersSnapshot.clear();
	}
}
