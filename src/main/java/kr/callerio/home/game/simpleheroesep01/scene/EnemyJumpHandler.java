package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class EnemyJumpHandler extends org.andengine.c.a.i {
    final JumpingEnemy enemy;

    EnemyJumpHandler(JumpingEnemy e, org.andengine.c.a.g pParticles, int pEntityModifierCount) {
        super(pParticles, pEntityModifierCount);
        this.enemy = e;
    }

    @Override
    protected void a(Object x0) {
        a((c_2) x0);
    }

    /**
     * When the hit animation ends, the enemy resumes or stops by its health. Invincible is then
     * cleared so the next hit counts.
     */
    protected void a(c_2 pEntity) {
        super.a(pEntity);
        this.enemy.updateState(this.enemy.health);
        this.enemy.invincible = false;
        this.enemy.hideEffects();
    }
}
