/*
 * Red potion drop that runs on its own timers. onInit registers a 7.0f timer with the engine,
 * whose RedPotionExpiryCallback starts blinkLoop; when that loop ends, RedPotionBlinkListener
 * clears dropped and hides the drop. Meanwhile a_ checks for pickup on every frame.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.Potion;

/**
 * Potion that grants a free red potion when playerHitBox.a(this) and an() both return true in a
 * frame; the base update always runs first.
 */
class RedPotionDrop extends Potion {

	final ObjectXmlParser gameContext;
	
	RedPotionDrop(ObjectXmlParser parser, float x, float y,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld,
			org.andengine.opengl.c.c.b pTextureRegion) {
		super(x, y, pVertexBufferObjectManager, pCamera, pPhysicsWorld,
				pTextureRegion);

		gameContext = parser;
		// onInit reads gameContext.scene, so it must stay after the gameContext assignment; called
		// any earlier, it would throw on a null gameContext.
		onInit();
	}
			
	@Override
	protected void a_(float pSecondsElapsed) {
		super.a_(pSecondsElapsed);
		if (gameContext.scene.playerHitBox.a(this)) {
			if (an()) {
				gameContext.scene.useRedPotionFree();
				
				f(false);
			}
		}
	}
	
	@Override
	public void onInit() {
		// The timer delay of 7.0f pairs with the listener event count of 7 below;
		// BluePotionDrop uses 8 and 8.
		expiryTimer = new org.andengine.b.b.b.b(7.0f, false,
				new RedPotionExpiryCallback(this));
		gameContext.scene.resources.engine.a(expiryTimer);

		fadeIn = new org.andengine.c.a.e(0.2f);
		fadeOut = new org.andengine.c.a.f(0.2f);
		blink = new org.andengine.c.a.p(fadeOut, fadeIn);
		blinkLoop = new RedPotionBlinkListener(this, blink, 7);
		blinkLoop.a(true);

		// It starts as dropped; RedPotionBlinkListener sets it back to false just before hide().
		dropped = true;
		f(false);
	}
}
