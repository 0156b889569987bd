/*
 * Loop listener holding a JumpingEnemy, which it updates each time the wrapped modifier calls back
 * through a(Object).
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class EnemyHitListener extends org.andengine.c.a.i {
    final JumpingEnemy enemy;

    EnemyHitListener(JumpingEnemy enemy, org.andengine.c.a.g pModifier, int pEntityModifierCount) {
        super(pModifier, pEntityModifierCount);
        this.enemy = enemy;
    }

    @Override
    protected void a(Object pItem) {
        // Overload resolution picks a(c_2) here because of the cast, so this call does not recurse
        // into a(Object).
        a((c_2) pItem);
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
