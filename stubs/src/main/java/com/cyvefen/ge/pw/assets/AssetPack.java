/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.pw.assets;

import com.badlogic.gdx.utils.Array;

public class AssetPack {

	private final Array<String> textures = new Array<String>();

	public void addTexture(String path) {
		textures.add(path);
	}

	Array<String> getTextures() {
		return textures;
	}

}
