package com.cyvefen.game.jewelcollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cyvefen.game.GameHarness;
import com.cyvefen.game.jewelcollector.elements.Bubble;
import com.cyvefen.game.jewelcollector.elements.Enemey;
import com.cyvefen.game.jewelcollector.elements.GameOverAnimation;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.game.jewelcollector.elements.Jewel;
import com.cyvefen.game.jewelcollector.elements.menus.StagePlayAgain;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.selectlevel.StageJewelLevelMenu;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;

/**
 * The thief against the level: standing, collecting, enemies, water and lava, lives and the exit,
 * through real levels and the engine's frames. Positions are those the level builders give.
 */
public class CollisionsTest {

	/** Loads level n and lets its 300 ms input warm-up pass. */
	static StageGameView level(int n) {
		StageGameView s = GameHarness.load(new StageGameView(n));
		// 25 frames of 1/60 s is about 417 ms, past the 300 ms warm-up.
		GameHarness.frames(25);
		return s;
	}

	/** Puts the thief at (x, y), falling, as the stage does when it starts a life again. */
	static void drop(StageGameView s, float x, float y) {
		s.thief.setLocation(x, y);
		// fall(true) sets the thief falling as well as moving it.
		s.thief.fall(true);
	}

	/** A drag from the middle of the screen by (dx, dy); touch-up is up to the caller. */
	static void drag(float dx, float dy) {
		// Starts from the middle, so a dx or dy over 10 units makes a drag in that direction.
		GameHarness.down(400, 240);
		GameHarness.drag(400 + dx, 240 + dy);
	}

	static void release() {
		GameHarness.up(400, 240);
	}

	/** The element of that class the level placed at (x, y); any x when x < 0. */
	static <T extends ElementBase> T at(StageGameView s, Class<T> c, float x, float y) {
		// An element matches within one unit of the placed position.
		for (ElementBase e : s.getElements())
			if (c.isInstance(e) && (x < 0 || Math.abs(e.getX() - x) < 1) && Math.abs(e.getY() - y) < 1)
				return c.cast(e);
		return null;
	}

	static boolean onStage(ElementBase e) {
		return GameHarness.stage().getElements().contains(e, true);
	}

	@Test
	public void landsOnStonesAndDiggingBlocksAndFallsOffEdges() {
		StageGameView s = level(1);
		Thief t = s.thief;
		// level 1 places the thief above the stone row whose collision box is x 0..110, top 332
		assertFalse(t.falling);
		assertEquals(332, t.getY(), 0);
		drag(50, 0);
		// Bounded at 100 frames, so a thief that never reaches the edge fails the assertion below
		// instead of looping on.
		for (int i = 0; i < 100 && !t.falling; i++)
			GameHarness.frames(1);
		release();
		assertTrue(t.falling);
		// The thief went off the row's right end at 110.
		assertTrue(t.getX() > 95 && t.getX() < 110);
		GameHarness.frames(60);
		// falls straight onto the stone row below (x 30..140, top 189)
		assertFalse(t.falling);
		assertEquals(189, t.getY(), 0);
		// onto the top of the digging column at x 539, top 439
		drop(s, 550, 440);
		GameHarness.frames(5);
		assertFalse(t.falling);
		assertEquals(439, t.getY(), 0);
	}

	@Test
	public void walkingIntoStoneOrDiggingBlockPushesBack() {
		// level 2: on the row x 578..688 (top 358) a stone x 615..655 (top 388) stands in the way
		StageGameView s = level(2);
		drop(s, 580, 362);
		GameHarness.frames(2);
		assertFalse(s.thief.falling);
		drag(50, 0);
		GameHarness.frames(40);
		release();
		assertTrue(s.thief.getX() > 582);
		// It stopped short of the stone at 615, with 5 units of slack.
		assertTrue(s.thief.getRight() < 620);
		// level 1: on the row x 460..540 (top 333) the digging column at x 539 stands in the way
		s = level(1);
		drop(s, 480, 337);
		GameHarness.frames(2);
		drag(50, 0);
		GameHarness.frames(60);
		release();
		assertFalse(s.thief.falling);
		// It stopped before the column while still on the row.
		assertTrue(s.thief.getX() > 500 && s.thief.getRight() < 555);
	}

	static final Jewel.EnumJewel[] JEWELS = Jewel.EnumJewel.values();
	/**
	 * 30 + 20 + 5 + 50 + 10 + 100 = 215, the total checked below. The order must match
	 * Jewel.EnumJewel.values().
	 */
	static final int[] JEWEL_SCORES = { 30, 20, 5, 50, 10, 100 }; // Green, Red, Blue, Purple, Yellow, Diamond
	static final Item.EnumItems[] ITEMS = { Item.EnumItems.Shovel, Item.EnumItems.OilJar, Item.EnumItems.Sword,
			Item.EnumItems.Smoke, Item.EnumItems.Pistol, Item.EnumItems.EnergyBar, Item.EnumItems.Health,
			Item.EnumItems.GoldenCoins, Item.EnumItems.SilverCoins, Item.EnumItems.Cash, Item.EnumItems.Necklace,
			Item.EnumItems.keydoor, Item.EnumItems.Key };

