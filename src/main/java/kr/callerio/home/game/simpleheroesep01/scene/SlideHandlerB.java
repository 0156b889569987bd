package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Timer callback that fires skillPurple from the spawner toward the player.
 */
class SlideHandlerB implements org.andengine.b.b.b.a {
    final BattleScene scene;

    SlideHandlerB(BattleScene battleScene) {
        this.scene = battleScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pGameTimerHandler) {
        // Skipped once remainingHp is 0 or less.
        if (this.scene.remainingHp > 0) {
            this.scene.skillPurple.a(this.scene.activeEnemySpawner.ar(), this.scene.activeEnemySpawner.as(), this.scene.player.ar(), this.scene.player.as());
            this.scene.afterAimedSkill();
        }
    }
}
