/*
 * Runs after the short delay that SceneManager.fadeToGame sets up: it loads game resources, builds
 * the GameScene, makes it current in place of the loading scene, then starts game music.
 */
package kr.callerio.home.game.simpleheroesep01.resources;

import kr.callerio.home.game.simpleheroesep01.scene.GameScene;

import org.andengine.b.a_2;

class GameSceneCallback implements org.andengine.b.b.b.a
{
	final SceneManager manager;
	final a_2 engine;
	
	GameSceneCallback(SceneManager tManager, a_2 tEngine)
	{
		manager = tManager;
		engine = tEngine;
	}
	
    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) 
    {
		engine.b(pTimerHandler);
	
        // Load before constructing, since BaseScene's constructor runs createScene() at once.
        ResourceManager.getInstance().loadGameResources();
        // Kept on the manager so that disposeCurrentScene can dispose this scene and release game
        // resources later.
        manager.gameScene = new GameScene();
        manager.getInstance().setCurrentScene(manager.gameScene);
        
        manager.playGameMusic();
   }
}
