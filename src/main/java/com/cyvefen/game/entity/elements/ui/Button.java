/*
 * Gives a touch element press feedback. A hit in onTouchDown marks it shrunk and plays one click
 * sound. Each render then tints it and shrinks it about its centre until the held size passes
 * minShrink. onTouchUp plays a second click, restores the full size and calls onEvent. The shrunk
 * flag and shrinkPercentage are shared by these three methods, so the size only comes back after a
 * press is followed by a release. With shallShrink false, only the tint and sounds remain.
 */
package com.cyvefen.game.entity.elements.ui;

import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.interactions.inputs.InteractionTouchCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

public class Button extends ElementBase implements InteractionTouchCallbacks {

	/**
	 * Fraction of the size removed on each shrinking frame.
	 */
	float delShrink = 0.05f;
	protected boolean shallShrink = true;

	public Button(float x, float y, float width, float height, int zIndex) {
		super(x, y, width, height, zIndex);
	}

	public Button(float x, float y, float width, float height, int zIndex, String imagePath) {
		super(x, y, width, height, zIndex);
		this.imagePath = imagePath;
	}

	boolean shrunk = false;
	float shrinkPercentage = 1;
	float minShrink = 0.9f;

	@Override
	public void render() {
		if (shrunk) {
			// Blue-grey tint while pressed; it is reset to white after drawing so later sprites in
			// the batch are not tinted.
			GlobalVars.ge.getScreen().getBatch().setColor(0.8f, 0.8f, 0.9f, 1);
		}
		// Each frame scales by 0.95 about the centre until shrinkPercentage, the size now held,
		// passes minShrink: 1 → 0.95 → 0.9025 → 0.857.
		if (shrunk && shallShrink && shrinkPercentage > minShrink) {
			shrink(1 - delShrink);
			shrinkPercentage *= 1 - delShrink;
		}
		super.render();
		if (shrunk) {
			GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 1);
		}
	}

	protected String imagePath;

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(imagePath);
	}

	@Override
	public void init() {
		if (imagePath != null)
			image = Helper.getImageFromAssets(imagePath);
		Helper.printDebug("ImagePath: " + imagePath);
	}

	@Override
	public void step(long stepTime) {
	}

	@Override
	public void onEvent(Point hitPoint) {

	}

	/**
	 * Edges count as hits; top is compared with >= and bottom with <=, so y grows upward.
	 */
	protected boolean checkHit(Point p) {
		return this.getLeft() <= p.x && this.getRight() >= p.x && this.getTop() >= p.y && this.getBottom() <= p.y;
	}

	@Override
	public void onTouchDown(Point hitPoint) {
		if (checkHit(hitPoint)) {
			// Starting again from 1 keeps the restore in onTouchUp matched to this press's
			// shrinking.
			shrinkPercentage = 1;
			shrunk = true;
			StartupInfo.sound_handler.playSound(SoundHandler.soundType.click1);
		}
	}

	public void shrink(float shrinkPercentage) {
		// Shifting by half the lost size keeps the centre fixed: width 100 at 0.95 moves x by 2.5
		// and leaves width 95.
		this.setX(x + (width * ((1 - shrinkPercentage) / 2)));
		this.setY(y + (height * ((1 - shrinkPercentage) / 2)));
		this.setSize(width * shrinkPercentage, height * shrinkPercentage);
	}

	@Override
	public void onTouchUp(Point hitPoint) {
		if (shrunk) {
			StartupInfo.sound_handler.playSound(SoundHandler.soundType.click2);
			shrunk = false;
			// The restore divides by the size held, however many frames the press lasted.
			if(shallShrink) {
				// After three frames the width is 85.74 at 0.857375; dividing gives 100, and x
				// moves back by 100 × 0.142625 / 2 ≈ 7.13.
				this.setX(x - width / shrinkPercentage * ((1 - shrinkPercentage) / 2));
				this.setY(y - height / shrinkPercentage * ((1 - shrinkPercentage) / 2));
				this.setSize(width / shrinkPercentage, height / shrinkPercentage);
			}
			// Fires for any release after a press on the button, even if the touch has moved off
			// it.
			this.onEvent(hitPoint);
		}
	}

}
