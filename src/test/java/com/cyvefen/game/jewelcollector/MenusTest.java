/*
 * Taps the main menu and the quit stage at fixed points and checks which stage the harness shows
 * next. It also checks that the back key opens the quit stage and how the sound button turns music
 * and effects off and on. Ending the program is checked in a child JVM that runs main.
 */
package com.cyvefen.game.jewelcollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.cyvefen.game.GameHarness;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.jewelcollector.elements.menus.StageMainMenu;
import com.cyvefen.game.jewelcollector.elements.menus.StageQuit;
import com.cyvefen.game.jewelcollector.selectlevel.StageJewelLevelMenu;
import com.cyvefen.ge.pw.sound.SoundHandler;

public class MenusTest {

	@Test
	public void playOpensTheLevelMenuAndQuitTheQuitStage() {
		GameHarness.load(new StageMainMenu());
		GameHarness.tap(392, 280);
		GameHarness.frames(1);
		assertTrue(GameHarness.stage() instanceof StageJewelLevelMenu);

		GameHarness.load(new StageMainMenu());
		GameHarness.tap(400, 50);
		GameHarness.frames(1);
		assertTrue(GameHarness.stage() instanceof StageQuit);
	}

	@Test
	public void backKeyOpensTheQuitStage() {
		GameHarness.load(new StageMainMenu());
		// Set before the frames and reset to -1 after, so the key counts as held only for these
		// two frames.
		GameHarness.keyDown = Keys.BACK;
		GameHarness.frames(2);
		GameHarness.keyDown = -1;
		assertTrue(GameHarness.stage() instanceof StageQuit);
	}

	@Test
	public void soundSwitchesMusicAndSoundOffAndOnAgain() {
		GameHarness.load(new StageMainMenu());
		StartupInfo.sound_handler.playMusic(SoundHandler.musicType.MUSIC_MENU, 0.8f);
		assertTrue(GameHarness.musicPlaying.get(AssetConstants.soundMenu));

		GameHarness.tap(395, 173);
		// The first press stops the menu music.
		assertFalse(GameHarness.musicPlaying.get(AssetConstants.soundMenu));
		int played = GameHarness.soundsPlayed;
		// The second press brings the music back without playing any sound effect; the third plays
		// one again.
		GameHarness.tap(395, 173);
		assertEquals(played, GameHarness.soundsPlayed);
		assertTrue(GameHarness.musicPlaying.get(AssetConstants.soundMenu));
		GameHarness.tap(395, 173);
		assertTrue(GameHarness.soundsPlayed > played);
	}

	@Test
	public void quitNoReturnsToTheMainMenu() {
		GameHarness.load(new StageQuit());
		GameHarness.tap(569, 75);
		GameHarness.frames(1);
		assertTrue(GameHarness.stage() instanceof StageMainMenu);
	}

	/** YES ends the program, so it is tried in a program of its own: see main. */
	@Test
	public void quitYesEndsTheProgram() throws Exception {
		// Starts a JVM with the same Java and classpath that runs main, sharing this process's
		// input and output.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), MenusTest.class.getName()).inheritIO().start();
		// main exits with 3 if it gets past the tap, so 0 here means the YES tap ended the JVM
		// first.
		assertEquals(0, p.waitFor());
	}

	public static void main(String[] args) {
		GameHarness.load(new StageQuit());
		GameHarness.tap(260, 75);
		GameHarness.frames(1);
		System.exit(3);
	}
}
