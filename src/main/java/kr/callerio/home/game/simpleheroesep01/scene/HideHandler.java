package kr.callerio.home.game.simpleheroesep01.scene;

class HideHandler implements org.andengine.b.b.b.a {

	final MobSprite owner;
	
	HideHandler(MobSprite owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pAnimatedSprite) {
		// Only playerSkillEffect is touched; no other scene state changes.
		owner.gameContext.scene.playerSkillEffect.f(false);
	}			
}
