/*
 * Runs the player character of the jewel collector stage. It keeps one current state object,
 * picked from state instances built in the constructor, and passes input, collisions and per-step
 * logic to it. Falling, screen clamping, health and life changes, item pickup effects, death and
 * drawing are handled here. Stage effects such as lives, score, item container, buttons, block
 * resets and game over are reached by casting the engine's current stage to StageGameView. init()
 * must run before die() or the first step while dead, because it creates the death animation.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.game.jewelcollector.elements.Rope;
import com.cyvefen.game.jewelcollector.elements.WaterRegion;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

public class Thief extends ElementBase implements ICSingleCollisionCallbacks {
	/**
	 * Passed to handleInput; while falling, LEFT, RIGHT and NONE also set the horizontal drift dx,
	 * and every value is then forwarded to the current state.
	 */
	public static enum enumThiefInputs {
		LEFT, RIGHT, UP, DOWN, JUMP, DIG, OIL, NONE, SWORD, SMOKE, PISTOL, POTION, JET, LEFTJUMP, RIGHTJUMP, DL, DR, SNORKLING
	};

	/**
	 * selectedHitItem starts as oil, and picking up an OilJar sets it to oil again.
	 */
	public static enum EnumHitItem {
		none, oil, kick, gun, smokeGrenade, punch
	};

	public StateThiefBase state;
	ElementBase standingOn = null;
	/**
	 * Static, so it is shared by every Thief; init resets it, and render mirrors the walk frame
	 * while it is true.
	 */
	public static boolean flippedToRight = false;
	/**
	 * health is capped at Constants.thief_health by updateHealth, which rolls any excess into an
	 * extra life; dx is the sideways drift applied while falling.
	 */
	public float health = Constants.thief_health, dx = 0f;
	/**
	 * handleInput and onCollision do nothing once this reaches 0; init resets it to 4.
	 */
	public int lifeCount = 4;

	/**
	 * Built once in initStates and reused by switchState; the rope state is instead created anew
	 * for each rope in switchToRope.
	 */
	public StateThiefWalk stateThiefWalk;
	public StateThiefJump stateThiefJump;
	public StateThiefDigging stateThiefDigging;
	public StateThiefJetPack stateThiefJetPack;
	public StateThiefOil stateThiefOil;
	public StateThiefSword stateThiefSword;
	public StateThiefSmoke stateThiefSmoke;
	public StateThiefRope stateThiefRope;
	public StateThiefPistol stateThiefPistol;
	public StateThiefSnorking stateThiefSnorking;
	public Rope currentRope;
	Vector2 positionTemp;
	/**
	 * Filled by init with death frames 1 to 8 from the die folder.
	 */
	TextureRegion[] imagesDead = new TextureRegion[8],
			imagesOil = new TextureRegion[8];
	private AniLoop aniDead, aniOil;

	/**
	 * swordActive, oilActive, smokeActive and pistolActive are set to true by collectItem when the
	 * matching item is picked up.
	 */
	public boolean swordActive = false;
	public boolean oilActive = false;
	
	
	public boolean smokeActive = false;
	public boolean pistolActive = false;
	public boolean jetActive = false;

	/**
	 * hasShovel and hasKey are set by collectItem.
	 */
	public boolean hasShovel = false, hasKey = false, hasSnorkel = false;
	public WaterRegion waterRegion = null;
	public EnumHitItem selectedHitItem = EnumHitItem.oil;

	/**
	 * Stays false until the fade-in in render reaches full opacity.
	 */
	public boolean started = false;
	/**
	 * curAlpha is the fade-in progress; r, g, b and alpha are the tint applied to the sprite batch
	 * for this element only.
	 */
	float curAlpha = 0.0f, alpha = 1.0f, r = 1, g = 1, b = 1;

	/**
	 * Leaves the thief in the walk state without calling its init; init() does that later.
	 */
	private void initStates() {

		stateThiefWalk = new StateThiefWalk(this);
		stateThiefJump = new StateThiefJump(this);
		stateThiefDigging = new StateThiefDigging(this);
		stateThiefOil = new StateThiefOil(this);
		stateThiefSword = new StateThiefSword(this);
		stateThiefJetPack = new StateThiefJetPack(this);
		stateThiefSmoke = new StateThiefSmoke(this);
		stateThiefPistol = new StateThiefPistol(this);
		stateThiefSnorking = new StateThiefSnorking(this);
		state = stateThiefWalk;
	}

	public Thief(float x, float y, float width, float height, int z) {
		super(x, y, width, height, z);
		initStates();
	}

	@Override
	public void init() {
		lifeCount = 4;
		state.init();

		Helper.initAssetsFromFolder(AssetConstants.folder_die, 1, 8, imagesDead);
		aniDead = new AniLoop(this, imagesDead, false);
		flippedToRight = false;

		started = false;
		setColor(0, 0, 0, 0);
		curAlpha = 0f;
	}

	@Override
	public void getAssets(AssetPack assetPack) {
	
		Helper.loadAssetsFromFolder(AssetConstants.folder_die, 1, 8, assetPack);
		assetPack.addTexture(AssetConstants.RopeGrenade);
		assetPack.addTexture(AssetConstants.RopePistol);
		assetPack.addTexture(AssetConstants.RopeSword);
		assetPack.addTexture(AssetConstants.RopeOil);

	}

	/**
	 * Has no lasting effect while started is false, because render overwrites alpha on every frame
	 * of the fade-in.
	 */
	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setColor(float r, float g, float b, float alpha) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.alpha = alpha;
	}

	@Override
	public void render() {

		// Cleared on each frame so a rope frame from the previous frame is never restored twice.
		ropeImageUsed = false;
		yChanged = false;

		if (currentRope != null) {
			// Tests overlap with a box of player width and 70 percent of player height.
			thiefRect = getBoundingRectangle();
			thiefRect.width = Constants.player_width;
			thiefRect.height = Constants.player_height * 0.7f;

			// only the middle sixth of the rope counts as "holding on"
			ropeRect = currentRope.getBoundingRectangle();
			// For a rope 60 wide at x = 100, x becomes 100 + (60 - 10) / 2 = 125 and width becomes
			// 10, leaving a centred strip from 125 to 135.
			ropeRect.x = ropeRect.x + (ropeRect.width - ropeRect.width / 6f)
					/ 2f;
			ropeRect.width = ropeRect.width / 6f;

			if (thiefRect.overlaps(ropeRect)) {
				{
					if (state instanceof StateThiefSword) {
						image = Helper
								.getImageFromAssets(AssetConstants.RopeSword);
						ropeImageUsed = true;
						// Rope action frames are larger than the walk frame, so the element is
						// moved and resized only for this draw. Everything changed here is put
						// back after rendering, using prevW, prevH and yChanged.
						x = x - delRopeImageX;
						y = y - delRopeImageY;
						// Only the sword frame also moves down on Y. yChanged records this so the
						// restore step undoes the Y shift for the sword alone.
						yChanged = true;
						prevH = height;
						prevW = width;
						width = Constants.player_rope_action_width;
						height = Constants.player_rope_action_height;
					} else if (state instanceof StateThiefPistol) {
						image = Helper
								.getImageFromAssets(AssetConstants.RopePistol);
						ropeImageUsed = true;
						x = x - delRopeImageX;
						prevH = height;
						prevW = width;
						width = Constants.player_rope_action_width;
						height = Constants.player_rope_action_height;
					} else if (state instanceof StateThiefSmoke) {
						image = Helper
								.getImageFromAssets(AssetConstants.RopeGrenade);
						ropeImageUsed = true;
						x = x - delRopeImageX;
						prevH = height;
						prevW = width;
						width = Constants.player_rope_action_width;
						height = Constants.player_rope_action_height;
					} else if (state instanceof StateThiefOil) {
						image = Helper
								.getImageFromAssets(AssetConstants.RopeOil);
						ropeImageUsed = true;
						x = x - delRopeImageX;
						prevH = height;
						prevW = width;
						width = Constants.player_rope_action_width;
						height = Constants.player_rope_action_height;
					}
				}
			}
		}

		if (flippedToRight && !ropeImageUsed)
			image.flip(true, false);
		// curAlpha grows by 0.04 per rendered frame, so the fade from 0 lasts about 25 frames
		// before started becomes true and alpha is fixed at 1.
		if (!started) {
			setColor(1, 1, 1, curAlpha);
			curAlpha += 0.04f;
			if (curAlpha > 1.0f) {
				started = true;
				alpha = 1.0f;
			}
			GlobalVars.ge.getScreen().getBatch().setColor(r, g, b, alpha);
		} else
			GlobalVars.ge.getScreen().getBatch().setColor(r, g, b, alpha);
		// Draws rotated by getRotateAngle() + 90 degrees about the element's centre.
		GlobalVars.ge.getRenderer().render(image, x, y, height, width,
				width / 2, height / 2, getRotateAngle() + 90, 1, 1);
		// Resets the batch tint so elements drawn afterwards are not tinted or faded.
		GlobalVars.ge.getScreen().getBatch().setColor(1f, 1f, 1f, 1f);
		if (flippedToRight && !ropeImageUsed)
			image.flip(true, false);
		// Undoes the temporary shift and resize made for a rope frame, so step and collision logic
		// see the normal geometry.
		if (ropeImageUsed) {
			ropeImageUsed = false;
			x = x + delRopeImageX;
			if (yChanged)
				y = y + delRopeImageY;
			width = prevW;
			height = prevH;
		}
	}

	@Override
	public void step(long stepTime) {
		if (dead) {
			{
				aniDead.step(stepTime);
				if (aniDead.isFinished()) {
					GlobalVars.ge.getCurrentStage().postDestroyed(this);
				}
			}
		}
		super.step(stepTime);
		if (state != null)
			state.step(stepTime);

		// Each falling step takes its drift from the stage's left/right flags (±1.5), replacing
		// any ±3 set by handleInput, then drops by Constants.fallRate through translate.
		if (falling) {
			if (((StageGameView) GlobalVars.ge.getCurrentStage()).left)
				dx = -1.5f;
			else if (((StageGameView) GlobalVars.ge.getCurrentStage()).right)
				dx = 1.5f;
			else
				dx = 0;
			translate(dx, -Constants.fallRate, 0f);
		}

		// A top edge below 0 means the thief has fallen off the bottom of the screen, which ends
		// the game as a loss unless the death sequence is already running.
		if (getTop() < 0) {
			if (!dead)
				((StageGameView) GlobalVars.ge.getCurrentStage()).gameOver(false);
		}
	}

	public void handleInput(enumThiefInputs inp) {
		if (lifeCount == 0)
			return;

		if (state == null)
			return;

		if (falling) {
			if (inp == enumThiefInputs.LEFT) {
				dx = -3f;
			}
			if (inp == enumThiefInputs.RIGHT) {
				dx = 3f;
			}
			if (inp == enumThiefInputs.NONE)
				dx = 0f;
		}
		state.handleInput(inp);
	}

	/**
	 * Clamps to an 800 by 480 area on the left, right and top only. For example, width 40 at x =
	 * 780 gives x = 760. With no bottom clamp, step can detect a fall off screen.
	 */
	public void translate(float dx, float dy, float angle) {
		setLocation(x + dx, y + dy);
		setRotateAngle(getRotateAngle() + angle);
		if (x + width > 800f) {
			x = 800f - width;
		}
		if (x < 0) {
			x = 0;
		}

		if (y + height > 480f) {
			y = 480f - height;
			
		}
		
		

	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		if (lifeCount == 0)
			return;

		state.onCollision(collider);
	}

	@Override
	public boolean isCollided() {

		return false;
	}

	/**
	 * prevH and prevW hold the normal size while a rope frame is drawn; the offsets 11 and 17 are
	 * the shifts render applies and then reverses.
	 */
	float prevH, prevW, delRopeImageX = 11f, delRopeImageY = 17f;
	Rectangle thiefRect, ropeRect;
	boolean ropeImageUsed = false, yChanged = false;

	/**
	 * Stopping a fall also clears dx, so the next fall starts with no sideways drift.
	 */
	public void fall(boolean shallFall) {
		falling = shallFall;
		if (falling == false) {
			dx=0;
		}

	}

	/**
	 * currentRope is assigned only after switchState, so the new rope state's init still sees the
	 * previous rope here. render relies on currentRope to choose the rope frames.
	 */
	public void switchToRope(Rope rope) {
		stateThiefRope = new StateThiefRope(this, rope);
		switchState(stateThiefRope, this);

		currentRope = rope;
	}

	/**
	 * Water blocks are reset unless the new state is snorkelling, and lava blocks are always
	 * reset, even when the call returns early because the new state has the same class as the
	 * current one. Otherwise the old state is finished before the new one is initialised.
	 */
	public void switchState(StateThiefBase state, Object requestFrom) {
		if (this.state != null) {
			if (!(state instanceof StateThiefSnorking))
				((StageGameView) GlobalVars.ge.getCurrentStage())
						.resetWaterBlocks();
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.resetLavaBlocks();

			if (this.state.getClass() == state.getClass())
				return;
			this.state.finishState();
		}
		Helper.printDebug("Thief switching state from: []  to: "
				+ state.getClass().getSimpleName(), 12);
		this.state = state;
		state.init();

	}

	public void updateHealth(float val) {// adds val to the health and positive
											// val increases health and
											// negative value decreases health
		if (((StageGameView) GlobalVars.ge.getCurrentStage()).gameIsOver)
			return;
		// A gain past the cap adds a life and carries over the remainder: health 80, cap 100 and
		// val 50 give 130 > 100, so one life is added and health = 50 - (100 - 80) = 30. A val of
		// 0 changes nothing.
		if (val > 0) {
			if ((health + val) > Constants.thief_health) {
				((StageGameView) GlobalVars.ge.getCurrentStage()).updateLifeCount(true);
				health = val
						- (Constants.thief_health - health);
			} else
				health = health + val;
		} else if (val < 0) {
			StartupInfo.sound_handler
					.playSound(SoundHandler.soundType.pain);
			// A loss that would reach 0 or less costs a life through the stage and leaves health
			// unchanged here.
			if (health + val <= 0) {
				((StageGameView) GlobalVars.ge.getCurrentStage()).updateLifeCount(false);
			} else
				health = health + val;
		}
	}

	/**
	 * Same as updateHealth, except that a lost life goes through the stage's
	 * updateLifeCountWithoutReposition.
	 */
	public void updateHealthWithoutReposition(float val) {// adds val to the
															// health and
															// positive val
															// increases health
															// and negative
															// value decreases
															// health
		if (((StageGameView) GlobalVars.ge.getCurrentStage()).gameIsOver)
			return;
		Helper.printDebug("Updating health: " + val, 3);
		if (val > 0) {
			if ((health + val) > Constants.thief_health) {
				((StageGameView) GlobalVars.ge.getCurrentStage()).updateLifeCount(true);
				health = val
						- (Constants.thief_health - health);
			} else
				health = health + val;
		} else if (val < 0) {
			StartupInfo.sound_handler
					.playSound(SoundHandler.soundType.pain);
			if (health + val <= 0) {
				((StageGameView) GlobalVars.ge.getCurrentStage()).updateLifeCountWithoutReposition(false);
			} else
				health = health + val;
		}
	}

	public boolean jumpModeLong = true;

	/**
	 * Sets the static jump deltas on StateThiefJump, shared by all thieves: 3 block widths across
	 * and 3.5 block heights up, spread over MAX_JUMP_STEP steps.
	 */
	public void setJumpMode(boolean longJump) {
		jumpModeLong = true;
		StateThiefJump.JUMP_DEL_X = Constants.block_width * 3f
				/ StateThiefJump.MAX_JUMP_STEP;
		StateThiefJump.JUMP_DEL_Y = Constants.block_height * 3.5f
				/ StateThiefJump.MAX_JUMP_STEP;
	}

	/**
	 * Plays the pickup sound and enables the buttons for the item type, then applies that type's
	 * effect. Score items and key doors skip the item container, while any type not listed is only
	 * added to it.
	 */
	public void collectItem(Item.EnumItems type) {
		StartupInfo.sound_handler
				.playSound(SoundHandler.soundType.item,1.0f);
		((StageGameView) GlobalVars.ge.getCurrentStage()).activateButtons(type);
		if (type == Item.EnumItems.Shovel) {
			hasShovel = true;
			((StageGameView) GlobalVars.ge.getCurrentStage())
			.addToContainer(AssetConstants
					.getItemImagePath(type));
		} else if (type == Item.EnumItems.JumpShoes) {
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
			// Both potion types below enable the VanishPotion buttons; Health adds a life
			// directly, while EnergyBar goes through updateHealth(50) and can roll over into a
			// life.
			setJumpMode(true);
		} else if (type == Item.EnumItems.Health) {
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
			((StageGameView) GlobalVars.ge.getCurrentStage()).updateLifeCount(true);
		} else if (type == Item.EnumItems.EnergyBar) {
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
			updateHealth(50);
		} else if (type == Item.EnumItems.OilJar) {
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
			selectedHitItem = EnumHitItem.oil;
			oilActive = true;
		} else if (type == Item.EnumItems.Sword) {
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
			swordActive = true;
		} else if (type == Item.EnumItems.Knife) {
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
		} else if (type == Item.EnumItems.VanishPotion
				|| type == Item.EnumItems.MagicPotion) {
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
			((StageGameView) GlobalVars.ge.getCurrentStage()).activateButtons(Item.EnumItems.VanishPotion);
		} else if (type == Item.EnumItems.Smoke) {
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
			smokeActive = true;
		} else if (type == Item.EnumItems.Pistol) {
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
			pistolActive = true;
		} else if (type == Item.EnumItems.Key) {
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
			// Taking the key also clears the key door blocks on the stage.
			hasKey = true;
			((StageGameView) GlobalVars.ge.getCurrentStage()).clearKeyDoorBlocks();
		} else if (type == Item.EnumItems.Necklace) {
			((StageGameView) GlobalVars.ge.getCurrentStage()).updateScore(Constants.scoreNecklace);
		} else if (type == Item.EnumItems.Cash) {
			((StageGameView) GlobalVars.ge.getCurrentStage()).updateScore(Constants.scoreCash);
		} else if (type == Item.EnumItems.GoldenCoins) {
			((StageGameView) GlobalVars.ge.getCurrentStage()).updateScore(Constants.scoreGoldenCoins);
		} else if (type == Item.EnumItems.SilverCoins) {
			((StageGameView) GlobalVars.ge.getCurrentStage()).updateScore(Constants.scoreSilverCoins);
		} else if (type == Item.EnumItems.keydoor) {
			// key doors are not shown in the container
		} else
			((StageGameView) GlobalVars.ge.getCurrentStage())
					.addToContainer(AssetConstants
							.getItemImagePath(type));
	}

	public void blockStanding(boolean state) {
		blockStanding = state;
	}

	public boolean blockStanding = false;

	public void enterLevelDoor() {
		((StageGameView) GlobalVars.ge.getCurrentStage()).gameOver(true);
	}

	boolean dead = false;

	/**
	 * Needs init() to have created aniDead first. dead is set before switchState, so step starts
	 * the death animation. Forcing falling drops the body, and removing the hero from the
	 * collision handler ends its collision callbacks.
	 */
	public void die() {
		Helper.printDebug("THief dying", 1);
		aniDead.init();
		dead = true;
		switchState(stateThiefWalk, this);

		falling = true;
		((StageGameView) GlobalVars.ge.getCurrentStage()).iSingleCollision.removeHero(this);
	}

	/**
	 * falling starts true, so a new thief drops until something calls fall(false).
	 */
	public boolean falling = true,collided=false;
	Point midPoint=new Point();
	@Override
	public Point getMidPoint() {
		midPoint.x=x+width/2;
		midPoint.y=y+height/2;
		Helper.printDebug("Midpoint: "+midPoint,2);
		return midPoint;
	}

}
