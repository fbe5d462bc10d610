/*
 * Drives a level through simulated touches and frames and checks how the thief answers: the angle
 * of a drag picks walking, jumping, climbing, flying or swimming, and taps on buttons, blocks and
 * guards start digging or weapon use. Each test loads a level, lets it settle with level or an
 * explicit run, and sets the thief down with place. It then alternates swipe or drag, frames and
 * release, and asserts on the thief's state and position. The stage is shared through the harness,
 * so all and place read whatever stage was loaded last. Tests that change static timings in
 * Constants put them back in a finally block.
 */
package com.cyvefen.game.jewelcollector;

import static com.cyvefen.game.GameHarness.down;
import static com.cyvefen.game.GameHarness.drag;
import static com.cyvefen.game.GameHarness.frames;
import static com.cyvefen.game.GameHarness.load;
import static com.cyvefen.game.GameHarness.run;
import static com.cyvefen.game.GameHarness.stage;
import static com.cyvefen.game.GameHarness.tap;
import static com.cyvefen.game.GameHarness.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.utils.Array;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.elements.ui.ButtonControl;
import com.cyvefen.game.jewelcollector.elements.BlockStone;
import com.cyvefen.game.jewelcollector.elements.DiggingBlock;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.game.jewelcollector.elements.Rope;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefDigging;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefJetPack;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefJump;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefOil;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefPistol;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefRope;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefSmoke;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefSnorking;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefSword;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefWalk;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.ge.core.entity.elements.ElementBase;

/** The player's touches, through the stage's input multiplexer, move the thief. */
public class ControlTest {

	/**
	 * Loads level n as the harness's current stage and runs it so touches reach the thief; the
	 * rope test builds its own subclass and so repeats the same run itself.
	 */
	static StageGameView level(int n) {
		StageGameView s = load(new StageGameView(n));
		run(400, 20); // the player's input processor comes after 300 ms
		return s;
	}

	/** Presses in open space and drags by (dx, dy); the finger stays down. */
	static void swipe(float dx, float dy) {
		// Every gesture starts from this fixed point, so a later drag while the finger is down
		// continues the same gesture. Its angle is the offset from (400, 240) with y counted
		// upward, so (440, 230) gives 346 degrees.
		down(400, 240);
		drag(400 + dx, 240 + dy);
	}

	/**
	 * Lifts at the press point, not where the drag ended; after the lift the thief stops acting on
	 * the drag.
	 */
	static void release() {
		up(400, 240);
	}

	/**
	 * Collects the current stage's elements of type c, in stage order, into a fresh Array, so each
	 * call reflects elements removed since the last; the digging test uses that order to tell the
	 * bottom block from the top.
	 */
	static <T> Array<T> all(Class<T> c) {
		Array<T> a = new Array<T>();
		for (ElementBase e : stage().getElements())
			if (c.isInstance(e))
				a.add(c.cast(e));
		return a;
	}

	/**
	 * Reads a private field through reflection; getDeclaredField searches only the runtime class
	 * itself, not its superclasses, and an unknown name throws NoSuchFieldException, failing the
	 * test.
	 */
	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Places the thief and lets it settle (land, pick up, grab). */
	static Thief place(float x, float y) {
		// Thief and stage both come from the harness, so a level must already be loaded; the 10
		// frames after fall(true) let it land before the caller asserts.
		Thief t = ((StageGameView) stage()).thief;
		t.setLocation(x, y);
		t.fall(true);
		frames(10);
		return t;
	}

