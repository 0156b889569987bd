package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

/**
 * Queued when the game scene is disposed.
 */
class GameDisposer implements Runnable {
    final GameScene scene;

    GameDisposer(GameScene gameScene) {
        this.scene = gameScene;
    }

    @Override
    public void run() {
        // Passes null to camera.a and then resets the camera with (225, 400). The x value matches
        // the x the menu uses for its items.
        this.scene.camera.a((c_2) null);
        this.scene.camera.c(225.0f, 400.0f);
        // Every child gets the same six calls, b through aN, before the scene's own calls. Keep
        // that order when adding children.
        this.scene.physicsWorld.b();
        this.scene.physicsWorld.aF();
        this.scene.physicsWorld.aD();
        this.scene.physicsWorld.aC();
        this.scene.physicsWorld.aB();
        this.scene.physicsWorld.aN();
        this.scene.TEX_PLATFORM_BOTTOM.b();
        this.scene.TEX_PLATFORM_BOTTOM.aF();
        this.scene.TEX_PLATFORM_BOTTOM.aD();
        this.scene.TEX_PLATFORM_BOTTOM.aC();
        this.scene.TEX_PLATFORM_BOTTOM.aB();
        this.scene.TEX_PLATFORM_BOTTOM.aN();
        this.scene.TEX_PLATFORM.b();
        this.scene.TEX_PLATFORM.aF();
        this.scene.TEX_PLATFORM.aD();
        this.scene.TEX_PLATFORM.aC();
        this.scene.TEX_PLATFORM.aB();
        this.scene.TEX_PLATFORM.aN();
        this.scene.stageInfoScene.b();
        this.scene.stageInfoScene.aF();
        this.scene.stageInfoScene.aD();
        this.scene.stageInfoScene.aC();
        this.scene.stageInfoScene.aB();
        this.scene.stageInfoScene.aN();
        this.scene.TEX_PLATFORM_OVER.b();
        this.scene.TEX_PLATFORM_OVER.aF();
        this.scene.TEX_PLATFORM_OVER.aD();
        this.scene.TEX_PLATFORM_OVER.aC();
        this.scene.TEX_PLATFORM_OVER.aB();
        this.scene.TEX_PLATFORM_OVER.aN();
        this.scene.hudScene.b();
        this.scene.hudScene.aF();
        this.scene.hudScene.aD();
        this.scene.hudScene.aC();
        this.scene.hudScene.aB();
        this.scene.hudScene.aN();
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
