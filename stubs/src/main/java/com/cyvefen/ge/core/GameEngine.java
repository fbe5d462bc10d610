/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.interactions.InteractionBase;
import com.cyvefen.ge.core.renderer.Renderer;
import com.cyvefen.ge.core.renderer.Screen;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.ge.pw.assets.AssetHandler;
import com.cyvefen.ge.pw.assets.AssetPack;

/**
 * Runs the current stage each frame: tick, step its elements and interactions, drop the elements
 * it destroyed, draw. A requested stage takes over at the start of the next frame.
 */
public class GameEngine implements ApplicationListener {

	/** Milliseconds of the current frame. */
	public long stepTime;

	private Screen screen;
	private Renderer renderer;
	private AssetHandler assetHandler;
	private StageBase currentStage;
	private StageBase requestedStage;

	// callbacks add and remove elements and interactions while they step, so the step passes run over a copy
	private final Array<ElementBase> elementPass = new Array<ElementBase>();
	private final Array<InteractionBase> interactionPass = new Array<InteractionBase>();

	public GameEngine() {
		GlobalVars.ge = this;
	}

	@Override
	public void create() {
		SpriteBatch batch = new SpriteBatch();
		screen = new Screen(batch);
		renderer = new Renderer(batch);
		assetHandler = new AssetHandler(new AssetManager());
		loadStageWithoutLoadingScreen(StartupInfo.getStartupStage());
	}

	/**
	 * Only records the request; the stage changes at the start of the next frame.
	 */
	public void loadStageWithoutLoadingScreen(StageBase stage) {
		requestedStage = stage;
	}

	private void switchStage() {
		StageBase stage = requestedStage;
		requestedStage = null;
		if (currentStage != null)
			currentStage.finish();
		currentStage = stage;
		stage.loadElements();
		AssetPack assetPack = new AssetPack();
		stage.getAssets(assetPack);
		elementPass.clear();
		elementPass.addAll(stage.getElements());
		for (int i = 0; i < elementPass.size; i++)
			elementPass.get(i).getAssets(assetPack);
		assetHandler.loadAssetsBlocking(assetPack);
		for (int i = 0; i < elementPass.size; i++)
			elementPass.get(i).init();
		elementPass.clear();
	}

	@Override
	public void render() {
		if (requestedStage != null)
			switchStage();
		StageBase stage = currentStage;
		stepTime = (long) (Gdx.graphics.getDeltaTime() * 1000);

		if (stage.gameState == 0) {
			stage.tick(stepTime);
			elementPass.clear();
			elementPass.addAll(stage.getElements());
			for (int i = 0; i < elementPass.size; i++)
				elementPass.get(i).step(stepTime);
			interactionPass.clear();
			interactionPass.addAll(stage.interactions);
			interactionPass.addAll(stage.gameControlInteractions);
			for (int i = 0; i < interactionPass.size; i++)
				interactionPass.get(i).step(stepTime);
			interactionPass.clear();
		}
		stage.removeDestroyedElements();

		ScreenUtils.clear(0, 0, 0, 1);
		screen.getBatch().begin();
		for (int i = 0; i < stage.getElements().size; i++)
			stage.getElements().get(i).render();
		screen.getBatch().end();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
		if (currentStage != null)
			currentStage.pause();
	}

	@Override
	public void resume() {
		if (currentStage != null)
			currentStage.resume();
	}

	@Override
	public void dispose() {
		screen.getBatch().dispose();
	}

	public StageBase getCurrentStage() {
		return currentStage;
	}

	public Screen getScreen() {
		return screen;
	}

	public Renderer getRenderer() {
		return renderer;
	}

	public AssetHandler getAssetHandler() {
		return assetHandler;
	}

	public Preferences getPrefs() {
		return Gdx.app.getPreferences(StartupInfo.GAME_NAME);
	}

}
