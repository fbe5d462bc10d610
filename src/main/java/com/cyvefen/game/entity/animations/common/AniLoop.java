/*
 * Cycles an element's image through an array of texture regions on a timer. Each step adds elapsed
 * time until stepTime is reached, and the next call shows the next frame. With repeat on, the
 * index wraps to zero; with it off, animation stops after the last frame and isFinished becomes
 * true. init shows the first frame, and reset restores the first frame and clears the finished
 * flag.
 */
package com.cyvefen.game.entity.animations.common;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.ge.core.entity.animations.AnimationBase;
import com.cyvefen.ge.core.entity.elements.ElementBase;

public class AniLoop extends AnimationBase {

	private TextureRegion[] images;

	private boolean isFinished;
	private boolean repeat = true;

	private int currentIndex = 0;

	// accumulated step time needed before advancing to the next image
	private long stepTime = 100;
	private long cumStepTime = 0;

	public AniLoop(ElementBase elementBase) {
		super(elementBase);
	}

	public AniLoop(ElementBase elementBase, TextureRegion[] images,
			boolean repeat) {
		super(elementBase);
		setImages(images);
		setRepeat(repeat);

	}

	

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(int currentIndex) {
		// images must already be set. An index past the last frame wraps to 0 instead of being
		// stored.
		if(currentIndex > images.length - 1) {
			this.currentIndex = 0;
		} else {
			this.currentIndex = currentIndex;
		}
		
	}

	public long getCumStepTime() {
		return cumStepTime;
	}

	public void setCumStepTime(long cumStepTime) {
		this.cumStepTime = cumStepTime;
	}

	public long getStepTime() {
		return stepTime;
	}

	public void setStepTime(long stepTime) {
		this.stepTime = stepTime;
	}

	public void setFinished(boolean isFinished) {
		this.isFinished = isFinished;
	}

	@Override
	public void init() {
		// set img to the first img
		if (images != null && images.length > 0) {
			element.setImage(images[0]);
		}

	}

	@Override
	public void step(long stepTime) {

		if (repeat || !isFinished) {

			if (images != null) {

				// The call that crosses the threshold only adds time; the frame changes on the
				// following call, and the surplus is dropped. With stepTime 100 and steps of 30,
				// cumStepTime goes 30, 60, 90, 120. On the fifth call, 120 is not below 100, so it
				// resets to 0 and shows the next frame.
				if (cumStepTime < this.stepTime) {
					cumStepTime += stepTime;
				} else {
					cumStepTime = 0;

					// set img from index
					element.setImage(images[currentIndex++]);

					// currentIndex equals images.length right after the last frame is shown.
					// Without repeat, setting isFinished makes the outer check skip all later
					// steps.
					if (currentIndex == images.length) {
						if (repeat) {
							currentIndex = 0;
						} else {
							isFinished = true;
						}
					}
				}

			}

		}

	}

	@Override
	public void pause() {

	}

	@Override
	public void reset() {

		// Unlike init, reset does not check images, so it needs a non-empty array.
		element.setImage(images[0]); // switch element image
		currentIndex = 0;
		isFinished = false;

	}

	// ---getters-setters--

	public void setImages(TextureRegion[] images) {
		this.images = images;
	}

	public TextureRegion[] getImages() {
		return images;
	}

	public void setRepeat(boolean repeat) {
		this.repeat = repeat;
	}

	public boolean isRepeat() {
		return repeat;
	}

	public boolean isFinished() {
		return isFinished;
	}

}
