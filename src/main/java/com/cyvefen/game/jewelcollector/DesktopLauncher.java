package com.cyvefen.game.jewelcollector;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.ge.core.GameEngine;

/**
 * Starts the game in an 800x480 desktop window. Constants and AssetConstants read Gdx.graphics
 * when loaded, so nothing here may touch them before the window exists.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(StartupInfo.GAME_NAME);
		config.setWindowedMode(800, 480);
		// Fixed size: Constants reads Gdx.graphics once, when loaded, so a resized window would
		// keep the old ratios.
		config.setResizable(false);
		new Lwjgl3Application(new GameEngine(), config);
	}

}
