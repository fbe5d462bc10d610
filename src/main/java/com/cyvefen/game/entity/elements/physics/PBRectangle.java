/*
 * Ties a textured rectangle to a Box2D body. Constructors store the world, the size and a centre
 * position, treating the given x and y as the lower-left corner, plus either a ready region or an
 * asset path. No body exists until init, which loads the path's image, calls the
 * initPhysicsProperties hook and then createPlatform. Before that, the position getters use the
 * stored fields; afterwards they read the body position through Helper.p2w. Every getter scales by
 * the Constants ratios. render reads the body directly, so init must run first.
 */
package com.cyvefen.game.entity.elements.physics;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.elements.ui.PhysicsBody2;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class PBRectangle extends PhysicsBody2 {

	protected Body body;

	private float restitution;
	private Sprite s;
	/**
	 * Shrinks the box and shifts the body position in createPlatform; at 0 the body sits exactly
	 * on the stored centre.
	 */
	float pad = 0;
	private BodyDef.BodyType bodyType = BodyDef.BodyType.StaticBody;
	private World world;

	protected String imagePath;

	@Override
	public Body getBody() {
		return body;
	}

	public PBRectangle(World world, float x, float y, float width,
			float height, int zIndex, String layer, float rotateAngle,
			TextureRegion img, BodyDef.BodyType bodyType) {
		super(x, y, width, height, zIndex, layer);

		this.world = world;

		this.width = width;
		this.height = height;

		// Shifts the corner to the centre. For example, x 100 with width 30 stores 115.
		this.x = x + width / 2;
		this.y = y + height / 2;
		this.zIndex = zIndex;
		this.rotateAngle = rotateAngle;

		// Sprite Component
		image = img;

		// init physics
		this.bodyType = bodyType;

	}

	public PBRectangle(World world, float x, float y, float width,
			float height, int zIndex, String layer, float rotateAngle,
			String imagePath, BodyDef.BodyType bodyType) {
		super(x, y, width, height, zIndex, layer);

		this.world = world;

		this.width = width;
		this.height = height;

		this.x = x + width / 2;
		this.y = y + height / 2;
		this.zIndex = zIndex;
		this.rotateAngle = rotateAngle;

		// Sprite Component
		this.imagePath = imagePath;

		// init physics
		this.bodyType = bodyType;

	}

	@Override
	public float getLeft() {

		return body == null ? (x * Constants.ratioX)
				: (Helper.p2w(body.getPosition().x)) * Constants.ratioX;

	}

	@Override
	public float getRight() {

		// The right edge is the left value plus the width, then scaled. For example, x 115, width
		// 30 and ratioX 2 give 290.
		return body == null ? ((x + width) * Constants.ratioX)
				: (Helper.p2w(body.getPosition().x) + width)
						* Constants.ratioX;

	}

	@Override
	public float getTop() {

		return body == null ? ((y + height) * Constants.ratioY)
				: (Helper.p2w(body.getPosition().y) + height)
						* Constants.ratioY;

	}

	@Override
	public float getBottom() {

		return body == null ? (y * Constants.ratioY)
				: Helper.p2w(body.getPosition().y)
						* Constants.ratioY;

	}

	@Override
	public float getX() {

		return body == null ? (x * Constants.ratioX)
				: Helper.p2w(body.getPosition().x) * Constants.ratioX;

	}

	@Override
	public float getY() {

		return body == null ? (y * Constants.ratioY)
				: Helper.p2w(body.getPosition().y) * Constants.ratioY;

	}

	@Override
	public void init() {

		// load texture
		if (imagePath != null) {
			image = Helper.getImageFromAssets(imagePath);
		}

		// init physics properties
		initPhysicsProperties();

		// create platform
		createPlatform();

	}

	@Override
	public void getAssets(AssetPack assetPack) {

		// Only the path variant registers a texture with the pack; a preset region needs nothing.
		if (imagePath != null) {
			assetPack.addTexture(imagePath);
		}

	}

	/**
	 * Width and height are passed swapped, and 90 degrees are added to the body angle. The region
	 * is therefore drawn a quarter turn rotated about its centre while covering the body's
	 * footprint.
	 */
	@Override
	public void render() {
		// draw rotated about the body's centre
		GlobalVars.ge
				.getRenderer()
				.render(image,
						((Helper.p2w(body.getPosition().x)) * Constants.ratioX)
								- (height / 2) * Constants.ratioY,
						(Helper.p2w(body.getPosition().y)) * Constants.ratioY
								- (width / 2) * Constants.ratioX, height
								* Constants.ratioY, width * Constants.ratioX,
						(height / 2) * Constants.ratioY, (width / 2)
								* Constants.ratioX,
						MathUtils.radiansToDegrees * body.getAngle() + 90, 1f, 1f);

	}

	/**
	 * An empty hook that init calls just before createPlatform. An override can set the density,
	 * friction and filter fields that createPlatform reads.
	 */
	public void initPhysicsProperties() {

	}

	/**
	 * Creates the Box2D body and its box fixture for this rectangle.
	 */
	public void createPlatform() {

		// Body-Definition
		BodyDef bodyDef = new BodyDef();

		// body type as configured in the constructor
		bodyDef.type = bodyType;

		// Set Body's Start Position in the world
		bodyDef.position.set(
				Helper.w2p(x + pad
						* Constants.ratioX),
				Helper.w2p(y + pad
						* Constants.ratioY));

		// keep bodies upright - walking, etc
		bodyDef.fixedRotation = true;

		// Create our body and add it to the world
		Body groundBody = world.createBody(bodyDef);

		// Create Shape for the Body Definition

		PolygonShape shape = new PolygonShape();

		// setAsBox takes half extents. For example, width 30 with pad 0 gives a half-width of
		// w2p(15).
		shape.setAsBox(
				Helper.w2p((width - (pad * Constants.ratioX)) / 2),
				Helper.w2p((height - (pad * Constants.ratioY)) / 2));

		// Create a Fixture Definition
		FixtureDef fixtureDef = new FixtureDef();

		fixtureDef.shape = shape;

		// set other properties - Physics Engine
		fixtureDef.density = density;
		fixtureDef.friction = friction;
		fixtureDef.restitution = restitution;

		fixtureDef.filter.groupIndex = groupIndex;
		fixtureDef.filter.categoryBits = categoryBits;
		fixtureDef.filter.maskBits = maskBits;

		// Attach the fixture to the body
		groundBody.createFixture(fixtureDef);
		// Box2D copies the shape into the fixture, so the native shape can be freed right after
		// createFixture.
		shape.dispose();
		// Lets code that holds only the Body reach this element.
		groundBody.setUserData(this);

		body = groundBody;

		// fixedRotation stops physics from turning the body, but setTransform still sets the angle
		// directly. For example, 90 degrees becomes about 1.5708 radians.
		if (rotateAngle != 0.0f) {
			body.setTransform(body.getPosition(), MathUtils.degreesToRadians * rotateAngle);

		}

	}

	/**
	 * Has no per-frame logic of its own; the getters and render read the body's current state
	 * instead.
	 */
	@Override
	public void step(long stepTime) {
	}

	public void destroyPlatform() {
	}
}
