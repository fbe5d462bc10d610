/*
 * A pickup item. On any reported collision it plays the item sound, removes itself from the stage,
 * unsubscribes from the stage's single-collision dispatcher and adds the snorkel image to the
 * stage's container. Only a Thief gets hasSnorkel set, and WaterBlock and WaterRegion read that
 * flag to choose between sinking the thief and letting it snorkel.
 */
package com.cyvefen.game.jewelcollector.elements;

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

public class Snorkel extends ElementBase implements ICSingleCollisionCallbacks {

	public Snorkel(float x, float y, float width, float height, int zIndex) {
		super(x, y, width, height, zIndex);

	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks ob) {
		if (ob instanceof Thief) {
			((Thief) ob).hasSnorkel = true;
		}
		// These steps run for every colliding object, not only a Thief, and they cast the current
		// stage to StageGameView, so a snorkel must belong to that kind of stage.
		StartupInfo.sound_handler.playSound(SoundHandler.soundType.item);
		GlobalVars.ge.getCurrentStage().postDestroyed(this);
		((StageGameView) GlobalVars.ge.getCurrentStage()).iSingleCollision.unSubscribe(this);
		((StageGameView) GlobalVars.ge.getCurrentStage()).addToContainer(AssetConstants.snorkel);
	}

	@Override
	public boolean isCollided() {
		return false;
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(AssetConstants.snorkel);
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(AssetConstants.snorkel);
	}

}
