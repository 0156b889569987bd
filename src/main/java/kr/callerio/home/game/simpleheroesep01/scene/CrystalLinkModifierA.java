package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class CrystalLinkModifierA extends org.andengine.c.a.k {

	final ObjectXmlParser gameContext;
	
	CrystalLinkModifierA(ObjectXmlParser parser, float pDuration, float pFromAlpha,
			float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha);
		
		gameContext = parser;
	}

	@Override
	protected void a(c_2 pModifier) {
		// a() shows redPotionEffect; b() hides it and calls hideDamage().
		super.b(pModifier);
		
		gameContext.scene.redPotionEffect.f(true);
	}
	
	@Override
	protected void b(c_2 pModifier) {
		gameContext.scene.redPotionEffect.f(false);
		gameContext.scene.player.hideDamage();
		
		super.a(pModifier);
	}
}
