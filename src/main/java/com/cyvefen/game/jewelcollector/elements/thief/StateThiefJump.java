/*
 * Moves the thief through a jump in two phases. Each step adds a vertical delta JUMP_DEL_Y, first
 * upward and then downward, plus a horizontal drift translateX, clamped to an 800 by 480 screen.
 * After MAX_JUMP_STEP + 1 upward steps the direction flips to down; nothing here ends the descent,
 * so only endJump or a state switch stops it. init calls startJump, which picks the drift from
 * jumpDirection or the stage's left and right flags. A head hit on a stone or digging block turns
 * the jump downward, and a lower corner overlapping a block stops the drift. JUMP_DEL_X,
 * JUMP_DEL_Y and MAX_JUMP_STEP are static, so every instance shares them.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.BlockStone;
import com.cyvefen.game.jewelcollector.elements.DiggingBlock;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class StateThiefJump extends StateThiefBase {
	/**
	 * Also the divisor for the per-step horizontal drift, so the drift covers one or two block
	 * widths over MAX_JUMP_STEP steps.
	 */
	public static int MAX_JUMP_STEP = 20;
	public static float JUMP_DEL_X = 0;
	public static float JUMP_DEL_Y = 0;
	int current_jump_step = 0;
	
	public boolean jump_active = true;
	public boolean jump_direction_up = true;
	TextureRegion[] images = new TextureRegion[8];
	static private boolean image_flipped = false;
	float translateX = 0;
	float dx, dy;
	boolean collided = false;
	public int jumpDirection = 0;
	Rectangle colliderBounds;
	Rectangle thiefBounds;
	/**
	 * Writes the static JUMP_DEL_X and image_flipped, so building a new instance resets them for
	 * all instances.
	 */
	public StateThiefJump(Thief element) {
		super(element);
		thief.setJumpMode(thief.jumpModeLong);
		JUMP_DEL_X = 0;
		translateX = 0;
		image_flipped = false;
	}
	
	private void jump(){
		if(jump_active)
		{
			// dx is reloaded from JUMP_DEL_X every step before checkInsideScreen may zero it, so
			// the edge clamp only applies to the current step.
			dx = JUMP_DEL_X;
			dy = JUMP_DEL_Y;
			
			checkInsideScreen();
			// The drift is applied apart from dx and is skipped once the thief's right edge
			// reaches 800 or its left edge reaches 0.
			if(translateX > 0){
				if(thief.getRight() >= 800){
					//can't move right
				}
				else{
					thief.translate(translateX, 0, 0);
				}
			}
			else if(translateX < 0)
			{
				if(thief.getLeft() <= 0){
					//can't move left
				}
				else{
					thief.translate(translateX, 0, 0);
				}
			}
			
			
			current_jump_step++;
			// Facing sets the sign of the horizontal delta, and the phase sets the sign of the
			// vertical delta.
			if(Thief.flippedToRight){
				if(jump_direction_up){
					thief.translate(dx, dy, 0);
				}
				else{
					thief.translate(dx, -dy , 0);
				}
			}
			else{
				if(jump_direction_up){
					thief.translate(-dx, dy, 0);
				}
				else{
					thief.translate(-dx, -dy , 0);
				}
			}
			// The counter is checked after the move. With MAX_JUMP_STEP = 20 the flip happens on
			// the 21st upward step, where 21 > 20. During the descent the counter keeps rising
			// with no effect.
			if(current_jump_step > MAX_JUMP_STEP){//reset
				if(jump_direction_up){
					jump_direction_up = false;
					current_jump_step = 0;
					
				}
			}
		}
	}
	
	/*
	 * Stops sideways movement at the screen edges and turns the jump down at the top.
	 */
	private boolean checkInsideScreen(){
		if(thief.getRight() >= 800 && Thief.flippedToRight){
			dx = 0;
		}
		// Reaching the top flips the phase without resetting current_jump_step; the descent
		// ignores the counter anyway.
		if(thief.getTop() >= 480 && jump_direction_up){
			jump_direction_up = false;
		}
		if(thief.getLeft() <= 0 && !Thief.flippedToRight){
			dx = 0;
		}
		return true;
	}
	
	@Override
	public void step(long stepTime) {
		super.step(stepTime);
		if(jump_active)
		{
			jump();
		}
	}

	@Override
	public void init() {
		Helper.printDebug("State Jump init");
		AssetPack pack = new AssetPack();
		Helper.loadAssetsFromFolder(AssetConstants.folder_jump, 1, 8, pack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(pack);
		// Loads the eight jump frames blocking on every init, before startJump and setImage use
		// images.
		Helper.initAssetsFromFolder(AssetConstants.folder_jump, 1, 8, images);
		thief.blockStanding(false);
		startJump();
		thief.setImage(images[0]);
	}
	/**
	 * Writes the static Thief.flippedToRight, so the facing chosen here carries over into the
	 * other states.
	 */
	public void setThiefFlip(boolean flip){
		try{
			Thief.flippedToRight = flip;
		thief.setImage(images[0]);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public void handleInput(Thief.enumThiefInputs inp) {
		if(inp == Thief.enumThiefInputs.LEFT){
			// For example, a block width of 40 in long mode gives 40 * 2 / 20 = 4, so the thief
			// moves 4 units left per step.
			translateX = -(Constants.block_width * (thief.jumpModeLong ? 2 : 1) / MAX_JUMP_STEP);
			setThiefFlip(false);
		}
		else if(inp == Thief.enumThiefInputs.RIGHT){
			translateX = (Constants.block_width * (thief.jumpModeLong ? 2 : 1) / MAX_JUMP_STEP);
			setThiefFlip(true);
		}
		Helper.printDebug("TransX: "+translateX);
	}
	Helper.enumCollisionSide side;
	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		super.onCollision(collider);
		if(collider instanceof BlockStone || collider instanceof DiggingBlock){
			side = Helper.getCollisionSide(thief.getBoundingRectangle(), ((ElementBase) collider).getBoundingRectangle());
			Helper.printDebug("Side Jump: "+ side, 12);
			if(side == Helper.enumCollisionSide.top){
				
				colliderBounds = ((ElementBase) collider).getBoundingRectangle();
				thiefBounds = thief.getBoundingRectangle();
				// Narrows the thief box to its middle third. With width 60, x moves right by (60 -
				// 20) / 2 = 20 and the width becomes 20, so only a centred head hit stops the
				// rise.
				thiefBounds.x +=(thiefBounds.width -  thiefBounds.width/3.0f)/2.0f;
				thiefBounds.width /=3.0f;
				if(colliderBounds.overlaps(thiefBounds) && jump_direction_up)
					jump_direction_up = false;
			}
			else if(side == Helper.enumCollisionSide.topleft || side == Helper.enumCollisionSide.topright){
				colliderBounds = ((ElementBase) collider).getBoundingRectangle();
				thiefBounds = thief.getBoundingRectangle();
				// Only digging blocks use the narrowed box at the top corners; stone blocks are
				// tested with the full box.
				if(collider instanceof DiggingBlock){
					thiefBounds.x +=(thiefBounds.width -  thiefBounds.width/3.0f)/2.0f;
					thiefBounds.width /=3.0f;
				}
				if(colliderBounds.overlaps(thiefBounds)){
					if(jump_direction_up)
						jump_direction_up = false;
					
					// A corner hit on a digging block also cancels all sideways motion; on stone
					// the drift continues.
					if(collider instanceof DiggingBlock){
						translateX =0;
						JUMP_DEL_X = 0;
					}
				}
			}
			
			else if(side == Helper.enumCollisionSide.bottomleft){
				
				colliderBounds = ((ElementBase) collider).getBoundingRectangle();
				thiefBounds = thief.getBoundingRectangle();
				if(colliderBounds.overlaps(thiefBounds)){
					// A lower-left overlap moves the thief 5 units right, out of the block, and
					// stops all drift.
					thief.translate(5, 0, 0);
					JUMP_DEL_X = 0;
					translateX = 0;
				}
			}
			
			else if(side == Helper.enumCollisionSide.bottomright){
				colliderBounds = ((ElementBase) collider).getBoundingRectangle();
				thiefBounds = thief.getBoundingRectangle();
				if(colliderBounds.overlaps(thiefBounds)){
					thief.translate(-5, 0, 0);
					JUMP_DEL_X = 0;
					translateX = 0;
				}
			}
		}
	}

	public void startJump(){
		current_jump_step = 0;
		jump_direction_up = true;
		jump_active = true;
		collided = false;
		// JUMP_DEL_X is zeroed on every jump, so sideways motion comes only from translateX unless
		// JUMP_DEL_X is set again.
		JUMP_DEL_X = 0;
		// jumpDirection 0 or the stage's left flag jumps left, 1 or the right flag jumps right; any
		// other value with neither flag jumps straight up.
		if(jumpDirection == 0 || ((StageGameView)GlobalVars.ge.getCurrentStage()).left){
			translateX = -(Constants.block_width * (thief.jumpModeLong ? 2 : 1) / MAX_JUMP_STEP);
			setThiefFlip(false);
		}
		else if(jumpDirection == 1 || ((StageGameView)GlobalVars.ge.getCurrentStage()).right){
			translateX = (Constants.block_width * (thief.jumpModeLong ? 2 : 1) / MAX_JUMP_STEP);
			setThiefFlip(true);
		}
		else{
			translateX = 0;
		}
	}
	/**
	 * Only stops the per-step movement; the thief stays in this state until switchState is called.
	 */
	public void endJump(){
		jump_active = false;
	}

	@Override
	public void finishState() {
		
	}
}
