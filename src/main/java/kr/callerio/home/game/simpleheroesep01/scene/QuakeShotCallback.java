/*
 * Timer callback that, while scene.bossStartCount is above 0, sends quakeShot through moveToward
 * between two points that both take player.ar() as their first value, and plays the boss
 * vertical-attack sound; otherwise the tick is skipped.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Fires quakeShot along the player's x column.
 */
class QuakeShotCallback implements org.andengine.b.b.b.a {
    final GameScene scene;

    QuakeShotCallback(GameScene battleScene) {
        this.scene = battleScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pGameTimerHandler) {
        if (this.scene.bossStartCount > 0) {
            // Path runs from y 900 to -100, the reverse of pounceShot.
            this.scene.quakeShot.moveToward(this.scene.player.ar(), 900.0f, this.scene.player.ar(), -100.0f);
            this.scene.playBossVerticalAttackSound();
        }
    }
}
