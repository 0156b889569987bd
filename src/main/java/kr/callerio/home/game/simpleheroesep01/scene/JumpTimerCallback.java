/*
 * Forwards each tick of the jump timer to its enemy's onJumpTimer, which chooses the next move.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class JumpTimerCallback implements org.andengine.b.b.b.a {
    final JumpingEnemy enemy;

    JumpTimerCallback(JumpingEnemy enemy) {
        this.enemy = enemy;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        this.enemy.onJumpTimer();
    }
}
