/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.entity.animations;

import com.cyvefen.ge.core.entity.elements.ElementBase;

public abstract class AnimationBase {

	protected ElementBase element;

	public AnimationBase(ElementBase element) {
		this.element = element;
	}

	public abstract void init();

	public abstract void step(long stepTime);

	public abstract void pause();

	public abstract void reset();

}
