/*
 * Toggles the current stage between paused and resumed. Each constructor subscribes the button to
 * InteractionTouch on the stage current at that moment. onTouchUp forwards to onEvent, which flips
 * state and calls the stage's pause or resume. state is the shared data: render and init choose
 * the resume image while paused and the pause image otherwise. While paused, render also lays an
 * optional label over the whole camera view.
 */
package com.cyvefen.game.entity.elements.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.interactions.inputs.InteractionTouch;
import com.cyvefen.game.interactions.inputs.InteractionTouchCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class ButtonPause extends ElementBase implements InteractionTouchCallbacks {

	protected int state = RESUMED;
	/**
	 * PAUSED shows the resume image; RESUMED shows the pause image.
	 */
	public static final int PAUSED = 0, RESUMED = 1;
	protected boolean resumeOnTouch = false;

	public ButtonPause(float x, float y, float width, float height, int zIndex, String imagePausePath,
			String imageResumePath, int state) {
		super(x, y, width, height, zIndex);
		this.imagePausePath = imagePausePath;
		this.imageResumePath = imageResumePath;
		this.state = state;
		// Needs a current stage at construction; the button receives touches from that stage.
		GlobalVars.ge.getCurrentStage().subscribeToControllingInteraction(this, InteractionTouch.class);
	}

	public ButtonPause(float x, float y, float width, float height, int zIndex, String imagePausePath,
			String imageResumePath, String imageLabelPausedPath, int state) {
		super(x, y, width, height, zIndex);
		this.imagePausePath = imagePausePath;
		this.imageResumePath = imageResumePath;
		this.imagelabelPausePath = imageLabelPausedPath;
		this.state = state;
		GlobalVars.ge.getCurrentStage().subscribeToControllingInteraction(this, InteractionTouch.class);
	}

	protected String imagePausePath, imageResumePath, imagelabelPausePath;

	@Override
	public void render() {
		// The image is looked up every frame, so a state change shows on the next render.
		if (state == PAUSED)
			image = Helper.getImageFromAssets(imageResumePath);
		else
			image = Helper.getImageFromAssets(imagePausePath);
		super.render();
		// Drawn after the button, over the camera's full screen area, only when a label path was
		// given.
		if (imageLabelPaused != null && state == PAUSED)
			GlobalVars.ge.getRenderer().render(imageLabelPaused, Helper.getCameraLeft(), Helper.getCameraBottom(),
					Helper.getScreenWidth(), Helper.getScreenHeight());
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(imagePausePath);
		assetPack.addTexture(imageResumePath);
		// The label is optional; the other two paths are always added.
		if (imagelabelPausePath != null)
			assetPack.addTexture(imagelabelPausePath);
	}

	protected TextureRegion imageLabelPaused;

	@Override
	public void init() {
		if (state == PAUSED)
			image = Helper.getImageFromAssets(imageResumePath);
		else
			image = Helper.getImageFromAssets(imagePausePath);
		if (imagelabelPausePath != null)
			imageLabelPaused = Helper.getImageFromAssets(imagelabelPausePath);
	}

	@Override
	public void step(long stepTime) {
	}

	@Override
	public void onEvent(Point hitPoint) {
		// For example, when paused with resumeOnTouch set, a release anywhere resumes and the hit
		// test is skipped.
		if (state == PAUSED && resumeOnTouch) {
			state = RESUMED;
			GlobalVars.ge.getCurrentStage().resume();
		} else if (this.checkHit(hitPoint)) {
			if (state == PAUSED) {
				state = RESUMED;
				GlobalVars.ge.getCurrentStage().resume();
			} else {
				state = PAUSED;
				GlobalVars.ge.getCurrentStage().pause();
			}
		}
	}

	protected boolean checkHit(Point p) {
		// Edges count as hits, with y growing upward.
		return this.getLeft() <= p.x && this.getRight() >= p.x && this.getTop() >= p.y && this.getBottom() <= p.y;
	}

	public void setResumeOnTouch(boolean resume) {
		resumeOnTouch = resume;
	}

	/**
	 * Presses are ignored; toggling happens on release.
	 */
	@Override
	public void onTouchDown(Point hitPoint) {

	}

	@Override
	public void onTouchUp(Point hitPoint) {
		onEvent(hitPoint);
	}
}
