/*
 * Builds a static Box2D hero portal with a hp bar and a death effect child, then calls the
 * subclass's onInit from the constructor. heal resets intact, may update the fill bar, clears the
 * death effect through hideDeath and sets hp to a share of maxHp through setHp. takeDamage is left
 * to subclasses. hp, maxHp and intact are public for other code to read and change.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.andengine.c.e.a_2;

/**
 * Static portal body tagged "portal_hero". hp and maxHp both start at 40.
 */
public abstract class HeroPortal extends a_2 {

	public HeroPortal(float pX, float pY, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.b pCamera, org.andengine.opengl.c.c.c pIcon, org.andengine.opengl.c.c.c pDeathEffect,
			org.andengine.d.a.a.e pPhysicsWorld) {
		super(pX, pY, pIcon, pVertexBufferObjectManager);

		l(1.98f);
		
		//create physics body
		this.createBody(pCamera, pPhysicsWorld);
		l(2.0f);

		
		this.g(true);
		
		// The background is 42 wide at x 5 and the fill is 40 wide at x 6, one unit inset on each
		// side, with av() truncated to an int.
		hpBarBackground= new org.andengine.c.b.b(5, (int)av() + 5, 42, 5, pVertexBufferObjectManager);
		hpBarBackground.k(0, 0.5f);
		hpBarBackground.a(0.25f, 0.25f, 0.25f);
		this.c(hpBarBackground);
		hpBarFill = new org.andengine.c.b.b(6, (int)av() + 5, 40, 3, pVertexBufferObjectManager);
		hpBarFill.k(0, 0.5f);
		hpBarFill.a(0, 1.0f, 0);
		this.c(hpBarFill);
		
		// Assigned before deathEffect is created, and read later by showDeath.
		this.blinkPattern = new long[] { 100, 100, 100, 300 };
		deathEffect = new a_2(af, ag, pDeathEffect, pVertexBufferObjectManager);
		deathEffect.g(true);
		deathEffect.f(false);
		deathEffect.l(2.0f);
		this.c(deathEffect);
		
		// Called last, so onInit sees the bars and the death effect, but not fields set by
		// subclass initializers.
		onInit();
	}
	
	public abstract void onInit();
	public abstract void takeDamage(int damage);

	private void createBody(org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld) {
		this.body = org.andengine.d.a.a.d.a(pPhysicsWorld, this, BodyType.StaticBody, org.andengine.d.a.a.d.a(0, 0, 0));
		this.body.setUserData("portal_hero");
		this.body.setFixedRotation(true);
	}
	
	public void showDeath() {
		deathEffect.f(true);
		deathEffect.a(blinkPattern, 0, 3, true);
	}
	
	/**
	 * Compares hpBarFill.at() with percent times 0.4, which is 20 for 50 percent, and passes that
	 * value to h only when at() is not above it.
	 */
	public void heal(int percent) {
		intact = true;
		if(hpBarFill.at() <= percent * 0.4f) hpBarFill.h(percent * 0.4f);
		hideDeath();
		this.f(0);
		// Replaces hp rather than adding to it. With maxHp 40 at 50 percent, hp becomes 20.
		setHp(maxHp * percent / 100);
	}
	
	public void hideDeath() {
		// Calls G on the effect before f(false). showDeath leaves the same pattern running.
		deathEffect.G();
		deathEffect.f(false);
	}

	/**
	 * Does no clamping, so negative values or values above maxHp are stored as given.
	 */
	public void setHp(int hp) {
		this.hp = hp;
	}

	private long[] blinkPattern;
	private Body body;

	public org.andengine.c.a.i hitFlashLoop;
	public org.andengine.c.a.p hitFlash;
	public org.andengine.c.a.b flashToMagenta;
	public org.andengine.c.a.b flashToWhite;
	public org.andengine.c.b.b hpBarBackground;
	public org.andengine.c.b.b hpBarFill;
	public a_2 deathEffect;
	public int maxHp = 40;
	public int hp = 40;
	public boolean intact = true;
}
