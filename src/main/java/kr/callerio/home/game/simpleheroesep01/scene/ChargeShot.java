/*
 * Boss charge attack bound to the game scene. After each base update it tests the scene's
 * playerHitBox against the shot's sprite and, if the shot is visible, damages the player.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.BossChargeAttack;

class ChargeShot extends BossChargeAttack {
    final GameScene scene;

    ChargeShot(GameScene gameScene, int pStage, int pArenaMode, float pCenterX, float pCenterY, org.andengine.opengl.d.e pVBO,
            org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld) {
        super(pStage, pArenaMode, pCenterX, pCenterY, pVBO, pCamera, pPhysicsWorld);
        scene = gameScene;
    }

    @Override
    protected void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        // Only a visible shot touching playerHitBox hits; damage comes from boss,
        // and the shot is hidden after one hit.
        if (scene.playerHitBox.a(sprite) && isVisible()) {
            // The shot's X is the fromX that takeDamage compares against, so it sets which way the
            // player is knocked back.
            scene.player.takeDamage(getX(), scene.boss.attackDamage);
            hide();
        }
    }
}
