/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.entity.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.cyvefen.game.data.Constants;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;

/**
 * A thing on the stage in the 800x480 design space: x, y is its bottom-left corner.
 */
public abstract class ElementBase {

	protected float x, y, width, height;
	protected int zIndex;
	protected float rotateAngle;
	protected TextureRegion image;

	public ElementBase(float x, float y, float width, float height, int zIndex) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.zIndex = zIndex;
	}

	public void render() {
		if (image != null)
			GlobalVars.ge.getScreen().getBatch().draw(image, x * Constants.ratioX, y * Constants.ratioY,
					width * Constants.ratioX, height * Constants.ratioY);
	}

	public void step(long stepTime) {
	}

	public void init() {
	}

	public void getAssets(AssetPack assetPack) {
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setLocation(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getLeft() {
		return x;
	}

	public float getRight() {
		return x + width;
	}

	public float getBottom() {
		return y;
	}

	public float getTop() {
		return y + height;
	}

	public Point getLocation() {
		return new Point(x, y);
	}

	public Point getMidPoint() {
		return new Point(x + width / 2, y + height / 2);
	}

	/**
	 * A new rectangle on each call, so callers may change it.
	 */
	public Rectangle getBoundingRectangle() {
		return new Rectangle(getLeft(), getBottom(), getWidth(), getHeight());
	}

	public int getzIndex() {
		return zIndex;
	}

	public void setzIndex(int zIndex) {
		this.zIndex = zIndex;
	}

	public float getRotateAngle() {
		return rotateAngle;
	}

	public void setRotateAngle(float rotateAngle) {
		this.rotateAngle = rotateAngle;
	}

	public void setImage(TextureRegion image) {
		this.image = image;
	}

}
