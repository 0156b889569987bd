/*
 * Subclass of org.andengine.d.a.a.b that forwards entity, body and both flags to the superclass
 * constructor unchanged and keeps the owning Boss in a final field.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;

/**
 * Boss.initBody registers one of these per boss, and its step update only calls the superclass.
 */
class BossConnector extends org.andengine.d.a.a.b {
   final Boss owner;

   BossConnector(Boss owner, c_2 entity, Body body, boolean updatePosition, boolean updateRotation) {
      super(entity, body, updatePosition, updateRotation);
      this.owner = owner;
   }

   @Override
   public void b_(float secondsElapsed) {
      super.b_(secondsElapsed);
   }
}
