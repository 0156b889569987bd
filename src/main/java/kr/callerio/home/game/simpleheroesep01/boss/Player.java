/*
 * The player character, on a dynamic Box2D body with fixed rotation, tagged "player" and linked to
 * the sprite through a PlayerConnector. Movement, jumps, attacks and skills set body velocity and
 * a few int flags: moveState, jumpCount, jumpFlag, attacking and casting. updateState reads these
 * flags and picks one state to replay, in the order dead, then airborne, then the stored move. HP
 * and MP go through clamping setters that call the abstract onHpChanged and onMpChanged, and
 * damage numbers appear on a text child. Subclasses supply the reactions to attacks, skills,
 * jumps, damage and messages.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

import kr.callerio.home.game.simpleheroesep01.R;
import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

public abstract class Player extends a_2 {
	
	
	// scale for movement speed and the damage background
	public static float moveScale = 2.0f;

	public org.andengine.b.b.b.b skillEffectHideTimer;
	public org.andengine.b.b.b.b jumpUnlockTimer;
	public org.andengine.b.b.b.b attackEndTimer;
	public org.andengine.b.b.b.b attackEffectTimer;
	public org.andengine.b.b.b.b skillEndTimer;
	
	// Physics body
	public Body body;
	
	public Player(float pX, float pY, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.b pCamera,
			org.andengine.d.a.a.e pPhysicsWorld, 
			int MaxHp, int MaxMp, int Attack, int Defense, int MoveSpeed, int Skill, 
			int attackBonus, int skillBonus, int warpCost, int skillCost) {
		super(pX, pY, ResourceManager.getInstance().playerRegion, pVertexBufferObjectManager);

		currentHp = MaxHp;
		maxHp = MaxHp;
		currentMp = MaxMp;
		maxMp = MaxMp;
		// Bonuses are added once here. Attack 10 with attackBonus 5 gives an attackPower of 15,
		// while defense and moveSpeed take no bonus.
		attackPower = Attack + attackBonus;
		defense = Defense;
		moveSpeed = MoveSpeed;
		skillDamage = Skill + skillBonus;
		warpMpCost = warpCost;
		skillMpCost = skillCost;
		
		// createBody runs between l(.95f) and l(1.0f). Keep that order.
		this.l(.95f);
		
		//create physics body
		this.createBody(pCamera, pPhysicsWorld);
		this.l(1.0f);

		damageBackground = new org.andengine.c.e.e(af, ag, ResourceManager.getInstance().playerHitRegion, pVertexBufferObjectManager);
		damageBackground.l(moveScale);
		damageBackground.f(false);
		damageBackground.g(true);
		this.c(damageBackground);
		// The text starts with a seven-character placeholder, which showDamage later replaces.
		damageText = new b_2(af, av()+13, ResourceManager.getInstance().fontMedium, "+999999",
				new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), pVertexBufferObjectManager);
		damageText.a(0.775f, 0, 0);
		damageText.l(2.2f);
		damageText.f(false);
		damageText.g(true);
		this.c(damageText);
		
		this.g(true);
		pCamera.a(this);
	}
	
	private void createBody(org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld) {
		// Dynamic, unlike the static portal and platform bodies, so gravity and setLinearVelocity
		// move it.
		this.body = org.andengine.d.a.a.d.a(pPhysicsWorld, this, BodyType.DynamicBody, org.andengine.d.a.a.d.a(0, .1f, 0));
		this.body.setUserData("player");
		this.body.setFixedRotation(true);

		// The connector is passed true for position and false for rotation.
		pPhysicsWorld.a(new PlayerConnector(this, this, this.body, true, false));
	}
	
	// The subclass calls it once its own owner is set, after the body, the damage children and
	// the camera call are in place.
	public abstract void onCreated();

	// face orientation/direction
	public final int directionLeft = 0;
	/**
	 * facing starts at directionRight. turnLeft, turnRight, moveLeft and moveRight keep it in step
	 * with the call to i.
	 */
	public final int directionRight = 1;
	public int facing = directionRight;

	// move state: left,right,stop
	private final int stateIdle = 0;
	private final int stateMoveLeft = 1;
	private final int stateMoveRight = 2;

	/**
	 * moveLeft sets stateMoveLeft and moveRight sets stateMoveRight. updateState replays the move that
	 * matches this value.
	 */
	public int moveState = stateIdle; // stop
	/**
	 * 1 blocks further jumps. jump sets it, and no method of this class sets it back to 0.
	 */
	public int jumpFlag = 0;
	/**
	 * Jumps used while airborne. jump raises it up to maxJumps, and fall(true) sets it to 1.
	 */
	public int jumpCount = 0;
	/**
	 * attack sets this to 1. While it or casting is nonzero, updateState does nothing, and stop,
	 * moveLeft, moveRight and fall skip their calls to a.
	 */
	public int attacking = 0;
	public int casting = 0; // use skill
	private final int maxJumps = 2; // double jumps max
	private float velocityX = 0;
	private float velocityY = 0;
	public boolean hurt = false;
	public boolean alive = true;
	
	public boolean jumpTimerRegistered = false;
	public boolean attackTimersRegistered = false;
	public boolean skillTimersRegistered = false;
	public boolean skillUsed = false;
	public float shotDuration = 0.5f;
	public float skillAttackDuration = 0.2f;
	
	/**
	 * Reentry guards for the setters below.
	 */
	private boolean hpUpdating = true;
	private boolean mpUpdating = true;

	//hp,mp
	public int currentHp = 0;
	public int currentMp = 0; 
	public int attackPower = 0;
	public int defense = 0;
	public int moveSpeed = 0;
	public int skillDamage = 100; 
	public int warpMpCost = 20;
	public int skillMpCost = 10;
	public int maxHp = 0;
	public int maxMp = 0;

	//damage
	public org.andengine.c.e.e damageBackground;
	public b_2 damageText;

	//function facing->left,right
	public void turnLeft() {
		this.facing = directionLeft; 
		i(true);
	}
	
	public void turnRight() {
		this.facing = directionRight;
		i(false);
	}
	
	
	/**
	 * Divides by 32 and keeps the current angle, so the pixel point (320, 64) becomes the body
	 * point (10, 2).
	 */
	public void setPosition(float pX, float pY) { // pixel coordinates
		this.body.setTransform(pX/32, pY/32, body.getAngle()); // box2d coordinates
	}
	
	//function : Hp & Mp setter methods
	public void setCurrentHp(int currentHp)
	{
		// If onHpChanged calls setCurrentHp again, the nested call returns at once. The flag is
		// restored only after onHpChanged returns.
		if(hpUpdating) {
			hpUpdating  = false;
			// Zero or below clamps to 0 and clears alive, but hurt is left untouched. Values at or
			// above maxHp clamp to maxHp.
			if(currentHp <= 0) {
				this.currentHp = 0;
				this.alive = false;
			}
			else if(currentHp >= this.maxHp)
				this.currentHp = this.maxHp;
			else
				this.currentHp = currentHp;
			onHpChanged();
			hpUpdating = true;
		}
	}

	
	public void setCurrentMp(int currentMp)
	{
		if(mpUpdating) {
			mpUpdating = false;
			// The max check comes first, so with a maxMp of 0 any input leaves currentMp at 0.
			if(currentMp >= this.maxMp)
				this.currentMp = this.maxMp;
			else if(currentMp <= 0)
				this.currentMp = 0;
			else
				this.currentMp = currentMp;
			onMpChanged();
			mpUpdating = true;
		}
	}

	public abstract void onHpChanged();
	public abstract void onMpChanged();
	
	//function: take damage
	public abstract void takeDamage(float fromX, int damage);
	
	
	//for recover
	public void recover(int percent)
	{
		// stop(true) zeroes horizontal velocity whatever the move state. alive is set before the
		// setters run. HP and MP are only raised: with maxHp 200 at 50 percent, currentHp 60
		// becomes 100 and 150 stays. Integer division truncates, so maxHp 35 at 50 percent gives
		// 17.
		stop(true);
		alive = true;
		if(currentHp < maxHp * percent / 100) 
			setCurrentHp(maxHp * percent / 100);
		if(currentMp < maxMp * percent / 100)
			setCurrentMp(maxMp * percent / 100);
	}
	
	//function: show damage effect 
	public void showDamage(int damage, int type)
	{
		// Types 1 and 2 pass 0.8, 0, 0 to damageText.a, and types 11 and 12 pass 0, 0, 0.8. Only
		// type 1 passes true to damageBackground.f. Any other type changes nothing.
		if(type == 1) //damage
		{
			damageBackground.f(true);
			damageText.f(true);
			damageText.a(0.8f, 0, 0);
			damageText.a("-" + damage);
		}
		else if(type == 2) //recover
		{
			damageBackground.f(false);
			damageText.f(true);
			damageText.a(0.8f, 0, 0);
			damageText.a("+" + damage);
		}
		else if(type == 11) //mp damage
		{
			damageBackground.f(false);
			damageText.f(true);
			damageText.a(0, 0, 0.8f);
			damageText.a("-" + damage);
		}
		else if(type == 12) //mp recover
		{
			damageBackground.f(false);
			damageText.f(true);
			damageText.a(0, 0, 0.8f);
			damageText.a("+" + damage);
		}
	}
	
	public void hideDamage()
	{
		damageBackground.f(false);
		damageText.f(false);
	}
	
	//function: show character message
	public abstract void showMessage(String text, boolean silent);
	
	//fuction: control movement
	public void updateState(boolean force) {
		// Skipped entirely while attacking or casting. Otherwise a dead player staggers, an
		// airborne one calls fall(false), which leaves jumpCount alone, and a grounded one replays
		// moveState with force passed through.
		if(attacking == 0 && casting == 0)
		{
			if(!this.alive) {
				stagger();
			}
			else if(this.jumpCount > 0) {
				fall(false);
			}
			else
			{
				if(this.moveState == stateIdle )
					stop(force);
				else if(this.moveState == stateMoveLeft)
					moveLeft(force);
				else if(this.moveState == stateMoveRight)
					moveRight(force);
			 }
		}
	}
	// wrapper method for class-specific attack & skill
	
	public void castSkill(int mpCost) {
		// The MP check runs first. With currentMp 8 and a cost of 10, only the not_enough_mp
		// message is sent, with silent false.
		if(currentMp < mpCost) {
			showMessage(ResourceManager.getInstance().gameActivity.getString(R.string.not_enough_mp), false);
			return;
		}
		// skillUsed and casting both block a second cast. endSkill clears skillUsed, but no method
		// of this class sets casting back to 0.
		if(!skillUsed && casting == 0) {
			casting = 1;
			Player.this.G();
			Player.this.a(new long[] { 100, 100, 100, 100 }, 8, 11, false);
			skillUsed = true;
			onSkill();
			// MP is deducted after onSkill, through the setter, so it clamps at 0 and fires
			// onMpChanged.
			this.setCurrentMp(currentMp - mpCost);
		}
	}
	
	public void endSkill() {
		skillUsed = false;
		updateState(true);
	}
	
	public abstract void onSkill();
		
	public void stop(final boolean force) {
		// When already idle, this is skipped unless force is true. Vertical velocity is kept
		// so a fall continues.
		if(moveState != stateIdle || force) {
			moveState = stateIdle;
			velocityX = 0;
			velocityY = body.getLinearVelocity().y;
			body.setLinearVelocity(velocityX, velocityY);

			// Only a grounded player that is neither attacking nor casting reaches the call to a
			// with 0 to 3.
			if(jumpCount == 0 && attacking == 0 && casting == 0) {
				Player.this.G();
				Player.this.a(new long[] { 100, 100, 100, 100 }, 0, 3, true);
			}
		}
	}
	
	/**
	 * attacking is set before onAttack, so a call to attack made from inside onAttack is ignored.
	 */
	public void attack() {
		if(attacking == 0) {
			attacking = 1;
			Player.this.G();
			Player.this.a(new long[] { 100, 100, 100, 150 }, 8, 11, false);
			onAttack();
		}
	}
	
	public abstract void onAttack();

	/**
	 * It runs even when already moving left, and recomputes velocity from moveSpeed each time:
	 * moveSpeed 100 gives -2.0, with vertical velocity kept.
	 */
	public void moveLeft(final boolean force) {
		moveState = stateMoveLeft;
		facing = directionLeft;
		i(true);

		velocityX = -0.01f*moveScale*moveSpeed;
		velocityY = body.getLinearVelocity().y;
		body.setLinearVelocity(velocityX, velocityY);

		// The 4 to 7 sequence restarts only when force is true, so repeated calls without it
		// leave the current one running.
		if(force && jumpCount == 0 && attacking == 0 && casting == 0) {
			Player.this.G();
			Player.this.a(new long[] { 100, 100, 100, 100 }, 4, 7, true);
		}
	}
	
	public void moveRight(final boolean force) {
		moveState = stateMoveRight;
		facing = directionRight;
		i(false);

		// Mirror of moveLeft, so moveSpeed 100 gives +2.0.
		velocityX = 0.01f*moveScale*moveSpeed;
		velocityY = body.getLinearVelocity().y;
		body.setLinearVelocity(velocityX, velocityY);

		if(force && jumpCount == 0 && attacking == 0 && casting == 0) {
			Player.this.G();
			Player.this.a(new long[] { 100, 100, 100, 100 }, 4, 7, true);
		}
	}
	
	/**
	 * Rejected while jumpFlag is 1 or once jumpCount reaches 2. Only the second jump calls a with
	 * 12 to 13 here. Horizontal velocity is kept.
	 */
	public void jump() {
		if(jumpFlag == 1 || jumpCount >= maxJumps) return;
		jumpFlag	= 1; // lock jump
		jumpCount 	= jumpCount+1;
		if(jumpCount == 2) {
			Player.this.a(new long[] { 100, 100 }, 12, 13, false);
		}
		
		velocityX = body.getLinearVelocity().x;
		velocityY = 4.8f*moveScale; // upward velocity
		body.setLinearVelocity(velocityX, velocityY);
		onJump();
	}
	
	public abstract void onJump();
	
	/**
	 * With init true, the player counts as airborne with one jump used, so jump still allows one
	 * more.
	 */
	public void fall(boolean init) {
		if(init) jumpCount = 1;
		if(attacking == 0 && casting == 0) {
			Player.this.G();
			Player.this.a(new long[] { 100, 100 }, 12, 13, false);
		}
	}
	
	/**
	 * Unlike stop, it checks neither the move state nor attacking or casting. It zeroes horizontal
	 * velocity, keeps vertical velocity and sets moveState to idle.
	 */
	public void stagger() {
		moveState = stateIdle;
		velocityX = 0;
		velocityY = body.getLinearVelocity().y;
		body.setLinearVelocity(velocityX, velocityY);
		Player.this.G();
		Player.this.a(new long[] { 100, 300 }, 14, 15, false);
	}
	
	/**
	 * With ar() at 500, facing left gives 150 and facing right gives 850. If facing is neither
	 * constant, the result is 0.
	 */
	public float getTargetX() {
		if(facing == directionLeft) return ar() -350;
		else if(facing == directionRight) return ar() +350;
		return 0;
	}

	/**
	 * The same pattern as getTargetX with an offset of 32 instead of 350.
	 */
	public float getSkillStartX() {
		if(facing == directionLeft) return ar() -32;
		else if(facing == directionRight) return ar() +32;
		return 0;
	}

	/**
	 * Fixed offsets that do not include ar(), and the two sides differ: 214 to the left, 262 to
	 * the right.
	 */
	public float getSkillAttackX() {
		if(facing == directionLeft) return -214;
		else if(facing == directionRight) return 262;
		return 0;
	}

	public float getSkillEndX() {
		if(facing == directionLeft) return ar() -350;
		else if(facing == directionRight) return ar() +350;
		return 0;
	}
	
	public org.andengine.c.a.i hitFlashLoop;
	public org.andengine.c.a.b flashToMagenta;
	public org.andengine.c.a.b flashToWhite;
	public org.andengine.c.a.p hitFlash;
}
