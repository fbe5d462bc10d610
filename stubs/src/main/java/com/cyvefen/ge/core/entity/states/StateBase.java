/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.entity.states;

import com.cyvefen.ge.core.entity.animations.AnimationBase;
import com.cyvefen.ge.core.entity.elements.ElementBase;

public abstract class StateBase {

	protected ElementBase element;
	protected AnimationBase animation;

	public StateBase(ElementBase element) {
		this.element = element;
	}

	public void init() {
	}

	public void step(long stepTime) {
		if (animation != null)
			animation.step(stepTime);
	}

}
