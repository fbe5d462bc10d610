package com.cyvefen.game.entity.elements.ui;

import com.badlogic.gdx.physics.box2d.Body;
import com.cyvefen.ge.core.entity.elements.ElementBase;

/**
 * Base of elements backed by a Box2D body: the fixture settings a subclass applies when it
 * builds its body. The defaults are Box2D's own.
 */
public abstract class PhysicsBody2 extends ElementBase {

	protected float density = 0;
	protected float friction = 0.2f;
	protected short groupIndex = 0;
	/**
	 * Bit 1 is this body's category. maskBits -1 sets all 16 bits, so the body collides with every
	 * category.
	 */
	protected short categoryBits = 0x0001;
	protected short maskBits = -1;

	/**
	 * layer names the physics layer of the body; nothing reads it.
	 */
	public PhysicsBody2(float x, float y, float width, float height, int zIndex, String layer) {
		super(x, y, width, height, zIndex);
	}

	public abstract Body getBody();

}
