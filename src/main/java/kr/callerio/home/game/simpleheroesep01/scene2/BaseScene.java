/*
 * Base of the game's scenes: each subclass gets the engine, activity, camera, vertex buffer
 * manager and game settings, copied from the ResourceManager and GameState singletons, and its
 * construction calls createScene. SceneManager relies on getSceneType to record which scene is
 * current and on disposeScene to tear that scene down.
 */
package kr.callerio.home.game.simpleheroesep01.scene2;

import android.app.Activity;

import kr.callerio.home.game.simpleheroesep01.resources.GameState;
import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;

import org.andengine.b.a.c;
import org.andengine.b.a_2;
import org.andengine.c.c.e;

public abstract class BaseScene extends e
{
	/**
	 * These are copied once, when the object is built, so ResourceManager must already hold the
	 * engine, activity, camera and buffer manager before any scene is created.
	 */
	public ResourceManager resources = ResourceManager.getInstance();
	public GameState gameSettings = GameState.getInstance();
	public a_2 engine = resources.engine;
	public Activity activity = resources.gameActivity;
	public org.andengine.opengl.d.e vertexBufferObjectManager = resources.vertexBufferObjectManager;
	public c camera = resources.camera;
	
	// ===========================================================
	// Constructor
	// ===========================================================
	public BaseScene ()
	{
		// This runs before any subclass field initializers or constructor body, so createScene()
		// can rely only on the fields declared here.
		this.createScene();
	}
	
	// ===========================================================
	// Abstract Methods
	// ===========================================================
	public abstract void createScene();
	public abstract void handleEvent(int event);
	public abstract void onHudChanged(int event);
	public abstract SceneType getSceneType();
	public abstract void onBackKeyPressed();
	public abstract void disposeScene();
	public abstract int getSceneState();
}
