/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.fonts;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

/**
 * libGDX's built-in bitmap font, with the text measure the game asks for.
 */
public class Font extends BitmapFont {

	public GlyphLayout getBounds(CharSequence str) {
		return new GlyphLayout(this, str);
	}

}
