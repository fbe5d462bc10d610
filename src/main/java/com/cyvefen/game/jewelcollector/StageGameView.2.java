package com.cyvefen.game.jewelcollector;

import com.badlogic.gdx.utils.Array;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.interactions.inputs.InteractionTouch;
import com.cyvefen.game.jewelcollector.elements.BlockStone;
import com.cyvefen.game.jewelcollector.elements.Bullet;
import com.cyvefen.game.jewelcollector.elements.DiggingBlock;
import com.cyvefen.game.jewelcollector.elements.DiggingBlockConsumable;
import com.cyvefen.game.jewelcollector.elements.Enemey;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.game.jewelcollector.elements.Jewel;
import com.cyvefen.game.jewelcollector.elements.LevelDoor;
import com.cyvefen.game.jewelcollector.elements.OilSplit;
import com.cyvefen.game.jewelcollector.elements.SmokeSplit;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.IHorizontalScroller;
import com.cyvefen.game.jewelcollector.interactions.ISingleCollision;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.ge.pw.assets.AssetPack;

import java.util.Random;

public class StageGameView extends StageBase {

	Array<Guard> guards = new Array<Guard>();

	public ISingleCollision iSingleCollision;
	InteractionTouch it;
	public IHorizontalScroller iHorizontalScroller;

	Random r = new Random();

	public Array<BlockStone> hbs = new Array<BlockStone>();

	float x, y;
	public Thief thief;

	// Draws the construction blocks (if visible) and always registers a
	// collision block; without addCollision the block cannot be stood on.
	private BlockStone addConstructionStones(float x, float y, int number,
			int pad, boolean addCollision, boolean visible) {

		for (int i = 0; i < number; i++) {
			Background bg = new Background(x + i
					* (Constants.block_width - pad), y, Constants.block_width,
					Constants.block_height, Constants.layer_blocks,
					AssetConstants.constructionBlock);
			if (visible) {
				addElementZSorted(bg);
			}
		}
		BlockStone bs;
		if (addCollision) {
			bs = new BlockStone(x + Constants.player_width / 3, y, number
					* Constants.block_width - Constants.player_width * 2 / 3,
					Constants.block_height - 7, Constants.layer_blocks,
					AssetConstants.constructionBlock);
			iSingleCollision.subscribe(bs);
		} else {
			bs = new BlockStone(x + Constants.player_width / 3, y, number
					* Constants.block_width - Constants.player_width * 2 / 3,
					Constants.block_height - 7, Constants.layer_blocks,
					AssetConstants.constructionBlock);
			bs.shallStand = false;
			iSingleCollision.subscribe(bs);
		}
		return bs;

	}

	/**
	 * Draws a row of stone tiles and registers one collision box for the whole row. The box starts
	 * at x itself, unlike construction stones, and is one third of player_width shorter. It is 7
	 * pixels lower than a tile.
	 */
	private void addBlockStones(float x, float y, int number, int pad) {

		for (int i = 0; i < number; i++) {
			Background bg = new Background(x + i
					* (Constants.block_width - pad), y, Constants.block_width,
					Constants.block_height, Constants.layer_blocks,
					AssetConstants.block_stone);
			addElementZSorted(bg);
		}

		BlockStone bs = new BlockStone(x, y, number * Constants.block_width
				- Constants.player_width * 1 / 3, Constants.block_height - 7,
				Constants.layer_blocks, AssetConstants.block_stone);
		iSingleCollision.subscribe(bs);

	}

	/**
	 * Same as the four-argument version, but the collision box is only registered when
	 * addCollision is true. Without it the tiles are decoration only.
	 */
	private void addBlockStones(float x, float y, int number, int pad,
			boolean addCollision) {

		for (int i = 0; i < number; i++) {
			Background bg = new Background(x + i
					* (Constants.block_width - pad), y, Constants.block_width,
					Constants.block_height, Constants.layer_blocks,
					AssetConstants.block_stone);
			addElementZSorted(bg);
		}
		if (addCollision) {
			BlockStone bs = new BlockStone(x, y, number * Constants.block_width
					- Constants.player_width * 1 / 3,
					Constants.block_height - 7, Constants.layer_blocks,
					AssetConstants.block_stone);
			iSingleCollision.subscribe(bs);
		}

	}

