/*
 * A collectible jewel with an eight-frame animation, whose score depends on its colour. On a Thief
 * contact while consumable, it plays the jewel sound, adds its score to the stage and switches to
 * a second animation over the same frames. step then posts it for removal once that animation
 * reports finished. setConsumable subscribes it to the stage's single-collision dispatcher.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

public class Jewel extends ElementBase implements ICSingleCollisionCallbacks, DiggingBlockConsumable {
	public enum EnumJewel {
		Green, Red, Blue, Purple, Yellow, Diamond
	}

	/**
	 * Fixed in the constructor by setScore and added to the stage total by consume.
	 */
	int score = 0;

	boolean consumable = true;
	/**
	 * Set by die. From then on, step removes the jewel as soon as the current animation is
	 * finished.
	 */
	boolean dead = false;

	EnumJewel jewelType = EnumJewel.Green;

	/**
	 * Filled with frames 1 to 8 from the colour's folder by init; die reuses the same frames.
	 */
	TextureRegion[] normal_images = new TextureRegion[8];

	AniLoop aniNormal;
	AniLoop aniDisappear;
	AniLoop animation;

	boolean collided = false;

	/**
	 * Reads the jewelType field, which the constructor sets just before calling this. The scores
	 * are Blue 5, Yellow 10, Red 20, Green 30, Purple 50 and Diamond 100.
	 */
	private void setScore(EnumJewel type) {
		if (jewelType == EnumJewel.Blue) {
			score = 5;
		} else if (jewelType == EnumJewel.Yellow) {
			score = 10;
		} else if (jewelType == EnumJewel.Red) {
			score = 20;
		} else if (jewelType == EnumJewel.Green) {
			score = 30;
		} else if (jewelType == EnumJewel.Purple) {
			score = 50;
		} else if (jewelType == EnumJewel.Diamond) {
			score = 100;
		}
	}

	@Override
	public void step(long stepTime) {
		animation.step(stepTime);
		// when dead then disappear after animation has finished
		if (dead && animation.isFinished()) {
			GlobalVars.ge.getCurrentStage().postDestroyed(this);
		}
	}

	/**
	 * Maps each of the six colours to its frame folder. getAssets and init both call it, so the
	 * registered frames and the loaded frames match.
	 */
	private String getImagePath(EnumJewel jewelType) {
		return jewelType == EnumJewel.Blue ? AssetConstants.folder_jewel_blue
				: jewelType == EnumJewel.Diamond ? AssetConstants.folder_jewel_diamond
						: jewelType == EnumJewel.Green ? AssetConstants.folder_jewel_green
								: jewelType == EnumJewel.Red ? AssetConstants.folder_jewel_red
										: jewelType == EnumJewel.Purple ? AssetConstants.folder_jewel_purple
												: jewelType == EnumJewel.Yellow ? AssetConstants.folder_jewel_yellow
														: "";
	}

	private String getDisImagePath(EnumJewel jewelType) {
		return jewelType == EnumJewel.Blue ? AssetConstants.folder_jewel_blue_dis
				: jewelType == EnumJewel.Diamond ? AssetConstants.folder_jewel_diamond_dis
						: jewelType == EnumJewel.Green ? AssetConstants.folder_jewel_green_dis
								: jewelType == EnumJewel.Red ? AssetConstants.folder_jewel_red_dis
										: jewelType == EnumJewel.Purple ? AssetConstants.folder_jewel_purple_dis
												: jewelType == EnumJewel.Yellow ? AssetConstants.folder_jewel_yellow_dis
														: "";
	}

	@Override
	public void init() {
		Helper.initAssetsFromFolder(getImagePath(jewelType), 1, 8, normal_images);
		aniNormal = new AniLoop(this, normal_images, true);
		aniNormal.init();
		animation = aniNormal;
	}

	public void die() {
		// Built over the normal frames with false where aniNormal gets true, and given step time
		// 1. Replacing animation makes step drive this one from now on.
		aniDisappear = new AniLoop(this, normal_images, false);
		aniDisappear.init();
		aniDisappear.setStepTime(1);
		animation = aniDisappear;
		dead = true;
		Helper.printDebug("JEwel Die", 6);
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		Helper.loadAssetsFromFolder(getImagePath(jewelType), 1, 8, assetPack);
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		if (collider instanceof Thief) {
			// A non-consumable jewel ignores the thief, so collided stays false.
			if (consumable) {
				Helper.printDebug("Jewel Collided with: " + collider.getClass().getSimpleName(), 5);
				collided = true;
				consume();
			}
		} else {
			Helper.printDebug("Jewel Collided with: " + collider.getClass().getSimpleName(), 0);
		}
	}

	@Override
	public boolean isCollided() {
		return collided;
	}

	/**
	 * Sets jewelType before setScore, which reads the field rather than its argument.
	 */
	public Jewel(float x, float y, float width, float height, int zIndex, EnumJewel jewelType) {
		super(x, y, width, height, zIndex);
		this.jewelType = jewelType;
		setScore(jewelType);
	}

	public void consume() {

		// Runs sound, then score, then die, so the score counts at contact rather than when the
		// jewel leaves the stage.
		StartupInfo.sound_handler.playSound(SoundHandler.soundType.jewel);
		((StageGameView) GlobalVars.ge.getCurrentStage()).updateScore(score);
		die();
	}

	@Override
	public void setConsumable(boolean consumable) {
		((StageGameView) GlobalVars.ge.getCurrentStage()).iSingleCollision.subscribe(this);
		this.consumable = consumable;
	}

}