	@Test
	public void dragsWalkAndJumpReleaseStopsUnheldThiefFalls() {
		StageGameView s = level(1);
		Thief t = s.thief;
		float x = t.getX(), y = t.getY();
		tap(400, 240); // a tap moves nothing
		down(400, 240);
		drag(405, 245); // nor a drag shorter than the threshold
		frames(5);
		// Neither gesture moved the thief; x is compared exactly.
		assertEquals(x, t.getX(), 0);
		drag(440, 230); // 346 degrees: right
		frames(10);
		// One WALK_DEL per frame: 10 frames after the drag crossed the threshold give 10 *
		// WALK_DEL.
		assertEquals(x + 10 * StateThiefWalk.WALK_DEL, t.getX(), 0.01);
		drag(440, 280); // one action a drag: turning up does not jump
		frames(2);
		release();
		frames(5);
		assertTrue(t.state instanceof StateThiefWalk);
		// Walking went on through the 2 frames after the upward turn and stopped at the lift, so x
		// is 12 * WALK_DEL on, and the 5 frames after the lift add nothing.
		assertEquals(x + 12 * StateThiefWalk.WALK_DEL, t.getX(), 0.01);
		swipe(-40, 10); // 166 degrees: left
		frames(12);
		release();
		// 12 frames to the left at the same pace undo the 12 to the right.
		assertEquals(x, t.getX(), 0.01);
		// up-left (125 degrees), up (80), up-right (35): each rises and drifts its way
		float[][] drags = { { -20, 29 }, { 5, 30 }, { 30, 21 } };
		for (int i = 0; i < 3; i++) {
			swipe(drags[i][0], drags[i][1]);
			release();
			frames(5);
			assertTrue(t.state instanceof StateThiefJump);
			assertTrue(t.getY() > y + 20);
			// i - 1 runs -1, 0, 1 for left, straight up and right drift; the 80-degree drag counts
			// as straight up, so x must not change at all.
			assertEquals(i - 1, Math.signum(t.getX() - x), 0);
			frames(50);
			// Each jump starts from where the last one landed, 50 frames after it began.
			x = t.getX();
			y = t.getY();
			assertTrue(t.state instanceof StateThiefWalk && !t.falling);
		}
		// walking on past the edge of the block, nothing holds it
		swipe(40, 0);
		// Walking right for 30 frames carries it past the block's edge.
		frames(30);
		assertTrue(t.falling);
		assertTrue(t.getY() < y - 10);
		release();
	}

	@Test
	public void tapOnDiggingBlockBesideOrUnderDigsWithShovel() {
		StageGameView s = level(1);
		// Keeps the digging blocks whose x is exactly 539; their order comes from all, so get(0)
		// is the bottom one.
		Array<DiggingBlock> col = new Array<DiggingBlock>();
		for (DiggingBlock d : all(DiggingBlock.class))
			if (d.getX() == 539)
				col.add(d); // bottom to top; the top one holds a diamond
		DiggingBlock b0 = col.get(0), b1 = col.get(1), b2 = col.get(2);
		float y0 = b0.getY(), y1 = b1.getY();
		Thief t = place(508, 340); // on the stones left of the column
		// Without the shovel the tap is ignored: 70 frames later the thief still walks and b0 is
		// still on stage.
		tap(b0);
		frames(70);
		assertTrue("no shovel, no digging", t.state instanceof StateThiefWalk && all(DiggingBlock.class).contains(b0, true));
		place(365, 250); // onto the shovel
		assertTrue(t.hasShovel);
		t = place(508, 340);
		// With the shovel, the same tap starts digging at once, before any frame runs.
		tap(b0);
		assertTrue(t.state instanceof StateThiefDigging);
		frames(80);
		assertFalse(all(DiggingBlock.class).contains(b0, true));
		assertTrue(t.state instanceof StateThiefWalk);
		// The blocks above drop into the emptied place: b1 now sits at b0's old y, and b2 at b1's.
		assertEquals(y0, b1.getY(), 0);
		assertEquals(y1, b2.getY(), 0);
		// the top block, now under the thief, holds a diamond: the thief falls onto it
		int score = s.scoreAmount;
		// Stands on b2, the top block after the drop, and digs down through it.
		t = place(545, b2.getTop());
		tap(b2);
		assertTrue(t.state instanceof StateThiefDigging);
		frames(80);
		assertFalse(all(DiggingBlock.class).contains(b2, true));
		// With b2 gone the thief rests on b1's top, and the diamond adds 100 to the score.
		assertEquals(b1.getTop(), t.getY(), 0);
		assertEquals(score + 100, s.scoreAmount);
	}

