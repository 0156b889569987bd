/*
 * Horizontal boss attack that checks for contact with scene.playerHitBox, together with an(),
 * after each base update. Unlike the sweep attacks, it ends a hit with reset() instead of hide().
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.HorizontalBossAttack;

/**
 * Boss attack that hurts the player when it connects.
 */
class SlamShot extends HorizontalBossAttack {
    /**
     * GameScene whose playerHitBox, player and boss are read on every update, so all three must be
     * set before the attack first updates.
     */
    final GameScene scene;

    SlamShot(GameScene battleScene, int level, float centerX, float centerY, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.b camera, org.andengine.d.a.a.e world) {
        super(level, centerX, centerY, pVertexBufferObjectManager, camera, world);
        this.scene = battleScene;
    }

    @Override
    protected void a_(float paramFloat) {
        super.a_(paramFloat);
        // an() is evaluated only if playerHitBox.a(sprite) is true. Damage comes from the current
        // boss and is applied before reset().
        if (this.scene.playerHitBox.a(this.sprite) && an()) {
            this.scene.player.takeDamage(ar(), this.scene.boss.attackDamage);
            reset();
        }
    }
}
