/*
 * Loop modifier for scene.whiteFlashRect. b(Object) casts the item and forwards it to
 * onModifierStarted, which shows the rect after the base b(). a(Object) forwards to
 * onModifierFinished, which runs the base a() first.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class WhiteFlashLoopModifier extends org.andengine.c.a.i {
    final GameScene scene;

    WhiteFlashLoopModifier(GameScene gameScene, org.andengine.c.a.g pModifier, int pLoopCount) {
        super(pModifier, pLoopCount);
        scene = gameScene;
    }

    @Override
    protected void a(Object pItem) {
        onModifierFinished((c_2) pItem);
    }

    protected void onModifierStarted(c_2 pShape) {
        super.b(pShape);
        scene.whiteFlashRect.f(true);
    }

    @Override
    protected void b(Object pItem) {
        onModifierStarted((c_2) pItem);
    }

    /**
     * Unlike DamageFlashLoopModifier, hiding this also weakens every portal, after the superclass call.
     */
    protected void onModifierFinished(c_2 pShape) {
        super.a(pShape);
        scene.whiteFlashRect.f(false);
        // weakenAllPortals runs after the rect is hidden, so the flash is already off when the
        // portals change.
        scene.weakenAllPortals();
    }
}
