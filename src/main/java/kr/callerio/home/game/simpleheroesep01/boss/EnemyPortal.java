/*
 * Builds a static Box2D enemy portal. Its attack, coin reward base and hit points are derived once
 * from the level and two factors. The constructor then adds hp bar rectangles, a coin reward
 * sprite and text, and a death icon as children through c. onReady is called last, from inside the
 * constructor, so subclass code runs before any subclass field initializers. rollCoinReward picks
 * a coin amount from coinRewardBase and writes it into the text. hideCoinReward and showDeath work
 * on the same children, and rollCoinReward and showDeath share one blinkPattern array.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

/**
 * Static portal body tagged "portal_enemy". Its stats grow with level.
 */
public abstract class EnemyPortal extends a_2 {
	/**
	 * Starts at 1000, but the constructor replaces it with the level-scaled value. maxHp works the
	 * same way.
	 */
	public int hp = 1000;
	public int maxHp = 1000;
	public boolean active = false;
	public boolean spawned = true;
	public float attackPower = 0;
	public float coinRewardBase = 0;
	public int hitCount = 0;
	public int coinReward = 0;
	/**
	 * Copied from the constructor's pX and pY before any other setup.
	 */
	public float startX, startY;
	private Body body;
	/**
	 * Four-entry timing array. rollCoinReward and showDeath both pass it with the indices 0 and 3.
	 */
	private long[] blinkPattern;
	
	public EnemyPortal(float pX, float pY, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld, org.andengine.opengl.c.c.c pResource,
			org.andengine.opengl.c.c.c pCoinRewardRegion, org.andengine.opengl.c.c.c pDeathIcon,
			float pAttackFactor, float pCoinRewardRate, int level) {
		super(pX, pY, pResource, pVertexBufferObjectManager);

		startX = pX;
		startY = pY;

		// createBody receives this entity after l(1.98f) and before l(2.0f). Keep it between the
		// two calls.
		l(1.98f);
		this.createBody(pCamera, pPhysicsWorld);
		l(2.0f);
		this.g(true);
		this.blinkPattern = new long[] { 100, 100, 100, 300 };

		// With level 10 and pAttackFactor 2, this is (3 + 0.4) * 2 = 6.8. coinRewardBase uses the same
		// factor.
		attackPower = (3 + 0.04f*level) * pAttackFactor;
		coinRewardBase = (3 + 0.04f*level) * pCoinRewardRate;
		// hp and maxHp use the same formula, so they start equal. At level 1, this gives 1000
		// + (int)10090.9 = 11090.
		hp = hp + (int) (hp*level*10.090909f);
		maxHp = maxHp + (int) (maxHp*level*10.090909f);

		// Health Bar
		hpBarBackground = new org.andengine.c.b.b(0, av() + 5, 52, 5, pVertexBufferObjectManager);
		hpBarBackground.k(0, 0.5f);
		hpBarBackground.a(0.25f, 0.25f, 0.25f);
		this.c(hpBarBackground);
		hpBarFill = new org.andengine.c.b.b(1, av() + 5, 50, 3, pVertexBufferObjectManager);
		hpBarFill.k(0, 0.5f);
		hpBarFill.a(1.0f, 1.0f, 0);
		this.c(hpBarFill);
		
		//coinRewardSprite
		coinRewardSprite = new a_2(af - 20, av() + 19.5f, pCoinRewardRegion, pVertexBufferObjectManager);
		coinRewardSprite.g(true);
		coinRewardSprite.l(0.6f);
		coinRewardSprite.f(false);
		// The text is built with a five-digit string and then overwritten with coinReward, which
		// is still 0 at this point.
		coinRewardText = new b_2(af + 5, av() + 21, ResourceManager.getInstance().fontMedium, "99999",
				new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), pVertexBufferObjectManager);
		coinRewardText.a(0.775f, 0, 0);
		coinRewardText.l(1.32f);
		coinRewardText.a("" + coinReward);
		coinRewardText.f(false);
		coinRewardText.g(true);
		this.c(coinRewardText);
		this.c(coinRewardSprite);
		
		// death icon
		deathIcon = new a_2(af, ag, pDeathIcon, pVertexBufferObjectManager);
		deathIcon.g(true);
		deathIcon.f(false);
		deathIcon.l(2.0f);
		this.c(deathIcon);
				
		// Runs after every child exists, so onReady can use all the public fields above.
		onReady();
	}
	
	private void createBody(org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld) {
		// Static, so the physics step does not move it. The user data string is the only tag that
		// sets it apart from the hero portal's body.
		this.body = org.andengine.d.a.a.d.a(pPhysicsWorld, this, BodyType.StaticBody, org.andengine.d.a.a.d.a(0, .0f, 0));
		this.body.setUserData("portal_enemy");
		this.body.setFixedRotation(true);
	}
	
	public abstract void onReady();
	/**
	 * Math.random is below 1, so exactly 1.05 times coinRewardBase is never reached. Each call
	 * rolls again and overwrites coinReward and the text.
	 */
	public void rollCoinReward() {
		// The result falls between coinRewardBase and 1.05 times coinRewardBase, truncated. A coinRewardBase of
		// 6.8 gives 6 or 7.
		coinReward = (int)(coinRewardBase * Math.random()*0.05f + coinRewardBase);
		coinRewardText.a("" + coinReward);
		coinRewardText.f(true);
		coinRewardSprite.f(true);
		coinRewardSprite.a(blinkPattern, 0, 3, false);
	}
	public void hideCoinReward() {
		coinRewardSprite.f(false);
		coinRewardText.f(false);
	}

	/**
	 * Passes true as the last argument to a, where rollCoinReward passes false with the same
	 * pattern and indices.
	 */
	public void showDeath() {
		deathIcon.f(true);
		deathIcon.a(blinkPattern, 0, 3, true);
	}
	
	public org.andengine.c.a.i hitFlashLoop;
	public org.andengine.c.a.p hitFlash;
	public org.andengine.c.a.b flashToRed;
	public org.andengine.c.a.b flashToWhite;
	public org.andengine.c.b.b hpBarBackground;
	public org.andengine.c.b.b hpBarFill;
	public a_2 coinRewardSprite;
	public b_2 coinRewardText;
	public a_2 deathIcon;
}
