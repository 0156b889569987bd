/*
 * Holds the shared state and moves of a boss enemy. The constructor builds a dynamic Box2D body,
 * the idle and attack frame timing arrays, two health-bar rectangles, three part rectangles laid
 * out by stage, and the hit effect, death effect and damage text children. Movement methods write
 * velocityX and velocityY straight into the body. jumpAt, leap and jumpBack set dashing, which
 * each of the eight xxxAttack methods checks before it calls stopMoving. Each attack method then
 * passes attackFrames to a with 4, 5 and false and calls its abstract perform hook, so subclasses
 * supply the attack itself. showDamage and hideEffects switch effectSprite and damageText on and
 * off as a pair.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

/**
 * Subclasses must implement ten abstract methods. Eight of them are perform hooks that the
 * matching xxxAttack method here calls.
 */
public abstract class Boss extends a_2 {
   /**
    * Scratch values for the next setLinearVelocity call. Each movement method sets both of them
    * before passing them to the body.
    */
   private float velocityX = 0.0F;
   private float velocityY = 0.0F;
   public int health = 100;
   public int maxHealth = 100;
   public float moveSpeed = 0.5F;
   public float attackRange = 100.0F;
   public float detectRange = 200.0F;
   public int attackDamage = 5;
   /**
    * Per-entry time used to build idleFrames (four entries of frameDuration) and attackFrames (two
    * entries of twice that). The constructor replaces the default 100 before it builds either
    * array, so the arrays always use the value passed in.
    */
   private long frameDuration = 100L;
   public boolean idle = false;
   public boolean stunned = false;
   public boolean facingLeft = true;
   public boolean awake = true;
   /**
    * Set true by jumpAt, leap and jumpBack, and set false by stopMoving, dash and dashAtMoveSpeed.
    * While it is true, the attack methods skip stopMoving, so the body keeps its current velocity.
    */
   public boolean dashing = false;
   public float startX;
   public float startY;
   public int stage;
   public int bossType;
   private long[] idleFrames;
   private long[] attackFrames;
   private long[] deathFrames;
   public org.andengine.c.b.b healthBarBack;
   public org.andengine.c.b.b healthBarFront;
   public org.andengine.c.b.b redPart;
   public org.andengine.c.b.b greenPart;
   public org.andengine.c.b.b bluePart;
   public org.andengine.c.e.e effectSprite;
   public a_2 deathEffect;
   public b_2 damageText;
   public org.andengine.c.a.i hitFlashLoop;
   public org.andengine.c.a.b flashToRed;
   public org.andengine.c.a.b flashToWhite;
   public org.andengine.c.a.p hitFlash;
   public org.andengine.b.b.b.b patternATimer;
   public org.andengine.b.b.b.b patternLoopTimer;
   public org.andengine.b.b.b.b patternXTimer;
   public org.andengine.b.b.b.b patternYTimer;
   public org.andengine.b.b.b.b patternZTimer;
   public org.andengine.b.b.b.b patternBTimer;
   public org.andengine.b.b.b.b patternCTimer;
   /**
    * Created by initBody inside the constructor. Every movement method and setPosition act on it.
    */
   public Body body;