	@Test
	public void ropeAndLadderGrabClimbJumpOffAndLetGo() {
		// An anonymous subclass adds a rope and a ladder after the level's own elements; level
		// cannot build it, so the run that follows repeats level's warm-up.
		StageGameView s = load(new StageGameView(1) {
			@Override
			public void loadElements() {
				super.loadElements();
				addRope(240, 440, 3);
				addLadder(415, 400, 100);
			}
		});
		run(400, 20);
		Thief t = place(190, 280); // on the stones left of the rope
		swipe(40, 0); // walks off them into the rope, which it grabs
		frames(15);
		// Walking into the rope switches the state and records the rope in currentRope, whose top
		// is checked next.
		assertTrue(t.state instanceof StateThiefRope);
		Rope rope = t.currentRope;
		assertEquals(440, rope.getTop(), 0);
		float y = t.getY();
		// The swipe's finger is still down, so this turns the same gesture to 45 degrees; on a
		// rope that climbs instead of jumping.
		drag(440, 280); // the same drag goes on: up climbs
		frames(5);
		release();
		frames(5);
		// 5 frames of climbing raise the thief by 15; the frames after the lift add nothing.
		assertEquals(y + 15, t.getY(), 0.01);
		swipe(0, -30);
		frames(5);
		release();
		// A downward swipe for the same 5 frames brings it back to y.
		assertEquals(y, t.getY(), 0.01);
		swipe(0, 30);
		frames(50);
		release();
		// 50 frames of climbing stop with the thief's top level with the rope's top, not above it.
		assertEquals(rope.getTop(), t.getTop(), 0.01);
		float x = t.getX();
		swipe(0, 30); // at the top of a rope, up jumps straight off
		release();
		frames(5);
		assertTrue(t.state instanceof StateThiefJump);
		// A straight jump keeps x exactly.
		assertEquals(x, t.getX(), 0);
		assertTrue(t.getTop() > rope.getTop());
		frames(60); // it falls past the rope it still touched
		// Placed on the rope again, a sideways swipe lets go: the thief walks, falls and drops
		// below where it hung.
		place(230, 380);
		assertTrue(t.state instanceof StateThiefRope);
		y = t.getY();
		swipe(-30, 0);
		frames(3);
		release();
		assertTrue(t.state instanceof StateThiefWalk && t.falling && t.getY() < y);

		// A ladder is handled as a Rope too, so placing the thief on it sets currentRope.
		place(410, 340);
		assertTrue(t.state instanceof StateThiefRope);
		Rope ladder = t.currentRope;
		swipe(0, 30);
		frames(40);
		release();
		frames(10);
		// Climbing a ladder ends with the thief standing on its top, within 3 units.
		assertTrue("stands on the ladder", t.getBottom() > ladder.getTop() - 3 && t.getBottom() <= ladder.getTop());
		assertTrue(t.state instanceof StateThiefRope && !t.falling);
		swipe(0, 30);
		release();
		assertTrue(t.state instanceof StateThiefJump);
		frames(60);
		// Jumping from the ladder's top lands back on the same ladder object and grabs it again.
		assertSame(ladder, t.currentRope);
		assertTrue(t.state instanceof StateThiefRope);
		y = t.getY();
		swipe(30, 0);
		frames(3);
		release();
		assertTrue(t.state instanceof StateThiefWalk && t.falling && t.getY() < y);
	}

	@Test
	public void jetButtonStartsFlightSteeredByDragsUntilTimeOrSecondPress() throws Exception {
		StageGameView s = level(4);
		Thief t = place(75, 390); // onto the jet
		// Picking up the jet both enables the button and marks the thief.
		assertTrue(s.jetButton.active && t.jetActive);
		tap(s.jetButton);
		assertTrue(t.state instanceof StateThiefJetPack);
		float x = t.getX(), y = t.getY();
		swipe(0, 30);
		frames(10);
		release();
		frames(5);
		swipe(30, 0);
		frames(10);
		release();
		frames(5);
		// Each 10-frame drag moves the flying thief 30 along its axis, up first and then right,
		// and it does not fall between them.
		assertEquals(x + 30, t.getX(), 0.01);
		assertEquals(y + 30, t.getY(), 0.01);
		assertFalse(t.falling);
		// flying into a block with its top-right corner moves the thief left and down, away from it
		BlockStone b = new BlockStone(t.getRight() + 2, t.getTop() - 5, 40, 40, Constants.layer_blocks,
				AssetConstants.block_stone);
		// Subscribing the new block to the stage's single-collision handler is what lets the
		// flying thief hit it.
		s.iSingleCollision.subscribe(b);
		swipe(30, 0);
		frames(3);
		release();
		assertTrue(t.getRight() < b.getLeft() && t.getY() < y + 30);
		// A second press ends the flight: the thief falls and the button goes inactive.
		tap(s.jetButton);
		assertTrue(t.state instanceof StateThiefWalk && t.falling);
		assertFalse(s.jetButton.active);

		// jetDeActivationTime is static and shared by every later test, so finally restores it
		// even if an assertion fails.
		float old = Constants.jetDeActivationTime;
		try {
			Constants.jetDeActivationTime = 100;
			s = level(4);
			t = place(75, 390);
			tap(s.jetButton);
			swipe(0, 30);
			frames(3);
			release();
			assertTrue(t.state instanceof StateThiefJetPack);
			// Sleeping 150 ms passes the 100 set above in real time, so one frame is enough to end
			// the flight.
			Thread.sleep(150);
			frames(1);
			assertTrue(t.state instanceof StateThiefWalk && t.falling);
		} finally {
			Constants.jetDeActivationTime = old;
		}
	}

