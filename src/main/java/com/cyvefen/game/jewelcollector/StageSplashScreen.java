package com.cyvefen.game.jewelcollector;

import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.jewelcollector.elements.menus.StageMainMenu;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.ge.pw.assets.AssetPack;

/**
 * Shows the splash image for about two seconds, then opens the main menu.
 */
public class StageSplashScreen extends StageBase {

	/**
	 * Milliseconds, compared with the sum of stepTime. At 16 ms steps the menu is requested on
	 * step 125.
	 */
	private static final long SHOW_TIME = 2000;

	private long shownTime = 0;
	private boolean done = false;

	@Override
	public void loadElements() {
		// Full screen, at zIndex 0.
		this.addElementZSorted(new Background(AssetConstants.IMG_SPLASH, 0));
	}

	@Override
	public AssetPack getAssets(AssetPack assetPack) {
		return assetPack;
	}

	@Override
	public void tick(long stepTime) {
		shownTime += stepTime;
		// the engine switches stages on the next frame, so ask only once
		if (shownTime >= SHOW_TIME && !done) {
			done = true;
			GlobalVars.ge.loadStageWithoutLoadingScreen(new StageMainMenu());
		}
	}

}
