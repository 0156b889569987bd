package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.Potion;

/**
 * Potion that grants a free red potion when playerHitBox.a(this) and an() both return true in a
 * frame; the base update always runs first.
 */
class TimedSpawnSprite extends Potion {

	final ObjectXmlParser gameContext;
	
	TimedSpawnSprite(ObjectXmlParser parser, float x, float y,
			org.andengine.opengl.d.e pSharedTextureRegion,
			org.andengine.b.a.b pScene, org.andengine.d.a.a.e pTexturePool,
			org.andengine.opengl.c.c.b vbo) {
		super(x, y, pSharedTextureRegion, pScene, pTexturePool,
				vbo);

		gameContext = parser;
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
		// SlowTimedSpawnSprite uses 8 and 8.
		expiryTimer = new org.andengine.b.b.b.b(7.0f, false,
				new TimedSpawnCallback(this));
		gameContext.scene.resources.engine.a(expiryTimer);

		fadeIn = new org.andengine.c.a.e(0.2f);
		fadeOut = new org.andengine.c.a.f(0.2f);
		blink = new org.andengine.c.a.p(fadeOut, fadeIn);
		blinkLoop = new TimedSpawnListener(this, blink, 7);
		blinkLoop.a(true);

		// It starts as dropped; TimedSpawnListener sets it back to false just before despawn().
		dropped = true;
		f(false);
	}
}
