/*
 * Builds every level from 1 to 20 and checks that each keeps running with a thief and a filled
 * heads-up display. It also checks that an unknown level number gets level five's thief start
 * while keeping its own label.
 */
package com.cyvefen.game.jewelcollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cyvefen.game.GameHarness;

public class LevelsTest {

	@Test
	public void everyLevelBuildsWithThiefAndHud() {
		for (int n = 1; n <= 20; n++) {
			StageGameView s = GameHarness.load(new StageGameView(n));
			GameHarness.run(1000, 20);
			// After 1000 of play the stage must not have been replaced.
			assertTrue("level " + n, GameHarness.stage() == s);
			assertNotNull(s.thief);
			assertEquals("Level " + n, s.textLevel.getText());
			assertEquals(s.thief.lifeCount + "x", s.textLife.getText());
			assertTrue(s.textTimeCounter.getText().matches("\\d\\d:\\d\\d"));
			assertNotNull(s.bPause);
			assertNotNull(s.jetButton);
		}
	}

	@Test
	public void otherNumbersBuildLevelFive() {
		StageGameView five = GameHarness.load(new StageGameView(5));
		StageGameView other = GameHarness.load(new StageGameView(42));
		assertEquals(five.initialThiefLocation.x, other.initialThiefLocation.x, 0);
		assertEquals(five.initialThiefLocation.y, other.initialThiefLocation.y, 0);
		assertEquals("Level 42", other.textLevel.getText());
	}
}
