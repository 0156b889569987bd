/*
 * Loop listener that drives damageFlashRect from the a and b callbacks of the modifier it wraps,
 * with the count given at construction. PlayerSprite.takeDamage applies damageFlashLoop to
 * damageFlashRect on each hit.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class DamageFlashLoopModifier extends org.andengine.c.a.i {
    final GameScene scene;

    DamageFlashLoopModifier(GameScene gameScene, org.andengine.c.a.g pModifier, int pLoopCount) {
        super(pModifier, pLoopCount);
        scene = gameScene;
    }

    /**
     * a handles hide and b handles show; each calls the superclass version first, then
     * damageFlashRect.f with false or true.
     */
    @Override
    protected void a(Object pItem) {
        // The cast fails with ClassCastException if the item is not a c_2.
        onModifierFinished((c_2) pItem);
    }

    protected void onModifierStarted(c_2 pShape) {
        super.b(pShape);
        scene.damageFlashRect.f(true);
    }

    @Override
    protected void b(Object pItem) {
        onModifierStarted((c_2) pItem);
    }

    protected void onModifierFinished(c_2 pShape) {
        super.a(pShape);
        scene.damageFlashRect.f(false);
    }
}
