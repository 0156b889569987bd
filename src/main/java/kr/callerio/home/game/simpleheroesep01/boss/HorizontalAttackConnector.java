/*
 * Forwards entity, body and both update flags to the superclass constructor and keeps the owning
 * HorizontalBossAttack; b_ passes the elapsed seconds straight through, so the superclass
 * behaviour is unchanged.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;

/**
 * Keeps the owning horizontal attack. Its b_ override only calls the superclass.
 */
class HorizontalAttackConnector extends org.andengine.d.a.a.b {

    final HorizontalBossAttack owner;

    HorizontalAttackConnector(HorizontalBossAttack p_owner, c_2 pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
        super(pEntity, pBody, pUpdatePosition, pUpdateRotation);
        owner = p_owner;
    }

    @Override
    public void b_(float pSecondsElapsed) {
        super.b_(pSecondsElapsed);

    }
}
