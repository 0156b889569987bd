/*
 * Main menu scene. It builds a four-layer parallax background, then a child menu scene with three
 * animated heroes, a caution text and four image buttons, and it registers itself as the click
 * listener. Only the item with id slotC (2) reacts: it plays the start sound and asks SceneManager
 * to fade to the game, while other ids are left unconsumed. Disposal is queued on the engine
 * through MenuDisposer, and the back key ends the process.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.R;
import kr.callerio.home.game.simpleheroesep01.scene2.BaseScene;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;
import org.andengine.c.c.b.a_2;
import org.andengine.c.c.b.b_2;

public class MenuScene extends BaseScene implements b_2 {
    /**
     * These button ids must stay compile-time constants because slotC is used as a switch case
     * label.
     */
    private final int slotA = 0;
    private final int slotB = 1;
    private final int slotC = 2;
    private final int slotD = 3;
    /**
     * Child menu scene built by buildScene; MenuDisposer releases it before the outer scene.
     */
    a_2 menuScene;

    /**
     * Four layers share one parallax background, each with its own factor. farLayer sits at y 360 and the others
     * at 400.
     */
    private void buildParallaxBackground() {
        org.andengine.c.c.a.a parallaxBackground = new org.andengine.c.c.a.a(0.15f, 0.7f, 0.95f, 3.0f);
        org.andengine.c.e.e nearLayer = new org.andengine.c.e.e(450.0f, 400.0f, this.resources.menuNearLayerRegion, this.vertexBufferObjectManager);
        org.andengine.c.e.e middleLayer = new org.andengine.c.e.e(450.0f, 400.0f, this.resources.menuMiddleLayerRegion, this.vertexBufferObjectManager);
        org.andengine.c.e.e farLayer = new org.andengine.c.e.e(450.0f, 360.0f, this.resources.menuFarLayerRegion, this.vertexBufferObjectManager);
        org.andengine.c.e.e frontLayer = new org.andengine.c.e.e(450.0f, 400.0f, this.resources.menuFrontLayerRegion, this.vertexBufferObjectManager);
        nearLayer.l(2.0f);
        middleLayer.l(2.0f);
        farLayer.l(2.0f);
        frontLayer.l(2.0f);
        // Layers with a larger factor scroll faster.
        parallaxBackground.a(new org.andengine.c.c.a.e(-0.6f, farLayer));
        // Factor magnitudes grow in order: farLayer 0.6, middleLayer 1.4, nearLayer 3.4, frontLayer 7.0.
        parallaxBackground.a(new org.andengine.c.c.a.e(-1.4f, middleLayer));
        parallaxBackground.a(new org.andengine.c.c.a.e(-3.4f, nearLayer));
        parallaxBackground.a(new org.andengine.c.c.a.e(-7.0f, frontLayer));
        a(parallaxBackground);
    }

    private void buildScene() {
        // The child menu is created against the shared camera and placed at the origin.
        this.menuScene = new a_2(this.camera);
        this.menuScene.d(0.0f, 0.0f);
        // Item ids 0 to 3 follow slotA to slotD; the click callback switches on id 2, the
        // menuStartButtonRegion item.
        org.andengine.c.c.b.b.a_2 buttonA = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(slotA, this.resources.stageOneM, this.vertexBufferObjectManager), 2.0f, 2.0f);
        org.andengine.c.c.b.b.a_2 buttonB = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(slotB, this.resources.stageOneN, this.vertexBufferObjectManager), 2.0f, 2.0f);
        org.andengine.c.c.b.b.a_2 buttonC = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(slotC, this.resources.menuStartButtonRegion, this.vertexBufferObjectManager), 2.5f, 2.0f);
        org.andengine.c.c.b.b.a_2 buttonD = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(slotD, this.resources.stageOneO, this.vertexBufferObjectManager), 1.6f, 1.6f);
        org.andengine.c.f.b_2 cautionText = new org.andengine.c.f.b_2(225.0f, 54.0f, this.resources.fontSmall, this.resources.gameActivity.getResources().getString(R.string.menu_caution), new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), this.vertexBufferObjectManager);
        cautionText.k(0.5f, 0.5f);
        cautionText.a(1.0f, 1.0f, 0.0f);
        cautionText.a(this.resources.gameActivity.getResources().getString(R.string.menu_caution));
        cautionText.l(0.8f);
        org.andengine.c.e.a_2 firstHero = new org.andengine.c.e.a_2(306.0f, 144.0f, this.resources.menuFirstHeroRegion, this.vertexBufferObjectManager);
        org.andengine.c.e.a_2 secondHero = new org.andengine.c.e.a_2(226.0f, 144.0f, this.resources.menuSecondHeroRegion, this.vertexBufferObjectManager);
        org.andengine.c.e.a_2 thirdHero = new org.andengine.c.e.a_2(146.0f, 144.0f, this.resources.menuThirdHeroRegion, this.vertexBufferObjectManager);
        firstHero.l(2.0f);
        secondHero.l(2.0f);
        thirdHero.l(2.0f);
        // All three heroes get identical settings, the same four 125 values and the range 0 to 3.
        firstHero.a(new long[]{125L, 125L, 125L, 125L}, 0, 3, true);
        secondHero.a(new long[]{125L, 125L, 125L, 125L}, 0, 3, true);
        thirdHero.a(new long[]{125L, 125L, 125L, 125L}, 0, 3, true);
        this.menuScene.c(firstHero);
        this.menuScene.c(secondHero);
        this.menuScene.c(thirdHero);
        // Items are added in the order B, A, C, D, and explicit positions are assigned only after
        // menuScene.d() and a(false) run.
        this.menuScene.a(buttonB);
        this.menuScene.a(buttonA);
        this.menuScene.a(buttonC);
        this.menuScene.a(buttonD);
        this.menuScene.d();
        this.menuScene.a(false);
        // Every button sits at x 225, with y values of 610, 466, 264 and 32 for A, B, C and D.
        buttonA.d(225.0f, 610.0f);
        buttonB.d(225.0f, 466.0f);
        buttonC.d(225.0f, 264.0f);
        buttonD.d(225.0f, 32.0f);
        // Registers this scene as the click listener, whose signature matches the a(...) override
        // below.
        this.menuScene.a((b_2) this);
        a((org.andengine.c.c.e) this.menuScene);
        buttonC.a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.e(0.5f), new org.andengine.c.a.f(0.5f))));
        buttonA.a(new org.andengine.c.a.e(1.0f));
        // buttonA's modifier runs for 1.5 from 610 to 552, a change of 58 that starts at the y set
        // above; buttonB below uses 466 to 412, a change of 54.
        buttonA.a(new MenuMoveModifier(this, 1.5f, 610.0f, 552.0f));
        buttonB.a(new org.andengine.c.a.e(1.0f));
        buttonB.a(new org.andengine.c.a.k(1.5f, 466.0f, 412.0f));
    }

    @Override
    public void createScene() {
        buildParallaxBackground();
        buildScene();
        // selected goes back to 0 every time the menu is created.
        this.gameSettings.selected = 0;
    }

    @Override
    public void onBackKeyPressed() {
        // System.exit ends the whole process, and disposeScene is not called on this path.
        System.exit(0);
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
        // Teardown is queued on the engine as a Runnable instead of running inline.
        this.engine.a(new MenuDisposer(this));
    }

    @Override
    public int getSceneState() {
        // Always reports state 0.
        return 0;
    }

    @Override
    public boolean a(a_2 pMenuScene, org.andengine.c.c.b.b.a_2 pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
        // Starts true, so only the slotC case consumes the click; the default case returns false.
        boolean bEatTouch = true;
        switch (pMenuItem.a()) {
            case slotC:
                // The start sound plays before the game scene starts loading.
                playStartSound();
                SceneManager.getInstance().fadeToGame(this.engine);
                break;
            default:
                bEatTouch = false;
                break;
        }
        return bEatTouch;
    }

    @Override
    public void onHudChanged(int pHud) {
    }

    @Override
    public void handleEvent(int pEvent) {
    }

    public void playStartSound() {
        // Does nothing when soundOption is 0 or startSound.k() is false.
        if (0 != this.gameSettings.soundOption && this.resources.startSound.k()) {
            this.resources.startSound.g();
            this.resources.startSound.d();
        }
    }
}
