/*
 * Modifier that shows scene.redPotionEffect at one end of its run and hides it at the other,
 * reaching the scene through an ObjectXmlParser. Each override calls the base step of the other
 * letter: a() calls super.b and b() calls super.a.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class RedPotionEffectModifier extends org.andengine.c.a.k {

	final ObjectXmlParser gameContext;
	
	RedPotionEffectModifier(ObjectXmlParser parser, float pDuration, float pFromY,
			float pToY) {
		super(pDuration, pFromY, pToY);
		
		gameContext = parser;
	}

	@Override
	protected void a(c_2 pItem) {
		// a() shows redPotionEffect; b() hides it and calls hideDamage().
		super.b(pItem);
		
		gameContext.scene.redPotionEffect.f(true);
	}
	
	@Override
	protected void b(c_2 pItem) {
		gameContext.scene.redPotionEffect.f(false);
		gameContext.scene.player.hideDamage();
		
		super.a(pItem);
	}
}
