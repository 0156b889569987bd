/*
 * Loop listener for the player's hit flash. PlayerSprite.onCreated builds it around hitFlash with
 * count 2, and takeDamage calls c() on it and applies it on every accepted hit.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class PlayerHitListener extends org.andengine.c.a.i {

	final PlayerSprite owner;
	
	PlayerHitListener(PlayerSprite owner, org.andengine.c.a.g pEntityModifier,
			int pTimesPlayed) {
		super(pEntityModifier, pTimesPlayed);
		this.owner = owner;
	}

	@Override
	protected void a(Object pItem) {
		onFinished((c_2)pItem);
	}

	/**
	 * The base finish runs first. Health is reported, hurt is cleared, and hideDamage comes
	 * last.
	 */
	protected void onFinished(c_2 pItem) {
		super.a(pItem);
		owner.onHealthChanged(owner.currentHp);
		owner.hurt = false;
		owner.hideDamage();
	}
}
