/*
 * A diggable block in a vertical chain linked through topDB and bottomDB. It can hold a
 * consumable, centred on it and locked until the block is dug. A touch near the thief points the
 * thief's digging state at this block and sends DIG input; the thief's digging then calls dig
 * repeatedly. Every 11 calls show the next crack image. After five stages, or on the first call in
 * small mode, the block ends the dig, unlocks its consumable and destroys itself. Every block
 * above then slides down into the gap.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.interactions.inputs.InteractionTouchCallbacks;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class DiggingBlock extends Background implements ICSingleCollisionCallbacks, InteractionTouchCallbacks {

	DiggingBlockConsumable jewel;
	boolean digged = false, small = false;
	/**
	 * Fall per step; cy counts the distance fallen, and originalY is the landing position.
	 */
	float dy = 3;
	float cy, originalY;
	boolean modeSmall = false;

	public DiggingBlock(float x, float y, float width, float height, int zIndex, String imagepath, Jewel jewel,
			DiggingBlock topDB, DiggingBlock bottomDB) {
		super(x, y, width, height, zIndex, imagepath);
		this.topDB = topDB;
		this.bottomDB = bottomDB;
		if (jewel != null)
			setConsumable(jewel);
	}

	public DiggingBlock(float x, float y, float width, float height, int zIndex, String imagepath, Jewel jewel,
			DiggingBlock topDB, DiggingBlock bottomDB, boolean small) {
		super(x, y, width, height, zIndex, imagepath);
		this.topDB = topDB;
		this.bottomDB = bottomDB;
		this.small = small;
		if (jewel != null)
			setConsumable(jewel);
	}

	@Override
	public void render() {
		// Drawn 7 units higher, then y is restored, so logic and hit tests use the unshifted
		// position.
		y += 7;
		super.render();
		y -= 7;
	}

	public void setMode(boolean modeSmall) {
		this.modeSmall = modeSmall;
	}

	@Override
	public void step(long stepTime) {
		super.step(stepTime);
		// While falling, the block and its consumable move by dy. With height 60 and dy 3, the
		// block lands after 20 steps, snapped to originalY.
		if (down) {
			Helper.printDebug("Down true");
			this.setY(this.getY() - dy);
			if (jewel != null)
				jewel.setY(jewel.getY() - dy);
			cy += dy;
			if (cy >= height) {
				this.setY(originalY);
				down = false;
			}
		}
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		super.getAssets(assetPack);
		// Loads crack frames 1 to 5, which init puts into images.
		Helper.loadAssetsFromFolder(AssetConstants.folder_dig_stone, 1, 5, assetPack);
	}

	/**
	 * Crack frames; dig picks index 0 to 4.
	 */
	TextureRegion[] images = new TextureRegion[5];

	@Override
	public void init() {
		super.init();
		Helper.initAssetsFromFolder(AssetConstants.folder_dig_stone, 1, 5, images);
	}

	public void setConsumable(DiggingBlockConsumable jewel) {
		this.jewel = jewel;
		// Locked until the block is dug.
		this.jewel.setConsumable(false);
		// Centred horizontally: block x 100, width 60 and item width 20 give x 120. Small blocks
		// lift it 7 more.
		this.jewel.setX(x + (width - jewel.getWidth()) / 2);
		if (small)
			this.jewel.setY(y + (height - jewel.getHeight()) / 2 + 7);
		else
			this.jewel.setY(y + (height - jewel.getHeight()) / 2);
		// The block adds the item to the current stage itself.
		GlobalVars.ge.getCurrentStage().addElementZSorted((ElementBase) jewel);
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {

	};

	@Override
	public boolean isCollided() {
		return false;
	}

	// Take Dig Damage

	int dig = 0, sub_dig = 0;
	public boolean dig_finished = false;

	/**
	 * Called repeatedly while the thief digs; does nothing once finished or while the block is
	 * falling.
	 */
	public void dig(Thief t) {
		if (dig_finished) {
			Helper.printDebug("dig finished", 12);
		} else {
			if (!down) {
				sub_dig++;
				// sub_dig must pass 10, so dig rises once every 11 calls and reaches 5 after 55.
				if (sub_dig > 10) {
					sub_dig = 0;
					dig += 1;
				}
				Helper.printDebug("Digging Block Dug by Thief: " + dig, 12);
				// In modeSmall the first call already takes the else branch, so the block breaks
				// at once.
				if (dig < 5 && !modeSmall) {
					setImage(images[dig]);
				} else {
					digged = true;
					((StageGameView) GlobalVars.ge.getCurrentStage()).thief.stateThiefDigging.endDigging();
					dig_finished = true;
					if (jewel != null)
						jewel.setConsumable(true);
					else
						Helper.printDebug("Jewel null: ", 5);
					GlobalVars.ge.getCurrentStage().postDestroyed(this);
					if (topDB != null) {
						Helper.printDebug("Calling get down of digged block's topDB:  my Y: " + y, 12);
						// Lowered before fixTopDB, so the top block still sees this block as
						// bottomDB and lands at its y.
						topDB.getDown();
						fixTopDB();
					}
				}
			}
		}
	}

	/**
	 * Splices this block out of the chain by linking its bottom and top neighbours to each other.
	 */
	private void fixTopDB() {
		if (bottomDB != null) {
			if (topDB != null) {
				bottomDB.topDB = topDB;
				topDB.bottomDB = bottomDB;
				Helper.printDebug("Fixed", 12);
			} else
				bottomDB.topDB = null;
		}
	}

	private boolean down = false;

	/**
	 * Recurses to the top first, so each block captures its lower neighbour's y before that
	 * neighbour moves and lands where it stood. bottomDB must be non-null.
	 */
	public void getDown() {
		if (topDB != null) {
			Helper.printDebug("Calling get down of topDB:  my Y: " + y, 12);
			topDB.getDown();
		}
		down = true;
		cy = 0;
		originalY = bottomDB.getY();
	}

	public boolean shallStand = true;
	public DiggingBlock topDB, bottomDB;

	@Override
	public void onEvent(Point hitPoint) {

	}

	/**
	 * Distance limits for the touch cases below; smaller blocks use tighter values.
	 */
	float dist, gap;
	Thief thief;

	@Override
	public void onTouchDown(Point hitPoint) {
		// There are three cases, tested in order: a block under the thief's feet (its top lower
		// than thief bottom + 10) within 60 units (35 small); a block to the right; and a block to
		// the left. Only a block within range starts a dig.
		if (Helper.checkHit(hitPoint, this)) {
			thief = ((StageGameView) GlobalVars.ge.getCurrentStage()).thief;
			if (this.getTop() - 10 < thief.getBottom()) {
				if (modeSmall)
					dist = 35;
				else
					dist = 60;
				Helper.printDebug(
						"Botttom block Distance: " + this.getLocation().distancePoint2Point(thief.getLocation()), 12);
				if (this.getLocation().distancePoint2Point(thief.getLocation()) < dist) {
					thief.stateThiefDigging.block = this;
					((StageGameView) GlobalVars.ge.getCurrentStage()).handleInput(Thief.enumThiefInputs.DIG);
					// Static facing flag read by Thief; set false for blocks below or to the left
					// and true for blocks to the right.
					Thief.flippedToRight = false;
				}

			} else if (thief.getRight() < getRight()) {
				Helper.printDebug("Right block Distance: " + (this.getTop() - thief.getBottom()), 11);
				if (modeSmall) {
					dist = 32;
					gap = 40;
				} else {
					dist = 60;
					gap = 60;
				}
				// For example, block top 160 and thief bottom 120 differ by 40, under the limit of
				// 60.
				if (this.getTop() - thief.getBottom() < dist && this.getRight() - thief.getRight() < gap) {
					thief.stateThiefDigging.block = this;
					((StageGameView) GlobalVars.ge.getCurrentStage()).handleInput(Thief.enumThiefInputs.DIG);
					Thief.flippedToRight = true;
				}
			} else if (thief.getLeft() > getLeft()) {
				if (modeSmall) {
					dist = 30;
					gap = 30;
				} else {
					dist = 60;
					gap = 60;
				}
				Helper.printDebug("left block Distance: " + (this.getTop() - thief.getBottom()), 11);
				if (this.getTop() - thief.getBottom() < dist && thief.getLeft() - this.getLeft() < gap) {
					thief.stateThiefDigging.block = this;
					((StageGameView) GlobalVars.ge.getCurrentStage()).handleInput(Thief.enumThiefInputs.DIG);
					Thief.flippedToRight = false;
				}
			}
			Helper.printDebug("Imtouched", 11);
		}
	}

	/**
	 * Releases are ignored; digging starts on touch-down.
	 */
	@Override
	public void onTouchUp(Point hitPoint) {

	}

}
