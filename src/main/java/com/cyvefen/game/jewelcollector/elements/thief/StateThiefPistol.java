/*
 * Shoots a guard at a chosen point. init loads four pistol frames and sets the stage input
 * processor looking for a target location. Each step after the flag clears, the point is checked
 * for a guard; a miss arms the search again. A hit turns the thief toward the target through the
 * shared Thief.flippedToRight, deals 10000 damage with the PISTOL cause, returns to walking and
 * reactivates the pistol button. A PISTOL input during the search clears the flag and returns to
 * walking.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

/**
 * All types of guards comes here to get killed
 *
 */
public class StateThiefPistol extends StateThiefBase{
	
	public boolean hitActive = true;
	AniLoop aniAct;
	static private boolean image_flipped = false;
	public StateThiefPistol(Thief element) {
		super(element);
		// image_flipped is static, so each new instance resets it for all instances.
		image_flipped = false;
	}
	Point target;
	Guard guard;
	private void hit(){
	}
	

	@Override
	public void step(long stepTime) {
		super.step(stepTime);
		if(hitActive)
			hit();

		// Acts only once the flag set in init has been cleared; a miss sets it again and the state
		// keeps waiting.
		if(!((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation){
			target = ((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.targetLocation;
			guard = ((StageGameView)GlobalVars.ge.getCurrentStage()).containGuard(target);
			if(guard == null){
				Helper.printDebug("NO GUARD FOUND", 3);
				((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = true;
			}
			else{
				// A target left of the thief's x faces it left; any other target, even one at the
				// same x, faces it right.
				if(target.x < thief.getX())
					Thief.flippedToRight = false;
				else
					Thief.flippedToRight = true;
				setFlipSetting();
				
				// 10000 damage is applied in a single shot, with PISTOL passed as the cause of
				// death.
				guard.doDamage(10000f, Guard.enumDie.PISTOL);
				thief.switchState(thief.stateThiefWalk, this);
				((StageGameView)GlobalVars.ge.getCurrentStage()).pistolButton.reActivate();
			}
		}
	}

	TextureRegion[] images;
	private void loadAssets() {
		String folder = "";
		int from = 0, to = 0;
		
			folder = AssetConstants.folder_thief_pistol;
			from = 1;
			to = 4;
			images = new TextureRegion[4];
		
		AssetPack pack = new AssetPack();
		Helper.loadAssetsFromFolder(folder, from, to, pack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(pack);
		Helper.initAssetsFromFolder(folder, from, to, images);
	}

	private void setFlipSetting(){
	}
	
	@Override
	public void init() {
		Helper.printDebug("State pistol init", 1);
		hitActive = true;
		loadAssets();
		setFlipSetting(); 
		// loadAssets must run first, since it creates the four-frame array read here.
		element.setImage(images[0]);
		((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = true;
	}

	
	
	@Override
	public void handleInput(Thief.enumThiefInputs inp) {
		super.handleInput(inp);
		if(inp == Thief.enumThiefInputs.PISTOL){
			((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = false;
			thief.switchState(thief.stateThiefWalk, this);
		}
		
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		super.onCollision(collider);
	}
	
	@Override
	public void finishState() {
	}
	public void startHitting(){
		hitActive = true;
	}
	public void endHitting(){
		hitActive = false;
	}
	
	
}
