/*
 * An oil splash that plays its six frames, drops by dy per step and sticks to the first BlockStone
 * it lands on from above, playing a hit sound. It removes itself once
 * Constants.oil_split_disappear_time milliseconds have passed since its first step.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

public class OilSplit extends ElementBase implements ICSingleCollisionCallbacks {

	AniLoop aniLoop;

	long appearTime = 0; // first time this oil split appeared on the screen

	boolean falling = true;
	boolean shallMove = true;

	boolean directionLeft = true;

	float dx = 0;
	float dy = 2;
	/**
	 * The number of step calls after which falling is forced to true.
	 */
	float step = 10;
	float currentStep = 0;

	TextureRegion[] images = new TextureRegion[6];

	BlockStone stone;

	boolean collidedWithStone = false;
	
	public OilSplit(float x, float y, int zIndex, boolean directionLeft) {
		super(x, y, Constants.oil_split_width, Constants.oil_split_height, zIndex);
		this.directionLeft = directionLeft;
	}

	@Override
	public void step(long stepTime) {
		// apear time = when appeared first for current state of scene
		if (appearTime == 0) {
			appearTime = System.currentTimeMillis();
		} else if ((System.currentTimeMillis() - appearTime) > Constants.oil_split_disappear_time) {
			GlobalVars.ge.getCurrentStage().postDestroyed(this);
			return;
		}

		// move towards direction
		if (shallMove) {
			
			if (falling) {
				y = y - dy;
			} else {
				y = y + dy;
			}

			currentStep = currentStep + 1;
			// With step at 10, the eleventh call sets falling.
			if (currentStep > step) {
				falling = true;
			}
			
			if (directionLeft) {
				x = x - dx;
			} else {
				x = x + dx;
			}

		}

		// The animation keeps advancing after the splash has stopped moving.
		aniLoop.step(stepTime);
	}

	@Override
	public void init() {
		Helper.initAssetsFromFolder(AssetConstants.folder_oil_split, 1, 6, images);
		aniLoop = new AniLoop(this, images, false);

		aniLoop.init();

		currentStep = 0;
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		Helper.loadAssetsFromFolder(AssetConstants.folder_oil_split, 1, 6, assetPack);
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		Helper.printDebug("Smoke Collided : " + collider.getClass().getSimpleName());

		// if the oil touches the ground
		if (collider instanceof BlockStone) {

			// Only a falling splash reacts, and only on its first stone contact. Later stone
			// contacts are ignored even when the first one did not stop it.
			if (falling) {

				if (collidedWithStone == false) {
					collidedWithStone = true;
					StartupInfo.sound_handler.playSound(SoundHandler.soundType.oilHitFloor);
					stone = (BlockStone) collider;
					// Stops only when the stone's top is at most 5 above the splash's bottom.
					// Example: a bottom of 103 and a stone top of 100 stop it and set y to 93.
					if (stone.getTop() <= this.getBottom() + 5F) {
						shallMove = false;
						setY(stone.getTop() - 7F);
					}

				}

			}
		}

	}

	@Override
	public boolean isCollided() {
		return false;
	}

}
