/*
 * Runs the thief's walk state. Each `step` reads the stage's held `right`/`left` flags, sets the
 * shared `Thief.flippedToRight` facing and turns walking on. It then copies `thief.standingOn`
 * and, while walking, moves the thief by `WALK_DEL` in the facing direction and advances the walk
 * animation. After each move it checks the thief still overlaps what it stands on; if not, walking
 * stops and a fall starts. The screen box of 800 by 480 stops movement at the edges. Collisions
 * with a `DiggingBlock` or `BlockStone` push the thief back by the same `WALK_DEL`, cancelling
 * that step. Input events RIGHT/LEFT start walking, while DOWN, UP and NONE stop it.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.BlockStone;
import com.cyvefen.game.jewelcollector.elements.DiggingBlock;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class StateThiefWalk extends StateThiefBase {

	/**
	 * This is the flag that gates movement. It is cleared by `endWalk`, `finishState` and losing
	 * footing.
	 */
	public boolean walk_active = false;
	Rectangle thiefRect,standingRect, rectA, rectB;
	ElementBase standingOn = null;
	float stepSize = Constants.block_width/2;
	float currentStepping = 0;
	Helper.enumCollisionSide side;
	static boolean imageFlipped = false;
	AniLoop aniWalk;
	/**
	 * It is shared and public, and it is also the push-back distance, so a push-back undoes
	 * exactly one step of movement.
	 */
	public static float WALK_DEL = 2.5f;
	TextureRegion[] images = new TextureRegion[8];
	boolean walked = false;
	
	public StateThiefWalk(Thief thief) {
		super(thief);
		imageFlipped = false;
	}
	
	/**
	 * Call only with `standingOn` set; `walk` checks this first. The probe starts a third of the
	 * width in and keeps two-thirds. For a width of 60 it covers x+20 to x+60. It is lowered 5 so
	 * it reaches into the element below.
	 */
	private void checkStandingState() {
		thiefRect = thief.getBoundingRectangle();
		thiefRect.x += thiefRect.width / 3;
		thiefRect.width = thief.getWidth() - thief.getWidth() / 3;
		thiefRect.y -= 5;
		standingRect = standingOn.getBoundingRectangle();
		if(!thiefRect.overlaps(standingRect)){
			Helper.printDebug("Standing on does not overlap with thief",this.getClass());
			endWalk();
			thief.fall(true);
		}
	}
	
	private void walk(){
		if(standingOn!=null && walk_active){
			// When at an edge, this step does not move, but `walk_active` stays set.
			if(!checkInsideScreen()){
				Helper.printDebug("Screen out", 3);
			} else {
				if(Thief.flippedToRight)
					thief.translate(WALK_DEL, 0, 0);
				else
					thief.translate(-WALK_DEL, 0, 0);
				aniWalk.step(GlobalVars.ge.stepTime);
				checkInsideScreen();
				checkStandingState();
			}
		}
	}
	
	/**
	 * Side edges block only motion toward them, so the thief can still turn away. The top and
	 * bottom edges block both directions.
	 */
	private boolean checkInsideScreen(){
		if(Thief.flippedToRight && thief.getRight() >= 800f){
			return false;
		}
		if(thief.getTop() >= 480f){
			return false;
		}
		if(!Thief.flippedToRight && thief.getLeft() <= 0)
			return false;
		if(thief.getBottom() <= 0)
			return false;
		return true;
	}
	
	@Override
	public void step(long stepTime) {
		super.step(stepTime);
		
		// If both flags are set, right is checked first and wins.
		if(((StageGameView)GlobalVars.ge.getCurrentStage()).right){
			Thief.flippedToRight = true;
			startWalk();
		}
		else if(((StageGameView)GlobalVars.ge.getCurrentStage()).left){
			Thief.flippedToRight = false;
			startWalk();
		}
		// This is refreshed before `walk` so the footing check uses the current element.
		standingOn = thief.standingOn;
		if(walk_active)
			walk();
	}
	
	@Override
	public void init() {
		Helper.printDebug("init walk", 13);
		AssetPack assetPack = new AssetPack();
		Helper.loadAssetsFromFolder(AssetConstants.folder_walk, 1, 8, assetPack);
		
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		
		Helper.initAssetsFromFolder(AssetConstants.folder_walk, 1, 8, images);
		
		element.setImage(images[0]);
		element.setSize(Constants.player_width, Constants.player_height);
		thief.blockStanding = false;
		// The animation is built once and reused. Each later entry only moves it on by one frame.
		if(aniWalk == null){
			aniWalk = new AniLoop(element,images,true);
			aniWalk.init();
			aniWalk.setStepTime(60);
		} else {
			aniWalk.setCurrentIndex(aniWalk.getCurrentIndex()+1);
		}
		
		Helper.printDebug("\nLeft: " + ((StageGameView)GlobalVars.ge.getCurrentStage()).left, 4);
		Helper.printDebug("Right: " + ((StageGameView)GlobalVars.ge.getCurrentStage()).right, 4);
		// Repeats the held-key check from `step`, so a key held during the switch resumes walking
		// at once.
		if(((StageGameView)GlobalVars.ge.getCurrentStage()).right){
			Thief.flippedToRight = true;
			startWalk();
		}
		else if(((StageGameView)GlobalVars.ge.getCurrentStage()).left){
			Thief.flippedToRight = false;
			startWalk();
		}
	}

	@Override
	public void handleInput(Thief.enumThiefInputs inp) {
		super.handleInput(inp);
		if(inp==Thief.enumThiefInputs.RIGHT){
			Thief.flippedToRight = true;
			walked = true;
			startWalk();
		} else if(inp==Thief.enumThiefInputs.LEFT){
			Thief.flippedToRight = false;
			walked = true;
			startWalk();
		}else if(inp==Thief.enumThiefInputs.DOWN){
			endWalk();
		} else if(inp==Thief.enumThiefInputs.UP || inp==Thief.enumThiefInputs.NONE){
			endWalk();
		}
	}
	/**
	 * Pushes the thief back when it walks into a DiggingBlock or a BlockStone
	 *  
	 */
	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		super.onCollision(collider);
		if(collider instanceof DiggingBlock){
			side = Helper.getCollisionSide(thief.getBoundingRectangle(), ((ElementBase)collider).getBoundingRectangle());
			
			if(side==Helper.enumCollisionSide.bottomleft || side ==Helper.enumCollisionSide.bottomright){
				// `&&` binds tighter than `||`. The check is: (an unfinished `topDB` exists) or
				// (the block top is above the thief's feet).
				if(((DiggingBlock)collider).topDB != null && !((DiggingBlock)collider).topDB.dig_finished
						|| ((DiggingBlock)collider).getTop() > thief.getBottom()){
					rectB = ((DiggingBlock)collider).getBoundingRectangle();
					rectA = thief.getBoundingRectangle();
					// Keeps the block's middle third. For a width of 60, x shifts by (60-20)/2 =
					// 20 and the width becomes 20.
					rectB.x = rectB.x + (rectB.width - rectB.width / 3) / 2;
					rectB.width = rectB.width / 3;
					Helper.printDebug("Matched BOTTOM", 4);
					if(rectA.overlaps(rectB)){
						if(Thief.flippedToRight){
							thief.translate(-WALK_DEL, 0, 0);
							walked = false;
						} else {
							thief.translate(WALK_DEL, 0, 0);
							walked = false;
						}
						endWalk();
					}
				}
			} else if(side==Helper.enumCollisionSide.top || side==Helper.enumCollisionSide.topleft || side == Helper.enumCollisionSide.topright){
				// Uses the thief's middle third, shortened to 80% of its height.
				rectA = ((DiggingBlock)collider).getBoundingRectangle();
				rectB = thief.getBoundingRectangle();
				rectB.x = rectB.x + (rectB.width - rectB.width / 3) / 2;
				rectB.width = rectB.width / 3;
				rectB.height = rectB.height * (0.8f);
				Helper.printDebug("Matched TOP", 4);
				if(rectA.overlaps(rectB)){
					// Pushed back only when the block has a `topDB`; walking is not stopped here.
					if(((DiggingBlock)collider).topDB != null){
						if(Thief.flippedToRight){
							thief.translate(-WALK_DEL, 0, 0);
						} else {
							thief.translate(WALK_DEL, 0, 0);
						}
					}
				}
			}
		}
		
		if(collider instanceof BlockStone){
			side = Helper.getCollisionSide(thief.getBoundingRectangle(), ((ElementBase)collider).getBoundingRectangle());
			
			// A stone whose top is less than 10 above the thief's feet is ignored, so the thief
			// can walk over it.
			if(((BlockStone)collider).getTop() < (thief.getBottom() + 10))
			{
				return;
			}
			
			rectA = ((BlockStone)collider).getBoundingRectangle();
			rectB = thief.getBoundingRectangle();
			
			if(rectA.overlaps(rectB))
			{
				// Push back only when the stone lies ahead in the facing direction, so a stone
				// behind does not hold the thief.
				if(Thief.flippedToRight)
				{
					if(((BlockStone)collider).getLeft() > thief.getLeft())
						thief.translate(-WALK_DEL, 0, 0);
				}
				else
				{
					if(((BlockStone)collider).getLeft() < thief.getLeft())
						thief.translate(WALK_DEL, 0, 0);
				}
					
			}
		}
	}
	
	public void startWalk(){
		walk_active = true;
	}
	
	public void endWalk(){
		walk_active = false;
	}

	@Override
	public void finishState() {
		endWalk();
	}

}
