/*
 * A climbable vertical rope drawn as a stack of copies of one sprite, where numberOfSegments
 * scales the height and top it reports. When the collision system reports a Thief touching the
 * central strip of the rope while walking or jumping, onCollision stops its fall, hands it to the
 * rope, clamps its vertical position and sets collided. step clears collided once the thief's
 * bounds no longer overlap the rope. init must run before render, because it creates the sprite
 * and fetches the shared batch.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefJump;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefWalk;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class Rope extends ElementBase implements ICSingleCollisionCallbacks {

	public boolean shallStandOnTop = false;
	public boolean drawRepetitive = false;
	public int numberOfSegments = 0;

	public String imagePath = AssetConstants.rope;
	Sprite sprite;
	SpriteBatch batch;
	public boolean collided = false;
	
	Rectangle thiefBounds;
	Rectangle ropeBounds;

	Thief thief;

	public Rope(float x, float y, float w, float h, int zindex, int numberOfSegments) {
		super(x, y, w, h, zindex);
		this.numberOfSegments = numberOfSegments;
	}
	
	@Override
	public float getTop() {
		// Here height is the stored height of one segment, so a rope at y=100 with 4 segments of
		// height 20 reports its top at 180.
		return y+numberOfSegments*height;
	}
	
	@Override
	public float getHeight() {
		return numberOfSegments*height;
	}

	@Override
	public void render() {
		// Repetitive mode spaces the segments by the segment height; the other mode offsets each
		// segment by the fixed Constants.ropeHeight instead.
		if (drawRepetitive) {
			for (int i = 0; i < numberOfSegments; i++) {
				sprite.setPosition(x * Constants.ratioX, y * Constants.ratioY + i * height * Constants.ratioY);
				sprite.draw(batch);
			}
		} else {
			for (int i = 0; i < numberOfSegments; i++) {
				sprite.setPosition(x * Constants.ratioX, y * Constants.ratioY + i * Constants.ropeHeight
						* Constants.ratioY);
				sprite.draw(batch);
			}
		}

	}

	@Override
	public void step(long stepTime) {
		super.step(stepTime);
		// The reset only happens once a thief has been recorded; this flag is what isCollided
		// reports back.
		if (collided && thief!=null && !thief.getBoundingRectangle().overlaps(this.getBoundingRectangle())) {
			collided = false;
		}
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(imagePath);
		sprite = new Sprite(image);
		sprite.setSize(width * Constants.ratioX, height * Constants.ratioY);
		batch = GlobalVars.ge.getScreen().getBatch();
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(imagePath);
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks obj) {
		if (obj instanceof Thief) {
			thief = (Thief) obj;
			thiefBounds = thief.getBoundingRectangle();

			// only the central sixth of the rope's width can be grabbed
			ropeBounds = getBoundingRectangle();
			// This centres a strip one sixth as wide as the rope: for width 60 the strip is 10
			// wide and starts (60-10)/2 = 25 in from the left edge.
			ropeBounds.x = ropeBounds.x + (ropeBounds.width - ropeBounds.width/6)/2;
			ropeBounds.width = ropeBounds.width/6;
			
			if (thiefBounds.overlaps(ropeBounds)
					&& ((thief.state instanceof StateThiefWalk) || thief.state instanceof StateThiefJump)) {

				thief.fall(false);
				thief.blockStanding(true);
				thief.switchToRope(this);
				// Unless the thief should stand on top, it is clamped so its top stays between 20
				// above the rope bottom and the rope top. For example, with a rope from 100 to 180
				// and a thief 40 tall whose top is at 200, the thief is moved to y=140.
				if (!shallStandOnTop) {
					if(thief.getTop() > getTop()){
						thief.setY(getTop() - thief.getHeight());	
					}
					if(thief.getTop() < getBottom()+20){
						thief.setY(getBottom()+20 - thief.getHeight());	
					}
				}
				collided = true;
			}
			
		}
	}

	@Override
	public boolean isCollided() {
		return collided;
	}

}
