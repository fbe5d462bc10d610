/*
 * Defines a patrolling enemy of three kinds that loops a walking animation and reacts to the
 * thief, oil and smoke. A thief not in the sword state is hurt when it overlaps a narrow central
 * strip of the guard. Oil makes the guard hang: it plays a one-shot animation, drops 13 units,
 * leaves the collision and scroller lists and is restored after 5000 ms. Smoke and thief weapons
 * reduce health through doDamage. At zero health die() scores the kill; TB and Skeleton guards are
 * removed at once, while a Guard plays a death animation chosen by weapon, after which step posts
 * its destruction.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefSword;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.game.jewelcollector.interactions.IHorizontalScroller;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

public class Guard extends ElementBase implements ICSingleCollisionCallbacks,DamagableByThief,IHorizontalScroller.ICHorizontalScroller {
	/**
	 * Starts at Constants.guardHealth; doDamage lowers it and clamps it at zero.
	 */
	private float health=Constants.guardHealth;
	public static enum enumDie{SWORD,PISTOL,NOMAL}
	public static enum EnumGuardType{TB,Skeleton,Guard}
	EnumGuardType type;
	/**
	 * The frame fields must be set here because getAssets and init read them.
	 */
	public Guard(float x, float y, float width, float height, int zIndex,EnumGuardType type,boolean directionLeft) {
		super(x, y, width, height, zIndex);
		this.type=type;
		setImageParams(type,false);
		this.directionLeft=directionLeft;
			// These flags are static, so constructing any guard resets them for all guards.
			imageFlippedToLeft = false;
			imageGuardFlippedToLeft = false;
			imageTBFlippedToLeft = false;
			imageSkelFlippedToLeft = false;
	}
	public void init() {
		Helper.initAssetsFromFolder(folderPath, start, end, images);
		aniLoop=new AniLoop(this, images, true);
		aniLoop.init();
		// Only skeletons get a fixed size; the other kinds keep the size given to the constructor.
		if(type==EnumGuardType.Skeleton)
		{
			this.setSize(Constants.skel_width, Constants.skel_height);
		}
	}
	
	public void getAssets(AssetPack assetPack) {
		Helper.loadAssetsFromFolder(folderPath, start, end, assetPack);
		// All three 6-frame death folders are queued up front, because die() only picks one of
		// them once the weapon is known.
		Helper.loadAssetsFromFolder(AssetConstants.folder_guard_guard_die, 1, 6, assetPack);
		Helper.loadAssetsFromFolder(AssetConstants.folder_guard_guard_die_pistol, 1, 6, assetPack);
		Helper.loadAssetsFromFolder(AssetConstants.folder_guard_guard_die_sword, 1, 6, assetPack);
	}
	Rectangle thiefRect,guardRect;
	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		if(collider instanceof Thief)  // UPDATE HEALTH
		{
			
			// A thief in the sword state and a guard hanging in oil cause no damage.
			if(((Thief)collider).state instanceof StateThiefSword) 
				{
					return;
				}
			if(hangedByOil){return;}
		
			thiefRect=((Thief)collider).getBoundingRectangle();
			// The guard box is cut to its middle sixth and 80% of its height; with x=0, width 60
			// and height 100 it becomes x=25, width 10 and height 80.
			guardRect=getBoundingRectangle();guardRect.x=guardRect.x+(guardRect.width-guardRect.width/6)/2;guardRect.width=guardRect.width/6;guardRect.height=guardRect.getHeight()*0.8f;
			 // The thief loses the fixed damageGuard on every reported overlap, not an amount
			 // scaled by step time.
			 if(thiefRect.overlaps(guardRect)){
				((Thief) collider).updateHealth(-Constants.damageGuard);
			 }
		}
		else if(collider instanceof OilSplit)
		{
			
			// Ignores new oil while already hanging and ignores the oil that caused the last hang.
			if(hangedByOil||collider.equals(hangingOil)){return;}
			// The hang start is wall-clock time, which step compares against 5000 ms.
			hangedByOil=true;timeOfHanging=System.currentTimeMillis();
			hangingOil=(OilSplit)collider;
			// Only the Guard kind has death frames, so TB and Skeleton guards reload their walking
			// frames here, now as a one-shot animation at 100 per frame.
			setImageParams(type,true);
			Helper.initAssetsFromFolder(folderPath, start, end, images);
			aniLoop=new AniLoop(this, images, false);
			aniLoop.init();
			aniLoop.setStepTime(100);
			collided=true;   // no more collision check for this object
			((StageGameView) GlobalVars.ge.getCurrentStage()).iSingleCollision.unSubscribe(this);
			((StageGameView) GlobalVars.ge.getCurrentStage()).iHorizontalScroller.unSubscribe(this);
		}
		else if(collider instanceof SmokeSplit)
		{
			// Every smoke collision deals smoke damage and unsubscribes the guard from horizontal
			// scrolling.
			doDamage(Constants.damageSmokeToGuard,enumDie.NOMAL);
			 ((StageGameView) GlobalVars.ge.getCurrentStage()).iHorizontalScroller.unSubscribe(this);
		}
	}
	boolean collided=false;
	@Override
	public boolean isCollided() {
		return collided;
	}
	boolean hangedByOil=false;OilSplit hangingOil;
	long timeOfHanging;
	TextureRegion images[];
	AniLoop aniLoop;int start,end;
	String folderPath;
	/**
	 * With die false, it selects the walking frames for the kind; with die true, it switches only
	 * a Guard to the 6-frame death set and leaves the fields unchanged for other kinds.
	 */
	private void setImageParams(EnumGuardType type,boolean die)
	{
		if(!die){
		
		if(type==EnumGuardType.TB)
		{
			start=1;
			end=7;	
			images=new TextureRegion[7];		
		folderPath=AssetConstants.folder_guard_tb;}
		else if(type==EnumGuardType.Skeleton)
		{
			start=1;
			end=15;	
			images=new TextureRegion[15];		
		folderPath=AssetConstants.folder_guard_skeleton;}
		else if(type==EnumGuardType.Guard)
		{
			start=1;
			end=10;	
			images=new TextureRegion[10];		
		folderPath=AssetConstants.folder_guard_guard;}
		}
		else               // death images, only the Guard type has them
		{
			if(type==EnumGuardType.Guard)
			{
				start=1;
				end=6;	
				images=new TextureRegion[6];		
			folderPath=AssetConstants.folder_guard_guard_die;}
		}
	}
	@Override
	public void step(long stepTime) {
		super.step(stepTime);
		// A dead guard only advances its death animation and asks to be destroyed once it
		// finishes; walking and hanging logic are skipped.
		if(dead) {
			if(aniLoop!=null){ aniLoop.step(stepTime);
			if(aniLoop.isFinished())
			{
				GlobalVars.ge.getCurrentStage().postDestroyed(this);
			}
			}
			return;}
		if(!hangedByOil) {aniLoop.step(stepTime);}
		else
			{ aniLoop.step(stepTime);
			// When the one-shot hang animation ends, the guard drops 13 units once; the down flag
			// stops the drop from repeating.
			if (aniLoop.isFinished()&&!down)
			{
				setY(getY()-13);
				down=true;
			}
			
			// After 5000 ms the oil is destroyed, the looping walking frames are restored, both
			// subscriptions are renewed, collided is cleared and the guard is raised 13 units.
			if(System.currentTimeMillis()-timeOfHanging>5000)
			{
				hangedByOil=false;
				GlobalVars.ge.getCurrentStage().postDestroyed(hangingOil);
				setImageParams(type,false);
				Helper.initAssetsFromFolder(folderPath, start, end, images);
				aniLoop=new AniLoop(this, images, true);
				aniLoop.init();
				((StageGameView) GlobalVars.ge.getCurrentStage()).iSingleCollision.subscribe(this);
				((StageGameView) GlobalVars.ge.getCurrentStage()).iHorizontalScroller.subscribe(this);
				collided=false;
				setY(getY()+13);
				down=false;
			}
			}
	}
	@Override
	public void render() {
		// Mirrors the region while moving left, draws with swapped width and height rotated by 90,
		// then flips it back.
		if(directionLeft)
			this.image.flip(true, false);
		
		GlobalVars.ge.getRenderer().render(image, x+width, y, height, width, rotateAngle+90);
	
		if(directionLeft)
			this.image.flip(true, false);
	}
	boolean down=false;
	public static boolean imageTBFlippedToLeft=false,imageGuardFlippedToLeft=false,
			imageSkelFlippedToLeft=false,imageFlippedToLeft=false;
	private void setImageFlip()
	{
	}
	private void setFlip(boolean flip)
	{
		
	}
