/*
 * Timer callback bound to one BossEnemy. It checks the scene-wide bossStartCount each time, so it
 * stays idle until the loop callback has run once.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class BossPatternZCallback implements org.andengine.b.b.b.a {
    final BossEnemy bossEnemy;

    BossPatternZCallback(BossEnemy entity) {
        bossEnemy = entity;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        // Runs step Z only once the loop timer has raised bossStartCount above zero.
        if (bossEnemy.scene.bossStartCount > 0) {
            bossEnemy.updatePatternZ();
        }
    }
}
