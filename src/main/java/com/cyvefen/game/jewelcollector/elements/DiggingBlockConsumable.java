/*
 * What a DiggingBlock needs from a held item: position and size accessors to centre and move it,
 * and setConsumable to lock it until the block is dug.
 */
package com.cyvefen.game.jewelcollector.elements;

public interface DiggingBlockConsumable {
	public void setConsumable(boolean b);

	public float getX();

	public float getY();

	public float getHeight();

	public float getWidth();

	public void setY(float y);

	public void setX(float x);
}
