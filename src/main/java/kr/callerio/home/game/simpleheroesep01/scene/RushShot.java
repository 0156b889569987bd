/*
 * Sweep attack that checks for contact once per frame, after the base update. On contact it
 * damages the player with the attackDamage of whichever boss is current at that moment.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.BossSweepAttack;

/**
 * Sweep attack with the same hit rule as QuakeShot.
 */
class RushShot extends BossSweepAttack {
    /**
     * Shared GameScene. Its boss field is read at hit time, so a boss set while the shot is moving
     * decides the damage.
     */
    final GameScene scene;

    RushShot(GameScene battleScene, int stage, float x, float y, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.b camera, org.andengine.d.a.a.e world) {
        super(stage, x, y, pVertexBufferObjectManager, camera, world);
        this.scene = battleScene;
    }

    @Override
    protected void a_(float paramFloat) {
        super.a_(paramFloat);
        // an() is evaluated only after playerHitBox.a(sprite) passes. The player is damaged before
        // hide() is called.
        if (this.scene.playerHitBox.a(this.sprite) && an()) {
            this.scene.player.takeDamage(ar(), this.scene.boss.attackDamage);
            hide();
        }
    }
}
