/*
 * Passes entity, body and the two update flags to the superclass constructor in the order
 * received, then stores the owning BossChargeAttack in a final field.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;

/**
 * BossChargeAttack.initBody registers this with flags true and false, and its step update only
 * calls the superclass.
 */
class ChargeAttackConnector extends org.andengine.d.a.a.b {
   final BossChargeAttack owner;

   ChargeAttackConnector(BossChargeAttack owner, c_2 entity, Body body, boolean updatePosition, boolean updateRotation) {
      super(entity, body, updatePosition, updateRotation);
      this.owner = owner;
   }

   @Override
   public void b_(float secondsElapsed) {
      super.b_(secondsElapsed);
   }
}
