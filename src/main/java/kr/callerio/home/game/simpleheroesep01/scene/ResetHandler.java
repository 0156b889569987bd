package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Timer callback for regenerateMp.
 */
class ResetHandler implements org.andengine.b.b.b.a {
    final BattleScene scene;

    ResetHandler(BattleScene battleScene) {
        this.scene = battleScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pGameTimerHandler) {
        // There is no remainingHp check, unlike the skill handlers.
        this.scene.regenerateMp();
    }
}
