/*
 * Stores the owning Enemy after handing entity, body and both update flags unchanged to the
 * superclass, whose behaviour b_ keeps by forwarding the elapsed seconds.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;

/**
 * Keeps the owning enemy. Its b_ override only calls the superclass.
 */
class EnemyConnector extends org.andengine.d.a.a.b {

    final Enemy owner;

    EnemyConnector(Enemy p_owner, c_2 pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
        super(pEntity, pBody, pUpdatePosition, pUpdateRotation);
        owner = p_owner;
    }

    @Override
    public void b_(float pSecondsElapsed) {
        super.b_(pSecondsElapsed);

    }
}
