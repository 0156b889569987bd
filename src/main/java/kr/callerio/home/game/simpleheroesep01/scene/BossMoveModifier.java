package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class BossMoveModifier extends org.andengine.c.a.i {
    final BossEnemy bossEnemy;

    BossMoveModifier(BossEnemy entity, org.andengine.c.a.g pModifier, int pItemCount) {
        super(pModifier, pItemCount);
        bossEnemy = entity;
    }

    @Override
    protected void a(Object pItem) {
        onMoveFinished((c_2) pItem);
    }

    /**
     * Runs when the hit animation ends: checks death with maxHealth, then clears stunned so
     * takeDamage accepts hits again.
     */
    protected void onMoveFinished(c_2 pShape) {
        super.a(pShape);
        bossEnemy.checkDeath(bossEnemy.maxHealth);
        bossEnemy.stunned = false;
        bossEnemy.hideBars();
    }
}
