/*
 * Shared behaviour for thief states: turning inputs into state switches and landing the thief on
 * ground. handleInput applies a potion first, then picks jump, dig, walk or a tool state, usually
 * only when the thief is not falling and the matching ability flag is set. Subclasses call super
 * and then add their own handling. onCollision snaps the thief onto a standable BlockStone or a
 * finished DiggingBlock and switches to walking, except in states that must not be cut short. Each
 * concrete state supplies finishState for leaving the state.
 */
package com.cyvefen.game.jewelcollector.elements.thief;

import com.badlogic.gdx.math.Rectangle;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.BlockStone;
import com.cyvefen.game.jewelcollector.elements.DiggingBlock;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.entity.states.StateBase;
import com.cyvefen.helpers.Helper;

public abstract class StateThiefBase extends StateBase {

	public Thief thief;
	boolean collided = false;
	Rectangle feetRect, groundRect;

	public StateThiefBase(Thief element) {

		super(element);
		thief = element;

	}

	public abstract void finishState();

	public void handleInput(Thief.enumThiefInputs inp) {

		Helper.printDebug(inp.toString(), this.getClass());

		// A separate if rather than part of the chain below: the potion adds 50 health and
		// deactivates the button. It casts the current stage to StageGameView.
		if (inp == Thief.enumThiefInputs.POTION) {
			thief.updateHealth(50);
			((StageGameView)GlobalVars.ge.getCurrentStage()).potionButton.deActivate();
		}

		// UP counts as a jump only while walking, so other states can give UP their own meaning.
		// Direction codes: LEFTJUMP 0, RIGHTJUMP 1, UP 2.
		if (inp == Thief.enumThiefInputs.LEFTJUMP || inp == Thief.enumThiefInputs.RIGHTJUMP
				|| (inp == Thief.enumThiefInputs.UP && thief.state instanceof StateThiefWalk)) {

			if (inp == Thief.enumThiefInputs.LEFTJUMP) {

				thief.stateThiefJump.jumpDirection = 0;
			} else if (inp == Thief.enumThiefInputs.RIGHTJUMP) {
				thief.stateThiefJump.jumpDirection = 1;
			}

			else {

				thief.stateThiefJump.jumpDirection = 2;
			}
			
			// The direction is recorded even while falling, but the jump state is entered only on
			// ground.
			if (!thief.falling) {

				thief.switchState(thief.stateThiefJump, this);
			}
		} else if (inp == Thief.enumThiefInputs.DIG) {

			// Digging needs all three: on ground, walking, and holding a shovel.
			if (!thief.falling && thief.state instanceof StateThiefWalk
					&& thief.hasShovel) {

				thief.switchState(thief.stateThiefDigging, this);

			}

		}

		else if (inp == Thief.enumThiefInputs.LEFT || inp == Thief.enumThiefInputs.RIGHT) {

			if (!thief.falling) {

				thief.switchState(thief.stateThiefWalk, this);

			}

		}

		else if (inp == Thief.enumThiefInputs.OIL) {

			Helper.printDebug("Oil ekhane thekei jasse", 8);

			// For oil, smoke and pistol, these checks only decide whether blockStanding is set,
			// which makes onCollision skip landing; the switch to the tool state below happens
			// either way.
			if (!thief.falling
					&& (thief.state instanceof StateThiefWalk || thief.state instanceof StateThiefDigging)
					&& thief.oilActive) {

				thief.blockStanding = true;

			}

			thief.switchState(thief.stateThiefOil, this);

		}

		else if (inp == Thief.enumThiefInputs.SMOKE) {

			Helper.printDebug("Smoke ekhane thekei jasse", 8);

			if (!thief.falling
					&& (thief.state instanceof StateThiefWalk || thief.state instanceof StateThiefDigging)
					&& thief.smokeActive) {

				thief.blockStanding = true;

			}

			thief.switchState(thief.stateThiefSmoke, this);

		}

		else if (inp == Thief.enumThiefInputs.PISTOL) {

			if (!thief.falling
					&& (thief.state instanceof StateThiefWalk || thief.state instanceof StateThiefDigging)
					&& thief.pistolActive) {

				thief.blockStanding = true;

			}

			thief.switchState(thief.stateThiefPistol, this);

		}

		else if (inp == Thief.enumThiefInputs.SWORD) {

			// Sword and jetpack check only their ability flag, not falling or the current state.
			if (thief.swordActive) {
				thief.switchState(thief.stateThiefSword, this);
			}
		}

		else if (inp == Thief.enumThiefInputs.JET) {

			if (thief.jetActive) {
				thief.switchState(thief.stateThiefJetPack, this);
			}
		}

	}

	public void onCollision(ICSingleCollisionCallbacks collider) {

		// The landing test needs every condition. The collider must be a BlockStone marked
		// shallStand, or a DiggingBlock whose topDB is null or finished. The thief's bottom must
		// be no lower than 10 below the collider's top. The thief must not be digging, using a
		// tool, standing on a block, or rising in a jump.
		if (((collider instanceof BlockStone && ((BlockStone) collider).shallStand) || (collider instanceof DiggingBlock && (((DiggingBlock) collider).topDB == null || ((DiggingBlock) collider).topDB.dig_finished)))
				&& thief.getBottom() >= ((ElementBase) collider).getTop() - 10
				&& !(thief.state instanceof StateThiefDigging)
				&& !(thief.state instanceof StateThiefSword)
				&& !(thief.state instanceof StateThiefPistol)
				&& !(thief.state instanceof StateThiefOil)
				&& !thief.blockStanding
				&& !(thief.state instanceof StateThiefJump
						&& ((StateThiefJump) thief.state).jump_direction_up)) {

			
			feetRect = thief.getBoundingRectangle();
			// The feet box keeps the thief's right edge and drops the left quarter: for width 40,
			// x moves right by 10 and the width becomes 30, so it ends at x + 40 as before.
			feetRect.x += feetRect.width / 4;
			feetRect.width = thief.getWidth() - thief.getWidth() / 4;
			// Lowered by 5 so the feet overlap ground the thief rests on or just above.
			feetRect.y -= 5;
			groundRect = ((ElementBase) collider).getBoundingRectangle();
			

			if (feetRect.overlaps(groundRect)) {

				thief.standingOn = (ElementBase) collider;

				// Snap the thief onto the surface and stop falling before switching, so the walk
				// state starts grounded.
				thief.setY(thief.standingOn.getTop());
				thief.fall(false);

				thief.switchState(thief.stateThiefWalk, this);

			}

		}

	}

	public boolean isCollided() {
		return collided;
	}

}
