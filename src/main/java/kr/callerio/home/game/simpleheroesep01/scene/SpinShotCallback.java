/*
 * Timer callback that, while bossStartCount is above 0, sends spinShot through moveToward from
 * boss.ar()/boss.as() to player.ar()/player.as(). It plays the boss charge-attack sound, which
 * SweepShotCallback also plays.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Timer callback that fires spinShot from the boss's position toward the player.
 */
class SpinShotCallback implements org.andengine.b.b.b.a {
    final GameScene scene;

    SpinShotCallback(GameScene battleScene) {
        this.scene = battleScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        // Skipped until the boss loop has raised bossStartCount above 0.
        if (this.scene.bossStartCount > 0) {
            this.scene.spinShot.moveToward(this.scene.boss.ar(), this.scene.boss.as(), this.scene.player.ar(), this.scene.player.as());
            this.scene.playBossChargeAttackSound();
        }
    }
}