	/**
	 * Level 3 with a row of jewels and a row of items placed by the stage's own add methods just above
	 * the screen, where nothing of the level lies.
	 */
	static class Pickups extends StageGameView {
		Pickups() {
			super(3);
		}

		@Override
		public void loadElements() {
			super.loadElements();
			// Jewels are 60 apart from x 100 at y 560, items from x 20 at y 500. The 13 items
			// reach x 740, all above the 480 high screen.
			for (int i = 0; i < JEWELS.length; i++)
				addJewel(100 + 60 * i, 560, JEWELS[i]);
			for (int i = 0; i < ITEMS.length; i++)
				addItem(20 + 60 * i, 500, ITEMS[i]);
		}
	}

	/** Moves the thief onto e and runs frames; returns the score it brought. */
	static int touch(StageGameView s, ElementBase e, int frames) {
		int before = s.scoreAmount;
		s.thief.setLocation(e.getX(), e.getY());
		GameHarness.frames(frames);
		return s.scoreAmount - before;
	}

	@Test
	public void jewelsScoreByColourAndDisappear() {
		Pickups s = GameHarness.load(new Pickups());
		GameHarness.frames(5);
		for (int i = 0; i < JEWELS.length; i++) {
			Jewel j = at(s, Jewel.class, 100 + 60 * i, 560);
			// 20 frames to collect and remove each jewel.
			assertEquals(JEWELS[i].name(), JEWEL_SCORES[i], touch(s, j, 20));
			assertFalse(JEWELS[i].name(), onStage(j));
		}
		assertEquals(215, s.scoreAmount);
	}

	@Test
	public void itemsActAsCollectItemSays() {
		Pickups s = GameHarness.load(new Pickups());
		GameHarness.frames(5);
		Thief t = s.thief;
		Item[] items = new Item[ITEMS.length];
		for (int i = 0; i < ITEMS.length; i++)
			assertNotNull(items[i] = at(s, Item.class, 20 + 60 * i, 500));
		float box = s.currentContainerX;
		t.health = 30;
		// tools and weapons light their button and go into the item box
		touch(s, items[0], 2);
		touch(s, items[1], 2);
		touch(s, items[2], 2);
		touch(s, items[3], 2);
		touch(s, items[4], 2);
		assertTrue(t.hasShovel && s.digButton.active);
		assertTrue(t.oilActive && s.oilButton.active);
		assertTrue(t.swordActive && s.swordButton.active);
		assertTrue(t.smokeActive && s.smokeButton.active);
		assertTrue(t.pistolActive && s.pistolButton.active);
		for (int i = 0; i < 5; i++)
			assertFalse(ITEMS[i].name(), onStage(items[i]));
		// The box moves 25 units per item, so five tools move it 125.
		assertEquals(box + 5 * 25, s.currentContainerX, 0);
		// the energy bar adds 50 health, health adds a life; both go into the box
		touch(s, items[5], 2);
		// 30 + 50 = 80.
		assertEquals(80, t.health, 0);
		touch(s, items[6], 2);
		assertEquals(5, t.lifeCount);
		assertEquals("5x", s.textLife.getText());
		// Seven items in: 7 * 25 = 175.
		assertEquals(box + 7 * 25, s.currentContainerX, 0);
		// coins, cash and necklace score and stay out of the box
		assertEquals(100, touch(s, items[7], 2));
		assertEquals(5, touch(s, items[8], 2));
		assertEquals(500, touch(s, items[9], 2));
		assertEquals(500, touch(s, items[10], 2));
		// Scoring items leave the box where it was.
		assertEquals(box + 7 * 25, s.currentContainerX, 0);
		// the key door stays shut without the key and opens once the thief has it
		touch(s, items[11], 2);
		assertTrue(onStage(items[11]));
		touch(s, items[12], 2);
		assertTrue(t.hasKey);
		touch(s, items[11], 2);
		assertFalse(onStage(items[11]));
	}

	/** The heading the patrol last told the element. */
	static boolean headingLeft(Object e) throws Exception {
		// getDeclaredField looks only at the runtime class, so Guard and Enemey must each declare
		// directionLeft themselves.
		java.lang.reflect.Field f = e.getClass().getDeclaredField("directionLeft");
		f.setAccessible(true);
		return f.getBoolean(e);
	}

