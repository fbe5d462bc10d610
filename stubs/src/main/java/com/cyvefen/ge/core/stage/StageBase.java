/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.stage;

import com.badlogic.gdx.utils.Array;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.fonts.FontController;
import com.cyvefen.ge.core.interactions.InteractionBase;
import com.cyvefen.ge.core.interactions.InteractionCallbacks;
import com.cyvefen.ge.pw.assets.AssetPack;

/**
 * A screen of the game: its elements in zIndex order, its interactions and its fonts. The engine
 * steps it while gameState is 0.
 */
public abstract class StageBase {

	public Array<InteractionBase> interactions = new Array<InteractionBase>();
	public Array<InteractionBase> gameControlInteractions = new Array<InteractionBase>();
	public int gameState = 0;
	public FontController fontController = new FontController();

	private final Array<ElementBase> elements = new Array<ElementBase>();
	private final Array<ElementBase> destroyed = new Array<ElementBase>();

	public abstract void loadElements();

	public AssetPack getAssets(AssetPack assetPack) {
		return assetPack;
	}

	public void tick(long stepTime) {
	}

	public void pause() {
		gameState = 1;
	}

	public void resume() {
		gameState = 0;
	}

	public void finish() {
	}

	/**
	 * Inserts after every element of the same or a lower zIndex.
	 */
	public void addElementZSorted(ElementBase element) {
		int i = elements.size;
		while (i > 0 && elements.get(i - 1).getzIndex() > element.getzIndex())
			i--;
		elements.insert(i, element);
	}

	public void addElementZSortedWithInit(ElementBase element) {
		AssetPack assetPack = new AssetPack();
		element.getAssets(assetPack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		element.init();
		addElementZSorted(element);
	}

	/**
	 * The element leaves every interaction at once (a dug block holds nobody up in the same step)
	 * and the stage when the engine ends the current step.
	 */
	public void postDestroyed(ElementBase element) {
		destroyed.add(element);
		if (element instanceof InteractionCallbacks) {
			for (int j = 0; j < interactions.size; j++)
				interactions.get(j).unSubscribe((InteractionCallbacks) element);
			for (int j = 0; j < gameControlInteractions.size; j++)
				gameControlInteractions.get(j).unSubscribe((InteractionCallbacks) element);
		}
	}

	public void subscribeToControllingInteraction(InteractionCallbacks cb, Class<?> interactionClass) {
		for (int i = 0; i < gameControlInteractions.size; i++) {
			if (interactionClass.isInstance(gameControlInteractions.get(i))) {
				gameControlInteractions.get(i).subscribe(cb);
				return;
			}
		}
	}

	public Array<ElementBase> getElements() {
		return elements;
	}

	/**
	 * Takes the elements given to postDestroyed off the stage.
	 */
	public void removeDestroyedElements() {
		for (int i = 0; i < destroyed.size; i++) {
			while (elements.removeValue(destroyed.get(i), true)) {
			}
		}
		destroyed.clear();
	}

}
