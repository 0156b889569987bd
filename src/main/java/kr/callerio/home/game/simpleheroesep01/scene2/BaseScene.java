package kr.callerio.home.game.simpleheroesep01.scene2;

import android.app.Activity;

import kr.callerio.home.game.simpleheroesep01.resources.GameState;
import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;

import org.andengine.b.a.c;
import org.andengine.b.a_2;
import org.andengine.c.c.e;

/**
 * Every scene reads its shared objects from ResourceManager when it is constructed, so those
 * singletons must be filled in before the first scene is created.
 */
public abstract class BaseScene extends e
{
	public ResourceManager resources = ResourceManager.getInstance();
	public GameState gameSettings = GameState.getInstance();
	public a_2 engine = resources.scene;
	public Activity activity = resources.gameActivity;
	public org.andengine.opengl.d.e vertexBufferObjectManager = resources.vertexBufferObjectManager;
	public c textureManager = resources.engineTextureOptions;
	
	// ===========================================================
	// Constructor
	// ===========================================================
	public BaseScene ()
	{
		// This runs before any subclass field initializers or constructor body, so initialize()
		// can rely only on the fields declared here.
		this.initialize();
	}
	
	// ===========================================================
	// Abstract Methods
	// ===========================================================
	public abstract void initialize ();
	public abstract void onStageSelected(int stage);
	public abstract void onStageUnlocked(int stage);
	public abstract SceneType getType();
	public abstract void onRelease();
	public abstract void onLeave();
	public abstract int getStageCount();
}
