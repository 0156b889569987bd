/*
 * Horizontal boss attack that checks for contact once per frame, right after the
 * HorizontalBossAttack update. The damage value is read from scene.boss at the moment of the hit,
 * not stored on the attack.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.HorizontalBossAttack;

/**
 * Boss attack with the same hit rule as SlamShot.
 */
class SpitShot extends HorizontalBossAttack {
    /**
     * Assigned only after super(...) returns, so scene is still null while the base constructor
     * runs.
     */
    final GameScene scene;

    SpitShot(GameScene battleScene, int level, float centerX, float centerY, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.b camera, org.andengine.d.a.a.e world) {
        super(level, centerX, centerY, pVertexBufferObjectManager, camera, world);
        this.scene = battleScene;
    }

    @Override
    protected void a_(float paramFloat) {
        super.a_(paramFloat);
        // Both checks must pass. The boss's damage is applied to the player, then reset() is
        // called.
        if (this.scene.playerHitBox.a(this.sprite) && an()) {
            this.scene.player.takeDamage(ar(), this.scene.boss.attackDamage);
            reset();
        }
    }
}
