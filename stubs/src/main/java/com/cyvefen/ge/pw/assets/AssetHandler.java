/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.pw.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

public class AssetHandler {

	private final AssetManager manager;

	public AssetHandler(AssetManager manager) {
		this.manager = manager;
	}

	public void loadAssetsBlocking(AssetPack assetPack) {
		Array<String> textures = assetPack.getTextures();
		for (int i = 0; i < textures.size; i++)
			manager.load(textures.get(i), Texture.class);
		manager.finishLoading();
	}

	public void loadAssetsBlocking(String texturePath) {
		manager.load(texturePath, Texture.class);
		manager.finishLoading();
	}

	public Texture getTexture(String path) {
		return manager.get(path, Texture.class);
	}

}
