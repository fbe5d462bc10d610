/*
 * Defines a hostile element of one of six kinds that animates a looping set of frames, scrolls
 * horizontally and reacts when the thief collides with it. The constructor chooses the frame
 * folder and frame range, which getAssets queues and init loads into a looping animation before
 * sizing the element and setting its starting direction. step advances the animation, and render
 * draws the current frame, mirrored according to direction. On thief contact, alligators and
 * sharks drain the thief's health at once. Other kinds hurt the thief unless it comes down onto
 * their top, which calls die(); render then fades the enemy out and posts its destruction.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefJump;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.game.jewelcollector.interactions.IHorizontalScroller;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

public class Enemey extends ElementBase implements ICSingleCollisionCallbacks,IHorizontalScroller.ICHorizontalScroller{
	
	public EnumEnemeyType type;
	public static enum EnumEnemeyType{spider,crab,lobster,alliegator,snake,shark}
	float r=1,g=1,b=1,a=1;boolean flipped=false;
	
	float curAlpha=1;boolean dead=false;
	public Enemey(float x, float y, float width, float height, int zIndex,EnumEnemeyType type) {
		super(x, y, width, height, zIndex);
		this.type=type;
		// A lobster request is stored as a crab before setImageParams runs, so such an enemy uses
		// the crab frames, size and direction.
		if(type==EnumEnemeyType.lobster)
			{
			this.type=EnumEnemeyType.crab;
			}
		setImageParams(this.type);
		
	}
	public void setColor(float r,float g,float b,float a)
	{
		this.r=r;this.g=g;this.b=b;this.a=a;
	}

	@Override
	public void render() {
		// Spiders are mirrored while moving left and every other kind while moving right; the same
		// test after drawing flips the region back to its original orientation.
		if(type==EnumEnemeyType.spider)
		{
		if(directionLeft)
			this.image.flip(true, false);
		}
		else

			{
			if(!directionLeft)
			this.image.flip(true, false);
			}
		// When dead, curAlpha drops by 0.05 per render call, so starting from 1 it reaches about
		// zero after 20 frames; the alpha passed to the batch is clamped so it never goes
		// negative.
		if(dead)
		{
			curAlpha=curAlpha-0.05f;			GlobalVars.ge.getScreen().getBatch().setColor(r, g, b, curAlpha>=0?curAlpha:0);
		}
		else
		GlobalVars.ge.getScreen().getBatch().setColor(r, g, b, a);
		// Once the fade has finished, the enemy asks the stage to destroy it; this frame is still
		// drawn, fully transparent.
		if(curAlpha<=0)
		{
			GlobalVars.ge.getCurrentStage().postDestroyed(this);
		}
		// The call passes height and width in swapped order, anchors at x+width and adds 90 to the
		// rotation, the same call Guard uses.
		GlobalVars.ge.getRenderer().render(image, x+width, y, height, width, rotateAngle+90);
		// Resets the shared batch to opaque white so elements drawn afterwards do not inherit this
		// tint or fade.
		GlobalVars.ge.getScreen().getBatch().setColor(1,1,1,1);
		if(type==EnumEnemeyType.spider)
		{
		if(directionLeft)
			this.image.flip(true, false);
		}
		else 
			{
			if(!directionLeft)
			this.image.flip(true, false);
			}
	}
	AniLoop aniLoop;
	@Override
	public void step(long stepTime) {
		// aniLoop is only created in init, so init must run before the first step.
		super.step(stepTime);
			aniLoop.step(stepTime);
	}
	int start,end;
	String folderPath;
	TextureRegion images[];
	/**
	 * Sets the 1-based frame numbers start..end and an array holding exactly end-start+1 regions,
	 * plus the folder read by getAssets and init; it runs in the constructor so those fields are
	 * ready before either call.
	 */
	private void setImageParams(EnumEnemeyType type)
	{
		if(type==EnumEnemeyType.alliegator)
		{
			start=1;
			end=2;	
			images=new TextureRegion[2];
			folderPath=AssetConstants.folder_enemey_alliegator;
		}
		else if(type==EnumEnemeyType.crab)
		{
			start=1;
			end=4;	
			images=new TextureRegion[4];
			folderPath=AssetConstants.folder_enemey_crab;
		}
		else if(type==EnumEnemeyType.lobster)
		{
			start=1;
			end=4;	
			images=new TextureRegion[4];
			folderPath=AssetConstants.folder_enemey_lobster;
		}
		else if(type==EnumEnemeyType.spider)
		{
			start=1;
			end=4;	
			images=new TextureRegion[4];
			folderPath=AssetConstants.folder_enemey_spider;
		}
		else if(type==EnumEnemeyType.snake)
		{
			start=1;
			end=1;	
			images=new TextureRegion[1];
			folderPath=AssetConstants.folder_enemey_snake;
		}
		else if(type==EnumEnemeyType.shark)
		{
			start=1;
			end=12;	
			images=new TextureRegion[12];
			folderPath=AssetConstants.folder_enemey_shark;
		}
	}
	@Override
	public void init() {
		
		Helper.initAssetsFromFolder(folderPath, start, end, images);
		// The loop repeats indefinitely and advances one frame every 300 step-time units unless a
		// kind overrides it.
		aniLoop=new AniLoop(this, images, true);
		aniLoop.init();
		aniLoop.setStepTime(300);
		
		if(type==EnumEnemeyType.lobster)
		{
			this.setSize(50, 40);
		}
		else if(type==EnumEnemeyType.snake)
		{
			this.setSize(50, 32);
		}
		else if(type==EnumEnemeyType.crab)
		{
			this.setSize(35, 28);
		}
		else if(type==EnumEnemeyType.spider)
		{
			this.setSize(50, 50);
		}
		else if(type==EnumEnemeyType.shark)
		{
			// A shark is moved 25 units down, made 150 by 80 and animated at 80 per frame, so its
			// 12 frames cycle faster than other kinds.
			this.setY(getY()-25);
			this.setSize(150, 80);
			aniLoop.setStepTime(80);
		}
		else if(type==EnumEnemeyType.alliegator)
		{
			this.setSize(140, 60);
		}
		// Runs after sizing; setDirection can change the direction later.
		setInitDirection();
	}
	/**
	 * Spiders start with directionLeft false and every other kind starts with it true.
	 */
	private void setInitDirection()
	{
		if(type==EnumEnemeyType.snake)
		{
			directionLeft=true;
			imageFlippedToLeft=true;
		}
		else if(type==EnumEnemeyType.alliegator)
		{
			directionLeft=true;
			imageFlippedToLeft=true;
		}
		else if(type==EnumEnemeyType.spider)
		{
			directionLeft=false;
			imageFlippedToLeft=false;
		}
		else{
			directionLeft=true;
			imageFlippedToLeft=true;
		}
	}
	@Override
	public void getAssets(AssetPack assetPack) {
		
		
		Helper.loadAssetsFromFolder(folderPath, start, end, assetPack);
	
	}
	Rectangle thiefR;Rectangle enemeyR;Thief thief;
