/* Stand-in for the helper class of the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;

public class Helper {

	/** Where b lies from a. */
	public enum enumCollisionSide {
		top, bottom, topleft, topright, bottomleft, bottomright
	}

	/** Pixels of the design space per Box2D metre. */
	private static final float PIXELS_PER_METRE = 30f;

	/**
	 * Debug output is off at StartupInfo.debugLevel 0; above it, a message prints when its level
	 * is at most debugLevel, and a message without level always prints.
	 */
	public static void printDebug(String msg) {
		if (StartupInfo.debugLevel > 0)
			System.out.println(msg);
	}

	public static void printDebug(String msg, int level) {
		if (StartupInfo.debugLevel > 0 && level <= StartupInfo.debugLevel)
			System.out.println(msg);
	}

	public static void printDebug(String msg, Class<?> from) {
		if (StartupInfo.debugLevel > 0)
			System.out.println(from.getSimpleName() + ": " + msg);
	}

	public static boolean checkHit(Point p, ElementBase element) {
		return element.getLeft() <= p.x && element.getRight() >= p.x && element.getBottom() <= p.y
				&& element.getTop() >= p.y;
	}

	/**
	 * Above or below by the centres; left or right only when b's centre is past a's edge.
	 */
	public static enumCollisionSide getCollisionSide(Rectangle a, Rectangle b) {
		float bx = b.x + b.width / 2;
		boolean top = b.y + b.height / 2 > a.y + a.height / 2;
		if (bx < a.x)
			return top ? enumCollisionSide.topleft : enumCollisionSide.bottomleft;
		if (bx > a.x + a.width)
			return top ? enumCollisionSide.topright : enumCollisionSide.bottomright;
		return top ? enumCollisionSide.top : enumCollisionSide.bottom;
	}

	public static int getScreenWidth() {
		return Gdx.graphics.getWidth();
	}

	public static int getScreenHeight() {
		return Gdx.graphics.getHeight();
	}

	public static float getCameraLeft() {
		return 0;
	}

	public static float getCameraBottom() {
		return 0;
	}

	/** Box2D metres to pixels. */
	public static float p2w(float metres) {
		return metres * PIXELS_PER_METRE;
	}

	/** Pixels to Box2D metres. */
	public static float w2p(float pixels) {
		return pixels / PIXELS_PER_METRE;
	}

	public static void loadAssetsFromFolder(String folder, int from, int to, AssetPack assetPack) {
		for (int i = from; i <= to; i++)
			assetPack.addTexture(folder + i + ".png");
	}

	public static void initAssetsFromFolder(String folder, int from, int to, TextureRegion[] regions) {
		for (int i = from; i <= to; i++)
			regions[i - from] = getImageFromAssets(folder + i + ".png");
	}

	public static TextureRegion getImageFromAssets(String path) {
		return new TextureRegion(GlobalVars.ge.getAssetHandler().getTexture(path));
	}

}
