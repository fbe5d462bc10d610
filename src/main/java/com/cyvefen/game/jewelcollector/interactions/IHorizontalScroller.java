package com.cyvefen.game.jewelcollector.interactions;

import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.interactions.InteractionBase;
import com.cyvefen.ge.core.interactions.InteractionCallbacks;

/**
 * Walks guards and enemies to and fro. Subscribers are ElementBase subclasses that were given
 * their HSInfo before subscribing.
 */
public class IHorizontalScroller extends InteractionBase {

	public interface ICHorizontalScroller extends InteractionCallbacks {
		public HSInfo getHSInfo();

		public void setDirection(boolean left);
	}

	/**
	 * A patrol between centre + leftRange and centre + rightRange, where centre is the element's x
	 * when it is first subscribed. The element starts offset from the centre, heading right, and
	 * moves speed a step.
	 */
	public class HSInfo {
		/**
		 * Offsets from centre. The patrol turns at each end only while leftRange is at or below
		 * rightRange.
		 */
		float leftRange, rightRange, speed, offset;
		float centre;
		boolean placed = false, left = false;

		public HSInfo(float leftRange, float rightRange, float speed, float offset) {
			this.leftRange = leftRange;
			this.rightRange = rightRange;
			this.speed = speed;
			this.offset = offset;
		}
	}

	/**
	 * The first subscription places the element on its patrol; a later one (a guard recovering
	 * from oil) carries on from where it stopped.
	 */
	@Override
	public void subscribe(InteractionCallbacks cb) {
		super.subscribe(cb);
		HSInfo info = ((ICHorizontalScroller) cb).getHSInfo();
		if (!info.placed) {
			ElementBase e = (ElementBase) cb;
			info.centre = e.getX();
			// placed keeps a later subscription from re-centring the patrol on the spot where the
			// element stopped.
			info.placed = true;
			e.setX(info.centre + info.offset);
		}
	}

	@Override
	public void step(long stepTime) {
		for (int i = 0; i < subscribers.size; i++) {
			ICHorizontalScroller s = (ICHorizontalScroller) subscribers.get(i);
			HSInfo info = s.getHSInfo();
			ElementBase e = (ElementBase) s;
			// speed is added once per step, whatever stepTime is.
			float x = e.getX() + (info.left ? -info.speed : info.speed);
			if (!info.left && x >= info.centre + info.rightRange) {
				// Overshoot is clamped to the end. With centre 155, rightRange 30 and speed 4, x
				// 183 would become 187; it is set to 185 and the element turns.
				x = info.centre + info.rightRange;
				info.left = true;
			} else if (info.left && x <= info.centre + info.leftRange) {
				x = info.centre + info.leftRange;
				info.left = false;
			}
			e.setX(x);
			// Told every step: Enemey.init() sets its own facing after it was subscribed.
			s.setDirection(info.left);
		}
	}
}
