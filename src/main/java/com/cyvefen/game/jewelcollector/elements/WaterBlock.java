/*
 * Semi-transparent water that drowns a Thief without a snorkel. onCollision records such a thief
 * and starts sinking it. Each step then lowers the thief by one unit until its top is less than 5
 * above the block's top, at which point the thief is faded, its fall is stopped and the stage is
 * told the game is over. reset clears the recorded thief and both flags.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class WaterBlock extends ElementBase implements ICSingleCollisionCallbacks {

	Thief thief;
	boolean collided = false, sinkThief = false;
	String imagePath;

	@Override
	public void render() {

		// An alpha of 0.7 leaves what is behind the water visible; the batch colour is restored to
		// opaque white after drawing.
		GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 0.7f);
		super.render();
		GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 1f);

	}

	@Override
	public void step(long stepTime) {

		if (sinkThief && thief != null) {
			Helper.printDebug("Water block sinking thief", 3);
			thief.setY(thief.getY() - 1);
			// For example, with block top 100 and thief top 110, six steps bring the thief's top
			// to 104, and 104 - 5 < 100 ends the sinking.
			if (thief.getTop() - 5 < this.getTop()) {
				thief.setAlpha(0.3f);
				thief.fall(false);
				// sinkThief is cleared before the game-over call, so later steps do not repeat
				// this branch.
				sinkThief = false;
				((StageGameView) GlobalVars.ge.getCurrentStage()).gameOver(false);
			}

		}

	}

	public WaterBlock(float x, float y, float width, float height, int zIndex, String imagePath) {
		super(x, y, width, height, zIndex);
		this.imagePath = imagePath;
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(imagePath);
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(imagePath);
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks obj) {

		if (obj instanceof Thief) {
			thief = (Thief) obj;
			// A thief with a snorkel is recorded but never sunk, and collided is left unchanged.
			if (!thief.hasSnorkel) {
				sinkThief = true;
				collided = true;
			}
		}
	}

	@Override
	public boolean isCollided() {
		return collided;
	}

	public void reset() {
		collided = false;
		sinkThief = false;
		thief = null;
	}

}
