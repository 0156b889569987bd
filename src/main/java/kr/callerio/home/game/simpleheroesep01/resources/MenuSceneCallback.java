/*
 * Runs after the delay that SceneManager.fadeToMenu sets up: it loads menu resources, builds the
 * MenuScene, makes it current in place of the loading scene, then starts menu music.
 */
package kr.callerio.home.game.simpleheroesep01.resources;

import kr.callerio.home.game.simpleheroesep01.scene.MenuScene;

import org.andengine.b.a_2;

class MenuSceneCallback implements org.andengine.b.b.b.a
{
	final SceneManager manager;
	final a_2 engine;
	

	MenuSceneCallback(SceneManager tManager, a_2 tEngine)
	{
		manager = tManager;
		engine = tEngine;
	}
	
	
    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler)
    {
		engine.b(pTimerHandler);
		
        // Load before constructing, since BaseScene's constructor runs createScene() at once.
        ResourceManager.getInstance().loadMenuResources();
        // Kept on the manager so that disposeCurrentScene can dispose this scene later.
        manager.menuScene = new MenuScene();
        manager.getInstance().setCurrentScene(manager.menuScene);
        manager.playMenuMusic();
   }
}
