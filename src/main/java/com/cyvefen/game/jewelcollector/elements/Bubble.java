/*
 * Draws a faint bubble that moves by dx and dy each step, 0.5 upward by default. When it nears the
 * top of its WaterRegion, it sets its y level with the surface and posts itself for destruction.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class Bubble extends ElementBase {

	WaterRegion waterRegion;

	@Override
	public void render() {
		// 30% opacity, reset afterwards so later draws are opaque.
		GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 0.3f);
		super.render();
		GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 1);
	}

	@Override
	public void step(long stepTime) {
		super.step(stepTime);
		// Moves the fields directly after the base step; dx and dy are public, so callers can
		// change the drift.
		x += dx;
		y += dy;
		// With water top 500 and height 20 this fires once the top exceeds 475, and y becomes 480.
		if (this.getTop() > waterRegion.getTop() - this.height - 5) {
			setY(waterRegion.getTop() - this.height);
			GlobalVars.ge.getCurrentStage().postDestroyed(this);
		}
	}

	public Bubble(float x, float y, float width, float height, int zIndex, WaterRegion waterRegion) {
		super(x, y, width, height, zIndex);
		this.waterRegion = waterRegion;
		dx = 0;
		dy = 0.5f;
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(AssetConstants.bubble);
	}

	@Override
	public void getAssets(AssetPack assetPack) {

	}

	public float dx, dy;

}
