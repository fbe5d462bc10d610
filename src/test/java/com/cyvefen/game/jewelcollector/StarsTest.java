/*
 * Loads stage 1 through the test harness and checks that it holds ten Star elements on the
 * background layer. It then runs thirty frames of real time, checking after each one that every
 * star has an image, and at the end checks that the first star has both moved and changed width.
 */
package com.cyvefen.game.jewelcollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.utils.Array;
import com.cyvefen.game.GameHarness;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.jewelcollector.elements.Star;
import com.cyvefen.ge.core.entity.elements.ElementBase;

public class StarsTest {

	@Test
	public void starsMoveAndChangeSizeOnTheBackground() throws Exception {
		StageGameView s = GameHarness.load(new StageGameView(1));
		Array<Star> stars = new Array<Star>();
		for (ElementBase e : s.getElements())
			if (e instanceof Star)
				stars.add((Star) e);
		assertEquals(10, stars.size);
		Star star = stars.first();
		assertEquals(Constants.layer_background, star.getzIndex());
		float x = star.getX(), w = star.getWidth();
		// ElementBase keeps image protected and gives it no getter, so the test reads it by
		// reflection.
		Field image = ElementBase.class.getDeclaredField("image");
		image.setAccessible(true);
		// each star picks a new frame every 300 to 1800 ms of wall-clock time: each pick must be a
		// loaded one
		for (int i = 0; i < 30; i++) {
			Thread.sleep(100);
			GameHarness.frames(1);
			for (Star t : stars)
				assertNotNull(image.get(t));
		}
		assertTrue(x != star.getX() && w != star.getWidth());
	}
}
