/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.renderer;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Screen {

	private final SpriteBatch batch;

	public Screen(SpriteBatch batch) {
		this.batch = batch;
	}

	public SpriteBatch getBatch() {
		return batch;
	}

}
