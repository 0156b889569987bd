package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class CrystalLinkModifierD extends org.andengine.c.a.k {

	final ObjectXmlParser gameContext;
	
	CrystalLinkModifierD(ObjectXmlParser parser, float pDuration, float pFromAlpha,
			float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha);

		gameContext = parser;
	}
	
	@Override
	protected void a(c_2 pModifier) {
		super.b(pModifier);
		
		// a() shows playerSkillEffect; b() hides it and calls hideDamage().
		gameContext.scene.playerSkillEffect.f(true);
	}
	
	@Override
	protected void b(c_2 pModifier) {
		gameContext.scene.playerSkillEffect.f(false);
		gameContext.scene.player.hideDamage();
		
		super.a(pModifier);
	}
}
