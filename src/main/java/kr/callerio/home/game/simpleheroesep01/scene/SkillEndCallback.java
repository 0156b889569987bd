/*
 * Timer callback that resets owner.casting to 0. Then, through owner.gameContext, it calls
 * updateState(true) on the scene's player and playHeroAttack on the scene.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class SkillEndCallback implements org.andengine.b.b.b.a {

	final PlayerSprite owner;
	
	SkillEndCallback(PlayerSprite owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		// casting goes back to zero before playHeroAttack plays the skill effect.
		owner.casting = 0;
		owner.gameContext.scene.player.updateState(true);
		owner.gameContext.scene.playHeroAttack();
	}			
}
