/*
 * A rectangle of a given size with a static Box2D body and fixed rotation, tagged "platform" so
 * its body differs from the tags set by the portal, player and potion classes. It calls l only
 * once, with 2.00, before the body is built.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

public class Platform extends org.andengine.c.b.b {

	public Platform(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		l(2.00f);
		this.createBody(pCamera, pPhysicsWorld);
		this.g(true);
	}

	private void createBody(org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld) {
		this.body = org.andengine.d.a.a.d.a(pPhysicsWorld, this, BodyType.StaticBody, org.andengine.d.a.a.d.a(0, .0f, 0));
		this.body.setUserData("platform");
		this.body.setFixedRotation(true);
	}
	/**
	 * Assigned in createBody during construction, and public so other code can reach the Box2D
	 * body.
	 */
	public Body body; 
}
