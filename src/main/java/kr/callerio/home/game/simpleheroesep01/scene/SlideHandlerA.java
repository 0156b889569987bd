package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Timer callback that fires firstSkill from the spawner's position toward the player.
 */
class SlideHandlerA implements org.andengine.b.b.b.a {
    final BattleScene scene;

    SlideHandlerA(BattleScene battleScene) {
        this.scene = battleScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        // Skipped once remainingHp is 0 or less, so nothing fires after the fight ends.
        if (this.scene.remainingHp > 0) {
            this.scene.firstSkill.a(this.scene.activeEnemySpawner.ar(), this.scene.activeEnemySpawner.as(), this.scene.player.ar(), this.scene.player.as());
            this.scene.afterFirstSkill();
        }
    }
}
