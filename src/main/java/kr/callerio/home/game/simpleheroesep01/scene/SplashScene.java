/*
 * Splash scene that shows the menu_caution text at (225, 80) and a logo sprite at (225, 424),
 * adding the text first. Back presses and HUD events are ignored, and disposeScene releases the
 * logo before the scene itself and then requests garbage collection.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.R;
import kr.callerio.home.game.simpleheroesep01.scene2.BaseScene;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;
import org.andengine.c.f.b_2;

public class SplashScene extends BaseScene {
    /**
     * Kept as a field so disposeScene can release it.
     */
    private org.andengine.c.e.e logo;

    @Override
    public void createScene() {
        this.logo = new LogoSprite(this, 0.0f, 0.0f, this.resources.splashRegion, this.vertexBufferObjectManager);
        this.logo.l(2.0f);
        // The logo is built at 0,0 and only then moved to its final position.
        this.logo.d(225.0f, 424.0f);
        c(new b_2(225.0f, 80.0f, this.resources.fontSmall, this.resources.gameActivity.getResources().getString(R.string.menu_caution), new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), this.vertexBufferObjectManager));
        c(this.logo);
    }

    @Override
    public void onBackKeyPressed() {
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        // The logo is released before the scene's own teardown calls.
        this.logo.aB();
        this.logo.aN();
        aC();
        aB();
        aN();
        System.gc();
    }

    @Override
    public int getSceneState() {
        return 0;
    }

    @Override
    public void handleEvent(int pHud) {
    }

    @Override
    public void onHudChanged(int pHud) {
    }
}
