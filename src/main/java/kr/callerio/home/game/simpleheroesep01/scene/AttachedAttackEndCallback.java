/*
 * Keeps a reference to the GameScene and acts on it in a fixed order, sprite first and player
 * second; the timer handler passed to a is not read.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * On timer end, attackSprite gets f(false) and the player's skill ends.
 */
class AttachedAttackEndCallback implements org.andengine.b.b.b.a {
    final GameScene scene;

    AttachedAttackEndCallback(GameScene gameScene) {
        this.scene = gameScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        this.scene.attackSprite.f(false);
        this.scene.player.endSkill();
    }
}