/**
 * The pistol and sword each play their own sound, and smoke plays none.
 */
@Override
public void doDamage(float damage, enumDie attackedBy) {
	if(attackedBy==enumDie.PISTOL) StartupInfo.sound_handler.playSound(SoundHandler.soundType.gun);
	else if(attackedBy==enumDie.SWORD) StartupInfo.sound_handler.playSound(SoundHandler.soundType.killBySword);
		// Health never drops below zero; with 100 health and 150 damage it becomes 0 and die runs.
		health=Math.max(health-damage, 0);
		if(health<=0)
			die(attackedBy);
	}
/**
 * Returns the pistol folder for PISTOL, the sword folder for SWORD and the plain death folder for
 * anything else.
 */
public String getDieFolderPath(enumDie t)
{
	return t==enumDie.PISTOL?AssetConstants.folder_guard_guard_die_pistol:t==enumDie.SWORD
	?AssetConstants.folder_guard_guard_die_sword:AssetConstants.folder_guard_guard_die;
}
boolean dead=false;
/**
 * Stops scrolling and adds the kill score before deciding how the guard leaves the stage.
 */
private void die(enumDie dieFrom)
{
	((StageGameView) GlobalVars.ge.getCurrentStage()).iHorizontalScroller.unSubscribe(this);
	Helper.printDebug("Guard Die", 1);
	dead=true;
	((StageGameView) GlobalVars.ge.getCurrentStage()).updateScore(Constants.scoreGuardKill);
	if(type!=EnumGuardType.Guard) {   // small guard just be destroyed without any death animation
		GlobalVars.ge.getCurrentStage().postDestroyed(this);
			return;
	}
	// setImageParams supplies the 1..6 range and a six-slot array, but the frames are loaded from
	// the weapon-specific folder rather than the plain death folder it sets.
	setImageParams(type,true);
	Helper.initAssetsFromFolder(getDieFolderPath(dieFrom), start, end, images);
	aniLoop=new AniLoop(this, images, false);
	aniLoop.init();
	aniLoop.setStepTime(100);
	collided=true;
}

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
IHorizontalScroller.HSInfo hsInfo=null;
boolean directionLeft=false;;
/**
 * Only records the direction; render applies the flip.
 */
@Override
public void setDirection(boolean direction) {
	directionLeft=direction;
}
	
}
