package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.elements.BlockStone;
import com.cyvefen.game.jewelcollector.elements.DiggingBlock;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

public class StateThiefDigging extends StateThiefBase {

	static private boolean image_flipped = false;

	/**
	 * Must be set before the state is entered, because init reads its position; step does nothing
	 * while it is null.
	 */
	public DiggingBlock block;

	String folderPath;
	TextureRegion[] images;

	public boolean dig_active = true;
	boolean diggingDown = false;
	boolean getDown = false;
	boolean lookingForLocation = false;
	
	Point target;
	DiggingBlock d;	

	public StateThiefDigging(Thief element) {
		super(element);
		image_flipped = false;
	}

	private void goDown() {
		
		
			// Assumes standingOn is a DiggingBlock with a non-null bottomDB; dig checks both
			// first.
			if (thief.getY() > ((DiggingBlock) thief.standingOn).bottomDB.getTop()) {
				thief.setY(thief.getY() - 3);
			}
			else{
				thief.standingOn = ((DiggingBlock) thief.standingOn).bottomDB;
			}
		
	}

	private void dig()
	{
		if (dig_active && diggingDown && (thief.standingOn instanceof DiggingBlock) ){

			thief.setLocation(thief.standingOn.getLocation().x, thief.getY()); 
			
			if(((DiggingBlock) thief.standingOn).dig_finished == false){
				((DiggingBlock) thief.standingOn).dig(thief);
			}
			
			
			if(((DiggingBlock) thief.standingOn).dig_finished){//finished digging ,now go down
				
				if(((DiggingBlock) thief.standingOn).bottomDB!= null){
					goDown();
				}
				else{
					thief.fall(true);
				}
			}
				
		}
	}
	
	@Override
	public void step(long stepTime) {
		// Each tick runs the base step and then calls block.dig(thief) while dig_active.
		if (block != null) {
			Helper.printDebug("State Digging stepping", 11);
			super.step(stepTime);
			if (dig_active) {

				block.dig(thief);

			}
		}
	}

	@Override
	public void init() {
		diggingDown = false;
		Helper.printDebug("State Digging init", 11);
		// Comparing block top with thief bottom picks the mode. A block whose top is less than the
		// thief's bottom is dug downward. Otherwise the thief faces the block: a block left
		// smaller than the thief left means facing left.
		if (block.getTop() < thief.getBottom()) {
			initDig(true);

		} else if (block.getLeft() < thief.getLeft()) {
			initDig(false);
			Thief.flippedToRight = false;
		} else {
			initDig(false);
			Thief.flippedToRight = true;
		}
	}

	void initDig(boolean down) {

		// Reset here, so a state left through endDigging is active again when re-entered.
		dig_active = true;
		int s, e;

		// Downward digging uses the dig_down folder with e = 4 and sideways uses the dig folder
		// with e = 6; images is sized e to receive those frames.
		if (down) {
			diggingDown = true;
			folderPath = AssetConstants.folder_dig_down;
			s = 1;
			e = 4;
			images = new TextureRegion[e];
		} else {
			diggingDown = false;
			folderPath = AssetConstants.folder_dig;
			s = 1;
			e = 6;
			images = new TextureRegion[e];
		}

		AssetPack assetPack = new AssetPack();

		Helper.loadAssetsFromFolder(folderPath, s, e, assetPack);
		// Blocking load, so the frames exist before initAssetsFromFolder fills images.
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		Helper.initAssetsFromFolder(folderPath, s, e, images);

		element.setImage(images[0]);
		element.setSize(Constants.player_dig_width, Constants.player_dig_height);

		Helper.printDebug("Set image");

		// Rebuilt on every init, so the loop always uses the frames just loaded; 30 is its step
		// time.
		animation = new AniLoop(element, images, true);
		animation.init();

		((AniLoop) animation).setStepTime(30);

	}

	@Override
	public void handleInput(Thief.enumThiefInputs inp) {
		super.handleInput(inp);
		// The base only starts digging from StateThiefWalk, so DIG in this state stops digging
		// instead.
		if (inp == Thief.enumThiefInputs.DIG) {
			endDigging();
		}
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		super.onCollision(collider);
		// stood on surface
		Helper.printDebug("State Digging Collided with " + collider.getClass(), 11);
		// The base landing check skips StateThiefDigging, so this is how downward digging ends. It
		// happens when a plain BlockStone, not a DiggingBlock, has its top below the thief's
		// bottom plus 10.
		if (!(collider instanceof DiggingBlock) && (collider instanceof BlockStone)) {
			if (diggingDown && ((BlockStone) collider).getTop() < thief.getBottom() + 10) {
				endDigging();
			}
		}

	}

	public void startDigging() {

		this.dig_active = true;
		// Plays the dig sound each time digging is started through this method.
		StartupInfo.sound_handler.playSound(SoundHandler.soundType.dig);
	}

	public void endDigging() {

		this.dig_active = false;
		// The thief is set falling before switching, so the walk state lets it drop until
		// onCollision lands it.
		thief.fall(true);
		thief.switchState(thief.stateThiefWalk, this);
		Helper.printDebug("State Digging finished",12);
	}

	@Override
	public void finishState() {
		
		// Restores the normal thief size replaced by the dig size in initDig.
		element.setSize(Constants.player_width, Constants.player_height);
		
	}

}
