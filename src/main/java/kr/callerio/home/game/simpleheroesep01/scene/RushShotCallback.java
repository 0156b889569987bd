/*
 * Timer callback that, while scene.bossStartCount is above 0, sends rushShot through moveToward
 * between two points that both take player.ar() as their first value. It plays the boss
 * vertical-attack sound, the same sound the pounce and quake callbacks use.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Fires rushShot along the player's x column.
 */
class RushShotCallback implements org.andengine.b.b.b.a {
    final GameScene scene;

    RushShotCallback(GameScene battleScene) {
        this.scene = battleScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pGameTimerHandler) {
        if (this.scene.bossStartCount > 0) {
            // Uses the same 900 to -100 path as quakeShot and is skipped until bossStartCount
            // is above 0.
            this.scene.rushShot.moveToward(this.scene.player.ar(), 900.0f, this.scene.player.ar(), -100.0f);
            this.scene.playBossVerticalAttackSound();
        }
    }
}
