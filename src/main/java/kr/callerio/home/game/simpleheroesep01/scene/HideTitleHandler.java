/*
 * Timer callback for the game scene that calls f(false) on both titleLabel and titleBar when it
 * fires.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class HideTitleHandler implements org.andengine.b.b.b.a {

	final GameScene owner;
	
	HideTitleHandler(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {

		owner.titleLabel.f(false);
		owner.titleBar.f(false);
	}		
}
