/*
 * A background block that takes part in single collisions but does nothing when hit and always
 * reports not collided; shallStand is a public flag this class never reads.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;

public class BlockStone extends Background implements ICSingleCollisionCallbacks {
	public boolean shallStand = true;

	public BlockStone(float x, float y, float width, float height, int zIndex, String imagepath) {
		super(x, y, width, height, zIndex, imagepath);
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {

	}

	@Override
	public boolean isCollided() {
		return false;
	}
}
