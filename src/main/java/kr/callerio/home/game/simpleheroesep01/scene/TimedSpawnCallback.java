package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Fires from the 7.0f timer registered in TimedSpawnSprite.onInit.
 */
class TimedSpawnCallback implements org.andengine.b.b.b.a {

	final TimedSpawnSprite owner;
	
	TimedSpawnCallback(TimedSpawnSprite ts) {
		owner = ts;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		// blinkLoop.c() runs before blinkLoop is handed to owner.a().
		owner.blinkLoop.c();
	    owner.a(owner.blinkLoop);
	}
}
