/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.renderer;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The rotating forms get width and height swapped and the angle plus 90 from their callers, so
 * they draw the texture turned a quarter clockwise inside the rectangle.
 */
public class Renderer {

	private final SpriteBatch batch;

	public Renderer(SpriteBatch batch) {
		this.batch = batch;
	}

	public void render(TextureRegion region, float x, float y, float width, float height) {
		batch.draw(region, x, y, width, height);
	}

	public void render(TextureRegion region, float x, float y, float width, float height, float rotation) {
		batch.draw(region, x, y, 0, 0, width, height, 1, 1, rotation, true);
	}

	public void render(TextureRegion region, float x, float y, float width, float height, float originX,
			float originY, float rotation, float scaleX, float scaleY) {
		batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation, true);
	}

}
