package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.Potion;

/**
 * Same as TimedSpawnSprite, but it grants a blue potion and its timer and listener count are both
 * 8.
 */
class SlowTimedSpawnSprite extends Potion {

	final ObjectXmlParser gameContext;
	
	SlowTimedSpawnSprite(ObjectXmlParser parser, float x, float y,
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
		if (gameContext.scene.crystalTimer.a(this)) {
			if (an()) {
				gameContext.scene.useBluePotionFree();
				
				f(false);
			}
		}
	}
	
	@Override
	public void onInit() {
		// The timer delay of 8.0f pairs with the listener event count of 8 below.
		texture = new org.andengine.b.b.b.b(8.0f, false,
				new SlowTimedSpawnCallback(this));
		gameContext.scene.resources.engine.a(texture);
		
		icon = new org.andengine.c.a.e(0.2f);
		glow = new org.andengine.c.a.f(0.2f);
		particles = new org.andengine.c.a.p(glow, icon);
		shadow = new SlowTimedSpawnListener(this, particles, 8);
		shadow.a(true);

		// It starts as collected; SlowTimedSpawnListener clears collected just before despawn().
		collected = true;
		f(false);
	}
}
