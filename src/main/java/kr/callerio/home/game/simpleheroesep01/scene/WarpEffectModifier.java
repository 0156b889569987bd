/*
 * Modifier that shows scene.warpEffect in its a() step, after the base b() step. Its b() step
 * hides the effect and calls player.hideDamage() before the base a() step. It reaches the scene
 * through an ObjectXmlParser.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class WarpEffectModifier extends org.andengine.c.a.k {

	final ObjectXmlParser gameContext;
	
	WarpEffectModifier(ObjectXmlParser parser, float pDuration, float pFromY,
			float pToY) {
		super(pDuration, pFromY, pToY);
		
		gameContext = parser;
	}

	@Override
	protected void a(c_2 pItem) {
		super.b(pItem);
		
		gameContext.scene.warpEffect.f(true);
	}
	
	@Override
	protected void b(c_2 pItem) {
		// b() also clears scene.invincible, which PlayerSprite.takeDamage checks before applying any
		// damage.
		gameContext.scene.warpEffect.f(false);
		gameContext.scene.player.hideDamage();
		// The if only guards the write; invincible ends up false either way once b() has run.
		if (gameContext.scene.invincible) {
		    gameContext.scene.invincible = false;
		}
		
		super.a(pItem);
	}
}
