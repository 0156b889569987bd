/*
 * Modifier built with only a duration. Its b(Object) override casts the item to c_2 and forwards
 * it to onModifierStarted, and the finish step is left to the base class.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class WhiteFlashEndModifier extends org.andengine.c.a.e {
    final GameScene scene;

    WhiteFlashEndModifier(GameScene gameScene, float pDuration) {
        super(pDuration);
        scene = gameScene;
    }

    /**
     * Calls the superclass start step first, then plays the boss defeat sound.
     */
    protected void onModifierStarted(c_2 pShape) {
        super.b(pShape);
        scene.playBossDefeatSound();
    }

    @Override
    protected void b(Object pItem) {
        onModifierStarted((c_2) pItem);
    }
}
