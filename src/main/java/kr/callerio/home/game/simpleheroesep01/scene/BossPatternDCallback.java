/*
 * Timer callback bound to one BossEnemy. It is gated on the scene's bossStartCount, so it has no
 * effect before the first BossPatternLoopCallback firing.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class BossPatternDCallback implements org.andengine.b.b.b.a {
    final BossEnemy bossEnemy;

    BossPatternDCallback(BossEnemy entity) {
        bossEnemy = entity;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        // Runs step D only once the loop timer has raised bossStartCount above zero.
        if (bossEnemy.scene.bossStartCount > 0) {
            bossEnemy.updatePatternD();
        }
    }
}
