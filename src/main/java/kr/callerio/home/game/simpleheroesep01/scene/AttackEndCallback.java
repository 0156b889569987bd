/*
 * Closes out a player attack when its timer fires: resets attacking to 0, calls f(false) on
 * swingSprite and updateState(true) on the scene's player, may fire the next shot, and always
 * plays the attack sound last.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Fires from attackEndTimer, which is created with 0.45s.
 */
class AttackEndCallback implements org.andengine.b.b.b.a  {

	final PlayerSprite owner;
	
	AttackEndCallback(PlayerSprite player) {
		owner = player;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		owner.attacking = 0;
		owner.gameContext.scene.swingSprite.f(false);
		owner.gameContext.scene.player.updateState(true);
		
		// Cannons fire only above heroIndex 5, the same threshold at which EnemyPortalSprite checks
		// them for hits.
		if (owner.gameContext.scene.gameSettings.heroIndex > 5) {
			owner.gameContext.scene.fireNextShot();
		}
		owner.gameContext.scene.playAttackSound();
	}
}
