/*
 * Draws the thief's health as a bar cut to the current health. The constructor adds a Background
 * with the empty-bar texture to the current stage at the same position and z index. render then
 * draws the full-bar texture on top, scaled by health over Constants.thief_health, so the empty
 * bar shows through the lost part. getAssets registers the full texture and init fetches it, and
 * both must run before render.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class HealthBar extends ElementBase {

	Thief thief;
	float ratio = 0;

	public HealthBar(float x, float y, float width, float height, int zIndex,
			Thief thief) {
		super(x, y, width, height, zIndex);

		// The empty bar is a separate element on the stage, so it is drawn by the stage and not by
		// this render.
		GlobalVars.ge.getCurrentStage().addElementZSorted(
				new Background(x, y, width, height, zIndex,
						AssetConstants.health_zero));

		this.thief = thief;
	}

	@Override
	public void render() {

		// Writes the clamp back into the thief, so the ratio below never falls under 0.
		if (thief.health < 0 ){
			thief.health = 0;
		}
		ratio = thief.health / Constants.thief_health;
		this.setWidth(1.0f);
		// Both the screen width and the source width use the ratio. At 0.5, half of
		// Constants.health_width (times ratioX) is drawn from half of the texture's pixel width,
		// so the bar is cropped rather than squashed.
		GlobalVars.ge.getScreen().getBatch()
				.draw(image.getTexture(), x * Constants.ratioX, y * Constants.ratioY, Constants.health_width* ratio * Constants.ratioX, height
						* Constants.ratioY, 0, 0, (int)(image.getRegionWidth()* ratio),
						image.getRegionHeight(), false, false);

	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(AssetConstants.health_full);

	}

	@Override
	public void getAssets(AssetPack assetPack) {

		assetPack.addTexture(AssetConstants.health_full);

	}

}
