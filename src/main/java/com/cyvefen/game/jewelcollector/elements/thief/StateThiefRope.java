/*
 * Moves the thief along a rope. init loads two climbing frames, shrinks the body to rope size,
 * centres it on the rope and starts a looping animation with falling switched off. Each step first
 * reads the stage's up and down flags, which set the direction and turn movement on. Then act
 * climbs by dy toward the rope top or slides down toward the rope bottom. Input can halt the
 * climb, jump off the top, or drop the thief back into the walk state with falling on, and
 * finishState restores the normal body size.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.Rope;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class StateThiefRope extends StateThiefBase
{
	AniLoop aniLoop;
	
	/**
	 * Gates act. UP/DOWN input or the stage flags set it through startAct, and NONE clears it, so
	 * the thief hangs still on the rope between presses.
	 */
	public boolean active = false;
	public Rope rope;
	
	/**
	 * Holds frames 1 to 2 of the climbing folder, filled by loadAssets.
	 */
	TextureRegion[] images = new TextureRegion[2 - 1 + 1];

	float dy = 3f; //Must be +ve	
	
	AniLoop aniJump;	
	/**
	 * Direction act moves in: true climbs, false descends. It is set before each startAct.
	 */
	boolean goUp = true;
	
	public StateThiefRope(Thief element, Rope rope)
	{
		super(element);
		this.rope = rope;
	}
	
	private void act()
	{
		if (active)
		{
			if (thief.getBottom() < rope.getTop()) //Still below rope top, play climbing frames
			{
				aniLoop.step(GlobalVars.ge.stepTime);
			}
			else if (rope.shallStandOnTop)
			{
				thief.setImage(Helper.getImageFromAssets(AssetConstants.thiefStanding));
			}
			else
			{
				aniLoop.step(GlobalVars.ge.stepTime);
			}
			
			if (goUp == true)
			{
				if (!rope.shallStandOnTop)
				{
					if (thief.getTop() + dy < rope.getTop()) //Only if thief can be located within rope fully
					{
						thief.translate(0, dy, 0);
					}
					else
					{
						// Snaps the last partial step so the thief's top lands exactly on the rope
						// top. With top 98, rope top 100 and dy 3, the sum is 101, which is not
						// below 100, so the thief moves 2.
						thief.translate(0, rope.getTop() - thief.getTop(), 0);
					}
				}
				else
				{
					if(thief.getBottom() + dy < rope.getTop()) //Only if thief can be located within rope fully
					{
						thief.translate(0, dy, 0);
					}
					else
					{
						// Once the bottom would pass the rope top, the thief stops rising and
						// shows the standing image instead.
						thief.setImage(Helper.getImageFromAssets(AssetConstants.thiefStanding));
					}
				}
				
			}
			else
			{
				
				// Sliding continues while the top is more than 20 above the rope bottom. That gap
				// always exceeds dy here, so the min below always picks dy.
				if (thief.getTop() > rope.getBottom() + 20f)
				{
					thief.translate(0, -Math.min(dy, thief.getTop() - rope.getBottom()), 0);
				}
				else
				{
					// Near the rope bottom the thief leaves the rope: the walk state takes over
					// and falling is turned back on.
					thief.switchState(thief.stateThiefWalk, this); //Let aerial handle
					thief.fall(true);
				}
			}
		}
	}
		
	@Override
	public void step(long stepTime)
	{
		super.step(stepTime);
			
		// Shows the standing image once half the body is above the rope top, even while act is
		// inactive.
		if (rope.shallStandOnTop)
		if (thief.getBottom() + thief.getHeight() / 2 >= rope.getTop())
		{
			thief.setImage(Helper.getImageFromAssets(AssetConstants.thiefStanding));
		}
				
		// The stage's held up/down flags are polled every step, so holding a direction keeps the
		// climb going without new input events. Up wins if both are set.
		if (((StageGameView) GlobalVars.ge.getCurrentStage()).up)
		{
			goUp = true;
			startAct();
		}
		else if (((StageGameView) GlobalVars.ge.getCurrentStage()).down)
		{
			goUp = false;
			startAct();
		}
		
		if (active)
		act();
	}
	
	private void loadAssets()
	{
		AssetPack ap = new AssetPack();
		Helper.loadAssetsFromFolder(AssetConstants.folderThiefClimbRope, 1, 2, ap);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(ap);
		Helper.initAssetsFromFolder(AssetConstants.folderThiefClimbRope, 1, 2,
				images);
	}
	
	@Override
	public void init()
	{
		((StageGameView) GlobalVars.ge.getCurrentStage()).jewelInputProcessor.actionStarted = false;
		Helper.printDebug("State init: " + this.getClass().getSimpleName(), 1);
		
		//Load assets
		loadAssets();
		element.setImage(images[0]);
		// Must come before setLocation, which centres using the rope-sized width. For example,
		// rope x 100, rope width 20 and thief width 30 give x 95.
		element.setSize(Constants.player_rope_width, Constants.player_rope_height);
		
		//Locate
		element.setLocation(rope.getX() + rope.getWidth()/2 - element.getWidth()/2, element.getY());
		
		//Init animation
		aniLoop = new AniLoop(element, images, true);
		aniLoop.init();
		// 100 is the frame time of the climbing loop.
		aniLoop.setStepTime(100);
		
		// Falling stays off while on the rope. Leaving by LEFT, RIGHT or the rope bottom calls
		// fall(true) again.
		thief.fall(false);
	}
	
	@Override
	public void handleInput(Thief.enumThiefInputs inp)
	{
		if (inp == Thief.enumThiefInputs.UP)
		{
			if (rope.shallStandOnTop)
			{
				// With stand-on-top, UP jumps straight up (jumpDirection 2) once half the body is
				// above the rope top; below that it keeps climbing.
				if (thief.getBottom() + thief.getHeight() / 2 >= rope.getTop())
				{
					thief.stateThiefJump.jumpDirection = 2;
					
					thief.switchState(thief.stateThiefJump, this);
					return;
				}
			}
			else
			{
			// Without stand-on-top, UP jumps straight up as soon as the thief's top (bottom plus
			// height) reaches the rope top.
			if (thief.getBottom() + thief.getHeight() >= rope.getTop())
			{
				thief.stateThiefJump.jumpDirection = 2;
				
				thief.switchState(thief.stateThiefJump, this);
				return;
			}
			}
			// Reached only when no jump was started, so the thief keeps climbing.
			goUp = true;
			startAct();
		}
		else if (inp == Thief.enumThiefInputs.DOWN)
		{
			goUp = false;
			startAct();
		}
		else if (inp == Thief.enumThiefInputs.LEFT)
		{
			thief.switchState(thief.stateThiefWalk, this);
			thief.fall(true);
		}
		else if (inp == Thief.enumThiefInputs.RIGHT)
		{
			thief.switchState(thief.stateThiefWalk, this); //Let aerial handle
			thief.fall(true);
		}
		else if (inp == Thief.enumThiefInputs.NONE)
		{
			// NONE only halts movement; the thief stays in the rope state.
			endAct();
		}
		else if (inp == Thief.enumThiefInputs.LEFTJUMP || inp == Thief.enumThiefInputs.RIGHTJUMP)
		{
			super.handleInput(inp);
		}
		else
		{
			// Any other input clears the current rope's collided flag before the base state
			// handles it.
			thief.currentRope.collided = false;
			super.handleInput(inp);
		}
	}
	
	@Override
	public void onCollision(ICSingleCollisionCallbacks collider)
	{
		super.onCollision(collider);
	}
	
	public void startAct()
	{
		active = true;		
	}
	
	public void endAct()
	{
		active = false;
	}
	
	@Override
	public void finishState()
	{
		// Undoes the rope-sized body set in init.
		element.setSize(Constants.player_width, Constants.player_height);
	}
}
