/*
 * Builds the title screen: a full-screen background plus play, sound and quit buttons. Each button
 * is added to the draw order and subscribed to a single InteractionTouch. That InteractionTouch is
 * also put in the stage's interactions list and set, through an InputMultiplexer, as the libGDX
 * input processor. Each button handler acts only when checkHit accepts the touch point. tick polls
 * the BACK key every frame and sends it to the same quit confirmation the quit button opens.
 */
package com.cyvefen.game.jewelcollector.elements.menus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.elements.ui.Button;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.interactions.inputs.InteractionTouch;
import com.cyvefen.game.jewelcollector.selectlevel.StageJewelLevelMenu;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.ge.pw.assets.AssetPack;

public class StageMainMenu extends StageBase {

	private InputMultiplexer inputMultiplexer;

	InteractionTouch it;

	/**
	 * Static, so the on/off choice outlives this stage and is still right when the menu is rebuilt
	 * later; it starts true, which matches sound being on.
	 */
	static boolean soundActive = true;

	@Override
	public void loadElements() {

		// HANDLE INTERACTIONS
		it = new InteractionTouch();

		// interactions
		this.interactions.add(it);

		inputMultiplexer = new InputMultiplexer();

		inputMultiplexer.addProcessor(it);

		// This replaces whatever processor the previous stage installed, so taps from now on reach
		// this screen's InteractionTouch.
		Gdx.input.setInputProcessor(inputMultiplexer);

		this.addElementZSorted(new Background(0, 0, 800,
				480, 0, AssetConstants.mainBg));

		// add PLAY button
		Button playButton = new Button(273, 230, 238, 100,
		1, AssetConstants.mainPlay) {
			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {

					// Opens level selection at page 0, skipping the loading screen.
					GlobalVars.ge
							.loadStageWithoutLoadingScreen(new StageJewelLevelMenu(
									0));
				}
			}
		};
		this.addElementZSorted(playButton);
		// Subscribing hands this button to the InteractionTouch so its onEvent receives touch
		// points; adding it as an element only places it in the draw order.
		it.subscribe(playButton);

		// add SOUND button
		Button soundButton = new Button(240, 105, 310, 137,
		1, AssetConstants.mainSound) {
			@Override
			public void onEvent(Point hitPoint) {

				if (checkHit(hitPoint)) {
					// Toggle based on the flag's current value, then flip it: when true, music and
					// effects are both switched off and the flag becomes false; the next tap turns
					// both back on.
					if (!StageMainMenu.soundActive) {

						StartupInfo.sound_handler.set_music_active(true);
						StartupInfo.sound_handler.set_sound_active(true);
					} else {

						StartupInfo.sound_handler.set_music_active(false);
						StartupInfo.sound_handler.set_sound_active(false);

					}
					StageMainMenu.soundActive = !StageMainMenu.soundActive;

				}
			}
		};
		this.addElementZSorted(soundButton);
		it.subscribe(soundButton);

		// add QUIT button
		Button quitButton = new Button(262, 0, 276, 127,
		1, AssetConstants.mainQuit) {
			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {
					GlobalVars.ge.loadStageWithoutLoadingScreen(new StageQuit());
				}
			}
		};
		this.addElementZSorted(quitButton);
		it.subscribe(quitButton);
	}

	@Override
	public AssetPack getAssets(AssetPack assetPack) {

		// Returns the pack unchanged, so this stage adds nothing to it.
		return assetPack;
	}

	@Override
	public void tick(long stepTime) {

		// Polled each tick rather than received as an event; pressing BACK opens the quit
		// confirmation.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			GlobalVars.ge.loadStageWithoutLoadingScreen(new StageQuit());
		}

	}

}
