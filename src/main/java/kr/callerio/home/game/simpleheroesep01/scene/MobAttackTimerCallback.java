package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Fires from jumpUnlockTimer, which is created with 0.25s.
 */
class MobAttackTimerCallback implements org.andengine.b.b.b.a {

	final MobSprite owner;
	
	MobAttackTimerCallback(MobSprite ms) {
		owner = ms;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		owner.jumpFlag = 0;
	}
}
