/*
 * Runs the thief's sword state. On entry, `init` plays the sword sound, loads eight sword frames
 * with a blocking load, shows one frame, enlarges the sprite and raises it by 20. It then sets the
 * stage input processor's `lookingForLocation` flag so the player can pick a target. Each `step`,
 * once that flag is false, it asks the stage for a guard at `targetLocation`. If one is found, the
 * thief turns toward it, the guard takes the blow and control returns to the walk state. Otherwise
 * the state keeps waiting. `finishState` undoes the size and offset.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

public class StateThiefSword extends StateThiefBase {

	/**
	 * Starts true, but `init` clears it; only `startHitting` sets it again. While it is true, each
	 * step calls `hit`, which returns to walking once `aniLoop` reports finished.
	 */
	public boolean hitActive = true;
	private static boolean image_flipped = false;
	public StateThiefSword(Thief thief) {
		super(thief);
		image_flipped = false;
	}

	TextureRegion[] images;
	AniLoop aniLoop;
	
	private void hit(){
		if(hitActive){
			if(aniLoop.isFinished()){
				thief.blockStanding(false);
				thief.switchState(thief.stateThiefWalk, this);
			}
		}
	}
	
	Guard guard;
	Point target;
	@Override
	public void step(long stepTime) {
		super.step(stepTime);
		if(hitActive)
			hit();
		
		// A false flag means a location has been picked and is ready to be checked.
		if(!((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation){
			target = ((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.targetLocation;
			guard = ((StageGameView)GlobalVars.ge.getCurrentStage()).containGuard(target);
			if(guard!=null){
				// A target exactly level with the thief's x counts as being on the right.
				if(target.x < thief.getX())
					Thief.flippedToRight = false;
				else
					Thief.flippedToRight = true;
				setFlipSetting();
				// The damage of 10000 is passed along with the SWORD kind of death.
				guard.doDamage(10000f,Guard.enumDie.SWORD);
				thief.switchState(thief.stateThiefWalk, this);
				((StageGameView)GlobalVars.ge.getCurrentStage()).swordButton.reActivate();
			} else {
				((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = true;
				Helper.printDebug("NO GUARD FOUND", 3);
			}
		}
	}
	
	private void loadAssets(){
		String folder =  AssetConstants.folder_sword;
		int startIndex = 1;
		int lastIndex = 8;
		// Eight slots match the frame numbers 1 to 8 loaded from the folder.
		images = new TextureRegion[8];
		AssetPack assetPack = new AssetPack();
		Helper.loadAssetsFromFolder(folder, startIndex, lastIndex, assetPack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		Helper.initAssetsFromFolder(folder, startIndex, lastIndex, images);
	}
	
	private void setFlipSetting(){
	}
	
	@Override
	public void init(){
		StartupInfo.sound_handler.playSound(SoundHandler.soundType.pullSword);
		Helper.printDebug("State sword init", 1);
		hitActive = false;
		loadAssets();
		setFlipSetting();
		// A single fixed frame is shown; no animation is started here.
		element.setImage(images[4]);
		element.setSize(Constants.player_sword_width,Constants.player_sword_height);
		// This 20-unit lift is paired with the matching drop in `finishState`, so both must change
		// together.
		element.setLocation(element.getX(), element.getY() + 20);
		
		((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = true;
	}
	
	@Override
	public void handleInput(Thief.enumThiefInputs inp) {
		super.handleInput(inp);
		if(inp==Thief.enumThiefInputs.SWORD){
			((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = false;
			thief.switchState(thief.stateThiefWalk, this);
		}
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		super.onCollision(collider);
		
	}
	
	public void startHitting(){
		hitActive = true;
	}
	
	public void endHitting(){
		hitActive = false;
	}

	@Override
	public void finishState() {
		// Restores the normal player size and the position from before `init`.
		element.setSize(Constants.player_width, Constants.player_height);
		element.setLocation(element.getX(), element.getY() - 20);
	}

}
