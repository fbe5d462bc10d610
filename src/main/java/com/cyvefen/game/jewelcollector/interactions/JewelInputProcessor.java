package com.cyvefen.game.jewelcollector.interactions;

import com.badlogic.gdx.InputProcessor;
import com.cyvefen.game.interactions.inputs.InteractionTouch;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefSnorking;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.ge.core.renderer.Point;

/**
 * The player's control. A drag moves the thief, in the direction of one of eight 45 degree
 * sectors, until the finger is lifted. While lookingForLocation is set (the oil, smoke, pistol and
 * sword states), the next touch-down picks targetLocation instead. All methods return false, so
 * buttons and digging blocks still take their taps.
 */
public class JewelInputProcessor implements InputProcessor {
	public boolean lookingForLocation = false;
	public Point targetLocation = new Point();
	// Set once a drag has sent its input; cleared on touch-up (and by StateThiefRope, so a drag
	// can carry on into climbing).
	public boolean actionStarted = false;

	// Travel in design units before a drag counts.
	private static final float DRAG_DISTANCE = 10;
	/**
	 * Counter-clockwise from the right in 45 degree steps, matching the angle that atan2 gives.
	 */
	private static final Thief.enumThiefInputs[] SECTORS = { Thief.enumThiefInputs.RIGHT,
			Thief.enumThiefInputs.RIGHTJUMP, Thief.enumThiefInputs.UP, Thief.enumThiefInputs.LEFTJUMP,
			Thief.enumThiefInputs.LEFT, Thief.enumThiefInputs.DL, Thief.enumThiefInputs.DOWN,
			Thief.enumThiefInputs.DR };

	StageGameView stage;
	boolean dragging = false;
	// Where the drag is measured from: the touch-down point, then the point of the last input sent.
	Point dragStart = new Point();

	public JewelInputProcessor(StageGameView stage) {
		this.stage = stage;
	}

	/**
	 * Releases the held directions. StageGameView.handleInput calls this before each new input.
	 */
	public void clearInput() {
		stage.left = false;
		stage.right = false;
		stage.up = false;
		stage.down = false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Point p = InteractionTouch.toDesignSpace(screenX, screenY);
		// A touch that picks a location does not start a drag.
		if (lookingForLocation) {
			targetLocation.setLocation(p.x, p.y);
			lookingForLocation = false;
		} else {
			dragStart.setLocation(p.x, p.y);
			dragging = true;
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (!dragging || actionStarted)
			return false;
		Point p = InteractionTouch.toDesignSpace(screenX, screenY);
		float dx = p.x - dragStart.x, dy = p.y - dragStart.y;
		// Squared lengths avoid a square root. The finger must move more than 10 units.
		if (dx * dx + dy * dy <= DRAG_DISTANCE * DRAG_DISTANCE)
			return false;
		// Example: dx -20, dy 20 gives 135 degrees; (135 + 22.5) / 45 = 3, which is LEFTJUMP. 350
		// degrees gives 8, and % 8 wraps it to RIGHT.
		float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
		if (angle < 0)
			angle += 360;
		// Sector 0 spans -22.5..22.5 degrees (RIGHT), sector 1 22.5..67.5 (RIGHTJUMP), and so on.
		Thief.enumThiefInputs inp = SECTORS[(int) ((angle + 22.5f) / 45f) % 8];
		// While snorkelling, the raw angle is passed on instead of the sector.
		if (stage.thief.state instanceof StateThiefSnorking) {
			StateThiefSnorking.sAngle = angle;
			stage.handleInput(Thief.enumThiefInputs.SNORKLING);
		} else {
			stage.handleInput(inp);
		}
		// After handleInput, whose clearInput would drop them.
		holdFlags(inp);
		actionStarted = true;
		// Once actionStarted is cleared, the next input is measured from here.
		dragStart.setLocation(p.x, p.y);
		return false;
	}

	private void holdFlags(Thief.enumThiefInputs inp) {
		switch (inp) {
		case RIGHT:
		case RIGHTJUMP:
			stage.right = true;
			break;
		case LEFT:
		case LEFTJUMP:
			stage.left = true;
			break;
		case UP:
			stage.up = true;
			break;
		// DL, DOWN and DR all hold down.
		default:
			stage.down = true;
			break;
		}
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		dragging = false;
		// NONE is sent first. Then the flags are dropped, and the next drag may send input again.
		stage.handleInput(Thief.enumThiefInputs.NONE);
		clearInput();
		actionStarted = false;
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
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
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
