/*
 * Checks the level-select menu through the harness: saved stars add elements, a tapped cell starts
 * that level, and page buttons turn pages. Leaving a level through pause and quit comes back to
 * the same page. Cells sit in rows of five, 135 apart from x 130, with the first row at y 330 and
 * the second at 190.
 */
package com.cyvefen.game.jewelcollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cyvefen.game.GameHarness;
import com.cyvefen.game.jewelcollector.elements.menus.StageMainMenu;
import com.cyvefen.game.jewelcollector.selectlevel.StageJewelLevelMenu;
import com.cyvefen.ge.core.data.GlobalVars;

public class LevelMenuTest {

	/**
	 * Casts the current stage, which only holds once a tap has opened a level.
	 */
	private StageGameView level() {
		return (StageGameView) GameHarness.stage();
	}

	@Test
	public void showsSavedStarsAndPlaysTheTappedLevel() {
		GameHarness.start();
		// Clears saved preferences so no level has stars for the baseline count; they are cleared
		// again at the end for the other tests.
		GlobalVars.ge.getPrefs().clear();
		int none = GameHarness.load(new StageJewelLevelMenu(0)).getElements().size;
		GlobalVars.ge.getPrefs().putInteger("Level3", 2);
		GlobalVars.ge.getPrefs().putInteger("Level12", 3);
		// Two levels with saved stars give two more elements.
		assertEquals(none + 2, GameHarness.load(new StageJewelLevelMenu(0)).getElements().size);

		// 130 + 2 * 135 = 400 is the third cell of the top row, level 3.
		GameHarness.tap(130 + 2 * 135, 330);
		GameHarness.frames(1);
		assertEquals("Level 3", level().textLevel.getText());
		GlobalVars.ge.getPrefs().clear();
	}

	@Test
	public void pagesTurnAndAReturnKeepsThePage() {
		GameHarness.load(new StageJewelLevelMenu(0));
		GameHarness.tap(550, 50);
		GameHarness.frames(1);
		// pageIndex is static, so the page survives stage changes and carries between tests.
		assertEquals(1, StageJewelLevelMenu.pageIndex);
		GameHarness.tap(130, 330);
		GameHarness.frames(1);
		assertEquals("Level 11", level().textLevel.getText());

		GameHarness.run(400, 20);
		GameHarness.tap(level().bPause);
		GameHarness.tap(level().bQuit);
		GameHarness.frames(1);
		// The menu reached through quit is still on page 1, so the second row's first cell is
		// level 16.
		GameHarness.tap(130, 190);
		GameHarness.frames(1);
		assertEquals("Level 16", level().textLevel.getText());

		GameHarness.load(new StageJewelLevelMenu(1));
		GameHarness.tap(250, 50);
		GameHarness.frames(1);
		assertEquals(0, StageJewelLevelMenu.pageIndex);
		GameHarness.tap(50, 50);
		GameHarness.frames(1);
		assertTrue(GameHarness.stage() instanceof StageMainMenu);
	}
}
