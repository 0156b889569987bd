/*
 * Timer callback; unlike SpinShotCallback, which reads ar() and as(), it passes getX() and getY()
 * of the boss and the player to moveToward, and it plays the same charge-attack sound.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class SweepShotCallback implements org.andengine.b.b.b.a {
    final GameScene scene;

    SweepShotCallback(GameScene gameScene) {
        super();
        scene = gameScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        // Fires sweepShot from the boss toward the player only after the boss loop has
        // started.
        if (scene.bossStartCount > 0) {
            scene.sweepShot.moveToward(scene.boss.getX(), scene.boss.getY(), scene.player.getX(), scene.player.getY());
            scene.playBossChargeAttackSound();
        }
    }
}
