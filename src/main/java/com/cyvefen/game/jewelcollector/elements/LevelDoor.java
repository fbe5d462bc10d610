/*
 * A level exit door. A Thief holding the key enters it through enterLevelDoor once the upper-right
 * corner of the thief's bounds overlaps the door.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.math.Rectangle;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class LevelDoor extends ElementBase implements ICSingleCollisionCallbacks {

	Rectangle doorRect, thiefRect;

	public LevelDoor(float x, float y, float width, float height, int zIndex) {
		super(x, y, width, height, zIndex);
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(AssetConstants.door);
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(AssetConstants.door);

	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		// Without the key, the contact is ignored.
		if (collider instanceof Thief && ((Thief) collider).hasKey) {

			thiefRect = ((Thief) collider).getBoundingRectangle();
			doorRect = getBoundingRectangle();

			// only the upper right part of the thief counts for entering
			thiefRect.x = thiefRect.x + thiefRect.width * 0.8F;
			// Keeps the right fifth of the width: x 100 with width 50 becomes x 140 with width 10.
			thiefRect.width = thiefRect.width - thiefRect.width * 0.8F;

			thiefRect.y = thiefRect.y + thiefRect.height * 0.7F;
			// Keeps the top 30 percent of the height, since y grows upward.
			thiefRect.height = thiefRect.height - thiefRect.height * 0.7F;

			if (doorRect.overlaps(thiefRect)) {
				((Thief) collider).enterLevelDoor();
			}

		}

	}

	/**
	 * Reports no collision state, whatever touches it.
	 */
	@Override
	public boolean isCollided() {

		return false;
	}

}
