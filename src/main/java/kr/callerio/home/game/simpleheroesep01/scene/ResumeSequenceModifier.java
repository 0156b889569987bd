package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class ResumeSequenceModifier extends org.andengine.c.a.e {
    final GameScene scene;

    ResumeSequenceModifier(GameScene gameScene, float entity) {
        super(entity);
        scene = gameScene;
    }

    /**
     * Calls the superclass finish step first, then resumes the game once the sequence ends.
     */
    protected void onSequenceFinished(c_2 pShape) {
        super.b(pShape);
        scene.playSfxM();
    }

    @Override
    protected void b(Object pItem) {
        onSequenceFinished((c_2) pItem);
    }
}
