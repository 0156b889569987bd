package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.R;
import kr.callerio.home.game.simpleheroesep01.scene2.BaseScene;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;
import org.andengine.c.f.b_2;

public class LoadingScene extends BaseScene {
    @Override
    public void initialize() {
        a(new org.andengine.c.c.a.b(org.andengine.g.a.c.a.b_3));
        c(new b_2(225.0f, 400.0f, resources.localeNumber,
                resources.activity.getResources().getString(R.string.loading_text),
                vertexBufferObjectManager));
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onLeave() {
        // Leaving this scene hands LoadingRunnable to the engine, which performs every resource
        // load.
        engine.a(new LoadingRunnable(this));
    }

    @Override
    public SceneType getType() {
        return SceneType.SCENE_LOADING;
    }

    @Override
    public void onStageUnlocked(int stage) {
    }

    @Override
    public void onStageSelected(int stage) {
    }

    /**
     * This scene reports no stages, and its stage unlock and select calls do nothing.
     */
    @Override
    public int getStageCount() {
        return 0;
    }
}
