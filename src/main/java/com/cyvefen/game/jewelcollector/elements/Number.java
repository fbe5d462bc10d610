/*
 * Draws a string of digits from one numbers texture, one glyph per character, laid left to right
 * at the element's width. init must load the texture and fix the glyph row before render is
 * called.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class Number extends ElementBase {

	int srcX;
	int srcY;

	int srcW;
	int srcH;

	TextureRegion[][] images;

	String text = "1234567890";

	public Number(float x, float y, float charWidth, float charHeight, int zIndex, String text) {
		super(x, y, charWidth, charHeight, zIndex);
		this.text = text;
	}

	public void render() {
		for (int i = 0; i < text.length(); i++) {
			// Subtracting '0' maps '0' to '9' onto 0 to 9; any other character falls outside the
			// glyph layout.
			setParams(text.charAt(i) - '0');

			// Character i is drawn at x + i * width, scaled from its source region to width by
			// height.
			GlobalVars.ge.getScreen().getBatch().draw(image.getTexture(), x + i * width, y, width, height, srcX, srcY, srcW, srcH,
					false, false);
		}
	}

	public void setText(String s) {
		this.text = s;
	}

	// Select the source region of a digit in the numbers texture
	private void setParams(int digit) {
		if (digit == 1) {
			srcX = 0;
			srcW = 25;
		} else if (digit == 0) {
			srcX = 356;
			srcW = 40;
		} else {

			// Digits 2 to 9 sit 41 apart after the 25-wide glyph for 1. Digit 2 starts at 25 and
			// digit 9 at 312, ending at 352 before the 0 at 356.
			srcX = 25 + ((digit - 2) * 41);
			srcW = 40;
		}
	}

	@Override
	public void init() {
		image = Helper.getImageFromAssets(AssetConstants.numbers);

		srcH = 40;
		srcY = 0;
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(AssetConstants.numbers);
	}

}