   public Boss(float x, float y, org.andengine.opengl.d.e vbo, org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.c.c.c effectTextureRegion, int bossType, int health, int attackDamage, float moveSpeed, long frameDuration, float attackRange, float detectRange, int stage, int arenaMode) {
      super(x, y, textureRegion, vbo);
      this.l(2.0F);
      // initBody runs before the stat fields are assigned and passes this to the body factory. At
      // that point health and the other stats still hold their field defaults, such as 100 and
      // 0.5.
      this.initBody(camera, physicsWorld);
      this.g(true);
      this.startX = x;
      this.startY = y;
      this.stage = stage;
      this.bossType = bossType;
      this.maxHealth = health;
      // health takes the same value as maxHealth, so every boss starts at full health.
      this.health = health;
      this.attackDamage = attackDamage;
      this.moveSpeed = moveSpeed;
      this.attackRange = attackRange;
      this.detectRange = detectRange;
      this.frameDuration = frameDuration;
      // With frameDuration 100, the idle array is {100, 100, 100, 100} and the attack array is
      // {200, 200}. Attack entries are therefore twice as long and half as many.
      this.idleFrames = new long[]{this.frameDuration, this.frameDuration, this.frameDuration, this.frameDuration};
      this.attackFrames = new long[]{this.frameDuration * 2L, this.frameDuration * 2L};
      // These values do not scale with frameDuration: 75, 75, 75 and then 375, which is 600 in
      // total. They are only used by playDeathEffect, not on the boss itself.
      this.deathFrames = new long[]{75L, 75L, 75L, 375L};
      this.a(this.idleFrames, 0, 3, true);
      // For at() 100, the back gets -1, av() + 4, 102 and 5, while the front gets 0, av() + 4, 100
      // and 3. The back's first value is 1 lower, its third and fourth values are 2 larger, and it
      // is attached with c before the front.
      this.healthBarBack = new org.andengine.c.b.b(-1.0F, this.av() + 4.0F, this.at() + 2.0F, 5.0F, vbo);
      this.healthBarBack.k(0.0F, 0.5F);
      this.healthBarBack.a(0.25F, 0.25F, 0.25F);
      this.c(this.healthBarBack);
      this.healthBarFront = new org.andengine.c.b.b(0.0F, this.av() + 4.0F, this.at(), 3.0F, vbo);
      this.healthBarFront.k(0.0F, 0.5F);
      this.healthBarFront.a(1.0F, 0.0F, 0.0F);
      this.c(this.healthBarFront);
      // Stages 7, 27, 46, 65 and 82 take the outer else, and any stage missing from the inner
      // chain takes the inner else. Both build the same three parts with all a values 0 and
      // fractions 0.8, 0.5 and 0.3. Only stages 17, 37, 56, 74, 91, 99 and 100 give the parts the
      // a values (1,0,0), (0,1,0) and (0,0,1).
      if (stage != 7 && stage != 27 && stage != 46 && stage != 65 && stage != 82) {
         if (stage == 17) {
            // All three parts share the first two values, 0.5 × at() and 0.5 × av(), and differ
            // only in the fractions 0.8, 0.5 and 0.3, which is the fallback geometry. For at() 100
            // the third values are 80, 50 and 30.
            this.redPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.8F, this.av() * 0.8F, vbo);
            this.redPart.k(0.5F, 0.5F);
            this.redPart.a(1.0F, 0.0F, 0.0F);
            this.redPart.f(false);
            this.greenPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.5F, this.av() * 0.5F, vbo);
            this.greenPart.k(0.5F, 0.5F);
            this.greenPart.a(0.0F, 1.0F, 0.0F);
            this.greenPart.f(false);
            this.bluePart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.3F, this.av() * 0.3F, vbo);
            this.bluePart.k(0.5F, 0.5F);
            this.bluePart.a(0.0F, 0.0F, 1.0F);
            this.bluePart.f(false);
            this.c(this.redPart);
            this.c(this.greenPart);
            this.c(this.bluePart);
         } else if (stage == 37) {
            // The first values stay at 0.5 × at(), but the second values differ (0.58, 0.3 and
            // 0.55 of av()), so unlike stage 17 the parts do not share one point.
            this.redPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.58F, this.at() * 0.84F, this.av() * 0.65F, vbo);
            this.redPart.k(0.5F, 0.5F);
            this.redPart.a(1.0F, 0.0F, 0.0F);
            this.redPart.f(false);
            this.greenPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.3F, this.at() * 0.5F, this.av() * 0.6F, vbo);
            this.greenPart.k(0.5F, 0.5F);
            this.greenPart.a(0.0F, 1.0F, 0.0F);
            this.greenPart.f(false);
            this.bluePart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.55F, this.at() * 0.3F, this.av() * 0.3F, vbo);
            this.bluePart.k(0.5F, 0.5F);
            this.bluePart.a(0.0F, 0.0F, 1.0F);
            this.bluePart.f(false);
            this.c(this.redPart);
            this.c(this.greenPart);
            this.c(this.bluePart);
         } else if (stage == 56) {
            // Red and blue take 0.16 and 0.84 of at(), mirrored about the 0.5 that green uses, and
            // both are sized 0.2 × at() by 0.6 × av(). Stage 91 repeats these two parts and
            // changes only green.
            this.redPart = new org.andengine.c.b.b(this.at() * 0.16F, this.av() * 0.65F, this.at() * 0.2F, this.av() * 0.6F, vbo);
            this.redPart.k(0.5F, 0.5F);
            this.redPart.a(1.0F, 0.0F, 0.0F);
            this.redPart.f(false);
            this.greenPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.35F, this.at() * 0.6F, this.av() * 0.5F, vbo);
            this.greenPart.k(0.5F, 0.5F);
            this.greenPart.a(0.0F, 1.0F, 0.0F);
            this.greenPart.f(false);
            this.bluePart = new org.andengine.c.b.b(this.at() * 0.84F, this.av() * 0.65F, this.at() * 0.2F, this.av() * 0.6F, vbo);
            this.bluePart.k(0.5F, 0.5F);
            this.bluePart.a(0.0F, 0.0F, 1.0F);
            this.bluePart.f(false);
            this.c(this.redPart);
            this.c(this.greenPart);
            this.c(this.bluePart);
         } else if (stage == 74) {
            // Red uses 0.45 × av() and a fourth fraction of 0.9, the largest in the whole chain.
            this.redPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.45F, this.at() * 0.7F, this.av() * 0.9F, vbo);
            this.redPart.k(0.5F, 0.5F);
            this.redPart.a(1.0F, 0.0F, 0.0F);
            this.redPart.f(false);
            this.greenPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.3F, this.av() * 0.3F, vbo);
            this.greenPart.k(0.5F, 0.5F);
            this.greenPart.a(0.0F, 1.0F, 0.0F);
            this.greenPart.f(false);
            this.bluePart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.2F, this.av() * 0.2F, vbo);
            this.bluePart.k(0.5F, 0.5F);
            this.bluePart.a(0.0F, 0.0F, 1.0F);
            this.bluePart.f(false);
            this.c(this.redPart);
            this.c(this.greenPart);
            this.c(this.bluePart);
         } else if (stage == 91) {
            this.redPart = new org.andengine.c.b.b(this.at() * 0.16F, this.av() * 0.65F, this.at() * 0.2F, this.av() * 0.6F, vbo);
            this.redPart.k(0.5F, 0.5F);
            this.redPart.a(1.0F, 0.0F, 0.0F);
            this.redPart.f(false);
            this.greenPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.45F, this.at() * 0.56F, this.av() * 0.8F, vbo);
            this.greenPart.k(0.5F, 0.5F);
            this.greenPart.a(0.0F, 1.0F, 0.0F);
            this.greenPart.f(false);
            this.bluePart = new org.andengine.c.b.b(this.at() * 0.84F, this.av() * 0.65F, this.at() * 0.2F, this.av() * 0.6F, vbo);
            this.bluePart.k(0.5F, 0.5F);
            this.bluePart.a(0.0F, 0.0F, 1.0F);
            this.bluePart.f(false);
            this.c(this.redPart);
            this.c(this.greenPart);
            this.c(this.bluePart);
         } else if (stage == 99) {
            // Green is placed at 0.8 × av() with a 0.4 fourth fraction, and red at 0.4 × av().
            // Blue keeps the 0.5 and 0.3 pattern.
            this.redPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.4F, this.at() * 0.8F, this.av() * 0.8F, vbo);
            this.redPart.k(0.5F, 0.5F);
            this.redPart.a(1.0F, 0.0F, 0.0F);
            this.redPart.f(false);
            this.greenPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.8F, this.at() * 0.5F, this.av() * 0.4F, vbo);
            this.greenPart.k(0.5F, 0.5F);
            this.greenPart.a(0.0F, 1.0F, 0.0F);
            this.greenPart.f(false);
            this.bluePart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.3F, this.av() * 0.3F, vbo);
            this.bluePart.k(0.5F, 0.5F);
            this.bluePart.a(0.0F, 0.0F, 1.0F);
            this.bluePart.f(false);
            this.c(this.redPart);
            this.c(this.greenPart);
            this.c(this.bluePart);
         } else if (stage == 100) {
            this.redPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.9F, this.av() * 0.8F, vbo);
            this.redPart.k(0.5F, 0.5F);
            this.redPart.a(1.0F, 0.0F, 0.0F);
            this.redPart.f(false);
            this.greenPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.5F, this.av() * 0.5F, vbo);
            this.greenPart.k(0.5F, 0.5F);
            this.greenPart.a(0.0F, 1.0F, 0.0F);
            this.greenPart.f(false);
            this.bluePart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.3F, this.av() * 0.3F, vbo);
            this.bluePart.k(0.5F, 0.5F);
            this.bluePart.a(0.0F, 0.0F, 1.0F);
            this.bluePart.f(false);
            this.c(this.redPart);
            this.c(this.greenPart);
            this.c(this.bluePart);
         } else {
            this.redPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.8F, this.av() * 0.8F, vbo);
            this.redPart.k(0.5F, 0.5F);
            this.redPart.a(0.0F, 0.0F, 0.0F);
            this.redPart.f(false);
            this.greenPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.5F, this.av() * 0.5F, vbo);
            this.greenPart.k(0.5F, 0.5F);
            this.greenPart.a(0.0F, 0.0F, 0.0F);
            this.greenPart.f(false);
            this.bluePart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.3F, this.av() * 0.3F, vbo);
            this.bluePart.k(0.5F, 0.5F);
            this.bluePart.a(0.0F, 0.0F, 0.0F);
            this.bluePart.f(false);
            this.c(this.redPart);
            this.c(this.greenPart);
            this.c(this.bluePart);
         }
      } else {
         this.redPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.8F, this.av() * 0.8F, vbo);
         this.redPart.k(0.5F, 0.5F);
         this.redPart.a(0.0F, 0.0F, 0.0F);
         this.redPart.f(false);
         this.greenPart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.5F, this.av() * 0.5F, vbo);
         this.greenPart.k(0.5F, 0.5F);
         this.greenPart.a(0.0F, 0.0F, 0.0F);
         this.greenPart.f(false);
         this.bluePart = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.3F, this.av() * 0.3F, vbo);
         this.bluePart.k(0.5F, 0.5F);
         this.bluePart.a(0.0F, 0.0F, 0.0F);
         this.bluePart.f(false);
         this.c(this.redPart);
         this.c(this.greenPart);
         this.c(this.bluePart);
      }

      // This runs after the stat fields are assigned, so these values replace the attackDamage and
      // moveSpeed passed in. Any other arenaMode keeps the passed values.
      if (arenaMode == 2) {
         this.attackDamage = 1500;
         this.moveSpeed = 1.9F;
      } else if (arenaMode == 3) {
         this.attackDamage = 2000;
         this.moveSpeed = 2.2F;
      } else if (arenaMode == 4) {
         // Mode 4 pairs the highest damage override, 2500, with the lowest speed override, 1.2.
         this.attackDamage = 2500;
         this.moveSpeed = 1.2F;
      }

      // effectSprite always uses the shared enemyHitRegion from ResourceManager, while deathEffect
      // uses the effectTextureRegion argument. Callers therefore choose only the death effect's
      // region.
      this.effectSprite = new org.andengine.c.e.e(af, ag, ResourceManager.getInstance().enemyHitRegion, vbo);
      this.deathEffect = new a_2(af, ag, effectTextureRegion, vbo);
      this.effectSprite.l(1.25F);
      // Scales the death effect so that its at() + av() sum is 0.75 of the boss's sum. For example, a
      // boss sum of 200 and an effect sum of 100 give a scale of 1.5.
      this.deathEffect.l(0.75F * (this.at() + this.av()) / (this.deathEffect.at() + this.deathEffect.av()));
      // Both effects are created with f(false) and g(true) and attached with c. showDamage and
      // playDeathEffect later pass true to f.
      this.effectSprite.f(false);
      this.effectSprite.g(true);
      this.c(this.effectSprite);
      this.deathEffect.g(true);
      this.deathEffect.f(false);
      this.c(this.deathEffect);
      // The string starts as "999999", and showDamage replaces it with the damage value. The
      // second value, av() + 14, is 10 more than the av() + 4 the health bars use.
      this.damageText = new b_2(af, this.av() + 14.0F, ResourceManager.getInstance().fontMedium, "999999", new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vbo);
      this.damageText.l(1.6F);
      this.damageText.a(0.775F, 0.0F, 0.0F);
      this.damageText.f(false);
      this.damageText.g(true);
      this.c(this.damageText);
   }

   /**
    * Builds a dynamic Box2D body for this object and tags it "enemy_boss" so it can be recognised
    * through getUserData. Fixed rotation means collisions never turn the body. The method then
    * passes this, the body, true and false to a new BossConnector and registers it through
    * physicsWorld.a.
    */
   private void initBody(org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld) {
      this.body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyType.DynamicBody, org.andengine.d.a.a.d.a(0.0F, 0.1F, 0.0F));
      this.body.setUserData("enemy_boss");
      this.body.setFixedRotation(true);
      physicsWorld.a(new BossConnector(this, this, this.body, true, false));
   }

   public abstract void prepareAttack();

   /**
    * chargeAttack calls this after its optional stopMoving and its a call with attackFrames. Each
    * perform hook below is reached the same way from its own xxxAttack method.
    */
   public abstract void performCharge();

   public abstract void performSweep();

   public abstract void performSpin();

   public abstract void performSlam();

   public abstract void performSpit();

   public abstract void performPounce();

   public abstract void performQuake();

   public abstract void performRush();

   public abstract void onDefeated();

   /**
    * Drives deathEffect with deathFrames over its own frames 0 to 3, not the boss's frames.
    */
   public void playDeathEffect() {
      this.deathEffect.f(true);
      this.deathEffect.a(this.deathFrames, 0, 3, 5);
   }

   /**
    * Switches off the two children that showDamage switches on. deathEffect is left as it is.
    */
   public void hideEffects() {
      this.effectSprite.f(false);
      this.damageText.f(false);
   }

   /**
    * Repeats the constructor's call with idleFrames, 0, 3 and true, which dash and dashAtMoveSpeed
    * also make. The attack methods instead pass attackFrames with 4, 5 and false.
    */
   public void playIdle() {
      this.a(this.idleFrames, 0, 3, true);
   }

   /**
    * Zeroes both components, the vertical one included, then marks idle true and dashing false.
    * The attack methods call this only while dashing is false.
    */
   public void stopMoving() {
      this.velocityX = 0.0F;
      this.velocityY = 0.0F;
      this.body.setLinearVelocity(this.velocityX, this.velocityY);
      this.idle = true;
      this.dashing = false;
   }

   /**
    * The speed is doubled and signed by facingLeft: speed 3 facing left gives velocityX -6, and
    * facing right gives 6. The vertical value adds 0.5 to the current y velocity instead of
    * replacing it, so a body moving at -4 continues at -3.5.
    */
   public void dash(float speed) {
      this.i(!this.facingLeft);
      if (this.facingLeft) {
         this.velocityX = -speed * 2.0F;
      } else {
         this.velocityX = speed * 2.0F;
      }

      this.velocityY = this.body.getLinearVelocity().y + 0.5F;
      this.body.setLinearVelocity(this.velocityX, this.velocityY);
      this.a(this.idleFrames, 0, 3, true);
      this.idle = false;
      this.dashing = false;
   }

   /**
    * Works like dash(moveSpeed). With the default 0.5 the horizontal value is ±1, and arenaMode 3
    * (moveSpeed 2.2) makes it ±4.4.
    */
   public void dashAtMoveSpeed() {
      this.i(!this.facingLeft);
      if (this.facingLeft) {
         this.velocityX = -this.moveSpeed * 2.0F;
      } else {
         this.velocityX = this.moveSpeed * 2.0F;
      }

      this.velocityY = this.body.getLinearVelocity().y + 0.5F;
      this.body.setLinearVelocity(this.velocityX, this.velocityY);
      this.a(this.idleFrames, 0, 3, true);
      this.idle = false;
      this.dashing = false;
   }

   /**
    * Replaces the vertical velocity with a fixed 11.5 instead of adding to it, and sets dashing so
    * that a following attack keeps this velocity. Unlike dash it does not call i, so the direction
    * comes from facingLeft as last set.
    */
   public void jumpAt(float speed) {
      if (this.facingLeft) {
         this.velocityX = -speed * 2.0F;
      } else {
         this.velocityX = speed * 2.0F;
      }

      this.velocityY = 11.5F;
      this.body.setLinearVelocity(this.velocityX, this.velocityY);
      this.dashing = true;
   }

   /**
    * Works like jumpAt with 15.7 vertical, the highest of the three fixed jump values (jumpBack
    * 9.5, jumpAt 11.5).
    */
   public void leap(float speed) {
      if (this.facingLeft) {
         this.velocityX = -speed * 2.0F;
      } else {
         this.velocityX = speed * 2.0F;
      }

      this.velocityY = 15.7F;
      this.body.setLinearVelocity(this.velocityX, this.velocityY);
      this.dashing = true;
   }

   /**
    * facingLeft is true only when ar() is strictly greater than targetX, so a target at exactly
    * ar() counts as right. i then gets !facingLeft, the same value dash and dashAtMoveSpeed pass.
    */
   public void faceTarget(float targetX) {
      boolean flipped = true;
      if (this.ar() > targetX) {
         this.facingLeft = true;
      } else {
         this.facingLeft = false;
      }

      if (this.facingLeft) {
         flipped = false;
      }

      this.i(flipped);
   }

   /**
    * All eight attack methods follow this pattern: stop unless dashing, pass attackFrames with 4,
    * 5 and false to a, then call the subclass hook. Skipping stopMoving while dashing lets a jump
    * started by jumpAt, leap or jumpBack carry on through the attack.
    */
   public void chargeAttack() {
      if (!this.dashing) {
         this.stopMoving();
      }

      this.a(this.attackFrames, 4, 5, false);
      this.performCharge();
   }

   public void sweepAttack() {
      if (!this.dashing) {
         this.stopMoving();
      }

      this.a(this.attackFrames, 4, 5, false);
      this.performSweep();
   }

   public void spinAttack() {
      if (!this.dashing) {
         this.stopMoving();
      }

      this.a(this.attackFrames, 4, 5, false);
      this.performSpin();
   }

   public void slamAttack() {
      if (!this.dashing) {
         this.stopMoving();
      }

      this.a(this.attackFrames, 4, 5, false);
      this.performSlam();
   }

   public void spitAttack() {
      if (!this.dashing) {
         this.stopMoving();
      }

      this.a(this.attackFrames, 4, 5, false);
      this.performSpit();
   }

   public void pounceAttack() {
      if (!this.dashing) {
         this.stopMoving();
      }

      this.a(this.attackFrames, 4, 5, false);
      this.performPounce();
   }

   public void quakeAttack() {
      if (!this.dashing) {
         this.stopMoving();
      }

      this.a(this.attackFrames, 4, 5, false);
      this.performQuake();
   }

   public void rushAttack() {
      if (!this.dashing) {
         this.stopMoving();
      }

      this.a(this.attackFrames, 4, 5, false);
      this.performRush();
   }

   /**
    * The signs are reversed from jumpAt: facing left with speed 3 gives velocityX +6, away from
    * the facing side, with a fixed 9.5 vertical.
    */
   public void jumpBack(float speed) {
      if (this.facingLeft) {
         this.velocityX = speed * 2.0F;
      } else {
         this.velocityX = -speed * 2.0F;
      }

      this.velocityY = 9.5F;
      this.body.setLinearVelocity(this.velocityX, this.velocityY);
      this.dashing = true;
   }

   /**
    * Only the Box2D body is moved, and the current angle is kept. x and y are divided by 32, so x
    * 320 becomes 10.
    */
   public void setPosition(float x, float y) {
      this.body.setTransform(x / 32.0F, y / 32.0F, this.body.getAngle());
   }

   /**
    * Picks one of three spots per axis by comparing the hit point with ar() and as(). For at() 80,
    * hitX below ar() gives 20, equal gives 40 and above gives 60, and the middle case needs exact
    * float equality. The same quarters of av() apply to hitY.
    */
   public void showDamage(int damage, float hitX, float hitY) {
      if (hitX < this.ar()) {
         this.effectSprite.f(this.at() / 4.0F);
      } else if (hitX == this.ar()) {
         this.effectSprite.f(this.at() / 2.0F);
      } else {
         this.effectSprite.f(this.at() * 3.0F / 4.0F);
      }

      if (hitY < this.as()) {
         this.effectSprite.g(this.av() / 4.0F);
      } else if (hitY == this.as()) {
         this.effectSprite.g(this.av() / 2.0F);
      } else {
         this.effectSprite.g(this.av() * 3.0F / 4.0F);
      }

      this.effectSprite.f(true);
      // The int becomes a string by concatenation with no clamping or formatting, so a damage of
      // -5 shows as "-5".
      this.damageText.a("" + damage);
      this.damageText.f(true);
   }
}
