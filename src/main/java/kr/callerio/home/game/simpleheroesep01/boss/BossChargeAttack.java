/*
 * A boss projectile on a kinematic Box2D body. The constructor picks a start offset and a speed
 * from the stage and, for unlisted stages, from arenaMode. moveToward shows the projectile, places
 * it at the offset from a given point, and sends it at that speed in a straight line toward a
 * target. Kinematic bodies follow their set velocity without gravity or forces, so the path stays
 * straight until moveToward runs again. hide passes false to f and leaves the body untouched.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

/**
 * A boss projectile that moveToward aims at a fixed speed, set per stage and per arenaMode.
 */
public class BossChargeAttack extends org.andengine.c.e.e {
   public org.andengine.c.b.b sprite;
   private Body body;
   private int offsetX = 0;
   private int offsetY = 0;
   /**
    * The default 8 applies to stages 37, 56, 91, 99 and 100. Stage 17 uses 12, stage 74 uses 17,
    * and all other stages take their speed from arenaMode or the stage formula.
    */
   private float speed = 8.0F;

   public BossChargeAttack(int stage, int arenaMode, float x, float y, org.andengine.opengl.d.e vbo, org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld) {
      super(x, y, ResourceManager.getInstance().bossChargeAttackRegion, vbo);
      this.initBody(camera, physicsWorld);
      if (stage == 17) {
         this.offsetX = 50;
         this.offsetY = 53;
         this.speed = 12.0F;
      } else if (stage == 37) {
         this.offsetX = 50;
         this.offsetY = 0;
      } else if (stage == 56) {
         this.offsetX = 0;
         this.offsetY = 0;
      } else if (stage == 74) {
         this.offsetX = 50;
         this.offsetY = 95;
         this.speed = 17.0F;
      } else if (stage == 91) {
         this.offsetX = 0;
         this.offsetY = 0;
      } else if (stage == 99) {
         this.offsetX = 0;
         this.offsetY = 0;
      } else if (stage == 100) {
         this.offsetX = 50;
         this.offsetY = 0;
      } else {
         this.offsetX = 0;
         this.offsetY = -30;
         // arenaMode is read only in this branch, so the listed stages ignore it. Modes 2 to 4 fix
         // the speed at 19, 22 or 16 whatever the stage. Otherwise the formula below also lowers
         // the speed for stages under 7, for example to 7.68 at stage 1.
         if (arenaMode == 2) {
            this.speed = 19.0F;
         } else if (arenaMode == 3) {
            this.speed = 22.0F;
         } else if (arenaMode == 4) {
            this.speed = 16.0F;
         } else {
            // Only unlisted stages with a arenaMode other than 2 to 4 scale with the stage. The
            // speed is 8 at stage 7, 8 + 8 × 20 / 150 ≈ 9.07 at stage 27, and 16 at stage 157.
            this.speed += this.speed * (stage - 7.0F) / 150.0F;
         }
      }

      this.sprite = new org.andengine.c.b.b(this.at() * 0.5F, this.av() * 0.5F, this.at() * 0.7F, this.av() * 0.7F, vbo);
      this.sprite.k(0.5F, 0.5F);
      this.sprite.a(1.0F, 0.0F, 0.0F);
      this.sprite.f(false);
      this.c(this.sprite);
      this.l(2.0F);
      this.f(false);
      this.g(true);
   }

   private void initBody(org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld) {
      this.body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyType.KinematicBody, org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F));
      this.body.setUserData("boss_attack");
      this.body.setFixedRotation(true);
      physicsWorld.a(new ChargeAttackConnector(this, this, this.body, true, false));
   }

   public void hide() {
      this.f(false);
   }

   /**
    * offsetX is applied on the target's side: it is added when targetX ≥ fromX and subtracted
    * otherwise, while offsetY is always added. For stage 17 from (100, 200) toward (180, 293), the
    * start is (150, 253), the deltas are (30, 40) and the distance is 50, so speed 12 gives a
    * velocity of (7.2, 9.6).
    */
   public void moveToward(float fromX, float fromY, float targetX, float targetY) {
      this.f(true);
      float startX;
      if (targetX >= fromX) {
         this.i(true);
         startX = fromX + this.offsetX;
      } else {
         this.i(false);
         startX = fromX - this.offsetX;
      }

      float startY = fromY + this.offsetY;
      float deltaX = targetX - startX;
      float deltaY = targetY - startY;
      float distance = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
      // A target at the start gives no direction, so the attack stays where it starts.
      if (distance == 0.0F) {
         distance = 1.0F;
      }
      this.body.setTransform(startX / 32.0F, startY / 32.0F, this.body.getAngle());
      this.body.setLinearVelocity(this.speed * deltaX / distance, this.speed * deltaY / distance);
   }
}
