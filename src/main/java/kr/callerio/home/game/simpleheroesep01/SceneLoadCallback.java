/*
 * Timer callback that first hands its own timer handler to the engine's b, then calls
 * resetProgress, builds the stage, hero and hero-type records in that order, and loads the menu
 * scene last.
 */
package kr.callerio.home.game.simpleheroesep01;

import kr.callerio.home.game.simpleheroesep01.resources.GameState;
import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;

/**
 * The splash timer set in onPopulateScene: builds the progress records, then shows the menu.
 */
class SceneLoadCallback implements org.andengine.b.b.b.a
{
	final GameActivity activity;

	SceneLoadCallback(GameActivity gameActivity)
	{
		this.activity = gameActivity;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler)
	{
		ResourceManager.getInstance().engine.b(pTimerHandler);

		this.activity.resetProgress();
		// The records that loadPrefs builds; loadPrefs itself parses hidden defaults and would
		// end the program here.
		GameState.getInstance().initStageRecords();
		GameState.getInstance().initHeroRecords();
		GameState.getInstance().initHeroTypes();

		// The menu is loaded only after every GameState record above has been built.
		SceneManager.getInstance().loadMenuScene();
	}
}
