/*
 * Holds a bullet image that does not move in its own step. When onCollision is given a Guard, it
 * deals 10000 damage tagged with the Guard.enumDie weapon given at construction and posts itself
 * for destruction. Other colliders leave it in place, and it always reports not collided.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class Bullet extends ElementBase implements ICSingleCollisionCallbacks {

	boolean directionLeft;
	float dx;
	BlockStone b;
	/**
	 * Passed to doDamage as the guard's death mode.
	 */
	Guard.enumDie sourceWeapon;

	public Bullet(float x, float y, int zIndex, boolean directionLeft, Guard.enumDie sourceWeapon) {
		super(x, y, Constants.bulletWidth, Constants.bulletHeight, zIndex);
		dx = 3;
		this.directionLeft = directionLeft;
		this.sourceWeapon = sourceWeapon;
	}

	@Override
	public void step(long stepTime) {
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(AssetConstants.bullet);
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(AssetConstants.bullet);
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		// Only Guard colliders are handled, and only they remove the bullet.
		if (collider instanceof Guard) {
			((Guard) collider).doDamage(10000, sourceWeapon);
			GlobalVars.ge.getCurrentStage().postDestroyed(this);
		}
	}

	@Override
	public boolean isCollided() {
		return false;
	}

}
