/*
 * Flies the thief freely while the jet state is active. Directional inputs set a fixed velocity of
 * 3 units per axis, and each step moves the thief by it. The flight ends once
 * Constants.jetDeActivationTime milliseconds have passed since init, or on a second JET input.
 * init loads the four jet frames blocking, starts a looping animation and turns off standing and
 * falling; endHitting turns falling back on, switches to the walk state and deactivates the
 * stage's jet button. Hitting a digging or stone block pushes the thief back along its velocity
 * and nudges it away from the block's side.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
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

public class StateThiefJetPack extends StateThiefBase{
	public boolean hitActive = true;
	static private boolean image_flipped = false;
	float dy = 0;
	float dx = 0;
	long startTime;
	public static float WALK_DEL = 3;

	public StateThiefJetPack(Thief element) {
		super(element);
	}
	/**
	 * When the flight time has run out, endHitting switches state, but the translate below still
	 * runs once more this step with the current dx and dy.
	 */
	private void hit(){
			if(hitActive){
				if(System.currentTimeMillis() - startTime > Constants.jetDeActivationTime){
					endHitting();
				}
				thief.translate(dx, dy, 0);
			}
		}

	@Override
	public void step(long stepTime) {
		super.step(stepTime);
		if(hitActive)
		hit();
	}

	AniLoop aniLoop;
	TextureRegion[] images;
	private void loadAssets() {
		String folder = AssetConstants.folder_jet;
		int from = 1, to = 4;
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
		// startTime must be set here, before any step, because hit measures the flight duration
		// from it.
		startTime = System.currentTimeMillis();
		Helper.printDebug("State Jet init", 1);
		hitActive = true;
		loadAssets();
		setFlipSetting();
		element.setImage(images[0]);
		aniLoop = new AniLoop(element, images, false);
		animation = aniLoop;
		animation.init();
		aniLoop.setStepTime(3);
		// Standing and falling stay off for the whole flight so no gravity acts; endHitting turns
		// both back on.
		thief.blockStanding(true);
		thief.fall(false);
	}

	
	@Override
	public void handleInput(Thief.enumThiefInputs inp) {
		if(inp == Thief.enumThiefInputs.JET){
			endHitting();
		}
		else if(inp == Thief.enumThiefInputs.LEFT){
			// dx and dy persist until changed, so RIGHT followed by UP moves the thief +3, +3
			// every step until a NONE input zeroes both.
			dx = -3;
		}
		else if(inp == Thief.enumThiefInputs.RIGHT){
			dx = 3;
		}
		else if(inp == Thief.enumThiefInputs.UP){
			dy = 3;
		}
		else if(inp == Thief.enumThiefInputs.DOWN){
			dy = -3;
		}
		else if(inp == Thief.enumThiefInputs.NONE){
			dx = 0;
			dy = 0;
		}
	}
	Helper.enumCollisionSide side;
	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		super.onCollision(collider);
		if(collider instanceof DiggingBlock || collider instanceof BlockStone){
			// Pushes the thief back by ten steps of its velocity, then stops it.
			Helper.printDebug("Dx: "+dx + "  dy: "+dy, 2);
			// With dx = 3 and dy = 0 this moves the thief 30 units left, out of the block it flew
			// into.
			thief.translate(-dx*10, -dy*10, 0);
			dy = 0;
			dx = 0;
			// The side is computed after the push back, so it describes the overlap that remains;
			// sides not handled below get only the push back.
			side = Helper.getCollisionSide(thief.getBoundingRectangle(), ((ElementBase) collider).getBoundingRectangle());
			if(side == Helper.enumCollisionSide.bottomleft)
				thief.translate(3, 3, 0);
			else if(side == Helper.enumCollisionSide.bottomright)
				thief.translate(-3, 3, 0);
			else if(side == Helper.enumCollisionSide.bottom)
				thief.translate(0, 3, 0);
			else if(side == Helper.enumCollisionSide.top)
				thief.translate(0, -3, 0);
			else if(side == Helper.enumCollisionSide.topright)
				thief.translate(-3, -3, 0);
			else if(side == Helper.enumCollisionSide.topleft)
				thief.translate(3, -3, 0);
		}
	}
	public void startHitting(){
		hitActive = true;
	}
	/**
	 * Standing and falling are restored before the state switch, so the walk state starts with
	 * gravity active.
	 */
	public void endHitting(){
		hitActive = false;
		thief.blockStanding(false);
		thief.fall(true);
		thief.switchState(thief.stateThiefWalk, this);
		((StageGameView)GlobalVars.ge.getCurrentStage()).jetButton.active = false;
	}
	
	@Override
	public void finishState() {}
	
}
