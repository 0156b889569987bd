package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.R;
import kr.callerio.home.game.simpleheroesep01.scene2.BaseScene;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;
import org.andengine.c.f.b_2;

public class LoadingScene extends BaseScene {
    @Override
    public void createScene() {
        a(new org.andengine.c.c.a.b(org.andengine.g.a.c.a.b_3));
        c(new b_2(225.0f, 400.0f, resources.fontSmall,
                resources.gameActivity.getResources().getString(R.string.loading_text),
                vertexBufferObjectManager));
    }

    @Override
    public void onBackKeyPressed() {
    }

    @Override
    public void disposeScene() {
        // Leaving this scene hands LoadingRunnable to the engine, which tears the scene down.
        engine.a(new LoadingRunnable(this));
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_LOADING;
    }

    @Override
    public void onHudChanged(int stage) {
    }

    @Override
    public void handleEvent(int stage) {
    }

    /**
     * This scene reports state 0, and its HUD and event calls do nothing.
     */
    @Override
    public int getSceneState() {
        return 0;
    }
}
