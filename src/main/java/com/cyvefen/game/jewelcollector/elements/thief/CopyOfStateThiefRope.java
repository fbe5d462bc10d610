/*
 * Thief state for climbing along a Rope. UP or DOWN sets the direction and starts movement, and
 * NONE stops it. While active, each step moves the thief at most dy toward the rope's top or
 * bottom, clamped at the rope's end. init loads frame images for the selected hit item and resizes
 * the thief to rope dimensions; finishState restores the normal size. Every input goes to
 * StateThiefBase.handleInput first, so jumps, tools and potions can still switch state from here.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.elements.Rope;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class CopyOfStateThiefRope extends StateThiefBase {

	static private boolean image_flipped = false;
	public Rope rope;
	public boolean active = false;
	/**
	 * Maximum vertical distance moved per step.
	 */
	float dy = 3;
	AniLoop aniJump;
	TextureRegion[] images;

	boolean goUp = true;

	public CopyOfStateThiefRope(Thief element, Rope rope) {
		super(element);
		this.rope = rope;
	}

	private void act() {

		if(active){
			
			if(goUp){
			
			if(thief.getTop()<rope.getTop()){
				// Clamped so the top stops exactly at the rope top: with dy 3 and a gap of 2, the
				// thief moves 2, not 3.
				thief.translate(0, Math.min(dy, rope.getTop()-thief.getTop()), 0);
			}
			}
			
			else{
				goUp=false;
				
				if(thief.getTop()>rope.getBottom()){
					// Same clamp downward against the rope bottom: a gap of 10 moves 3, a gap of 1
					// moves 1, and then the guard stops further movement.
					thief.translate(0, -Math.min(dy, thief.getTop()-rope.getBottom()), 0);
					
				}
			}
			
		}
		
	}

	@Override
	public void step(long stepTime) {
		super.step(stepTime);

		if (active) {

			act();

		}

	}

	private void loadAssets() {

		// animation images path
		String folderPath = "";
		// Both stay 0 and folderPath stays empty unless the selected hit item is oil.
		int s = 0, e = 0;

		if (thief.selectedHitItem == Thief.EnumHitItem.oil) {
			folderPath = AssetConstants.folder_oil_throw;
			s = 1;
			e = 1;
			images = new TextureRegion[e];
		}

		AssetPack assetPack = new AssetPack();

		Helper.loadAssetsFromFolder(folderPath, s, e, assetPack);
		// Blocking load, so the textures exist before initAssetsFromFolder fills images.
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		Helper.initAssetsFromFolder(folderPath, s, e, images);

	}

	private void setFlipSetting() {

	}

	@Override
	public void init() {

		Helper.printDebug("State init: " + this.getClass().getSimpleName(), 1);

		loadAssets();

		setFlipSetting();

		// Relies on loadAssets having filled images just above.
		element.setImage(images[0]);
		element.setSize(Constants.player_rope_width, Constants.player_rope_height);

	}

	@Override
	public void handleInput(Thief.enumThiefInputs inp) {
		// The base class runs first, so an input it acts on may already have switched state before
		// the rope handling below.
		super.handleInput(inp);
		if (inp == Thief.enumThiefInputs.UP) {
			goUp=true;
			startAct();
		}

		
		else if (inp == Thief.enumThiefInputs.DOWN) {
			goUp=false;
			startAct();
		}
		
		
		else if (inp == Thief.enumThiefInputs.NONE) {
			// Releasing the input stops movement and also resets the rope's collided flag.
			endAct();
			rope.collided=false;
		}

	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		super.onCollision(collider);
	}

	public void startAct() {

		this.active = true;
	}

	public void endAct() {

		this.active = false;

	}

	@Override
	public void finishState() {
		// Undoes the rope size set in init when the thief leaves this state.
		element.setSize(Constants.player_width, Constants.player_height);
	}

}