	@Test
	public void guardsAndEnemiesPatrolTheirRangesTurningAtEachEnd() throws Exception {
		// level 4: a guard placed at x 155 with range 0..30, a snake at x 715 with range -10..10
		StageGameView s = level(4);
		Guard g = at(s, Guard.class, -1, 195);
		Enemey snake = at(s, Enemey.class, -1, 400);
		assertNotNull(g);
		float gMin = 999, gMax = 0, eMin = 999, eMax = 0;
		int gTurns = 0, eTurns = 0;
		boolean gLeft = headingLeft(g), eLeft = headingLeft(snake);
		for (int i = 0; i < 300; i++) {
			float gx = g.getX(), ex = snake.getX();
			GameHarness.frames(1);
			// each step goes the way the element was last told
			assertEquals(gLeft, g.getX() < gx);
			assertEquals(eLeft, snake.getX() < ex);
			gMin = Math.min(gMin, g.getX());
			gMax = Math.max(gMax, g.getX());
			eMin = Math.min(eMin, snake.getX());
			eMax = Math.max(eMax, snake.getX());
			if (headingLeft(g) != gLeft)
				gTurns++;
			if (headingLeft(snake) != eLeft)
				eTurns++;
			gLeft = headingLeft(g);
			eLeft = headingLeft(snake);
		}
		// Exact, because the patrol clamps to its ends, 155 + 0 and 155 + 30. The snake's ends are
		// 715 - 10 and 715 + 10.
		assertEquals(155, gMin, 0);
		assertEquals(185, gMax, 0);
		// 300 frames give each element several trips; four turns is a lower bound.
		assertTrue(gTurns >= 4);
		assertEquals(705, eMin, 0.01);
		assertEquals(725, eMax, 0.01);
		assertTrue(eTurns >= 4);
	}

	@Test
	public void enemiesHurtAndSmallOnesDieWhenLandedOn() {
		// level 1: a crab at x 207 on the construction stones (top 106)
		StageGameView s = level(1);
		Thief t = s.thief;
		Enemey crab = at(s, Enemey.class, 207, 114);
		drop(s, 200, 110);
		GameHarness.frames(2);
		assertFalse(t.falling);
		float health = t.health;
		// Ten frames of 16 ms at 0.025 cost 10 * 0.025 * 16 = 4 health.
		GameHarness.frames(10);
		// standing beside it costs 0.025 health a millisecond
		assertEquals(health - 10 * 0.025f * 16, t.health, 0.01);
		assertEquals(4, t.lifeCount);
		health = t.health;
		// Landing on a small enemy from above removes it and costs no health.
		drop(s, 215, 150);
		GameHarness.frames(30);
		assertFalse(onStage(crab));
		assertEquals(health, t.health, 0);
		// level 2: an alligator in the water takes a life at once
		s = level(2);
		s.thief.setLocation(60, 100);
		GameHarness.frames(1);
		// One frame takes the thief from 4 lives to 3. The next 30 frames take no second life.
		assertEquals(3, s.thief.lifeCount);
		GameHarness.frames(30);
		assertEquals(3, s.thief.lifeCount);
	}

	@Test
	public void waterWithoutSnorkelAndLavaSinkTheThiefAndCostALife() {
		// level 9: water x 0..840, y 55..85
		StageGameView s = level(9);
		// lastY is the thief's y on the frame before the life was lost.
		float lastY = sinkUntilLifeLost(s, 150, 90);
		assertTrue("sank in the water, not off the screen: " + lastY, lastY > 40 && lastY < 55);
		// level 19: lava x 0..840, y 55..115, sinks even a thief with a snorkel
		s = level(19);
		s.thief.hasSnorkel = true;
		lastY = sinkUntilLifeLost(s, 600, 130);
		assertTrue("sank in the lava: " + lastY, lastY > 70 && lastY < 85);
	}

	static float sinkUntilLifeLost(StageGameView s, float x, float y) {
		drop(s, x, y);
		float lastY = y;
		// At most 200 frames. 4 is the life count a level starts with.
		for (int i = 0; i < 200 && s.thief.lifeCount == 4; i++) {
			lastY = s.thief.getY();
			GameHarness.frames(1);
		}
		assertEquals(3, s.thief.lifeCount);
		// A lost life puts the thief back at the level's start x.
		assertEquals(s.initialThiefLocation.x, s.thief.getX(), 0);
		return lastY;
	}

