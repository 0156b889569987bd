/*
 * A boss attack on a kinematic Box2D body, laid out like the charge attack but with a fixed speed
 * of 12 and motion along y only. The constructor picks start offsets by stage. moveToward shows
 * the attack, sets its facing through i, chooses the start point from the target's side, and then
 * sends it toward targetY. Its body shares the "boss_attack" user data with the charge attack, so
 * that string alone cannot tell the two apart.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

public class BossSweepAttack extends org.andengine.c.e.e {
   public org.andengine.c.b.b sprite;
   public int hitCount = 0;
   private Body body;
   private int offsetX = 0;
   private int offsetY = 0;
   private float speed = 12.0F;

   public BossSweepAttack(int stage, float x, float y, org.andengine.opengl.d.e vbo, org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld) {
      super(x, y, ResourceManager.getInstance().bossSweepAttackRegion, vbo);
      this.initBody(camera, physicsWorld);
      // arenaMode is not a parameter, so the speed stays 12 at every stage and mode. Stage 74 uses
      // offsetY 300, against 53 for stage 17, 0 for the other listed stages and -30 for unlisted
      // ones.
      if (stage == 17) {
         this.offsetX = 50;
         this.offsetY = 53;
      } else if (stage == 37) {
         this.offsetX = 50;
         this.offsetY = 0;
      } else if (stage == 56) {
         this.offsetX = 0;
         this.offsetY = 0;
      } else if (stage == 74) {
         this.offsetX = 50;
         this.offsetY = 300;
      } else if (stage == 91) {
         this.offsetX = 0;
         this.offsetY = 0;
      } else if (stage == 99) {
         this.offsetX = 50;
         this.offsetY = 0;
      } else if (stage == 100) {
         this.offsetX = 50;
         this.offsetY = 0;
      } else {
         this.offsetX = 0;
         this.offsetY = -30;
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
      physicsWorld.a(new SweepAttackConnector(this, this, this.body, true, false));
   }

   public void hide() {
   }

   /**
    * targetX only decides the side of offsetX and the value passed to i. For stage 74 from (100,
    * 100) toward (250, 0), the start is (150, 400), deltaY is -400 and the distance is 400, so the
    * velocity is (0, -12). Any nonzero deltaY gives a vertical speed of exactly 12.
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
      // Moves vertically only; the horizontal component is always zero.
      float deltaY = targetY - startY;
      float distance = (float)Math.sqrt(0.0F * 0.0F + deltaY * deltaY);
      // A target level with the start gives no direction, so the attack stays where it starts.
      if (distance == 0.0F) {
         distance = 1.0F;
      }
      this.body.setTransform(startX / 32.0F, startY / 32.0F, this.body.getAngle());
      this.body.setLinearVelocity(this.speed * 0.0F / distance, this.speed * deltaY / distance);
   }
}
