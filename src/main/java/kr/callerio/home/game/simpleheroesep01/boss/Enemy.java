/*
 * Builds a physics-driven enemy whose stats come from its level and the multipliers passed in,
 * then steers it by writing velocities straight to its Box2D body. The constructor creates a
 * dynamic body tied to the entity through EnemyConnector and attaches health bars, a hit area, hit
 * and death effects, and damage and coin texts as children. The movement methods share facingLeft,
 * moveSpeed and the cached velocities, and stopMoving sets stunned, which the next resumeMovement
 * clears. respawn reads spawnX and spawnY, so setSpawnPosition must set them first or the body
 * goes to 0,0. Subclasses supply takeHit and setupSprites.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

/**
 * base enemy class
 */
public abstract class Enemy extends a_2 {

    public Body body;
    public org.andengine.c.a.i hitFlashLoop;
    public org.andengine.c.a.p hitFlash;
    public org.andengine.c.a.b flashToRed;
    public org.andengine.c.a.b flashToWhite;
    public org.andengine.c.b.b healthBarBack;
    public org.andengine.c.b.b healthBarFront;
    public org.andengine.c.b.b hitArea;
    public org.andengine.c.e.e effectSprite;
    public a_2 deathEffect;

    public org.andengine.b.b.b.b jumpTimer;
    public org.andengine.b.b.b.b landTimer;

    public b_2 damageText;
    public a_2 coinRewardSprite;
    public b_2 coinRewardText;

    /**
     * Last velocity this class wrote to the body; setFacing and resumeMovement refill the vertical
     * part from the body before writing it back.
     */
    private float velocityX = 0.0f;
    private float velocityY = 0.0f;

    public int health = 100;
    public int maxHealth = 100;

    public float moveSpeed = 0.5f;
    public int attackDamage = 5;

    public int healthMultiplier = 100;
    public int baseHealthMultiplier = 100;
    public float speedMultiplier = 0.5f;
    public int attackMultiplier = 5;
    public float knockbackX = 100.0f;
    public float knockbackY = 200.0f;

    /**
     * Replaced by the constructor argument and then copied into all four animationFrames entries.
     */
    private long frameDuration = 100;

    public boolean stunned = false;
    public boolean invincible = false;
    public boolean facingLeft = true;
    public boolean active = true;

    /**
     * coinRewardBase is the low end of the roll in rollCoinReward, and coinReward stays 0 until
     * that roll runs.
     */
    public float coinRewardBase = 0.0f;
    public float coinRewardBonus = 0.0f;
    public int coinReward = 0;

    public int scoreReward = 0;

    /**
     * Added to level in every stat formula, so level 1 is computed as 4.
     */
    private int levelOffset = 3;

    public int jumpTicks = 0;

    public int portalIndex;
    public float startX;
    public float startY;
    public int level;
    public int enemyType;

    /**
     * Position respawn moves the body to; setSpawnPosition is the only method here that sets them.
     */
    public float spawnX;
    public float spawnY;

    /**
     * Four entries each, matching the 0 to 3 index range passed alongside these arrays in the a()
     * calls.
     */
    private long[] animationFrames;
    private long[] effectFrames;


