package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Passes each spawn timer tick on to the scene's startEnemySpawning.
 */
class SpawnCallback implements org.andengine.b.b.b.a {
    final GameScene scene;

    SpawnCallback(GameScene gameScene) {
        this.scene = gameScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        this.scene.startEnemySpawning();
    }
}
