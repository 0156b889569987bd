/*
 * Sweep attack that checks for contact on every frame, after the BossSweepAttack update. On a hit
 * it damages the player with the attackDamage of whichever boss is current, passing its own ar()
 * as the first argument.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.BossSweepAttack;

/**
 * Sweep attack that hurts the player when it connects.
 */
class QuakeShot extends BossSweepAttack {
    /**
     * Read on every update for playerHitBox, player and boss, so those scene fields must be set
     * before the attack first updates.
     */
    final GameScene scene;

    QuakeShot(GameScene battleScene, int stage, float x, float y, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.b camera, org.andengine.d.a.a.e world) {
        super(stage, x, y, pVertexBufferObjectManager, camera, world);
        this.scene = battleScene;
    }

    @Override
    protected void a_(float paramFloat) {
        super.a_(paramFloat);
        // Both conditions are required and an() is short-circuited. The boss's damage is
        // applied, then hide().
        if (this.scene.playerHitBox.a(this.sprite) && an()) {
            this.scene.player.takeDamage(ar(), this.scene.boss.attackDamage);
            hide();
        }
    }
}
