package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;

class GameOverHandler implements org.andengine.b.b.b.a {

	final GameScene owner;
	
	GameOverHandler(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		// sceneState is set to 3 before any scene switch.
		owner.sceneState = 3;
		
		owner.a((org.andengine.c.c.e)owner.resultLayer);
		
		// The defeat music plays only when the stage is neither cleared nor in the arena.
		// Either flag being true plays the result music.
		if(!owner.stageCleared && !owner.gameSettings.inArena) {			
			SceneManager.getInstance().playDefeatMusic();
		} else {			
			SceneManager.getInstance().playResultMusic();
		}
	}	
}