boolean collided=false;
	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {

		// Only thief collisions have an effect; any other collider is ignored.
		if(collider instanceof Thief) 
		{
			
			// Alligators and sharks take 10000 health in one hit and set collided, which stays
			// true for the rest of this enemy's life.
			if(type==EnumEnemeyType.alliegator||type==EnumEnemeyType.shark)
				{((Thief) collider).updateHealth(-10000);
				collided=true;}
			else
			{
				thief=(Thief) collider;
				// A thief jumping upward, or a thief that is neither in a jump nor falling, takes
				// damage scaled by the engine step time and the method returns. Only a descending
				// jump or a fall reaches the stomp check below.
				if(thief.state instanceof StateThiefJump)
				{
					if(thief.stateThiefJump.jump_direction_up)
					{
						thief.updateHealthWithoutReposition(-Constants.damageEnemey*GlobalVars.ge.stepTime);
						return;
					}
				}
				else
				{
					// a thief that is falling onto the enemey is not damaged here
					if(!thief.falling) {thief.updateHealthWithoutReposition(-Constants.damageEnemey*GlobalVars.ge.stepTime); 
					return;}
				}
				
				
			//create a padding from both sides for thief and enemey for smooth game play
			
			thiefR=thief.getBoundingRectangle();thiefR.x=thiefR.x+thiefR.width/3;thiefR.width=thiefR.width-thiefR.width/3;
			// Each rectangle moves its left edge right by a third of its width while its right
			// edge stays put; for example, x=0 and width 30 become x=10 and width 20.
			enemeyR=getBoundingRectangle();enemeyR.x=enemeyR.x+enemeyR.width/3;enemeyR.width=enemeyR.width-enemeyR.width/3;
			// Without overlap of the trimmed rectangles, the contact counts as a side hit and
			// damages the thief.
			if(!thiefR.overlaps(enemeyR)){
				thief.updateHealthWithoutReposition(-Constants.damageEnemey*GlobalVars.ge.stepTime);return;}
			// The thief kills the enemy when its bottom is above a point 5 units below the enemy's
			// top; with the top at 100, a bottom at 96 passes and a bottom at 94 does not.
			if( thief.getBottom()>this.getTop()-5)
			{die();}
			else
				{thief.updateHealthWithoutReposition(-Constants.damageEnemey*GlobalVars.ge.stepTime);return;}
			
		}}
	}
	
	/**
	 * Unsubscribes from single collisions so no further hits are reported, then starts the fade
	 * that render carries out.
	 */
	public void die()
	{
		StartupInfo.sound_handler.playSound(SoundHandler.soundType.smallEnemeyKilled);
		((StageGameView) GlobalVars.ge.getCurrentStage()).iSingleCollision.unSubscribe(this);
		// Alpha a is set to 0, but while dead render uses curAlpha, which is reset to 1 so the
		// fade starts from full opacity.
		setColor(1, 1, 1, 0);
		curAlpha=1;
		dead=true;
	}

	/**
	 * Returns true only after an alligator or shark hit.
	 */
	@Override
	public boolean isCollided() {
		return collided;
	}
	
	IHorizontalScroller.HSInfo hsInfo=null;
	/**
	 * Stores the scroller info that getHSInfo returns.
	 */
	public void move(IHorizontalScroller.HSInfo hsinfo) {
		hsInfo=hsinfo;
		
	}

	@Override
	public IHorizontalScroller.HSInfo getHSInfo() {
		return hsInfo;
	}


	boolean directionLeft=false;
	/**
	 * Only updates directionLeft, which render reads on its next call to decide the flip.
	 */
	@Override
	public void setDirection(boolean direction) {
		directionLeft=direction;
		setImageFlip();	
	}
	public boolean imageFlippedToLeft=false;
	private void setImageFlip()
	{
	}
}
