/*
 * A short-lived smoke puff that plays a six-frame animation loop and a grenade sound on init, then
 * drifts downward 2 units per step. It removes itself from the stage once
 * Constants.oil_split_disappear_time milliseconds have passed since its first step. If the
 * collision system reports a BlockStone while the puff is falling, and that block's top is close
 * enough to the puff's bottom, the puff stops moving and settles just below that top.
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

public class SmokeSplit extends ElementBase implements ICSingleCollisionCallbacks{
	
	long appearTime = 0;
	AniLoop aniLoop;

	boolean falling = true;
	boolean shallMove = true;
	boolean directionLeft = true;
	
	float dx = 0, dy = 2f, step = 10f, currentStep = 0;
	
	BlockStone block;

	public SmokeSplit(float x, float y, int zindex, boolean directionLeft) {
		super(x, y, Constants.oil_split_width, Constants.oil_split_height, zindex);
		this.directionLeft = directionLeft;
	}

	@Override
	public void step(long stepTime) {
		// The timer starts on the first step, not at construction, so any delay before the first
		// step does not count toward the lifetime.
		if(appearTime == 0){
			appearTime = System.currentTimeMillis();
		}else{
			if(System.currentTimeMillis() - appearTime > Constants.oil_split_disappear_time){
				// Returning here skips the movement and the animation step for the frame in which
				// removal is posted.
				GlobalVars.ge.getCurrentStage().postDestroyed(this);
				return;
			}
		}
		
		if(shallMove){
			if(falling){
				y -= dy;
			}else{
				y += dy;	
			}
			currentStep++;
			if(currentStep > step){
				falling = true;
			}
			if(directionLeft)
				x -= dx;
			else
				x += dx;
		}
		
		aniLoop.step(stepTime);
	}


	/**
	 * init fills this array with frames 1 to 6 from the smoke folder, so its length must match
	 * that frame count.
	 */
	TextureRegion[] images = new TextureRegion[6];
	
	@Override
	public void init() {
		
		Helper.initAssetsFromFolder(AssetConstants.folder_smoke, 1, 6, images);
		
		aniLoop = new AniLoop(this, images, false);
		aniLoop.init();		
		
		currentStep  = 0;
		StartupInfo.sound_handler.playSound(SoundHandler.soundType.smokeGrenade);
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		Helper.loadAssetsFromFolder(AssetConstants.folder_smoke, 1, 6, assetPack);
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks obj) {
		Helper.printDebug("Smoke Collided : " + obj.getClass().getSimpleName());
		if(obj instanceof BlockStone && falling){
			block = (BlockStone)obj;
			// The block's top may be at most 5 above the puff's bottom. For example, with block
			// top 103 and puff bottom 100, 103 <= 105 holds, the puff stops, and its y becomes 96.
			if(block.getTop() <= getBottom()+5){
				shallMove= false;
				setY(block.getTop() - 7);
			}
		}
		
	}

	@Override
	public boolean isCollided() {
		return false;
	}

}
