/*
 * Drives game parts through GameHarness's headless engine: a pause button tapped through a touch
 * interaction, a Box2D-backed rectangle falling in its own world, a swinging rope carrying the
 * thief, and a bullet hitting a guard. The helpers read the current stage's elements and, by
 * reflection, an element's private image.
 */
package com.cyvefen.game;

import static com.cyvefen.game.GameHarness.frames;
import static com.cyvefen.game.GameHarness.load;
import static com.cyvefen.game.GameHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.elements.physics.PBRectangle;
import com.cyvefen.game.entity.elements.ui.ButtonPause;
import com.cyvefen.game.interactions.inputs.InteractionTouch;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.Bullet;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.elements.SwingingRope;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.helpers.Helper;

/** Parts of the game that no level uses yet, each through the real engine stand-in. */
public class UnusedPartsTest {

	static Texture texture(ElementBase e) throws Exception {
		// Reads ElementBase's private image field so the test can compare the drawn texture, by
		// identity, with the one the asset handler loaded.
		Field f = ElementBase.class.getDeclaredField("image");
		f.setAccessible(true);
		return ((TextureRegion) f.get(e)).getTexture();
	}

	/**
	 * Returns the first element of class c on the current stage, or null when there is none.
	 */
	static <T> T first(Class<T> c) {
		for (ElementBase e : GameHarness.stage().getElements())
			if (c.isInstance(e))
				return c.cast(e);
		return null;
	}

	@Test
	public void pauseButtonOnControllingTouchPausesThenResumesWithMatchingImage() throws Exception {
		// A one-slot array so the anonymous stage can hand back the button it creates.
		final ButtonPause[] b = new ButtonPause[1];
		StageBase s = load(new StageBase() {
			@Override
			public void loadElements() {
				InteractionTouch control = new InteractionTouch();
				gameControlInteractions.add(control);
				Gdx.input.setInputProcessor(control);
				b[0] = new ButtonPause(700, 400, 40, 40, 5, AssetConstants.pPause, AssetConstants.pResume,
						ButtonPause.RESUMED);
				addElementZSorted(b[0]);
			}
		});
		Texture pause = GameHarness.engine.getAssetHandler().getTexture(AssetConstants.pPause);
		Texture resume = GameHarness.engine.getAssetHandler().getTexture(AssetConstants.pResume);
		assertSame(pause, texture(b[0]));
		// x 600 lies left of the button's 700..740 span, so this tap must change nothing.
		tap(600, 400); // beside it
		frames(1);
		assertEquals(0, s.gameState);
		// The middle of the 40x40 button at (700, 400); the frame after each tap lets the stage
		// act on it.
		tap(720, 420);
		frames(1);
		assertTrue(s.gameState != 0);
		assertSame(resume, texture(b[0]));
		tap(720, 420);
		frames(1);
		assertEquals(0, s.gameState);
		assertSame(pause, texture(b[0]));
	}

	@Test
	public void pbRectangleBodyInItsWorldFallsAndGettersFollowIt() {
		GameHarness.start();
		// Loads the Box2D natives, which a World needs before it is made.
		Box2D.init();
		World world = new World(new Vector2(0, -10), true);
		try {
			PBRectangle r = new PBRectangle(world, 100, 200, 30, 60, 1, "layer", 0, (TextureRegion) null,
					BodyType.DynamicBody) {
				@Override
				public void initPhysicsProperties() {
					// Without this the density stays 0, the PhysicsBody2 default.
					density = 2;
				}
			};
			r.init();
			Body body = r.getBody();
			assertEquals(1, world.getBodyCount());
			assertSame(r, body.getUserData());
			// Mass is density times area in physics units, so each side of the 30x60 box goes
			// through w2p before the product is multiplied by 2.
			assertEquals(2 * Helper.w2p(30) * Helper.w2p(60), body.getMass(), 1e-4);
			// The reported position is the body's centre: 100 + 30 / 2 = 115 and 200 + 60 / 2 =
			// 230.
			assertEquals(115, r.getX(), 1e-3); // the body sits at the centre
			assertEquals(230, r.getY(), 1e-3);
			// Thirty steps of 1/60 s give half a second of fall under gravity 10.
			for (int i = 0; i < 30; i++)
				world.step(1 / 60f, 6, 2);
			assertTrue(body.getPosition().y < Helper.w2p(230) - 0.5f);
			assertEquals(115, r.getLeft(), 1e-3);
			assertEquals(Helper.p2w(body.getPosition().y), r.getY(), 1e-3);
			assertEquals(r.getY(), r.getBottom(), 1e-3);
			assertEquals(r.getBottom() + 60, r.getTop(), 1e-3);
		} finally {
			// Frees the world's native memory even when an assert fails.
			world.dispose();
		}
	}

	@Test
	public void swingingRopeSwingsADegreeAStepAndCarriesTheThief() {
		StageGameView s = load(new StageGameView(1));
		SwingingRope rope = new SwingingRope(400, 300, Constants.ropeWidth, Constants.ropeHeight,
				Constants.layer_blocks, 3);
		s.addElementZSortedWithInit(rope);
		rope.setThief(s.thief);
		// min and max start at 0, so both the left and right extremes must be reached within the
		// 200 frames.
		float min = 0, max = 0;
		for (int i = 0; i < 200; i++) {
			float a = rope.getRotateAngle();
			frames(1);
			float b = rope.getRotateAngle();
			assertTrue(Math.abs(b - a) <= 1);
			min = Math.min(min, b);
			max = Math.max(max, b);
			assertEquals(b, s.thief.getRotateAngle(), 0);
			double rad = Math.toRadians(b); // its lower end, three segments below the top
			// At 30 degrees, for instance, the thief sits at x 400 + 75 = 475 and y 450 - 129.9 =
			// 320.1.
			assertEquals(400 + 150 * Math.sin(rad), s.thief.getX(), 1e-3);
			assertEquals(450 - 150 * Math.cos(rad), s.thief.getY(), 1e-3);
		}
		assertEquals(rope.swingMaxDegrees, max, 0);
		assertEquals(-rope.swingMaxDegrees, min, 0);
	}

	@Test
	public void bulletTouchingGuardDamagesItAndDisappears() {
		StageGameView s = load(new StageGameView(1));
		Guard g = first(Guard.class);
		s.addBullet(10, 315, Constants.layer_blocks, false, Guard.enumDie.PISTOL); // on stones: stays
		Bullet stays = first(Bullet.class);
		// Placed inside the guard's box so it hits on the next collision pass; after two frames
		// only the first bullet is left and the score holds exactly one guard kill.
		s.addBullet(g.getX() + 10, g.getY() + 20, Constants.layer_blocks, false, Guard.enumDie.PISTOL);
		frames(2);
		assertSame(stays, first(Bullet.class));
		assertEquals(1, count(Bullet.class));
		assertEquals(Constants.scoreGuardKill, s.scoreAmount);
		// Given time to finish dying, the guard leaves the stage, and level 1 must then hold no
		// Guard at all.
		frames(100);
		assertEquals(0, count(Guard.class));
	}

	/**
	 * Counts the elements of class c on the current stage.
	 */
	static int count(Class<?> c) {
		int n = 0;
		for (ElementBase e : GameHarness.stage().getElements())
			if (c.isInstance(e))
				n++;
		return n;
	}
}
