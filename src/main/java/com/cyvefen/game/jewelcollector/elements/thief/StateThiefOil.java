/*
 * Places an oil splat on a guard. init loads the throw frames, enlarges the thief to the dig size
 * and sets the stage input processor looking for a target location. Each step, once
 * lookingForLocation has been cleared, the chosen point is checked for a guard. If there is none,
 * the search is armed again. Otherwise a splat centred on the point is added, the thief returns to
 * walking and the oil button is reactivated. An OIL input during the search returns to walking,
 * and finishState restores the normal player size.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class StateThiefOil extends StateThiefBase{

	public boolean hitActive = true;
	AniLoop aniJump;
	static private boolean image_flipped = false;

	public StateThiefOil(Thief element) {
		super(element);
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

		// Nothing happens while the flag is true; init and a missed target both set it true, so
		// this branch runs only after something else has cleared it.
		if(!((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation){
			target = ((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.targetLocation;
			guard = ((StageGameView)GlobalVars.ge.getCurrentStage()).containGuard(target);
			// On a hit, the splat's corner is offset by half the splat size so the splat is
			// centred on the target point.
			if(guard == null){
				Helper.printDebug("NO GUARD FOUND", 3);
				((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = true;
			}
			else{
				((StageGameView)GlobalVars.ge.getCurrentStage()).addOilSplit(target.x-Constants.oil_split_width/2.0f, target.y-Constants.oil_split_height/2.0f, Constants.layer_blocks, false);
				Helper.printDebug("Adding oil split", 3);
				thief.switchState(thief.stateThiefWalk, this);
				((StageGameView)GlobalVars.ge.getCurrentStage()).oilButton.reActivate();
			}
		}
	}

	TextureRegion[] images;
	private void loadAssets() {
		String folder = "";
		int from = 0, to = 0;
		// Frames are created only for the oil item, so init's use of images[0] requires
		// selectedHitItem to be oil.
		if(thief.selectedHitItem == Thief.EnumHitItem.oil){
			folder = AssetConstants.folder_oil_throw;
			from = 1;
			to = 8;
			images = new TextureRegion[8];
		}
		AssetPack pack = new AssetPack();
		Helper.loadAssetsFromFolder(folder, from, to, pack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(pack);
		Helper.initAssetsFromFolder(folder, from, to, images);
	}

	private void setFlipSetting(){
	}
	
	@Override
	public void init() {
		Helper.printDebug("State oil init", 8);
		hitActive = true;
		loadAssets();
		setFlipSetting(); 
		element.setImage(images[0]);
		// Enlarges the thief for the throw pose; finishState undoes this when the state is left.
		element.setSize(Constants.player_dig_width, Constants.player_dig_height);
		Helper.printDebug("Set image");
		((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = true;
	}

	
	
	@Override
	public void handleInput(Thief.enumThiefInputs inp) {
		super.handleInput(inp);
		// Clears the flag before leaving, so the stage input processor is no longer waiting for a
		// location.
		if(inp == Thief.enumThiefInputs.OIL){
			((StageGameView)GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = false;
			thief.switchState(thief.stateThiefWalk, this);
		}
	}
	
	@Override
	public void finishState() {
		element.setSize(Constants.player_width, Constants.player_height);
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
	
}
