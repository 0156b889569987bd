package kr.callerio.home.game.simpleheroesep01.scene;

class RestartHandler implements org.andengine.b.b.b.a {

	final MobSprite owner;
	
	RestartHandler(MobSprite owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pAnimatedSprite) {
		// Attempts go back to zero before runStageEvents, so the re-run stage counts from zero.
		owner.attempts = 0;
		owner.gameContext.scene.player.a(true);
		owner.gameContext.scene.runStageEvents();
	}			
}
