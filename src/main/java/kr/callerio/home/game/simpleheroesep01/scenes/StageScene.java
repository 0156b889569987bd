/*
 * Stage-selection scene that createScene builds in two steps. loadMap parses level/map.lvl with
 * handlers for the level and entity tags, and buildStageInfo builds the stageInfoScene child menu
 * with a stage text and close and start items. The scene is that menu's listener: item 0 closes it
 * and item 1 fades to the game. selectMapObject stores progress and sets touchBlocked, which
 * closeStageInfo clears, and disposeScene defers cleanup to StageDisposer on the engine.
 */
package kr.callerio.home.game.simpleheroesep01.scenes;

import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;
import kr.callerio.home.game.simpleheroesep01.scene.StageDisposer;
import kr.callerio.home.game.simpleheroesep01.scene.MapSizeTagHandler;
import kr.callerio.home.game.simpleheroesep01.scene.ObjectTagHandler;
import kr.callerio.home.game.simpleheroesep01.scene2.BaseScene;
import org.andengine.c.c.b.a_2;
import org.andengine.c.c.b.b_2;

/**
 * Stage map scene. Its markers come from the map file, one per stage, and a tap on one opens
 * stageInfoScene, whose start item loads the game scene of the selected stage.
 */
public class StageScene extends BaseScene implements b_2 {
    /**
     * The type attribute values of the map file's entity tags: decoration, active and passive
     * objects.
     */
    public static final String TYPE_DECORATION = "decoration";
    public static final String TYPE_ACTIVE_OBJECT = "active_object";
    public static final String TYPE_PASSIVE_OBJECT = "passive_object";

    // No initializers here: BaseScene's constructor runs createScene() before they would run.
    public int objectIndex;
    /**
     * Set by selectMapObject and cleared only by closeStageInfo. While it is true, the back key
     * closes the info menu instead of leaving the scene.
     */
    public boolean touchBlocked;
    /**
     * Never goes below 0 here, because a_ decrements it only while it is positive.
     */
    public int touchDelay;
    /**
     * Created by buildStageInfo and used again by StageDisposer, so it must exist by the time the
     * scene is disposed.
     */
    public a_2 stageInfoScene;
    org.andengine.c.f.b_2 stageText;

    private void loadMap() {
        // Both tag handlers are added before loader.a parses the asset. Each receives this scene,
        // so it can reach the scene's fields while the map loads.
        org.andengine.g.f.b.b loader = new org.andengine.g.f.b.b(this.vertexBufferObjectManager);
        loader.a(new MapSizeTagHandler(this, "level"));
        loader.a(new ObjectTagHandler(this, "entity"));
        loader.a(this.activity.getAssets(), "level/map.lvl");
    }

    /**
     * Item 0 closes the info scene and item 1 starts the selected stage.
     */
    private void buildStageInfo() {
        this.stageInfoScene = new a_2(this.camera);
        this.stageInfoScene.d(0.0f, 0.0f);
        // The first constructor values, 0 for close and 1 for start, match the case labels in the
        // menu listener below; keep them in step if items are added.
        org.andengine.c.c.b.b.a_2 closeButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(0, this.resources.stageCloseButtonRegion, this.vertexBufferObjectManager), 2.2f, 2.0f);
        org.andengine.c.c.b.b.a_2 startButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(1, this.resources.stageStartButtonRegion, this.vertexBufferObjectManager), 2.2f, 2.0f);
        this.stageText = new org.andengine.c.f.b_2(225.0f, 500.0f, this.resources.fontLarge, "999", new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), this.vertexBufferObjectManager);
        this.stageInfoScene.c(this.stageText);
        this.stageInfoScene.a(closeButton);
        this.stageInfoScene.a(startButton);
        this.stageInfoScene.d();
        this.stageInfoScene.a(false);
        // Both buttons share the second value 300, and their first values, 151 and 299, average to
        // 225, the same first value used by stageText and by StageDisposer's camera call.
        closeButton.d(151.0f, 300.0f);
        startButton.d(299.0f, 300.0f);
        // Passes this scene as the b_2 it implements, whose a(a_2, item, x, y) override below
        // receives the item selections.
        this.stageInfoScene.a((b_2) this);
    }

    @Override
    public void createScene() {
        // loadMap runs first, so any handler callback during loading sees stageInfoScene and
        // stageText still null; a call to selectMapObject at that point would fail on stageText.
        loadMap();
        buildStageInfo();
    }

    public void playSelectSound() {
        // The selection sound plays only while the sound option is on.
        if (0 != this.gameSettings.soundOption && this.resources.stageSelectSound.k()) {
            this.resources.stageSelectSound.g();
            this.resources.stageSelectSound.d();
        }
    }

    /**
     * The game scene loads the chapter that getChapter returns, which is progress outside the
     * arena. Marker touches stay blocked until the info scene is closed.
     */
    public void selectMapObject(int stage, int type) {
        // progress is written before the text, so both show the same stage; for stage 12 the text
        // becomes "12".
        this.gameSettings.progress = stage;
        this.stageText.a(String.valueOf(stage));
        this.touchBlocked = true;
    }

    private void closeStageInfo() {
        this.bi();
        this.touchBlocked = false;
    }

    @Override
    protected void a_(float pSecondsElapsed) {
        // touchDelay, set by a selection, counts down once per update.
        if (this.touchDelay > 0) {
            this.touchDelay--;
        }
        super.a_(pSecondsElapsed);
    }

    @Override
    public boolean a(a_2 pMenuScene, org.andengine.c.c.b.b.a_2 pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
        // Returns true for items 0 and 1 and false for any other item, leaving it unhandled.
        boolean handled = true;
        switch (pMenuItem.a()) {
            case 0:
                closeStageInfo();
                break;
            case 1:
                SceneManager.getInstance().fadeToGame(this.engine);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void onBackKeyPressed() {
        // Back closes an open info scene first, and otherwise returns to the menu.
        if (this.touchBlocked) {
            closeStageInfo();
        } else {
            SceneManager.getInstance().fadeToMenu(this.engine);
        }
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_STAGE;
    }

    @Override
    public void disposeScene() {
        // Cleanup is posted as a Runnable through engine.a rather than done here, so the scene
        // stays in use until StageDisposer.run executes.
        this.engine.a(new StageDisposer(this));
    }

    @Override
    public int getSceneState() {
        // This scene always reports state 0.
        return 0;
    }

    /**
     * Forwarded events and HUD changes are ignored by this scene.
     */
    @Override
    public void handleEvent(int pEvent) {
    }

    @Override
    public void onHudChanged(int pEvent) {
    }
}