	/**
	 * Builds a column of small digging blocks upward from y, each one dig_block_height_small - 1
	 * above the previous one. They are drawn 2 pixels larger than that step, so neighbours
	 * overlap. Each block is subscribed for collision and for touch.
	 */
	private void addDiggingBlockSmall(float x, float y, int number, int pad,
			int jewelIndex, DiggingBlockConsumable consumable) {

		int mod = 1;
		DiggingBlock[] d = new DiggingBlock[number];
		for (int i = 0; i < number; i++) {
			d[i] = new DiggingBlock(x, y - 3 + i
					* (Constants.dig_block_height_small - mod),
					Constants.dig_block_width_small + 2,
					Constants.dig_block_height_small + 2,
					Constants.layer_blocks, AssetConstants.digging_stone, null,
					null, null, true);
			addElementZSorted(d[i]);
			iSingleCollision.subscribe(d[i]);

			d[i].setMode(true);
			it.subscribe(d[i]);

		}

		// jewelIndex must be below number. A negative value means no block holds the consumable.
		if (jewelIndex >= 0) {
			d[jewelIndex].setConsumable(consumable);
		}

		// link the stacked blocks to their neighbours above and below
		for (int i = 0; i < number; i++) {
			if (i < number - 1)
				d[i].topDB = d[i + 1];
			else
				d[i].topDB = null;
		}

		// Block 0 is the bottom of the stack and keeps whatever bottomDB it already had. The last
		// block's topDB is null.
		for (int i = number - 1; i > 0; i--) {
			d[i].bottomDB = d[i - 1];
		}

	}

	/**
	 * Same layout as the consumable variant, but it creates a fresh Jewel as the content and
	 * returns the column so the caller can keep references.
	 */
	private DiggingBlock[] addDiggingBlockSmall(float x, float y, int number,
			int pad, Jewel.EnumJewel jewel, int jewelIndex) {

		int mod = 1;
		DiggingBlock[] d = new DiggingBlock[number];
		for (int i = 0; i < number; i++) {
			d[i] = new DiggingBlock(x, y - 3 + i
					* (Constants.dig_block_height_small - mod),
					Constants.dig_block_width_small + 2,
					Constants.dig_block_height_small + 2,
					Constants.layer_blocks, AssetConstants.digging_stone, null,
					null, null, true);
			addElementZSorted(d[i]);
			iSingleCollision.subscribe(d[i]);

			d[i].setMode(true);
			it.subscribe(d[i]);

		}
		if (jewelIndex >= 0) {
			d[jewelIndex].setConsumable(new Jewel(0, 0, Constants.jewel_width,
					Constants.jewel_height, Constants.layer_blocks + 1, jewel));
		}

		for (int i = 0; i < number; i++) {
			if (i < number - 1)
				d[i].topDB = d[i + 1];
			else
				d[i].topDB = null;
		}

		for (int i = number - 1; i > 0; i--) {
			d[i].bottomDB = d[i - 1];
		}
		return d;

	}

	/**
	 * Full-size digging column: each step is dig_block_height - 1, starting 7 pixels below y.
	 * setMode is not called here, unlike the small variants.
	 */
	private void addDiggingBlock(float x, float y, int number, int pad,
			Jewel.EnumJewel jewel, int jewelIndex) {

		int mod = 1;
		DiggingBlock[] d = new DiggingBlock[number];
		for (int i = 0; i < number; i++) {
			d[i] = new DiggingBlock(x, y - 7 + i
					* (Constants.dig_block_height - mod),
					Constants.dig_block_width + 2,
					Constants.dig_block_height + 6, Constants.layer_blocks,
					AssetConstants.digging_stone, null, null, null);
			addElementZSorted(d[i]);
			iSingleCollision.subscribe(d[i]);
			it.subscribe(d[i]);
		}
		if (jewelIndex >= 0) {
			d[jewelIndex].setConsumable(new Jewel(0, 0, Constants.jewel_width,
					Constants.jewel_height, Constants.layer_blocks + 1, jewel));
		}

		for (int i = 0; i < number; i++) {
			if (i < number - 1)
				d[i].topDB = d[i + 1];
			else
				d[i].topDB = null;
		}

		for (int i = number - 1; i > 0; i--) {
			d[i].bottomDB = d[i - 1];
		}

	}

	public void addJewel(float x, float y, Jewel.EnumJewel jewel) {
		Jewel j = new Jewel(x, y, Constants.jewel_width,
				Constants.jewel_height, Constants.layer_blocks, jewel);
		addElementZSorted(j);
		iSingleCollision.subscribe(j);

	}

