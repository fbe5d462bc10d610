/*
 * Throws smoke at a guard chosen by location. init loads four throw frames, sets the dig-sized
 * body and puts the stage input processor into location-picking mode. Once lookingForLocation
 * turns false, the next step reads targetLocation and asks the stage for a guard there. A hit adds
 * a smoke split centred on the target, returns the thief to walking and reactivates the smoke
 * button; a miss re-enters picking mode. A SMOKE input clears picking mode and returns to walking.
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

public class StateThiefSmoke extends StateThiefBase
{
	Point target;
	Guard guard;
	/**
	 * init resets this to true, and while it is true each step calls hit(). startHitting and
	 * endHitting toggle it.
	 */
	public boolean hitActive = true;
	private static boolean image_flipped = false;
	
	AniLoop aniAct;
	
	TextureRegion[] images;
	
	private void hit()
	{
	}
	
	public StateThiefSmoke(Thief element)
	{
		super(element);
	}

	@Override
	public void step(long stepTime)
	{
		super.step(stepTime);
		if (hitActive)
			hit();
		
		//If not looking for location, check for a guard at the target
		if (!((StageGameView) GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation)
		{
			// The target is read only after picking ends, so it is the location last chosen.
			target = ((StageGameView) GlobalVars.ge.getCurrentStage()).jewelInputProcessor.targetLocation; 
			
			guard = ((StageGameView) GlobalVars.ge.getCurrentStage()).containGuard(target);
			
			if (guard != null) //Guard found
			{
				((StageGameView) GlobalVars.ge.getCurrentStage()).addSmokeSplit(target.x - Constants.oil_split_width/2,  target.y - Constants.oil_split_height/2, Constants.layer_blocks, false);
				Helper.printDebug("Adding oil split", 3);
				// Leaving the state here means the same target is not tested again.
				thief.switchState(thief.stateThiefWalk, this);
				((StageGameView) GlobalVars.ge.getCurrentStage()).smokeButton.reActivate();
			}
			else
			{
				((StageGameView) GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = true;
				Helper.printDebug("NO GUARD FOUND", 3);
			}
		}
	}
	
	private void loadAssets()
	{
		String folderPath = AssetConstants.folder_smoke_throw;
		int start = 1;
		int end = 4;
		// Sized from the frame range, here 4 - 1 + 1 = 4.
		images = new TextureRegion[end - start + 1];
		AssetPack ap = new AssetPack();
		Helper.loadAssetsFromFolder(folderPath, start, end, ap);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(ap);
		Helper.initAssetsFromFolder(folderPath, start, end,
				images);
	}
	
	private void setFlipSetting()
	{
	}
	
	@Override
	public void init()
	{
		Helper.printDebug("State smoke init", 1);
		
		//Load
		hitActive = true;
		loadAssets();
		setFlipSetting();
		
		// Shows the first throw frame. This must follow loadAssets, which creates the array.
		element.setImage(images[0]);
		element.setSize(Constants.player_dig_width, Constants.player_dig_height);
		
		Helper.printDebug("Set image");

		((StageGameView) GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation
		= true;
	}
	
	@Override
	public void handleInput(Thief.enumThiefInputs inp)
	{
		// The base handler runs first for every input, including SMOKE.
		super.handleInput(inp);
		
		if (inp == Thief.enumThiefInputs.SMOKE)
		{
			((StageGameView) GlobalVars.ge.getCurrentStage()).jewelInputProcessor.lookingForLocation = false;
			thief.switchState(thief.stateThiefWalk, this);
		}
	}
	
	@Override
	public void onCollision(ICSingleCollisionCallbacks collider)
	{
		super.onCollision(collider);
	}
	
	public void startHitting()
	{
		hitActive = true;		
	}
	
	public void endHitting()
	{
		hitActive = false;
	}
	
	@Override
	public void finishState()
	{
		// Undoes the dig-sized body set in init.
		element.setSize(Constants.player_width, Constants.player_height);
	}
}
