package kr.callerio.home.game.simpleheroesep01.scene;

/**
 * Fires bossShotF along the player's x column.
 */
class BossShotFCallback implements org.andengine.b.b.b.a {
    final GameScene scene;

    BossShotFCallback(GameScene battleScene) {
        this.scene = battleScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pGameTimerHandler) {
        if (this.scene.bossStartCount > 0) {
            // Path runs from y -100 to 900, the reverse of bossShotG and bossShotH.
            this.scene.bossShotF.moveTowardTarget(this.scene.player.ar(), -100.0f, this.scene.player.ar(), 900.0f);
            this.scene.playSfxP();
        }
    }
}
