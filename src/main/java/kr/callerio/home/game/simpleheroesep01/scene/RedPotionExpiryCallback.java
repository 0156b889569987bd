/*
 * Timer callback that changes nothing on the drop except owner.blinkLoop: it calls c() on the
 * loop, then passes that same loop to owner.a().
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Fires from the 7.0f timer registered in RedPotionDrop.onInit.
 */
class RedPotionExpiryCallback implements org.andengine.b.b.b.a {

	final RedPotionDrop owner;
	
	RedPotionExpiryCallback(RedPotionDrop drop) {
		owner = drop;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		// blinkLoop.c() runs before blinkLoop is handed to owner.a().
		owner.blinkLoop.c();
	    owner.a(owner.blinkLoop);
	}
}
