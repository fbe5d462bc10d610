/*
 * Lets the thief swim inside the water region. init starts the bubble and water-noise loops, turns
 * falling off, loads the under-water frames and starts a looping animation with no velocity. Input
 * sets the velocity dx, dy, either from the static angle sAngle or in fixed steps of stepSize.
 * Every step act spawns bubbles, advances the animation, switches to the jump state when the thief
 * rises past the surface, and moves by dx, dy; checkUnderOrOver then clamps the thief into the
 * water region. Collisions with stone or digging blocks stop the swim and push the thief back, and
 * finishState stops both sound loops.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.elements.BlockStone;
import com.cyvefen.game.jewelcollector.elements.Bubble;
import com.cyvefen.game.jewelcollector.elements.DiggingBlock;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

import java.util.Random;

public class StateThiefSnorking extends StateThiefBase
{
	AniLoop aniLoop;
	public boolean active = false;

	TextureRegion[] images;

	float dx = 0, dy = 0;
	float stepSize = 2; // Must be +ve
	boolean underWater = false;
	/**
	 * Frame time for the animations. Inside step, the parameter of the same name hides this field,
	 * but setImage and init read the field.
	 */
	long stepTime = 120;

	AniLoop aniJump;
	public ElementBase waterRegion = null;
	Bubble bubble;

	/**
	 * Swim angle in degrees, shared by all instances and read by the SNORKLING input and by act's
	 * jump check.
	 */
	public static float sAngle;

	/**
	 * -1 means no bubble yet, so the first active step may spawn one at once.
	 */
	long lastBubbleGenTime = -1;
	/**
	 * Minimum milliseconds between bubble attempts.
	 */
	long bubbleGenPeriod = 100;

	Random random = new Random();

	private Helper.enumCollisionSide side;
	static boolean imageFlippedToLeft = false;
	public static Point point = new Point();

	public StateThiefSnorking(Thief element)
	{
		super(element);
	}

	/**
	 * Last value passed to setImage. A frame set is loaded only when the new value differs from
	 * this.
	 */
	boolean prevUnderWater = false;

	private void act()
	{
		if (active)
		{
			// At most one bubble attempt per 100 ms of wall-clock time, independent of the game
			// step.
			if (lastBubbleGenTime < 0
					|| System.currentTimeMillis() - lastBubbleGenTime > bubbleGenPeriod)
			{
				lastBubbleGenTime = System.currentTimeMillis();

				// nextInt(100) gives 0 to 99 and values 0 to 50 pass, a 51 in 100 chance.
				if (random.nextInt(100) <= 50)
				{
					if (Thief.flippedToRight)
					{
						// Out of two bubbles, only one should come out
						bubble = new Bubble(
								thief.getRight()
										- random.nextInt(5)
										* (random.nextFloat() > 0.4 ? -1 : 1),
								thief.getTop() - thief.getHeight() / 2,
								Constants.bubbleWidth * random.nextFloat(),
								Constants.bubbleHeight * random.nextFloat(),
								Constants.layer_blocks + 1, thief.waterRegion);

						// The x offset is nextInt(5) times plus or minus one, so the bubble starts
						// within 4 units either side of the right edge, at half the thief's
						// height.
						bubble = new Bubble(
								thief.getRight()
										- random.nextInt(5)
										* (random.nextFloat() > 0.4 ? -1 : +1),
								thief.getTop() - thief.getHeight() / 2,
								Constants.bubbleWidth * random.nextFloat(),
								Constants.bubbleHeight * random.nextFloat(),
								Constants.layer_blocks + 1, thief.waterRegion);
					}
					else
					{
						// Out of two bubbles, only one should come out
						bubble = new Bubble(
								thief.getLeft()
										- random.nextInt(5)
										* (random.nextFloat() > 0.4 ? -1 : 1),
								thief.getTop() - thief.getHeight(),
								Constants.bubbleWidth * random.nextFloat(),
								Constants.bubbleHeight * random.nextFloat(),
								Constants.layer_blocks + 1, thief.waterRegion);

						// Facing left, the bubble starts near the left edge at the thief's top
						// minus its height.
						bubble = new Bubble(
								thief.getLeft()
										- random.nextInt(5)
										* (random.nextFloat() > 0.4 ? -1 : +1),
								thief.getTop() - thief.getHeight(),
								Constants.bubbleWidth * random.nextFloat(),
								Constants.bubbleHeight * random.nextFloat(),
								Constants.layer_blocks + 1, thief.waterRegion);
					}

					// Random scaling can shrink the bubble to almost nothing. Width is floored at
					// 3 and the height copied from it, so a width of 1.2 becomes a 3 by 3 bubble.
					bubble.setWidth(Math.max(bubble.getWidth(), 3));
					bubble.setHeight(bubble.getWidth());

					bubble.init();

					// Only the bubble passed here, the last one built, reaches the stage.
					GlobalVars.ge.getCurrentStage().addElementZSorted(bubble);
				}
			}

			aniLoop.step(GlobalVars.ge.stepTime);

			// Check thief getTop
			if (dy > 0 && thief.getTop() - 10 > thief.waterRegion.getTop())
			{
				// Places the thief just above the surface before the jump state starts.
				thief.setY(thief.waterRegion.getTop() + 1);
				/*
				 * Get angle if out of bounds, and put direction accordingly
				 */

				if (StateThiefSnorking.sAngle > 50
						&& StateThiefSnorking.sAngle < 130)
					thief.stateThiefJump.jumpDirection = 2;
				else if (dx > 0)
					thief.stateThiefJump.jumpDirection = 1;
				else if (dx < 0)
					thief.stateThiefJump.jumpDirection = 0;

				// Angles strictly between 50 and 130 degrees jump straight up (direction 2).
				// Otherwise dx picks right (1) or left (0), and a dx of 0 keeps whatever direction
				// the jump state already had.
				thief.switchState(thief.stateThiefJump, this);
			}

			// Runs even on the step that switched to jump.
			thief.translate(dx, dy, 0);
		}
	}

	@Override
	public void step(long stepTime)
	{
		super.step(stepTime);

		// Active is forced on every step, so endAct halts motion only by zeroing dx and dy; act
		// and the animation keep running.
		active = true;
		if (active)
		{
			act();

			/*
			 * If under water, show bottom animation, else show normal water
			 * animation; not once act() has jumped the thief out
			 */
			if (thief.state == this)
				setImage(checkUnderOrOver());
		}
	}

	/*
	 * Set image from top or bottom, depending upon underWater flag
	 */
	public void setImage(boolean underWater)
	{
		// Frames are reloaded only when the underWater flag changes. Both branches build a fresh
		// looping animation over the new frames at the field's frame time.
		if (underWater && !prevUnderWater)
		{
			// Just now changed from above to below
			loadAssets(AssetConstants.folder_thief_snorking_under, 1, 8);
			aniLoop = new AniLoop(element, images, true);
			aniLoop.init();
			aniLoop.setStepTime(stepTime);
		}
		else if (!underWater && prevUnderWater)
		{
			// Just now changed from below to above
			loadAssets(AssetConstants.folder_thief_snorking_under, 1, 4);
			aniLoop = new AniLoop(element, images, true);
			aniLoop.init();
			aniLoop.setStepTime(stepTime);
		}

		prevUnderWater = underWater;
	}

	private void loadAssets(String imagePath, int start, int end)
	{
		AssetPack ap = new AssetPack();
		// A new array is built each call, sized end - start + 1 (8 for the under-water set), so
		// the animation built afterwards uses only the new frames.
		images = new TextureRegion[end - start + 1];

		Helper.loadAssetsFromFolder(imagePath, start, end, ap);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(ap);
		Helper.initAssetsFromFolder(imagePath, start, end, images);

	}

	private boolean checkUnderOrOver()
	{
		// Set to true before returning, so the result is always true. The method's work is
		// clamping the thief into the water region.
		underWater = true;
		if (thief.getBottom() > thief.waterRegion.getTop() - thief.getHeight()
				/ 2)
		{
			// Caps the bottom at half a body below the surface, so at most half the body sticks
			// out. A surface at 300 and a height of 40 give a bottom of 280.
			thief.setY(thief.waterRegion.getTop() - thief.getHeight() / 2);
		}

		// Keeps the thief within the region's left and right edges and above its bottom, left edge
		// checked before right.
		if (thief.getLeft() < thief.waterRegion.getLeft())
			thief.setX(thief.waterRegion.getLeft());

		if (thief.getRight() > thief.waterRegion.getRight())
			thief.setX(thief.waterRegion.getRight() - thief.getWidth());

		if (thief.getBottom() < thief.waterRegion.getBottom())
			thief.setY(thief.waterRegion.getBottom());

		return underWater;
	}

	@Override
	public void init()
	{
		// Both loops started here are stopped in finishState.
		StartupInfo.sound_handler.playMusic(SoundHandler.musicType.BUBLLE, 1);
		StartupInfo.sound_handler.playMusic(SoundHandler.musicType.WATERNOISE, 1);

		Helper.printDebug("State init: " + this.getClass().getSimpleName(), 1);

		// Resetting prevUnderWater to false makes the following setImage see a change, because
		// checkUnderOrOver returns true. The 8 under-water frames are therefore loaded before
		// images[0] is read.
		underWater = true;
		prevUnderWater = false;

		thief.fall(false);
		thief.blockStanding(true);

		/*
		 * Load assets for under water
		 */
		setImage(checkUnderOrOver());

		element.setImage(images[0]);
		element.setSize(Constants.player_snorking_width,
				Constants.player_snorking_height);

		// Init animation
		aniLoop = new AniLoop(element, images, true);
		aniLoop.init();
		aniLoop.setStepTime(stepTime);

		// The thief starts motionless until input sets a velocity. startAct needs aniLoop, which
		// exists by this point.
		dy = 0;
		dx = 0;

		startAct();
	}

	private void setImageFlip(boolean flipLeft)
	{
		// Flips every frame horizontally only when the requested direction differs from the static
		// flag, which all instances share, and keeps Thief.flippedToRight in step with it.
		if (imageFlippedToLeft && !flipLeft)
		{
			for (int i = 0; i < images.length; i++)
				images[i].flip(true, false);
			imageFlippedToLeft = false;
			Thief.flippedToRight = true;
		}
		else if (!imageFlippedToLeft && flipLeft)
		{
			for (int i = 0; i < images.length; i++)
				images[i].flip(true, false);
			imageFlippedToLeft = true;
			Thief.flippedToRight = false;
		}
	}

	@Override
	public void handleInput(Thief.enumThiefInputs inp)
	{
		if (inp == Thief.enumThiefInputs.SNORKLING)
		{
			Helper.printDebug("StateSnorkel angle: " + sAngle, 11);
			// Velocity of length 3 from sAngle in degrees: 0 gives dx 3 and dy 0, while 45 gives
			// about 2.12 each.
			dx = (float) (Math.cos(sAngle * MathUtils.degreesToRadians) * 3.0);
			dy = (float) (Math.sin(sAngle * MathUtils.degreesToRadians) * 3.0);
			// Facing follows the sign of dx, and 0 counts as right.
			if (dx < 0)
				Thief.flippedToRight = false;
			else
				Thief.flippedToRight = true;
			Helper.printDebug("dx: " + dx, 11);
			Helper.printDebug("dy: " + dy, 11);

			startAct();
		}
		else if (inp == Thief.enumThiefInputs.NONE)
		{
			dy = 0;
			dx = 0;
		}
		else if (inp == Thief.enumThiefInputs.UP)
		{
			// The single-axis inputs change only their own axis; UP, for example, leaves dx as it
			// was.
			dy = stepSize;
			startAct();
		}
		else if (inp == Thief.enumThiefInputs.DOWN)
		{
			dy = -stepSize;
			startAct();
		}
		else if (inp == Thief.enumThiefInputs.LEFT)
		{
			dx = -stepSize;
			Thief.flippedToRight = false;
			startAct();
		}
		else if (inp == Thief.enumThiefInputs.RIGHT)
		{
			dx = stepSize;
			Thief.flippedToRight = true;
			startAct();
		}
		else if (inp == Thief.enumThiefInputs.DR)
		{
			dx = stepSize;
			dy = -stepSize;
			Thief.flippedToRight = true;
			startAct();
		}
		else if (inp == Thief.enumThiefInputs.DL)
		{
			dx = -stepSize;
			dy = -stepSize;
			Thief.flippedToRight = false;
			startAct();
		}
		else if (inp == Thief.enumThiefInputs.NONE)
		{
			dy = 0;
			dx = 0;
		}
		else if (inp == Thief.enumThiefInputs.LEFTJUMP)
		{
			// Near the surface, jump out of the water
			if (thief.getTop() > thief.waterRegion.getTop()
					- 10)
				super.handleInput(inp);
			else
			{
				dx = -stepSize;
				dy = stepSize; // Because we have to jump above it as well
				Thief.flippedToRight = false;
				startAct();
			}
		}
		else if (inp == Thief.enumThiefInputs.RIGHTJUMP)
		{
			// Above the surface, jump out of the water
			if (thief.getTop() > thief.waterRegion.getTop())
				super.handleInput(inp);
			else
			{
				dx = stepSize;
				dy = stepSize;
				Thief.flippedToRight = true;
				startAct();
			}
		}
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider)
	{
		super.onCollision(collider);

		// Only stone and digging blocks stop the swim. Other colliders get only the base handling.
		if (collider instanceof BlockStone || collider instanceof DiggingBlock)
		{
			endAct();

			side = Helper.getCollisionSide(
					thief.getBoundingRectangle(),
					((ElementBase) collider).getBoundingRectangle());

			// Each handled side pushes the thief stepSize away from the block; a top hit moves it
			// down 2. A side with no branch here leaves the thief where endAct stopped it.
			if (side == Helper.enumCollisionSide.top)
				thief.translate(0, -stepSize, 0);
			else if (side == Helper.enumCollisionSide.bottom)
				thief.translate(0, stepSize, 0);
			else if (side == Helper.enumCollisionSide.topleft)
			{
				thief.translate(stepSize, -stepSize, 0);
			}
			else if (side == Helper.enumCollisionSide.topright)
				thief.translate(-stepSize, -stepSize, 0);
			else if (side == Helper.enumCollisionSide.bottomleft)
				thief.translate(stepSize, 0, 0);
			else if (side == Helper.enumCollisionSide.bottomright)
				thief.translate(-stepSize, 0, 0);
		}
	}

	/**
	 * Also advances the animation once, so a press shows a frame change at once. It needs aniLoop,
	 * so init must have run first.
	 */
	public void startAct()
	{
		active = true;
		aniLoop.step(GlobalVars.ge.stepTime);
	}

	/**
	 * Zeroing the velocity is what stops motion, since step turns active back on.
	 */
	public void endAct()
	{
		active = false;
		dy = 0;
		dx = 0;
	}

	@Override
	public void finishState()
	{
		// Restores the walking size and stops the two loops started in init.
		element.setSize(Constants.player_width, Constants.player_height);

		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.BUBLLE);
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.WATERNOISE);

	}
}