	@Test
	public void weaponButtonArmsAndTapOnGuardUsesItThenRefills() throws Exception {
		// items, states and the button picked below line up by index: oil, smoke, pistol, sword.
		Item.EnumItems[] items = { Item.EnumItems.OilJar, Item.EnumItems.Smoke, Item.EnumItems.Pistol,
				Item.EnumItems.Sword };
		Class<?>[] states = { StateThiefOil.class, StateThiefSmoke.class, StateThiefPistol.class,
				StateThiefSword.class };
		float old = Constants.buttonActivationTime;
		try {
			for (int i = 0; i < items.length; i++) {
				// Each weapon gets a fresh level 1, so the score and the guard's condition from
				// earlier iterations do not carry over.
				StageGameView s = level(1);
				ButtonControl b = i == 0 ? s.oilButton : i == 1 ? s.smokeButton : i == 2 ? s.pistolButton : s.swordButton;
				Guard g = all(Guard.class).get(0);
				Thief t = s.thief;
				// Before the item is picked up, the button does nothing.
				tap(b);
				frames(2);
				assertTrue(t.state instanceof StateThiefWalk);
				// Dropping the item on the thief lets it pick the item up within 2 frames.
				s.addItem(t.getX(), t.getY(), items[i]);
				frames(2);
				assertTrue(b.active);
				tap(b);
				frames(2);
				// assertSame on the class demands exactly this state, not a subclass.
				assertSame(states[i], t.state.getClass());
				tap(400, 400); // no guard there: still aiming
				frames(2);
				assertSame(states[i], t.state.getClass());
				float gx = g.getX();
				tap(g);
				frames(5);
				assertTrue(t.state instanceof StateThiefWalk);
				// A hit sends the thief back to walking and starts the button's refill: not
				// active, but activating.
				assertTrue("refilling", !b.active && b.activating);
				if (i == 0) { // oil holds the guard for five seconds
					assertTrue((Boolean) field(g, "hangedByOil"));
					assertEquals(gx, g.getX(), 0);
					frames(20);
					assertEquals(gx, g.getX(), 0);
					Field f = Guard.class.getDeclaredField("timeOfHanging");
					f.setAccessible(true);
					// Moves the hanging start 4900 back, just short of the five seconds; the 200
					// added below passes them, so the guard is freed and moves.
					f.setLong(g, f.getLong(g) - 4900);
					frames(2);
					assertTrue((Boolean) field(g, "hangedByOil"));
					f.setLong(g, f.getLong(g) - 200);
					frames(5);
					assertFalse((Boolean) field(g, "hangedByOil"));
					assertTrue(gx != g.getX());
				} else if (i == 1) {
					// Smoke only hurts the guard and scores nothing; pistol and sword each add one
					// kill's score.
					assertTrue((Float) field(g, "health") < Constants.guardHealth);
					assertEquals(0, s.scoreAmount);
				} else
					assertEquals(Constants.scoreGuardKill, s.scoreAmount);
				tap(b); // not yet refilled
				frames(2);
				assertTrue(t.state instanceof StateThiefWalk);
				// A refill time of 1 with a 5 ms sleep lets the next frame finish the refill; the
				// old value is set back at once so later iterations wait again.
				Constants.buttonActivationTime = 1;
				Thread.sleep(5);
				frames(1);
				Constants.buttonActivationTime = old;
				assertTrue(b.active);
				tap(b);
				frames(2);
				assertSame(states[i], t.state.getClass());
			}
		} finally {
			Constants.buttonActivationTime = old;
		}
	}

	@Test
	public void withSnorkelInWaterDragSwimsTowardItsAngle() {
		level(10);
		Thief t = place(345, 180); // onto the snorkel
		assertTrue(t.hasSnorkel);
		// Placed in the water while holding the snorkel, the thief swims.
		t = place(150, 100);
		assertTrue(t.state instanceof StateThiefSnorking);
		float x = t.getX(), y = t.getY();
		swipe(30, 10); // 18.4 degrees: not one of the eight sectors
		frames(10);
		release();
		frames(5);
		// It swims 30 along the drag's own angle, atan2(1, 3): about 28.46 in x and 9.49 in y, not
		// snapped to a sector.
		assertEquals(30 * Math.cos(Math.atan2(1, 3)), t.getX() - x, 0.1);
		assertEquals(30 * Math.sin(Math.atan2(1, 3)), t.getY() - y, 0.1);
	}
}
