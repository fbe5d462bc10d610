package com.cyvefen.game.entity.elements.unsorted;

import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

/**
 * An element that draws one image stretched over its rectangle.
 */
public class Background extends ElementBase {

	private String imagePath;

	/**
	 * getAssets queues the texture named by imagePath and init reads it back, so init must run
	 * after the assets are loaded.
	 */
	public Background(float x, float y, float width, float height, int zIndex, String imagePath) {
		super(x, y, width, height, zIndex);
		this.imagePath = imagePath;
	}

	/**
	 * Covers the whole 800x480 design screen.
	 */
	public Background(String imagePath, int zIndex) {
		this(0, 0, 800, 480, zIndex, imagePath);
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(imagePath);
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(imagePath);
	}

}
