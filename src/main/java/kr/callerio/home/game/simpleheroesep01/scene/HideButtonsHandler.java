package kr.callerio.home.game.simpleheroesep01.scene;

class HideButtonsHandler implements org.andengine.b.b.b.a {

	final GameScene owner;
	
	HideButtonsHandler(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pAnimatedSprite) {

		owner.titleLabel.f(false);
		owner.titleBar.f(false);
	}		
}