	@Test
	public void withSnorkelTheThiefSwimsWithBubblesAndJumpsOutAtTheSurface() throws Exception {
		// level 10: a snorkel on the stone x 355..395 (top 168), water x -13..347, y 45..165
		StageGameView s = level(10);
		Thief t = s.thief;
		drop(s, 350, 172);
		GameHarness.frames(3);
		assertTrue(t.hasSnorkel);
		drop(s, 150, 140);
		GameHarness.frames(2);
		assertSame(t.stateThiefSnorking, t.state);
		// Dragging down by 50 swims down. In this state the angle itself is passed on.
		drag(0, -50);
		GameHarness.frames(10);
		float y = t.getY();
		assertTrue(y < 120);
		int bubbles = 0;
		// Bounded by wall-clock time and sleeping 5 ms per frame, so real time passes between
		// frames as well as frame time.
		for (long end = System.currentTimeMillis() + 2000; bubbles == 0 && System.currentTimeMillis() < end;) {
			GameHarness.frames(1);
			Thread.sleep(5);
			for (ElementBase e : s.getElements())
				if (e instanceof Bubble)
					bubbles++;
		}
		assertTrue(bubbles > 0);
		assertSame(t.stateThiefSnorking, t.state);
		release();
		drag(0, 50);
		// Up to 100 frames to reach the surface and leave the snorkel state.
		for (int i = 0; i < 100 && t.state == t.stateThiefSnorking; i++)
			GameHarness.frames(1);
		release();
		assertSame(t.stateThiefJump, t.state);
		GameHarness.frames(10);
		assertTrue(t.getY() > 170);
		// No life is lost under water with the snorkel.
		assertEquals(4, t.lifeCount);
	}

	@Test
	public void lostLivesRestartTheThiefAndTheLastEndsInPlayAgain() {
		StageGameView s = level(1);
		Thief t = s.thief;
		// a guard takes 100 health: from 40 that is a life
		Guard g = at(s, Guard.class, -1, 314);
		// 40 - 100 is below zero: one life is gone, health goes back to 100 and the thief goes
		// back to the start at 45, 339.
		t.health = 40;
		t.setLocation(g.getX(), g.getY());
		GameHarness.frames(1);
		assertEquals(3, t.lifeCount);
		assertEquals("3x", s.textLife.getText());
		assertEquals(100, t.health, 0);
		assertEquals(45, t.getX(), 0);
		assertEquals(339, t.getY(), 0);
		// Last life: losing it ends the game.
		t.lifeCount = 1;
		t.setLocation(g.getX(), g.getY());
		GameHarness.frames(1);
		assertEquals(0, t.lifeCount);
		assertTrue(s.gameIsOver);
		boolean animation = false;
		for (ElementBase e : s.getElements())
			animation |= e instanceof GameOverAnimation;
		assertTrue(animation);
		// the dead thief takes nothing more
		Jewel j = at(s, Jewel.class, 715, 396);
		t.setLocation(j.getX(), j.getY());
		GameHarness.frames(1);
		assertEquals(0, s.scoreAmount);
		// a touch before the animation has played is ignored
		GameHarness.tap(400, 240);
		GameHarness.frames(1);
		assertSame(s, GameHarness.stage());
		// 30 frames let the game over animation play, so the next tap counts.
		GameHarness.frames(30);
		GameHarness.tap(400, 240);
		GameHarness.frames(1);
		assertTrue(GameHarness.stage() instanceof StagePlayAgain);
		GameHarness.tap(259 + 146, 181 + 50); // YES
		GameHarness.frames(1);
		assertTrue(GameHarness.stage() instanceof StageGameView && GameHarness.stage() != s);
		// YES restarts the same level.
		assertEquals(1, StageGameView.currentLevelNumber);
		GameHarness.load(new StagePlayAgain());
		GameHarness.tap(287 + 119, 74 + 50); // NO
		GameHarness.frames(1);
		assertTrue(GameHarness.stage() instanceof StageJewelLevelMenu);
	}

	/** Wins level 1 after millis of play: no way out without the key, then key and door. */
	static int winAfter(int millis) {
		StageGameView s = level(1);
		// Moves the start time back, so the level ends after millis of play.
		s.timeVal = System.currentTimeMillis() - millis;
		s.thief.setLocation(745, 390);
		// At the door without the key, the thief stays on this stage.
		GameHarness.frames(2);
		assertSame(s, GameHarness.stage());
		// Picks up the key.
		s.thief.setLocation(715, 226);
		GameHarness.frames(1);
		s.thief.setLocation(745, 390);
		GameHarness.frames(2);
		assertTrue(GameHarness.stage() instanceof StageJewelLevelMenu);
		// The default -1 tells a missing save apart from a saved 0.
		return GlobalVars.ge.getPrefs().getInteger("Level1", -1);
	}

	@Test
	public void theDoorWithTheKeyEndsTheLevelAndSavesItsStars() {
		GameHarness.start();
		GlobalVars.ge.getPrefs().remove("Level1");
		try {
			// 119.5 s of play earns 3 stars and 120.5 s earns 2, so the step lies between them.
			assertEquals(3, winAfter(119_500));
			assertEquals(2, winAfter(120_500));
		} finally {
			// Removed and flushed so the stars saved in one run never reach the next.
			GlobalVars.ge.getPrefs().remove("Level1");
			GlobalVars.ge.getPrefs().flush();
		}
	}
}
