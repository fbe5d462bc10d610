/*
 * A rope that swings like a pendulum from a fixed top point, moving one degree per step between
 * plus and minus swingMaxDegrees and carrying an attached Thief. step updates rotateAngle and
 * passes it to the thief. render then walks down from topPoint along that angle one segment at a
 * time, drawing each segment and placing the thief at the position of the last one. init must run
 * first, since it sets the starting angle to 35 and fixes topPoint.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class SwingingRope extends ElementBase implements ICSingleCollisionCallbacks {

	public int numberOfSegments = 0;
	SpriteBatch batch;
	Sprite s;
	public Thief thief;

	Point p = new Point(0, 0);
	Point temp = new Point(0, 0);
	Point topPoint = new Point();

	private boolean swing = true;
	public float swingMaxDegrees = 45;
	private boolean swingRight = true;
	

	public SwingingRope(float x, float y, float w, float h, int zindex, int numberOfSegments) {
		super(x, y, w, h, zindex);
		this.numberOfSegments = numberOfSegments;
	}

	@Override
	public void render() {
		s.setRotation(rotateAngle);

		temp.setLocation(topPoint.x, topPoint.y);
		// Each pass moves one segment length (height) from the previous point in the direction
		// rotateAngle - 90. Because i counts down, i == 0 is the final segment drawn.
		for (int i = numberOfSegments - 1; i >= 0; i--) {
			temp.getPointAtDistance(temp, rotateAngle - 90, height, p);
			s.setPosition(p.x, p.y);
			temp.setLocation(p.x, p.y);
			s.draw(batch);
			if (i == 0 && thief != null) {
				thief.setLocation(p.x, p.y);
			}
		}
	}

	@Override
	public void step(long stepTime) {
		super.step(stepTime);
		
		if(swing){
			if(swingRight){
				// The two direction checks run one after the other in the same step. At 45 the
				// direction flips and the angle drops to 44 in that same step, whereas at -45 the
				// flip alone uses up the step.
				if(rotateAngle >= swingMaxDegrees){
					swingRight = false;
				}else{
					rotateAngle+=1;
				}
			}
			if(!swingRight){
				if(rotateAngle <= -swingMaxDegrees){
					swingRight = true;
				}else{
					rotateAngle-=1;
				}
			}
		}
		
		if(thief != null)
			thief.setRotateAngle(rotateAngle);
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(AssetConstants.rope);
		s = new Sprite(image);
		s.setSize(width, height);

		batch = GlobalVars.ge.getScreen().getBatch();
		
		rotateAngle = 35;
		// The pivot sits numberOfSegments * Constants.ropeHeight above y; for example, 5 segments
		// with a ropeHeight of 20 put it 100 above.
		topPoint.setLocation(x, y + numberOfSegments * Constants.ropeHeight);
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(AssetConstants.rope);
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks obj) {
	}

	@Override
	public boolean isCollided() {
		return false;
	}
	
	/**
	 * Attaching a thief resets the swing angle to 0; the next render then moves the thief to the
	 * end of the last segment.
	 */
	public void setThief(Thief thief){
		this.thief = thief;
		thief.setLocation(x, y);
		this.rotateAngle = 0;
	}

}
