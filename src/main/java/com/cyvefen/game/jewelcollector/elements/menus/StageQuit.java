/*
 * Confirms quitting. Yes ends the process, and no goes back to a newly built StageMainMenu. Input
 * is wired as in the other menu stages: one InteractionTouch is set as the processor through an
 * InputMultiplexer, and both buttons are subscribed to it. Each button acts only when checkHit
 * accepts the touch. The main menu's quit button and BACK key both lead here.
 */
package com.cyvefen.game.jewelcollector.elements.menus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.entity.elements.ui.Button;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.interactions.inputs.InteractionTouch;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.ge.pw.assets.AssetPack;

public class StageQuit extends StageBase {

	private InputMultiplexer inputMultiplexer;

	InteractionTouch it;

	static boolean soundActive = true;

	@Override
	public void loadElements() {

		// HANDLE INTERACTIONS
		it = new InteractionTouch();

		// interactions
		this.interactions.add(it);

		inputMultiplexer = new InputMultiplexer();

		inputMultiplexer.addProcessor(it);

		Gdx.input.setInputProcessor(inputMultiplexer);

		this.addElementZSorted(new Background(AssetConstants.quitBg,
				0));

		// add YES button
		Button yesButton = new Button(141, 25, 238, 100,
		1, AssetConstants.quitYes) {
			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {

					// Ends the JVM at once with status 0; this handler runs no stage teardown or
					// asset disposal first.
					System.exit(0);
				}
			}
		};
		this.addElementZSorted(yesButton);
		it.subscribe(yesButton);

		// add NO button
		Button noButton = new Button(450, 25, 238, 100,
		1, AssetConstants.quitNo) {
			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {

					// A new StageMainMenu runs loadElements again, which reinstalls its own input
					// processor; its static sound flag keeps its value across the switch.
					GlobalVars.ge
							.loadStageWithoutLoadingScreen(new StageMainMenu());
				}
			}
		};
		this.addElementZSorted(noButton);
		it.subscribe(noButton);

	}

	@Override
	public AssetPack getAssets(AssetPack assetPack) {

		return assetPack;
	}

	@Override
	public void tick(long stepTime) {

	}

}
