/*
 * Timer callback that, once scene.bossStartCount is above 0, starts pounceShot through
 * moveTowardTarget on a path whose two points both take player.ar() as their first value, then
 * plays the boss vertical-attack sound; at 0 or below, each tick does nothing.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Fires pounceShot along the player's x column.
 */
class PounceShotCallback implements org.andengine.b.b.b.a {
    final GameScene scene;

    PounceShotCallback(GameScene battleScene) {
        this.scene = battleScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pGameTimerHandler) {
        if (this.scene.bossStartCount > 0) {
            // Path runs from y -100 to 900, the reverse of quakeShot and rushShot.
            this.scene.pounceShot.moveTowardTarget(this.scene.player.ar(), -100.0f, this.scene.player.ar(), 900.0f);
            this.scene.playBossVerticalAttackSound();
        }
    }
}