	public void addItem(float x, float y, Item.EnumItems item) {

		// JumpShoes are never placed by this method; requesting them adds nothing.
		if (item != Item.EnumItems.JumpShoes) {
			Item i = new Item(x, y, Constants.itemWidth, Constants.itemHeight,
					Constants.layer_blocks, item);
			addElementZSorted(i);
			iSingleCollision.subscribe(i);
		}
	}

	public void addGuard(float x, float y, Guard.EnumGuardType type,
			boolean directionRight) {

		Guard g = new Guard(x, y, Constants.guard_width,
				Constants.guard_height, Constants.layer_blocks, type,
				directionRight);
		addElementZSorted(g);
		iSingleCollision.subscribe(g);
		guards.add(g);
		// The patrol range is plus or minus 1.5 block widths at speed 0.5. The starting offset is
		// random within [0, 1.5 * block_width), so guards placed together do not move in step.
		g.move(iHorizontalScroller.new HSInfo(-Constants.block_width * 1.5f,
				Constants.block_width * 1.5f, .5f, r.nextFloat()
						* Constants.block_width * 1.5f));
		iHorizontalScroller.subscribe(g);

	}

	public void addGuard(float x, float y, Guard.EnumGuardType type,
			boolean directionRight, float leftRange, float rightRange) {

		Guard g = new Guard(x, y, Constants.guard_width,
				Constants.guard_height, Constants.layer_blocks, type,
				directionRight);
		addElementZSorted(g);
		iSingleCollision.subscribe(g);
		guards.add(g);
		// The caller chooses the patrol range, and the guard always starts at offset 0.
		g.move(iHorizontalScroller.new HSInfo(leftRange, rightRange, .5f, 0));

		iHorizontalScroller.subscribe(g);

	}

	public Enemey addEnemey(float x, float y, Enemey.EnumEnemeyType type,
			float i, float j) {

		Enemey e;
		// Alligators sit one layer below the blocks, so the surrounding stones draw over them.
		// Every enemy is 50 by 40 regardless of type.
		if (type == Enemey.EnumEnemeyType.alliegator)
			e = new Enemey(x, y, 50, 40, Constants.layer_blocks - 1, type);
		else
			e = new Enemey(x, y, 50, 40, Constants.layer_blocks, type);

		addElementZSorted(e);
		iSingleCollision.subscribe(e);
		// only moving enemies get a horizontal range
		if (i != 0 || j != 0) {
			e.move(iHorizontalScroller.new HSInfo(i, j, .3f, 0));
			iHorizontalScroller.subscribe(e);
		}
		return e;

	}

	public void addStars(int i) {
	}

