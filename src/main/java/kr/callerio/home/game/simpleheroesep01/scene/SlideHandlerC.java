package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Timer callback that fires skillRed from the spawner toward the player.
 */
class SlideHandlerC implements org.andengine.b.b.b.a {
    final BattleScene scene;

    SlideHandlerC(BattleScene battleScene) {
        this.scene = battleScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pGameTimerHandler) {
        // Skipped once remainingHp is 0 or less.
        if (this.scene.remainingHp > 0) {
            this.scene.skillRed.a(this.scene.activeEnemySpawner.ar(), this.scene.activeEnemySpawner.as(), this.scene.player.ar(), this.scene.player.as());
            this.scene.afterAimedSkill();
        }
    }
}
