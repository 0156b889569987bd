/*
 * Boss attack bound to the scene. After each base update it tests the player's hit box against its
 * sprite; when an() also holds, it damages the player by the boss's attackDamage and then calls
 * reset().
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.VerticalBossAttack;

/**
 * Vertical boss attack with the same hit rule as the horizontal ones.
 */
class PounceShot extends VerticalBossAttack {
    final GameScene scene;

    PounceShot(GameScene battleScene, int level, float centerX, float centerY, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.b camera, org.andengine.d.a.a.e world) {
        super(level, centerX, centerY, pVertexBufferObjectManager, camera, world);
        this.scene = battleScene;
    }

    @Override
    protected void a_(float paramFloat) {
        super.a_(paramFloat);
        // an() runs only when playerHitBox.a(sprite) holds. Damage comes first, then reset().
        if (this.scene.playerHitBox.a(this.sprite) && an()) {
            // ar() is passed as fromX, where ChargeShot passes getX(). takeDamage compares fromX
            // with the player's own ar() to pick the knockback side.
            this.scene.player.takeDamage(ar(), this.scene.boss.attackDamage);
            reset();
        }
    }
}
