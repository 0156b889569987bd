package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

/**
 * Base for boss enemies. It holds the stats, the physics body, the child sprites and the movement
 * helpers, and subclasses supply attack behaviour through the perform* hooks.
 */
public abstract class Boss extends a_2 {
   private float velocityX = 0.0F;
   private float velocityY = 0.0F;
   public int maxHealth = 100;
   public int health = 100;
   public float moveSpeed = 0.5F;
   public float attackRange = 100.0F;
   public float detectRange = 200.0F;
   public int attackCount = 5;
   private long frameDuration = 100L;
   public boolean idle = false;
   public boolean stunned = false;
   public boolean facingLeft = true;
   public boolean awake = true;
   public boolean dashing = false;
   public float width;
   public float height;
   public int stage;
   public int difficulty;
   private long[] idleFrames;
   private long[] attackFrames;
   private long[] deathFrames;
   public org.andengine.c.b.b shadowSprite;
   public org.andengine.c.b.b alertSprite;
   public org.andengine.c.b.b redPart;
   public org.andengine.c.b.b greenPart;
   public org.andengine.c.b.b bluePart;
   public org.andengine.c.e.e healthBar;
   public a_2 gaugeSprite;
   public b_2 damageText;
   public org.andengine.c.a.i animation;
   public org.andengine.c.a.b leftCloud;
   public org.andengine.c.a.b rightCloud;
   public org.andengine.c.a.p animator;
   public org.andengine.b.b.b.b middleFrame;
   public org.andengine.b.b.b.b patternLoopTimer;
   public org.andengine.b.b.b.b patternXTimer;
   public org.andengine.b.b.b.b patternYTimer;
   public org.andengine.b.b.b.b patternZTimer;
   public org.andengine.b.b.b.b patternBTimer;
   public org.andengine.b.b.b.b patternCTimer;
   public Body body;

