/*
 * A lava tile that starts sinking a Thief once it touches it, lowering that thief by one unit per
 * step. When the thief's top comes within 5 units of the lava's top, it fades the thief, calls
 * fall(false) and ends the game through the stage's gameOver(false). reset clears the stored thief
 * and the sinking state.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class LavaBlock extends ElementBase implements ICSingleCollisionCallbacks {

	Thief thief;
	boolean collided = false;

	boolean sinkThief = false;

	String imagePath;

	public LavaBlock(float x, float y, float width, float height, int zIndex, String imagePath) {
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
	public void step(long stepTime) {
		// if collided with thief, then make thief sink
		if (sinkThief && thief != null) { // thief != null is just a safety

			Helper.printDebug("Lava block sinking thief", 3);
			// y grows upward, so subtracting moves the thief down into the lava.
			thief.setY(thief.getY() - 1.0F);

			// when thief completely sunk ==> game over
			if (thief.getTop() - 5F < this.getTop()) {
				// Example: with the lava top at 100 and the thief top at 140, this is reached
				// after 36 steps, at thief top 104.
				thief.setAlpha(0.3F);
				thief.fall(false);
				// Cleared before gameOver, so this branch runs only once per contact.
				sinkThief = false;
				((StageGameView) GlobalVars.ge.getCurrentStage()).gameOver(false);
			}
		}
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		// if thief collided save reference for later use and start sinking
		if (collider instanceof Thief) {
			thief = (Thief) collider;
			sinkThief = true;
			collided = true;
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
