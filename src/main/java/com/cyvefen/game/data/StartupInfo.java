/*
 * Builds the startup stage lazily. The first getStartupStage call creates the sound handler,
 * enables music and sound, starts the menu music, then creates the splash stage. Later calls
 * return the same stage.
 */
package com.cyvefen.game.data;

import com.cyvefen.game.jewelcollector.StageSplashScreen;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.ge.pw.sound.SoundHandler;

public class StartupInfo {

	private static StageBase startupStage;
	
	/**
	 * Stays null until the first getStartupStage call assigns it.
	 */
	public static SoundHandler sound_handler;

	public static String GAME_NAME = "JewelerCollector";

	public static int debugLevel = 0;

	public static StageBase getStartupStage() {

		if (startupStage == null) {

			sound_handler = new SoundHandler();
			sound_handler.set_music_active(true);
			sound_handler.set_sound_active(true);
			sound_handler.playGameMusic(SoundHandler.musicType.MUSIC_MENU);
			// set the start stage

			startupStage = new StageSplashScreen();

		}

		return startupStage;

	}
}
