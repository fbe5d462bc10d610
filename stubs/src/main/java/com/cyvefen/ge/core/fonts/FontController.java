/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.fonts;

import com.badlogic.gdx.utils.ObjectMap;

/**
 * No font file ships with the game, so every key gets the built-in font scaled to its size.
 */
public class FontController {

	private final ObjectMap<String, Font> fonts = new ObjectMap<String, Font>();
	private Font defaultFont;

	public void addFont(String key, String path, float size, float size2) {
		Font font = new Font();
		font.getData().setScale(size / font.getLineHeight());
		fonts.put(key, font);
	}

	public Font getFont(String key) {
		Font font = fonts.get(key);
		if (font != null)
			return font;
		if (defaultFont == null)
			defaultFont = new Font();
		return defaultFont;
	}

	public void reloadFonts() {
		// the built-in font's texture is managed by libGDX, so there is nothing to reload
	}

}
