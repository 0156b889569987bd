/*
 * Loop listener holding a BossEnemy, which it updates each time the wrapped modifier calls back
 * through a(Object).
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class BossHitFlashLoop extends org.andengine.c.a.i {
    final BossEnemy bossEnemy;

    BossHitFlashLoop(BossEnemy entity, org.andengine.c.a.g pModifier, int pItemCount) {
        super(pModifier, pItemCount);
        bossEnemy = entity;
    }

    @Override
    protected void a(Object pItem) {
        // The cast assumes the item is a c_2; any other item throws ClassCastException here.
        onFlashFinished((c_2) pItem);
    }

    /**
     * Runs when the hit animation ends: checks death with health, then clears stunned so
     * takeDamage accepts hits again.
     */
    protected void onFlashFinished(c_2 pShape) {
        super.a(pShape);
        bossEnemy.checkDeath(bossEnemy.health);
        bossEnemy.stunned = false;
        bossEnemy.hideEffects();
    }
}
