/*
 * An area of water drawn from the background image at 60 percent alpha. When a Thief collides and
 * its vertical midpoint is below the region's top, the region registers itself on the thief as
 * waterRegion. If that thief also has a snorkel, it is switched to the snorkeling state. The
 * region does nothing per step and never reports itself as collided.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class WaterRegion extends ElementBase implements ICSingleCollisionCallbacks {

	public WaterRegion(float x, float y, float width, float height, int zIndex) {
		super(x, y, width, height, zIndex);
	}

	@Override
	public void render() {
		
		GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 0.6f);
		super.render();
		GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 1f);
		
	}

	@Override
	public void step(long stepTime) {
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks obj) {
		if(obj instanceof Thief){
			thief = (Thief)obj;
			// getTop minus half the height gives the thief's vertical centre; for example, a thief
			// with top 150 and height 40 counts as inside a region whose top is above 130.
			if(thief.getTop() - thief.getHeight()/2 < this.getTop()){
				thief.waterRegion = this;
				if(thief.hasSnorkel)
					thief.switchState(thief.stateThiefSnorking, this);
			}
		}
	}

	Thief thief;
	@Override
	public boolean isCollided() {
		return false;
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(AssetConstants.background);
	}

	@Override
	public void getAssets(AssetPack assetPack) {
	}

}
