/*
 * Runs when skillEffectHideTimer fires; PlayerSprite.onCreated creates that timer with 0.4s, and
 * onSkill either registers it or calls c_() on it.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class HidePlayerSkillEffectHandler implements org.andengine.b.b.b.a {

	final PlayerSprite owner;
	
	HidePlayerSkillEffectHandler(PlayerSprite owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		// Only playerSkillEffect is touched; no other scene state changes.
		owner.gameContext.scene.playerSkillEffect.f(false);
	}			
}