    public Enemy(float pX, float pY, org.andengine.opengl.d.e vbom, org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld, org.andengine.opengl.c.c.c region, org.andengine.opengl.c.c.c coinRewardRegion, org.andengine.opengl.c.c.c effectRegion, int type, int healthMultiplier, int attackMultiplier, float speedMultiplier, long frameDuration, float knockbackX, float knockbackY, float coinRewardMultiplier, float bonus, int level) {
        super(pX, pY, region, vbom);

        // initBody runs between l(1.86f) and l(2.0f), so the body factory receives this entity
        // while 1.86 is set; swapping the order changes the state the body is built from.
        this.l(1.86f);

        this.initBody(camera, physicsWorld);

        this.l(2.0f);

        this.g(true);

        this.startX = pX;
        this.startY = pY;
        this.level = level;
        this.enemyType = type;
        this.healthMultiplier = healthMultiplier;
        this.baseHealthMultiplier = this.healthMultiplier;
        this.attackMultiplier = attackMultiplier;
        this.speedMultiplier = speedMultiplier;

        // Level 0 ignores every multiplier: one health point, 9999 attack damage, speed 1.4 and a
        // fixed coin base of 1000 with no bonus.
        if (this.level == 0) {
            this.maxHealth = 0+1;
            this.health = 0+1;
            this.attackDamage = 9999;
            this.moveSpeed = 1.4f;
            this.coinRewardBase = 1000;
            this.coinRewardBonus = 0;
        }
        else {
            // With level 1 and healthMultiplier 100, (1+3-2)*100*7.060606*(71/90) is about 1114.007, which
            // truncates to 1114, plus 100 gives 1214. This uses the healthMultiplier parameter, which equals
            // the field by now.
            this.maxHealth = (int)((level+levelOffset-2)*healthMultiplier*7.060606f*((level+70)/90f))+healthMultiplier;
            // Repeats the maxHealth formula so the enemy starts at full health.
            this.health = (int)((level+levelOffset-2)*healthMultiplier*7.060606f*((level+70)/90f))+healthMultiplier;
            // Level 1 with attackMultiplier 5 gives (1+3)*5 = 20.
            this.attackDamage = (level+levelOffset)*attackMultiplier;
            // speedMultiplier multiplies a percentage: level 1 with 0.5 gives (4*0.45+75)*0.5/100 =
            // 0.384.
            this.moveSpeed = ((level+levelOffset)*0.45f + 75f) * speedMultiplier / 100;
            // Both values scale with level+29, so level 1 gives 30*coinRewardMultiplier and 30*bonus.
            this.coinRewardBase = (level+levelOffset+26)*coinRewardMultiplier;
            this.coinRewardBonus = (level+levelOffset+26)*bonus;
        }

        this.frameDuration = frameDuration;

        this.knockbackX = knockbackX;
        this.knockbackY = knockbackY;

        this.animationFrames = new long[]{this.frameDuration, this.frameDuration, this.frameDuration, this.frameDuration};
        this.effectFrames = new long[]{75, 75, 75, 75};
        this.a(animationFrames, 0, 3, true);

        //health display
        this.healthBarBack = new org.andengine.c.b.b(-1.0f, this.av()+5.0f, this.at()+ 2.0f, 5.0f, vbom);
        this.healthBarBack.k(0f, 0.5f);
        this.healthBarBack.a(0.25f,0.25f,0.25f);
        this.c(this.healthBarBack);

        this.healthBarFront = new org.andengine.c.b.b(0.0f, this.av()+5.0f, this.at(), 3.0f, vbom);
        this.healthBarFront.k(0f, 0.5f);
        this.healthBarFront.a(1f,0f,0f);
        this.c(this.healthBarFront);

        // Sized to 92 and 75 percent of at() and av(), and placed at 0.5 and 0.525 of them.
        this.hitArea = new org.andengine.c.b.b(this.at()*0.5f, this.av()*0.525f, this.at()*0.92f, this.av()*0.75f, vbom);
        this.hitArea.k(0.5f, 0.5f);
        this.hitArea.a(0f,0f,0f);
        this.hitArea.f(false);
        this.c(hitArea);


        this.effectSprite = new org.andengine.c.e.e(this.af, this.ag, ResourceManager.getInstance().enemyHitRegion, vbom);
        this.deathEffect = new a_2(this.af, this.ag, effectRegion, vbom);
        // When at() exceeds av(), both effects get 1.05 times the ratio of this at() to their own
        // at(); otherwise 1.25 times the av() ratio.
        if (this.at() > this.av()) {
            this.effectSprite.l(1.05f*this.at()/this.effectSprite.at());
            this.deathEffect.l(1.05f*this.at()/this.deathEffect.at());
        }
        else {
            this.effectSprite.l(1.25f*this.av()/this.effectSprite.av());
            this.deathEffect.l(1.25f*this.av()/this.deathEffect.av());
        }
        this.effectSprite.f(false);
        this.effectSprite.g(true);
        this.c(this.effectSprite);
        this.deathEffect.g(true);
        this.deathEffect.f(false);
        this.c(this.deathEffect);

        this.damageText = new b_2(this.af, this.av()+13.0f, ResourceManager.getInstance().fontMedium, "999999", new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vbom);
        this.damageText.a(0.775f, 0.0f, 0.0f);
        this.damageText.l(1.1f);
        this.damageText.f(false);
        this.damageText.g(true);
        this.c(this.damageText);

        this.coinRewardSprite = new a_2(this.af-20.0f, this.av()+19.5f, coinRewardRegion, vbom);
        this.coinRewardSprite.g(true);
        this.coinRewardSprite.l(0.5f);
        this.coinRewardSprite.f(false);

        this.coinRewardText = new b_2(this.af, this.av()+21.0f, ResourceManager.getInstance().fontMedium, "99999", new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vbom);
        this.coinRewardText.a(0.775f, 0.775f,0.0f);
        this.coinRewardText.l(1.1f);
        // coinReward is still 0 here.
        this.coinRewardText.a(""+coinReward);
        this.coinRewardText.f(false);
        this.coinRewardText.g(true);
        this.c(this.coinRewardText);

        this.c(this.coinRewardSprite);
    }

