/*
 * Shows a retry prompt. Yes restarts the level stored in StageGameView.currentLevelNumber. No goes
 * back to the level-select page stored in StageJewelLevelMenu.pageIndex. Input is wired as on the
 * main menu: one InteractionTouch is installed as the processor, both buttons are subscribed to
 * it, and each acts only when checkHit accepts the touch. Both targets are read from static fields
 * at tap time, so they reflect whatever the game and the level menu last stored there.
 */
package com.cyvefen.game.jewelcollector.elements.menus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.entity.elements.ui.Button;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.interactions.inputs.InteractionTouch;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.selectlevel.StageJewelLevelMenu;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.ge.pw.assets.AssetPack;

public class StagePlayAgain extends StageBase {

	private InputMultiplexer inputMultiplexer;

	InteractionTouch it;

	@Override
	public void loadElements() {

		// HANDLE INTERACTIONS
		it = new InteractionTouch();

		// interactions
		this.interactions.add(it);

		inputMultiplexer = new InputMultiplexer();

		inputMultiplexer.addProcessor(it);

		// Takes input over from the previous stage so taps go to this screen's buttons.
		Gdx.input.setInputProcessor(inputMultiplexer);

		this.addElementZSorted(new Background(AssetConstants.againBg,
				0));

		// add YES button
		Button yesButton = new Button(259, 181, 292, 100,
		1, AssetConstants.againYes) {
			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {

					// Builds a new StageGameView for the stored level number instead of going back
					// to an existing instance.
					GlobalVars.ge
							.loadStageWithoutLoadingScreen(new StageGameView(
									StageGameView.currentLevelNumber));
				}
			}
		};
		this.addElementZSorted(yesButton);
		it.subscribe(yesButton);

		// add NO button
		Button noButton = new Button(287, 74, 238, 100,
		1, AssetConstants.againNo) {
			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {

					// Returns to the same page of the level menu the player came from, using the
					// static pageIndex.
					GlobalVars.ge
							.loadStageWithoutLoadingScreen(new StageJewelLevelMenu(
									StageJewelLevelMenu.pageIndex));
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

	/**
	 * Nothing is polled per frame here; unlike the main menu, the BACK key is not checked on this
	 * screen.
	 */
	@Override
	public void tick(long stepTime) {

	}

}
