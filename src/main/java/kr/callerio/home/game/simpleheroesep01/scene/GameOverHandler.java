package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;

class GameOverHandler implements org.andengine.b.b.b.a {

	final GameScene owner;
	
	GameOverHandler(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pAnimatedSprite) {
		
		// sceneState is set to 3 before any scene switch.
		owner.sceneState = 3;
		
		owner.a(owner.resultLayer);
		
		// The options scene appears only when the stage is neither finished nor the last one.
		// Either flag being true leads to the result scene.
		if(!owner.stageCleared && !owner.gameSettings.finished) {			
			SceneManager.getInstance().showOptionsScene();
		} else {			
			SceneManager.getInstance().showResultScene();
		}
	}	
}
