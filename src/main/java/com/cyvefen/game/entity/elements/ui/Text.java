package com.cyvefen.game.entity.elements.ui;

import com.badlogic.gdx.graphics.Color;
import com.cyvefen.game.data.Constants;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.fonts.Font;
import com.cyvefen.ge.core.fonts.FontController;

/**
 * A line of text drawn with a font of the stage's font controller; x, y is the left end of its
 * baseline (the life text is placed by its bottom, Constants.lifeTextBottomY).
 */
public class Text extends ElementBase {

	private FontController fontController;
	private String fontKey;
	private String text;
	/**
	 * A copy, so setColor changes only this Text and never the shared Color.WHITE.
	 */
	private Color color = new Color(Color.WHITE);

	public Text(float x, float y, FontController fontController, String fontKey, String text) {
		super(x, y, 0, 0, 0);
		this.fontController = fontController;
		this.fontKey = fontKey;
		this.text = text;
	}

	@Override
	public void render() {
		Font font = fontController.getFont(fontKey);
		// Copied before setColor, so the restore below puts back the colour from before this draw.
		Color old = new Color(font.getColor());
		font.setColor(color);
		// x and y are design units, scaled here to screen pixels.
		font.draw(GlobalVars.ge.getScreen().getBatch(), text, x * Constants.ratioX, y * Constants.ratioY + font.getCapHeight());
		// the font is shared by every Text of this key
		font.setColor(old);
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setColor(float r, float g, float b, float a) {
		color.set(r, g, b, a);
	}

}
