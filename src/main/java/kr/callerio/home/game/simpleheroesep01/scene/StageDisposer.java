/*
 * Runnable that StageScene.disposeScene passes to engine.a instead of running the cleanup inline.
 * Its run() works only through the scene's public fields and methods, in a fixed order: first the
 * camera, then stageInfoScene, then the scene itself. It ends with a garbage-collection request.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.scenes.StageScene;
import org.andengine.c.c_2;

/**
 * Queued when the stage scene is disposed.
 */
public class StageDisposer implements Runnable {
    /**
     * The StageScene being disposed. run() reads its camera and stageInfoScene fields when it
     * executes, so both must still be set then.
     */
    final StageScene scene;

    public StageDisposer(StageScene stageScene) {
        this.scene = stageScene;
    }

    @Override
    public void run() {
        // Passes null to camera.a and then resets the camera with (225, 400). The x value matches
        // the x the menu uses for its items.
        this.scene.camera.a((c_2) null);
        this.scene.camera.c(225.0f, 400.0f);
        // The child scene gets the same six calls, b through aN, before the scene's own calls.
        this.scene.stageInfoScene.b();
        this.scene.stageInfoScene.aF();
        this.scene.stageInfoScene.aD();
        this.scene.stageInfoScene.aC();
        this.scene.stageInfoScene.aB();
        this.scene.stageInfoScene.aN();
        this.scene.bh();
        this.scene.aD();
        this.scene.aF();
        this.scene.bi();
        this.scene.aC();
        this.scene.aB();
        this.scene.aN();
        // Garbage collection is requested only after every child and the scene have gone through
        // their calls.
        System.gc();
    }
}