   public Boss(float x, float y, org.andengine.opengl.d.e vbo, org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.c.c.c effectTextureRegion, int difficulty, int health, int attackCount, float moveSpeed, long frameDuration, float attackRange, float detectRange, int stage, int variant) {
      super(x, y, textureRegion, vbo);
      this.l(2.0F);
      this.initBody(camera, physicsWorld);
      this.g(true);
      this.width = x;
      this.height = y;
      this.stage = stage;
      this.difficulty = difficulty;
      this.health = health;
      // maxHealth takes the same value as health, so every boss starts at full health.
      this.maxHealth = health;
      this.attackCount = attackCount;
      this.moveSpeed = moveSpeed;
      this.attackRange = attackRange;
      this.detectRange = detectRange;
      this.frameDuration = frameDuration;
      // Each array's length matches the frame range it is paired with: four entries for frames 0
      // to 3, two for frames 4 to 5. With frameDuration 100, each idle entry is 100 and each
      // attack entry is 200.
      this.idleFrames = new long[]{this.frameDuration, this.frameDuration, this.frameDuration, this.frameDuration};
      this.attackFrames = new long[]{this.frameDuration * 2L, this.frameDuration * 2L};
      // These values do not scale with frameDuration: 75, 75, 75 and then 375, which is 600 in
      // total. They are only used by playGaugeAnimation, not on the boss itself.
      this.deathFrames = new long[]{75L, 75L, 75L, 375L};
      this.a(this.idleFrames, 0, 3, true);
      this.shadowSprite = new org.andengine.c.b.b(-1.0F, this.av() + 4.0F, this.at() + 2.0F, 5.0F, vbo);
      this.shadowSprite.k(0.0F, 0.5F);
      this.shadowSprite.a(0.25F, 0.25F, 0.25F);
      this.c(this.shadowSprite);
      this.alertSprite = new org.andengine.c.b.b(0.0F, this.av() + 4.0F, this.at(), 3.0F, vbo);
      this.alertSprite.k(0.0F, 0.5F);
      this.alertSprite.a(1.0F, 0.0F, 0.0F);
      this.c(this.alertSprite);
      // Stages 7, 27, 46, 65 and 82 get the same three black parts as any stage not listed in the
      // inner chain.
      if (stage != 7 && stage != 27 && stage != 46 && stage != 65 && stage != 82) {
         // Each stage with its own layout gives the parts fixed red, green and blue colours and
         // its own fractions of at() and av() for position and size.
         if (stage == 17) {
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
            // Every branch attaches the parts in the order red, green, blue.
            this.c(this.redPart);
            this.c(this.greenPart);
            this.c(this.bluePart);
         } else if (stage == 37) {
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

      // This runs after the stat fields are assigned, so these values replace the attackCount and
      // moveSpeed passed in. Any other variant keeps the passed values.
      if (variant == 2) {
         this.attackCount = 1500;
         this.moveSpeed = 1.9F;
      } else if (variant == 3) {
         this.attackCount = 2000;
         this.moveSpeed = 2.2F;
      } else if (variant == 4) {
         this.attackCount = 2500;
         this.moveSpeed = 1.2F;
      }

      this.healthBar = new org.andengine.c.e.e(af, ag, ResourceManager.getInstance().enemyHitRegion, vbo);
      this.gaugeSprite = new a_2(af, ag, effectTextureRegion, vbo);
      this.healthBar.l(1.25F);
      // Scales the gauge so that its at() + av() sum is 0.75 of the boss's sum. For example, a
      // boss sum of 200 and a gauge sum of 100 give a scale of 1.5.
      this.gaugeSprite.l(0.75F * (this.at() + this.av()) / (this.gaugeSprite.at() + this.gaugeSprite.av()));
      this.healthBar.f(false);
      this.healthBar.g(true);
      this.c(this.healthBar);
      this.gaugeSprite.g(true);
      this.gaugeSprite.f(false);
      this.c(this.gaugeSprite);
      this.damageText = new b_2(af, this.av() + 14.0F, ResourceManager.getInstance().fontMedium, "999999", new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vbo);
      this.damageText.l(1.6F);
      this.damageText.a(0.775F, 0.0F, 0.0F);
      this.damageText.f(false);
      this.damageText.g(true);
      this.c(this.damageText);
   }

   /**
    * The body is dynamic, so gravity and contacts act on it, and its rotation is locked.
    */
   private void initBody(org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld) {
      this.body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyType.DynamicBody, org.andengine.d.a.a.d.a(0.0F, 0.1F, 0.0F));
      // This tag sets the boss body apart from the attack bodies, which use "boss_attack".
      this.body.setUserData("enemy_boss");
      this.body.setFixedRotation(true);
      // The position flag is true and the rotation flag is false, which matches the locked
      // rotation above.
      physicsWorld.a(new BossBodyCallback(this, this, this.body, true, false));
   }

   public abstract void prepareAttack();

   /**
    * Each hook below is called last by the matching ...Attack method. By then the boss has been
    * stopped, unless it was dashing, and frames 4 to 5 have started.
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
    * Drives gaugeSprite with deathFrames over its own frames 0 to 3, not the boss's frames.
    */
   public void playGaugeAnimation() {
      this.gaugeSprite.f(true);
      this.gaugeSprite.a(this.deathFrames, 0, 3, 5);
   }

   /**
    * showDamage is the only method here that turns these two back on.
    */
   public void hideBars() {
      this.healthBar.f(false);
      this.damageText.f(false);
   }

   /**
    * This is the same call the constructor makes, so it restores the starting idle loop.
    */
   public void playIdle() {
      this.a(this.idleFrames, 0, 3, true);
   }

   /**
    * This also clears dashing, so any attack method called next will stop the boss instead of
    * keeping its velocity.
    */
   public void stopMoving() {
      this.velocityX = 0.0F;
      this.velocityY = 0.0F;
      this.body.setLinearVelocity(this.velocityX, this.velocityY);
      this.idle = true;
      this.dashing = false;
   }

   /**
    * The horizontal speed is doubled and its sign comes from facingLeft: speed 3 gives -6 when
    * facing left and 6 otherwise. The vertical speed keeps its current value plus 0.5.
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
      // dash leaves dashing false, so an attack started during a ground dash halts the boss.
      this.a(this.idleFrames, 0, 3, true);
      this.idle = false;
      this.dashing = false;
   }

   /**
    * Same as dash(moveSpeed). With the default moveSpeed of 0.5, the horizontal speed is plus or
    * minus 1.0.
    */
   public void dashFast() {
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
    * Sets an absolute upward speed of 11.5 instead of adding to the current one. leap uses 15.7
    * and jumpBack uses 9.5.
    */
   public void jumpAt(float speed) {
      if (this.facingLeft) {
         this.velocityX = -speed * 2.0F;
      } else {
         this.velocityX = speed * 2.0F;
      }

      this.velocityY = 11.5F;
      this.body.setLinearVelocity(this.velocityX, this.velocityY);
      // Setting dashing to true lets an attack started mid-jump keep this velocity instead of
      // calling stopMoving.
      this.dashing = true;
   }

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
    * The boss faces left only when ar() is strictly greater than targetX, so a tie faces right.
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

      // i() receives the inverse of facingLeft, the same convention that dash uses.
      this.i(flipped);
   }

   /**
    * While dashing, the velocity is left alone so that airborne moves carry through the attack.
    * Frames 4 to 5 are passed with false, where the idle calls pass true.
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
    * The horizontal sign is the opposite of jumpAt's, so the boss moves away from the side it
    * faces.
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
    * Body coordinates are the scene values divided by 32, so (320, 64) becomes (10, 2). The
    * current angle is kept.
    */
   public void setPosition(float x, float y) {
      this.body.setTransform(x / 32.0F, y / 32.0F, this.body.getAngle());
   }

   /**
    * On each axis the value passed is a quarter, a half or three quarters of at() or av(),
    * depending on whether the hit is below, equal to or above ar() or as(). For example, with at()
    * 80 and hitX below ar(), the value passed is 20.
    */
   public void showDamage(int damage, float hitX, float hitY) {
      if (hitX < this.ar()) {
         this.healthBar.f(this.at() / 4.0F);
      } else if (hitX == this.ar()) {
         this.healthBar.f(this.at() / 2.0F);
      } else {
         this.healthBar.f(this.at() * 3.0F / 4.0F);
      }

      if (hitY < this.as()) {
         this.healthBar.g(this.av() / 4.0F);
      } else if (hitY == this.as()) {
         this.healthBar.g(this.av() / 2.0F);
      } else {
         this.healthBar.g(this.av() * 3.0F / 4.0F);
      }

      this.healthBar.f(true);
      this.damageText.a("" + damage);
      this.damageText.f(true);
   }
}
