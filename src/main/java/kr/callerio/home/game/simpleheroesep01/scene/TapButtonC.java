package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.VerticalBossAttack;

/**
 * Vertical boss attack with the same hit rule as the horizontal ones.
 */
class TapButtonC extends VerticalBossAttack {
    final GameScene scene;

    TapButtonC(GameScene battleScene, int stride, float oX, float sY, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.b camera, org.andengine.d.a.a.e world) {
        super(stride, oX, sY, pVertexBufferObjectManager, camera, world);
        this.scene = battleScene;
    }

    @Override
    protected void a_(float paramFloat) {
        super.a_(paramFloat);
        // an() runs only when crystalTimer.a(sprite) holds. Damage comes first, then reset().
        if (this.scene.crystalTimer.a(this.sprite) && an()) {
            this.scene.player.takeDamage(ar(), this.scene.boss.attackCount);
            reset();
        }
    }
}
