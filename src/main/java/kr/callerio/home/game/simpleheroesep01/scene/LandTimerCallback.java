/*
 * Forwards each tick of the land timer to its enemy's onLandTimer, which backflips or resumes
 * movement.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class LandTimerCallback implements org.andengine.b.b.b.a {
    final JumpingEnemy enemy;

    LandTimerCallback(JumpingEnemy enemy) {
        this.enemy = enemy;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        this.enemy.onLandTimer();
    }
}
