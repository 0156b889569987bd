/*
 * Runs after the delay that SceneManager.fadeToStage sets up: it loads stage resources, builds the
 * StageScene, makes it current in place of the loading scene, then starts stage music.
 */
package kr.callerio.home.game.simpleheroesep01.resources;

import kr.callerio.home.game.simpleheroesep01.scenes.StageScene;

import org.andengine.b.a_2;

class StageSceneCallback implements org.andengine.b.b.b.a
{
	final SceneManager manager;
	final a_2 engine;
	
	StageSceneCallback(SceneManager tManager, a_2 tEngine)
	{
		manager = tManager;
		engine = tEngine;
	}
	
    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) 
    {
		engine.b(pTimerHandler);
		
        // Load before constructing, since BaseScene's constructor runs createScene() at once.
        ResourceManager.getInstance().loadStageResources();
        // Kept on the manager so that disposeCurrentScene can dispose this scene later.
        manager.stageScene = new StageScene();
        manager.getInstance().setCurrentScene(manager.stageScene);
        manager.playStageMusic();
   }
}
