/*
 * A potion sprite on a dynamic Box2D body with fixed rotation, tagged "potion" and linked to the
 * sprite by a PotionConnector with both position and rotation updates on. It records its spawn
 * point. hide, setPosition and bounce all act on the body, not on the sprite.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

public abstract class Potion extends org.andengine.c.e.e {

	public Body body;
	/**
	 * The -300 is in body units, so at the 32 factor setPosition uses, this is -9600 pixels on
	 * each axis.
	 */
	public void hide() {
		this.body.setTransform(-300, -300, this.body.getAngle());
	}
	/**
	 * Pixel (64, 96) becomes body (2, 3), and the angle is kept.
	 */
	public void setPosition(float pX, float pY) { // pixel coordinates
		this.body.setTransform(pX/32, pY/32, body.getAngle());
	}
	/**
	 * Replaces the whole velocity, dropping any horizontal motion. The 5 has the same sign
	 * Player.jump uses for upward velocity.
	 */
	public void bounce() {
		this.body.setLinearVelocity(0, 5);
	}
	public org.andengine.b.b.b.b expiryTimer;
	public org.andengine.c.a.e fadeIn;
	public org.andengine.c.a.f fadeOut;
	public org.andengine.c.a.i blinkLoop;
	public org.andengine.c.a.p blink;
	public boolean dropped;
	public float spawnX;
	public float spawnY;
	
	// The subclass calls it once its own owner is set.
	public abstract void onInit();

	public Potion(float pX, float pY, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld, org.andengine.opengl.c.c.b textureRegion) {
		super(pX, pY, textureRegion, pVertexBufferObjectManager);
		spawnX = pX;
		spawnY = pY;
		
		// createBody runs between l(1.9f) and l(2.0f). Keep that order.
		l(1.9f);
		//create physics body
		this.createBody(pCamera, pPhysicsWorld);
		l(2.0f);

		this.g(true);
	}

	private void createBody(org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld) {
		this.body = org.andengine.d.a.a.d.a(pPhysicsWorld, this, BodyType.DynamicBody, org.andengine.d.a.a.d.a(0, .1f, 0));
		this.body.setUserData("potion");
		this.body.setFixedRotation(true);

		pPhysicsWorld.a(new PotionConnector(this, this, this.body, true, true));
	}
}
