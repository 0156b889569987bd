/*
 * Timer callback that holds a BossEnemy. Each time it fires it reads the scene's shared
 * bossStartCount, so it does nothing until BossPatternLoopCallback has fired at least once.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class BossPatternACallback implements org.andengine.b.b.b.a {
    final BossEnemy bossEnemy;

    BossPatternACallback(BossEnemy entity) {
        bossEnemy = entity;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        // Runs step A only once the loop timer has raised bossStartCount above zero.
        if (bossEnemy.scene.bossStartCount > 0) {
            bossEnemy.updatePatternA();
        }
    }
}
