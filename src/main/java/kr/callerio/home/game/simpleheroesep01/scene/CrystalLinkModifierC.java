package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class CrystalLinkModifierC extends org.andengine.c.a.k {

	final ObjectXmlParser gameContext;
	
	CrystalLinkModifierC(ObjectXmlParser parser, float pDuration, float pFromAlpha,
			float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha);
		
		gameContext = parser;
	}

	@Override
	protected void a(c_2 pModifier) {
		super.b(pModifier);
		
		gameContext.scene.skillEffect.f(true);
	}
	
	@Override
	protected void b(c_2 pModifier) {
		// b() also clears scene.invincible, which MobSprite.takeDamage checks before applying any
		// damage.
		gameContext.scene.skillEffect.f(false);
		gameContext.scene.player.hideDamage();
		if (gameContext.scene.invincible) {
		    gameContext.scene.invincible = false;
		}
		
		super.a(pModifier);
	}
}
