/*
 * Shows a two-state control whose activation fills in over time. startActivate records the clock,
 * and each render turns the elapsed time into a progress r against Constants.buttonActivationTime.
 * It draws that share of the image from the bottom up in a yellow tint and sets active once r
 * reaches 1. active and activating are public, so callers can read or reset them; deActivate only
 * clears active, while reActivate also restarts the fill. Every InputProcessor method returns
 * false, so it consumes no input.
 */
package com.cyvefen.game.entity.elements.ui;

import com.badlogic.gdx.InputProcessor;
import com.cyvefen.game.data.Constants;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class ButtonControl extends ElementBase implements InputProcessor {
	public boolean active = false, activating = false;

	protected String imagePath;

	public ButtonControl(float x, float y, float width, float height, int zIndex) {
		super(x, y, width, height, zIndex);
	}

	public ButtonControl(float x, float y, float width, float height, int zIndex, String imagePath) {
		super(x, y, width, height, zIndex);
		this.imagePath = imagePath;
	}

	long startTime;

	public void startActivate() {
		activating = true;
		startTime = System.currentTimeMillis();
		// -1 lets the first frame's r through without clamping.
		prevR = -1;
	}

	public void deActivate() {
		active = false;
	}

	public void reActivate() {
		active = false;
		startActivate();
	}

	int prevR;
	float r;

	@Override
	public void render() {
		// Active draws the image yellow; inactive draws it at 30% opacity.
		if (active) {
			GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 0.5f, 1);
		} else {
			GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 0.3f);
		}
		super.render();
		GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 1);

		if (activating) {
			// Elapsed milliseconds over the activation time, so r reaches 1 once that time has
			// passed.
			r = (System.currentTimeMillis() - startTime) / Constants.buttonActivationTime;
			// prevR keeps the last whole value of r, so r cannot drop below a whole number it
			// already reached.
			if (r < prevR)
				r = prevR;
			else
				prevR = (int) r;
			// The fill below is still drawn on the frame that completes activation.
			if (r >= 1) {
				activating = false;
				active = true;
			}

			// draw the highlighted part of the image growing upward as activation progresses
			GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 0.5f, 1);
			// The source region starts at regionHeight × (1 − r) and spans regionHeight × r, the
			// bottom of the texture. With r 0.25 on a 200-pixel region it reads rows 150–200 and
			// draws them a quarter of the height tall from getY. Positions are scaled by ratioX
			// and ratioY.
			GlobalVars.ge.getScreen().getBatch().draw(image.getTexture(), getX() * Constants.ratioX,
					getY() * Constants.ratioY, getWidth() * Constants.ratioX,
					getHeight() * Constants.ratioY * r, 0,
					image.getRegionHeight() - (int) (image.getRegionHeight() * r),
					image.getRegionWidth(), (int) (image.getRegionHeight() * r), false, false);
			GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 1);
		}

	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(imagePath);
	}

	@Override
	public void init() {
		if (imagePath != null)
			image = Helper.getImageFromAssets(imagePath);
		Helper.printDebug("ImagePath: " + imagePath);
	}

	@Override
	public void step(long stepTime) {
	}

	protected boolean checkHit(Point p) {
		// Edges count as hits, with y growing upward.
		return this.getLeft() <= p.x && this.getRight() >= p.x && this.getTop() >= p.y && this.getBottom() <= p.y;
	}

	@Override
	public boolean keyDown(int keycode) {
		// Returning false leaves the event to other processors.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
