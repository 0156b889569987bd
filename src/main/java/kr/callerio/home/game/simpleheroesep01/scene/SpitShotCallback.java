/*
 * Timer callback that, while bossStartCount is above 0, sends spitShot through moveTowardTarget
 * from the boss's ar()/as() to the player's ar()/as(). It plays the boss horizontal-attack sound,
 * the same one SlamShotCallback uses.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Timer callback that fires spitShot from the boss toward the player.
 */
class SpitShotCallback implements org.andengine.b.b.b.a {
    final GameScene scene;

    SpitShotCallback(GameScene battleScene) {
        this.scene = battleScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pGameTimerHandler) {
        // Skipped until bossStartCount is above 0.
        if (this.scene.bossStartCount > 0) {
            this.scene.spitShot.moveTowardTarget(this.scene.boss.ar(), this.scene.boss.as(), this.scene.player.ar(), this.scene.player.as());
            this.scene.playBossHorizontalAttackSound();
        }
    }
}
