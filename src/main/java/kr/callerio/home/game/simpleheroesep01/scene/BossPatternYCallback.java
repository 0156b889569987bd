/*
 * Timer callback bound to one BossEnemy. Every firing reads the scene's bossStartCount, so it
 * waits for BossPatternLoopCallback's first increment.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class BossPatternYCallback implements org.andengine.b.b.b.a {
    final BossEnemy bossEnemy;

    BossPatternYCallback(BossEnemy entity) {
        bossEnemy = entity;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        // Runs step Y only once the loop timer has raised bossStartCount above zero.
        if (bossEnemy.scene.bossStartCount > 0) {
            bossEnemy.updatePatternY();
        }
    }
}
