package kr.callerio.home.game.simpleheroesep01.resources;

import kr.callerio.home.game.simpleheroesep01.scene2.BaseScene;
import kr.callerio.home.game.simpleheroesep01.scene.LoadingScene;
import kr.callerio.home.game.simpleheroesep01.scene.MenuScene;
import kr.callerio.home.game.simpleheroesep01.scene.SplashScene;

import org.andengine.b.a_2;

/**
 * Singleton that swaps scenes and their music. loadMenuScene must run before any fadeTo call,
 * since only it creates loadingScene, the loading scene shown during the switch.
 */
public class SceneManager
{
	// ===========================================================
	// Final Fields
	// ===========================================================
    private static final SceneManager instance = new SceneManager();

	// ===========================================================
	// Fields
	// ===========================================================
    //basic scene objects
    private BaseScene splashScene;
    BaseScene menuScene;
    BaseScene stageScene;
    BaseScene gameScene;
    private BaseScene currentScene;
    private BaseScene loadingScene;
      
    /**
     * Starts as SCENE_SPLASH and changes only in setCurrentScene.
     */
    private SceneType sceneType = SceneType.SCENE_SPLASH;
    private a_2 engine = ResourceManager.getInstance().engine;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
    //SceneManager Singleton
    public static SceneManager getInstance()
    {
        return instance;
    }

	// ===========================================================
	// Methods
	// ===========================================================
    private void disposeSplashScene()
    {
    	// Requires showSplashScene to have run; a second call throws because splashScene is set to
    	// null.
    	ResourceManager.getInstance().unloadSplash();
        splashScene.disposeScene();
        splashScene = null;
    }

    /**
     * Dispatches on sceneType, which still names the scene being left; splash and loading scenes
     * only get their sounds and music stopped.
     */
    public void disposeCurrentScene()
    {
    	this.pauseAllMusic();
    	
    	ResourceManager.getInstance().gameActivity.stopMusic();
    	
    	if(getSceneType() == SceneType.SCENE_GAME) 
    	{
	        gameScene.disposeScene();
	    	
	    	// Clear game scene resources
	    	ResourceManager.getInstance().releaseGameResources();
	    	
	        gameScene = null;
	        if(Math.random() > 1.0d) 
	        	ResourceManager.getInstance().gameActivity.showInterstitial();
    	}
    	else if(getSceneType() == SceneType.SCENE_STAGE)
	    {
	    	stageScene.disposeScene();
	    	
	    	// Clear stage scene resources
	    	ResourceManager.getInstance().releaseStageResources();
	    	
	        stageScene = null;
	    }
	    else if(getSceneType() == SceneType.SCENE_MENU)
	    {
	        menuScene.disposeScene();
	        
	    	// Clear menu scene resources
	    	ResourceManager.getInstance().releaseMenuResources();
	    	
	        menuScene = null;
	    }
    }

    /**
     * sceneType follows the scene's own getSceneType(), so passing null throws there.
     */
    public void setCurrentScene(BaseScene scene)
    {
    	engine.a(scene);
        currentScene = scene;
        sceneType = scene.getSceneType();
    }
    
    /**
     * Order matters: disposing first lets disposeCurrentScene see the old sceneType, while
     * switching to the loading scene first would skip releasing resources. GameSceneCallback
     * builds the game scene once the 0.5 delay ends.
     */
    public void fadeToGame(final a_2 engine) 
    {
    	// Clear current scene resources
    	disposeCurrentScene();

		// Set the loading scene for now
		getInstance().setCurrentScene(loadingScene);
    	
    	// Load the game scene after a short delay
    	engine.a(new org.andengine.b.b.b.b(0.5f, new GameSceneCallback(this, engine))); 
    }

    public void showSplashScene(org.andengine.f.c camera) {

		// Start loading just the splash resources
    	ResourceManager.getInstance().loadSplash();
		// This bypasses setCurrentScene, so sceneType keeps its initial value.
		splashScene = new SplashScene();
        currentScene = splashScene;
        camera.a(splashScene);
	}

	public void loadMenuScene() 
	{
		// Start loading just the menu resources (since we need them to show the menu scene)
    	ResourceManager.getInstance().loadMenuResources();
    	
        menuScene = new MenuScene();
        loadingScene = new LoadingScene();
        
        // The menu is made current before disposeSplashScene unloads the splash resources.
        getInstance().setCurrentScene(menuScene);

        disposeSplashScene();
        playMenuMusic();
	}

	/**
	 * Same order as fadeToGame; StageSceneCallback builds the stage scene after the delay.
	 */
	public void fadeToStage(final a_2 engine) 
    {
    	// Clear current scene resources
    	disposeCurrentScene();
    	
    	// Set the loading scene for now
		getInstance().setCurrentScene(loadingScene);
    	
    	// Load the stage scene after a short delay
    	engine.a(new org.andengine.b.b.b.b(0.5f, new StageSceneCallback(this, engine))); 
	}
	
	public void updateMusicState()
    {
    	// musicOption 0 mutes; any other value, negative included, restores full volume.
    	if(GameState.getInstance().musicOption == 0)
    	{
    		ResourceManager.getInstance().muteMusic();
    	}
    	else
    	{
    		ResourceManager.getInstance().setMusicVolumeFull();
    	}
	} 

    /**
     * Same order as fadeToGame; MenuSceneCallback builds the menu scene after the delay.
     */
    public void fadeToMenu(final a_2 engine) 
    {
    	// Clear current scene resources
    	disposeCurrentScene();
		
		// Set the loading scene for now
    	getInstance().setCurrentScene(loadingScene);
    	
    	// Load the menu scene after a short delay
    	engine.a(new org.andengine.b.b.b.b(0.5f, new MenuSceneCallback(this, engine))); 
    }

