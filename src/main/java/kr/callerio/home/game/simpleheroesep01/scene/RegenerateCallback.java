/*
 * Timer callback that forwards every tick to scene.regenerate() with no check of its own, so any
 * guard on the player's state lives in GameScene.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Timer callback for regenerate.
 */
class RegenerateCallback implements org.andengine.b.b.b.a {
    final GameScene scene;

    RegenerateCallback(GameScene gameScene) {
        this.scene = gameScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pGameTimerHandler) {
        // regenerate() itself checks that currentHp is above 0.
        this.scene.regenerate();
    }
}
