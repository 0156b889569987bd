package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.BossSweepAttack;

/**
 * Sweep attack that hurts the player when it connects.
 */
class TapButtonD extends BossSweepAttack {
    final GameScene scene;

    TapButtonD(GameScene battleScene, int times, float oX, float sY, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.b camera, org.andengine.d.a.a.e world) {
        super(times, oX, sY, pVertexBufferObjectManager, camera, world);
        this.scene = battleScene;
    }

    @Override
    protected void a_(float paramFloat) {
        super.a_(paramFloat);
        // Both conditions are required and an() is short-circuited. The spawner's damage is
        // applied, then hide().
        if (this.scene.crystalTimer.a(this.sprite) && an()) {
            this.scene.player.takeDamage(ar(), this.scene.boss.attackCount);
            hide();
        }
    }
}
