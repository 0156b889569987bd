/*
 * A physics connector for Potion, built by Potion.createBody with position and rotation updates
 * on, that keeps the Potion in a final field. Its b_ defers to the superclass.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;

class PotionConnector extends org.andengine.d.a.a.b {
	
	final Potion potion;
	
	PotionConnector(Potion potion, c_2 pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		super(pEntity, pBody, pUpdatePosition, pUpdateRotation);
		this.potion = potion;
	}
	
	@Override
	public void b_(final float pSecondsElapsed) {
		super.b_(pSecondsElapsed);
	}
}
