package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.BossChargeAttack;

class CoinSprite extends BossChargeAttack {
    final GameScene scene;

    CoinSprite(GameScene gameScene, int pX, int pDamage, float pCenterX, float pCenterY, org.andengine.opengl.d.e pVBO,
            org.andengine.b.a.b pTiledTextureRegion, org.andengine.d.a.a.e pVertexBufferObjectManager) {
        super(pX, pDamage, pCenterX, pCenterY, pVBO, pTiledTextureRegion, pVertexBufferObjectManager);
        scene = gameScene;
    }

    @Override
    protected void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        // Only a visible coin touching crystalTimer hits; damage comes from boss,
        // and the coin is hidden after one hit.
        if (scene.crystalTimer.a(sprite) && isVisible()) {
            scene.player.takeDamage(getX(), scene.boss.attackCount);
            hide();
        }
    }
}