    private void initBody(org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld) {
        // The body gets "enemy" as user data, the same tag stopMoving writes back, and
        // setFixedRotation(true) keeps Box2D from rotating it.
        this.body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.DynamicBody, org.andengine.d.a.a.d.a(0,0.1f,0));
        this.body.setUserData("enemy");
        this.body.setFixedRotation(true);

        // The connector is registered only after the body exists, since it is built from that
        // body.
        physicsWorld.a(new EnemyConnector(this,this, this.body, true, false));
    }

    // The subclass calls it once its own owner is set.
    public abstract void setupSprites();

    /**
     * Sets stunned, so the next resumeMovement call also runs a(animationFrames, 0, 3, true) and
     * then clears it.
     */
    public void stopMoving() {
        // Both parts are zeroed, so vertical motion is cut as well as horizontal.
        this.velocityX=0;
        this.velocityY=0;
        this.body.setLinearVelocity(this.velocityX, this.velocityY);
        this.stunned = true;


        this.body.setUserData("enemy");


    }

    public abstract void takeHit(int attackPower, boolean rewarded, int source);

    public void setSpawnPosition(float x, float y) {
        this.spawnX = x;
        this.spawnY = y;
    }

    /**
     * effectSprite always gets true, but damageText only gets a new string and true when showText
     * is set; hideEffects passes false to the same two.
     */
    public void showDamage(int dmg, boolean showText) {
        this.effectSprite.f(true);
        if (showText) {
            this.damageText.a("" + dmg);
            this.damageText.f(true);
        }
    }

    public void setFacing(boolean left) {
        this.facingLeft = left;

        // i() receives the opposite of left, the same pattern resumeMovement and faceTarget use.
        this.i(!left);

        // Horizontal speed is twice moveSpeed and negative when facing left: moveSpeed 0.384 gives
        // -0.768 or 0.768.
        if (this.facingLeft == true) {
            this.velocityX = -this.moveSpeed*2;
        }
        else {
            this.velocityX = this.moveSpeed*2;
        }

        // Reads the body's current vertical speed so only the horizontal part changes.
        this.velocityY = this.body.getLinearVelocity().y;

        this.body.setLinearVelocity(this.velocityX, this.velocityY);
    }

    public void resumeMovement() {
        this.i(!this.facingLeft);

        if (this.facingLeft == true) {
            this.velocityX = -this.moveSpeed*2;
        }
        else {
            this.velocityX = this.moveSpeed*2;
        }

        // Adds 0.5 to the body's vertical speed on every call, so a body at rest is sent upward at
        // 0.5.
        this.velocityY = this.body.getLinearVelocity().y + 0.5f;

        this.body.setLinearVelocity(this.velocityX, this.velocityY);
        if (this.stunned) {
            this.a(animationFrames, 0, 3, true);
            this.stunned = false;

        }


    }

    /**
     * faceTarget must run before resumeMovement, because it sets facingLeft, which resumeMovement
     * reads to pick the velocity sign; resumeMovement also clears stunned left over from stop.
     */
    public void respawn(float targetX) {
        this.jumpTicks = 0;
        this.health = this.maxHealth;
        this.healthBarBack.h(this.at() + 2.0f);
        this.healthBarFront.h(this.at());
        this.healthBarBack.f(true);
        this.healthBarFront.f(true);
        this.active = true;
        this.f(true);
        this.coinRewardSprite.f(false);
        this.coinRewardText.f(false);
        this.deathEffect.f(false);
        // Divides by 32 before setTransform: spawnX 320 puts the body at 10.
        this.body.setTransform(spawnX/32f, spawnY/32f, this.body.getAngle());

        this.faceTarget(targetX);
        this.resumeMovement();
    }

    public void triggerSpecialAttack() {

        //special attack
        if (this.enemyType == 4) {

            this.stopMoving();
            this.a(animationFrames, 4, 7, false);

        }

    }

    public void faceTarget(float px) {

        // A target exactly at ar() counts as to the right, so facingLeft becomes false.
        if (ar() > px) {
            this.facingLeft = true;
        }
        else {
            this.facingLeft=false;
        }

        this.i(this.facingLeft ? false : true);

    }

    public void jump() {
        if (this.facingLeft) {
            this.velocityX = -this.moveSpeed*2;
        }
        else {
            this.velocityX = this.moveSpeed*2;
        }

        // Vertical speed 11.5 sits between 13.05 for highJump and 7.5 for backflip, while the
        // horizontal part matches walking speed.
        this.velocityY = 11.5f;


        this.body.setLinearVelocity(this.velocityX, this.velocityY);
    }

    public void highJump() {
        // enemyType 1 never high-jumps, so the call does nothing for it.
        if (this.enemyType != 1) {
            if (this.facingLeft) {
                this.velocityX = -this.moveSpeed * 2;
            }
            else {
                this.velocityX = this.moveSpeed * 2;
            }

            this.velocityY = 13.05f;


            this.body.setLinearVelocity(this.velocityX, this.velocityY);
        }
    }

    public void backflip() {

        // Moves against the facing direction at 1.6 times walking speed: moveSpeed 0.384 gives
        // 1.2288 when facing left.
        if (this.facingLeft) {
            this.velocityX = (this.moveSpeed*2)*1.6f;
        }
        else {
            this.velocityX = -(this.moveSpeed*2)*1.6f;
        }

        this.velocityY = 7.5f;


        this.body.setLinearVelocity(this.velocityX, this.velocityY);
    }

    public void hideEffects() {
        this.effectSprite.f(false);
        this.damageText.f(false);
    }

    public void rollCoinReward() {
        // Rolls a value in [coinRewardBase, 1.05*coinRewardBase) and truncates it, so coinRewardBase 1000
        // gives 1000 to 1049.
        this.coinReward = (int)(this.coinRewardBase * Math.random()*0.05f + this.coinRewardBase);
        this.coinRewardText.a("" + coinReward);
        this.coinRewardText.f(true);
        this.coinRewardSprite.f(true);
        this.coinRewardSprite.a(effectFrames, 0, 3, false);
    }

    public void stop() {
        // stopMoving sets stunned before f(false), so the next resumeMovement, as in respawn,
        // clears it.
        this.stopMoving();
        this.f(false);
    }

    public void playDeathEffect() {
        // Uses effectFrames, 75 for each entry, with false as the last argument, the same call
        // rollCoinReward makes on coinRewardSprite.
        this.deathEffect.f(true);
        this.deathEffect.a(effectFrames, 0, 3, false);
    }
}