	public void addBullet(float x, float y, int zIndex,
			boolean directionLeft, Guard.enumDie die) {

		Bullet b = new Bullet(x, y, zIndex, directionLeft, die);
		addElementZSorted(b);
		// Spawned during play, so its assets are loaded synchronously before init. Calling init
		// first would run with nothing loaded.
		AssetPack assetPack = new AssetPack();
		b.getAssets(assetPack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		b.init();
		// Registered as a hero rather than a subscriber, so it is the moving side of collision
		// checks.
		iSingleCollision.addHero(b);
	}

	public void addOilSplit(float x, float y, int zIndex,
			boolean directionLeft) {

		OilSplit b = new OilSplit(x, y, zIndex, directionLeft);
		addElementZSorted(b);
		AssetPack assetPack = new AssetPack();
		b.getAssets(assetPack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		b.init();
		iSingleCollision.addHero(b);
	}

	public void addSmokeSplit(float x, float y, int zIndex,
			boolean directionLeft) {

		SmokeSplit b = new SmokeSplit(x, y, zIndex, directionLeft);
		addElementZSorted(b);
		AssetPack assetPack = new AssetPack();
		b.getAssets(assetPack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		b.init();
		iSingleCollision.addHero(b);
	}

	public void addLevelDoor(float x, float y) {

		LevelDoor door = new LevelDoor(x, y, Constants.door_width,
				Constants.door_height, Constants.layer_blocks);
		iSingleCollision.subscribe(door);
		addElementZSorted(door);
	}

	/**
	 * x and y are shared cursor fields. Each platform resets them, then adds block_height to y so
	 * items and jewels sit on top of the row just placed.
	 */
	private void addGameElements4() {

		x = 0;
		y = 365;
		addBlockStones(x, y, 5, 1);
		y += Constants.block_height;
		thief = addThief(x, y);
		x += Constants.player_width + 40;
		addJet(x, y);

		addLadder(157, 480, 145);

		x = 200 + Constants.block_width;
		y = 310;
		addBlockStones(x, y, 3, 1);
		y += Constants.block_height;
		addItem(x, y, Item.EnumItems.Pistol);

		x += Constants.block_width;

		addJewel(x, y, Jewel.EnumJewel.Yellow);
		x += Constants.block_width;

		addJewel(x, y, Jewel.EnumJewel.Green);

		x = 0;
		y = 255;
		addBlockStones(x, y, 6, 1);
		y += Constants.block_height;

		x += Constants.block_width;

		addJewel(x, y, Jewel.EnumJewel.Blue);

		x += Constants.block_width;
		x += Constants.block_width;

		addJewel(x, y, Jewel.EnumJewel.Red);

		x = 155;
		y = 165;
		addBlockStones(x, y, 3, 1);
		y += Constants.block_height;
		addGuard(x, y, Guard.EnumGuardType.Guard, true, 0, Constants.block_width);

		x += Constants.block_width;
		x += Constants.block_width;

		addJewel(x, y, Jewel.EnumJewel.Purple);

		x = 0;
		y = 85;
		addBlockStones(x, y, 6, 1);
		y += Constants.block_height;
		x += Constants.block_width;

		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Red);

		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Blue);

		x += Constants.block_width;
		addItem(x, y, Item.EnumItems.OilJar);

		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Purple);

		x = 180;
		y = 60 - Constants.block_height;
		addBlockStones(x, y, 2, 1);
		y += Constants.block_height;
		addGuard(x + 10, y, Guard.EnumGuardType.Guard, true, 0, 30);

		x = 255;
		y = 85;
		addBlockStones(x, y, 11, 1);
		y += Constants.block_height;
		// 8 block widths minus 9 pixels from the row start puts the construction stack near the
		// right end of the 11-stone floor.
		x += Constants.block_width * 8 - 9;
		addConstructionStones(x, y, 3, 1, false);
		y += Constants.block_height;
		addConstructionStones(x, y, 6, 1);
		x += Constants.block_width * 5;
		y += Constants.block_height;

		addItem(x, y, Item.EnumItems.keydoor);
		// These invisible, non-standing blocks beside the key door are kept in hbs so they can be
		// reached later. They are not drawn and cannot be stood on.
		hbs.add(addConstructionStones(x - 5, y, 1, 1, false, false));
		hbs.add(addConstructionStones(x - 5, y + Constants.block_height, 1, 1,
				false, false));

		y += Constants.keyDoorHeight;
		x -= 7;
		addConstructionStones(x, y, 1, 1, false);

		x = 565;
		y = 260;
		addBlockStones(x, y, 9, 1);
		y += Constants.block_height;

		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Yellow);
		x += Constants.block_width * 3;
		addJewel(x, y, Jewel.EnumJewel.Blue);
		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Green);
		x += Constants.block_width * 2;
		addItem(x, y, Item.EnumItems.Shovel);

		x = 340;
		y = 365;
		addBlockStones(x, y, 6, 1);
		y += Constants.block_height;
		x += Constants.block_width * 3;
		addItem(x, y, Item.EnumItems.Cash);

		x = 595;
		y = 370;
		addBlockStones(x, y, 7, 1);
		// The digging column starts 10 pixels below the platform top, and y is restored by 10
		// before the next items are placed.
		y += Constants.block_height - 10;

		x += Constants.block_width;
		addDiggingBlockSmall(x, y, 3, 2, null, -1);
		y += 10;
		x += Constants.block_width;
		addItem(x, y, Item.EnumItems.Key);
		x += Constants.block_width;
		addItem(x, y, Item.EnumItems.suitcase);
		x += Constants.block_width;
		addEnemey(x, y, Enemey.EnumEnemeyType.snake, -10, 10);
		addLadder(526, 480, 165);

		x = 620 - 2;
		y = 55;
		addBlockStones(x, y, 7, 1);
		y += Constants.block_height;
		addConstructionStones(x, y, 5, 1);
		y += Constants.block_height;

		x += Constants.block_width;
		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Yellow);
		x += Constants.block_width;
		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Red);
		x += Constants.block_width;
		addJewel(x, y + 15, Jewel.EnumJewel.Diamond);
		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Green);

		addLevelDoor(758, 85);
	}

}
