/*
 * Checks that the game starts on the splash screen, which still shows after 1500 ms of running and
 * has given way to the main menu after 700 ms more and one further frame.
 */
package com.cyvefen.game.jewelcollector;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cyvefen.game.GameHarness;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.jewelcollector.elements.menus.StageMainMenu;

public class StartTest {

	@Test
	public void splashThenMainMenu() {
		GameHarness.start();
		assertTrue(GameHarness.firstStage == StartupInfo.getStartupStage());
		assertTrue(GameHarness.firstStage instanceof StageSplashScreen);
		GameHarness.load(new StageSplashScreen());
		GameHarness.run(1500, 100);
		assertTrue(GameHarness.stage() instanceof StageSplashScreen);
		GameHarness.run(700, 100);
		GameHarness.frames(1);
		assertTrue(GameHarness.stage() instanceof StageMainMenu);
	}
}
