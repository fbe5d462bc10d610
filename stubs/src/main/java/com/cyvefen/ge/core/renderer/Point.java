/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.renderer;

public class Point {

	public float x, y;

	public Point() {
	}

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setLocation(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float distancePoint2Point(Point p) {
		return (float) Math.hypot(p.x - x, p.y - y);
	}

	/**
	 * Writes into out the point at distance from from, in the direction angle (degrees,
	 * counter-clockwise from +x).
	 */
	public void getPointAtDistance(Point from, float angle, float distance, Point out) {
		double rad = Math.toRadians(angle);
		float px = from.x + (float) (Math.cos(rad) * distance);
		float py = from.y + (float) (Math.sin(rad) * distance);
		out.setLocation(px, py);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}

}
