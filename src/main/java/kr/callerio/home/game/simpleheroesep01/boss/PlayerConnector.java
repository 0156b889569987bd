/*
 * A physics connector for Player, built by Player.createBody, that keeps the Player in a final
 * field. Its b_ passes each update straight to the superclass.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;

class PlayerConnector extends org.andengine.d.a.a.b {
	
	final Player player;
	
	PlayerConnector(Player player, c_2 pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		super(pEntity, pBody, pUpdatePosition, pUpdateRotation);
		this.player = player;
	}
	
	@Override
	public void b_(final float pSecondsElapsed) {
		super.b_(pSecondsElapsed);
	}
}
