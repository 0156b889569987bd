/*
 * Timer callback that sets the player's jumpFlag back to 0. PlayerSprite.onJump registers its
 * timer once and calls c_() on it after that.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Fires from jumpUnlockTimer, which is created with 0.25s.
 */
class JumpUnlockCallback implements org.andengine.b.b.b.a {

	final PlayerSprite owner;
	
	JumpUnlockCallback(PlayerSprite player) {
		owner = player;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		owner.jumpFlag = 0;
	}
}
