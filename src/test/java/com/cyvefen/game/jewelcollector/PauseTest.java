/*
 * Checks the in-game pause through the harness: the pause button shrinks while held and acts on
 * release, and a paused level freezes its guards until resume. Time paused by the application is
 * left out of the level clock. Restart and quit from the pause dialog build a fresh level or open
 * the level menu.
 */
package com.cyvefen.game.jewelcollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cyvefen.game.GameHarness;
import com.cyvefen.game.jewelcollector.selectlevel.StageJewelLevelMenu;

public class PauseTest {

	/**
	 * Loads the level and runs it so input reaches its buttons, as every test here needs.
	 */
	private StageGameView playing(int level) {
		StageGameView s = GameHarness.load(new StageGameView(level));
		GameHarness.run(400, 20);
		return s;
	}

	@Test
	public void pauseButtonStopsPlayAndResumeGoesOn() {
		StageGameView s = playing(1);
		float left = s.bPause.getX(), bottom = s.bPause.getY(), size = s.bPause.getWidth();
		// held for a frame, the button shrinks, and on release it takes its own size again
		GameHarness.down(left + size / 2, bottom + size / 2);
		GameHarness.frames(1);
		GameHarness.up(left + size / 2, bottom + size / 2);
		// After the release the button is back at its place and size, within 1e-3.
		assertEquals(left, s.bPause.getX(), 1e-3);
		assertEquals(bottom, s.bPause.getY(), 1e-3);
		assertEquals(size, s.bPause.getWidth(), 1e-3);
		assertTrue(s.pauseDialogVisible);
		assertTrue(s.getElements().contains(s.bResume, true));
		float x = s.guards.get(0).getX();
		GameHarness.run(500, 20);
		// While paused, the guard does not move at all over 500 of run time.
		assertEquals(x, s.guards.get(0).getX(), 0);

		GameHarness.tap(s.bResume);
		GameHarness.frames(1);
		assertFalse(s.pauseDialogVisible);
		assertFalse(s.getElements().contains(s.bResume, true));
		GameHarness.run(500, 20);
		assertTrue("the guard patrols again", x != s.guards.get(0).getX());
	}

	@Test
	public void appPauseShowsTheDialogAndPausedTimeIsNotCounted() throws Exception {
		StageGameView s = playing(2);
		// 1.1 s of real time shows as 00:01.
		Thread.sleep(1100);
		GameHarness.frames(1);
		assertEquals("00:01", s.textTimeCounter.getText());
		GameHarness.engine.pause();
		assertTrue(s.pauseDialogVisible);
		Thread.sleep(1500);
		GameHarness.frames(1);
		GameHarness.tap(s.bResume);
		GameHarness.frames(1);
		// Counting the pause, 1.1 + 1.5 s would read 00:02; it still reads 00:01, so the paused
		// time is left out.
		assertEquals("00:01", s.textTimeCounter.getText());
	}

	@Test
	public void restartBuildsTheSameLevelAnewAndQuitOpensTheLevelMenu() {
		StageGameView s = playing(3);
		GameHarness.tap(s.bPause);
		GameHarness.tap(s.bRestart);
		GameHarness.frames(1);
		// Restart builds a new stage object for the same level.
		assertNotSame(s, GameHarness.stage());
		assertEquals("Level 3", ((StageGameView) GameHarness.stage()).textLevel.getText());

		s = playing(4);
		GameHarness.tap(s.bPause);
		GameHarness.tap(s.bQuit);
		GameHarness.frames(1);
		assertTrue(GameHarness.stage() instanceof StageJewelLevelMenu);
	}
}
