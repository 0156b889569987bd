package kr.callerio.home.game.simpleheroesep01.resources;

/**
 * Returned by BaseScene.getSceneType(); only MENU, STAGE and GAME trigger resource release.
 */
public enum SceneType
{
    //to easily identify the scene at hand
	SCENE_SPLASH,
	SCENE_MENU,
    SCENE_STAGE,
    SCENE_GAME,
    SCENE_LOADING
}