    /**
     * Covers all six tracks; only tracks whose j() is true get e().
     */
    public void pauseAllMusic()
    {
    	if(ResourceManager.getInstance().menuMusic.j()) ResourceManager.getInstance().menuMusic.e();
    	if(ResourceManager.getInstance().stageMapMusic.j()) ResourceManager.getInstance().stageMapMusic.e();
    	if(ResourceManager.getInstance().gameMusic.j()) ResourceManager.getInstance().gameMusic.e();
    	if(ResourceManager.getInstance().bossMusic.j()) ResourceManager.getInstance().bossMusic.e();
    	if(ResourceManager.getInstance().defeatMusic.j()) ResourceManager.getInstance().defeatMusic.e();
    	if(ResourceManager.getInstance().resultMusic.j()) ResourceManager.getInstance().resultMusic.e();
    }
    
    /**
     * Each play method runs updateMusicState, stops the other tracks it lists, then calls a(0) and
     * f() on its own track: menuMusic, stageMapMusic, gameMusic or bossMusic, defeatMusic, resultMusic.
     */
    public void playMenuMusic() 
    {
    	updateMusicState();
    	if(ResourceManager.getInstance().stageMapMusic.j()) ResourceManager.getInstance().stageMapMusic.e();
    	if(ResourceManager.getInstance().gameMusic.j()) ResourceManager.getInstance().gameMusic.e();
    	if(ResourceManager.getInstance().bossMusic.j()) ResourceManager.getInstance().bossMusic.e();
    	if(ResourceManager.getInstance().defeatMusic.j()) ResourceManager.getInstance().defeatMusic.e();
    	if(ResourceManager.getInstance().resultMusic.j()) ResourceManager.getInstance().resultMusic.e();
    	
    	ResourceManager.getInstance().menuMusic.a(0);
    	ResourceManager.getInstance().menuMusic.f();
    	
    }

    public void playStageMusic() 
    {
    	updateMusicState();
    	if(ResourceManager.getInstance().menuMusic.j()) ResourceManager.getInstance().menuMusic.e();
    	if(ResourceManager.getInstance().gameMusic.j()) ResourceManager.getInstance().gameMusic.e();
    	if(ResourceManager.getInstance().bossMusic.j()) ResourceManager.getInstance().bossMusic.e();
    	if(ResourceManager.getInstance().defeatMusic.j()) ResourceManager.getInstance().defeatMusic.e();
    	if(ResourceManager.getInstance().resultMusic.j()) ResourceManager.getInstance().resultMusic.e();
    	
    	ResourceManager.getInstance().stageMapMusic.a(0);
    	ResourceManager.getInstance().stageMapMusic.f();
	}

    public void playGameMusic() 
    {
    	updateMusicState();
    	if(ResourceManager.getInstance().menuMusic.j()) ResourceManager.getInstance().menuMusic.e();
    	if(ResourceManager.getInstance().stageMapMusic.j()) ResourceManager.getInstance().stageMapMusic.e();
    	if(ResourceManager.getInstance().defeatMusic.j()) ResourceManager.getInstance().defeatMusic.e();
    	if(ResourceManager.getInstance().resultMusic.j()) ResourceManager.getInstance().resultMusic.e();
    	
    	// bossChapter picks bossMusic, otherwise gameMusic; the other of the two is stopped.
    	if(GameState.getInstance().bossChapter)
    	{
    		if(ResourceManager.getInstance().gameMusic.j()) ResourceManager.getInstance().gameMusic.e();
    		
    		ResourceManager.getInstance().bossMusic.a(0);
        	ResourceManager.getInstance().bossMusic.f();
    	}
    	else
    	{
    		if(ResourceManager.getInstance().bossMusic.j()) ResourceManager.getInstance().bossMusic.e();
    		
    		ResourceManager.getInstance().gameMusic.a(0);
        	ResourceManager.getInstance().gameMusic.f();
    	}
	}
    
    public void playDefeatMusic() 
    {
    	updateMusicState();
    	if(ResourceManager.getInstance().menuMusic.j()) ResourceManager.getInstance().menuMusic.e();
    	if(ResourceManager.getInstance().stageMapMusic.j()) ResourceManager.getInstance().stageMapMusic.e();
    	if(ResourceManager.getInstance().gameMusic.j()) ResourceManager.getInstance().gameMusic.e();
    	if(ResourceManager.getInstance().bossMusic.j()) ResourceManager.getInstance().bossMusic.e();
    	if(ResourceManager.getInstance().resultMusic.j()) ResourceManager.getInstance().resultMusic.e();
    	
    	ResourceManager.getInstance().defeatMusic.a(0);
    	ResourceManager.getInstance().defeatMusic.f();
	}

    public void playResultMusic() 
    {
    	updateMusicState();
    	if(ResourceManager.getInstance().menuMusic.j()) ResourceManager.getInstance().menuMusic.e();
    	if(ResourceManager.getInstance().stageMapMusic.j()) ResourceManager.getInstance().stageMapMusic.e();
    	if(ResourceManager.getInstance().gameMusic.j()) ResourceManager.getInstance().gameMusic.e();
    	if(ResourceManager.getInstance().bossMusic.j()) ResourceManager.getInstance().bossMusic.e();
    	if(ResourceManager.getInstance().defeatMusic.j()) ResourceManager.getInstance().defeatMusic.e();
    	
    	ResourceManager.getInstance().resultMusic.a(0);
    	ResourceManager.getInstance().resultMusic.f();
	}

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public SceneType getSceneType() {
		return sceneType;
	}
    
    /**
     * Null until showSplashScene or setCurrentScene has run.
     */
    public BaseScene getCurrentScene()
    {
    	return currentScene;
    }
}
