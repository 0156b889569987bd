/*
 * Same callback shape as BluePotionEffectModifier, but for playerSkillEffect. The setup side runs
 * the base b before f(true), and the cleanup side calls f(false) and hideDamage before the base a.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class PlayerSkillEffectModifier extends org.andengine.c.a.k {

	final ObjectXmlParser gameContext;
	
	PlayerSkillEffectModifier(ObjectXmlParser parser, float pDuration, float pFromY,
			float pToY) {
		super(pDuration, pFromY, pToY);

		gameContext = parser;
	}
	
	@Override
	protected void a(c_2 pItem) {
		super.b(pItem);
		
		// a() shows playerSkillEffect; b() hides it and calls hideDamage().
		gameContext.scene.playerSkillEffect.f(true);
	}
	
	@Override
	protected void b(c_2 pItem) {
		gameContext.scene.playerSkillEffect.f(false);
		gameContext.scene.player.hideDamage();
		
		super.a(pItem);
	}
}
