/*
 * Timer callback for a BluePotionDrop. It calls c() on the drop's blinkLoop and then passes that
 * same loop to the drop's a().
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Fires from the 8.0f timer registered in BluePotionDrop.onInit.
 */
class BluePotionExpiryCallback implements org.andengine.b.b.b.a  {

	final BluePotionDrop owner;
	
	BluePotionExpiryCallback(BluePotionDrop drop) {
		owner = drop;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		// blinkLoop.c() runs before blinkLoop is handed to owner.a().
		owner.blinkLoop.c();
	    owner.a(owner.blinkLoop);
	}
}
