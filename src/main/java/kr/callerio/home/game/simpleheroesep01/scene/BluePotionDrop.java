/*
 * Blue potion pickup lying in the scene. The constructor builds its expiry timer and blink loop
 * through onInit. Each update tests the player's hit box against it, and when an() also holds it
 * grants a free blue potion and calls f(false). When the 8s timer fires, BluePotionExpiryCallback
 * starts the blink loop, whose listener clears dropped and hides the drop.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.Potion;

/**
 * Same as RedPotionDrop, but it grants a blue potion and its timer and listener count are both
 * 8.
 */
class BluePotionDrop extends Potion {

	final ObjectXmlParser gameContext;
	
	BluePotionDrop(ObjectXmlParser parser, float x, float y,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld,
			org.andengine.opengl.c.c.b pTextureRegion) {
		super(x, y, pVertexBufferObjectManager, pCamera, pPhysicsWorld,
				pTextureRegion);
		gameContext = parser;
		// onInit reads gameContext.scene, so gameContext must be assigned before this call.
		onInit();
	}
	
	@Override
	protected void a_(float pSecondsElapsed) {
		super.a_(pSecondsElapsed);
		if (gameContext.scene.playerHitBox.a(this)) {
			if (an()) {
				gameContext.scene.useBluePotionFree();
				
				f(false);
			}
		}
	}
	
	@Override
	public void onInit() {
		// The timer delay of 8.0f pairs with the listener event count of 8 below.
		expiryTimer = new org.andengine.b.b.b.b(8.0f, false,
				new BluePotionExpiryCallback(this));
		gameContext.scene.resources.engine.a(expiryTimer);
		
		fadeIn = new org.andengine.c.a.e(0.2f);
		fadeOut = new org.andengine.c.a.f(0.2f);
		blink = new org.andengine.c.a.p(fadeOut, fadeIn);
		blinkLoop = new BluePotionBlinkListener(this, blink, 8);
		blinkLoop.a(true);

		// It starts as dropped; BluePotionBlinkListener clears dropped just before hide().
		dropped = true;
		f(false);
	}
}
