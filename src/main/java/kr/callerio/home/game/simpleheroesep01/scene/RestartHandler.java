package kr.callerio.home.game.simpleheroesep01.scene;

class RestartHandler implements org.andengine.b.b.b.a {

	final MobSprite owner;
	
	RestartHandler(MobSprite owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pAnimatedSprite) {
		// casting goes back to zero before playHeroAttack plays the skill effect.
		owner.casting = 0;
		owner.gameContext.scene.player.updateState(true);
		owner.gameContext.scene.playHeroAttack();
	}			
}
