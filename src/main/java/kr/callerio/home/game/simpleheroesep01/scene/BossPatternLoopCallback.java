/*
 * Timer callback that counts boss loop firings in the scene's bossStartCount and then calls
 * updatePatternX. The A to D, Y and Z callbacks and ChargeShotCallback all read that count.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class BossPatternLoopCallback implements org.andengine.b.b.b.a {
    final BossEnemy bossEnemy;

    BossPatternLoopCallback(BossEnemy entity) {
        bossEnemy = entity;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        // Increments bossStartCount first, which lets every other chained step run.
        bossEnemy.scene.bossStartCount++;
        bossEnemy.updatePatternX();
    }
}
