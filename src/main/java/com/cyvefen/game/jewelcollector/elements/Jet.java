/*
 * A jetpack pickup. When a Thief's bounds overlap the centre sixth of its own bounds, it plays the
 * jewel sound, activates the stage's jet button and the thief's jetActive flag, and posts itself
 * for removal.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.math.Rectangle;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

public class Jet extends ElementBase implements ICSingleCollisionCallbacks {

	boolean collided = false;
	Rectangle thiefRect;
	Rectangle jetRect;

	public Jet(float x, float y, float width, float height, int zIndex) {
		super(x, y, width, height, zIndex);
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(AssetConstants.jetpack);

	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(AssetConstants.jetpack);
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		if (collider instanceof Thief) {
			thiefRect = ((Thief) collider).getBoundingRectangle();
			jetRect = getBoundingRectangle();

			// only the middle sixth of the jetpack counts for pickup
			jetRect.x = jetRect.x + (jetRect.width - jetRect.width / 6) / 2;
			// The shift above uses the full width before this shrink, so the strip stays centred.
			// A width of 60 moves x by 25 and leaves a width of 10.
			jetRect.width = jetRect.width / 6;

			// A thief touching only the outer edges leaves collided false and the jetpack in
			// place.
			if (thiefRect.overlaps(jetRect)) {
				collided = true;
				StartupInfo.sound_handler.playSound(SoundHandler.soundType.jewel, 1.0F);
				((StageGameView) GlobalVars.ge.getCurrentStage()).jetButton.active = true;
				((StageGameView) GlobalVars.ge.getCurrentStage()).thief.jetActive = true;
				GlobalVars.ge.getCurrentStage().postDestroyed(this);
			}

		}

	}

	@Override
	public boolean isCollided() {
		return collided;
	}

}
