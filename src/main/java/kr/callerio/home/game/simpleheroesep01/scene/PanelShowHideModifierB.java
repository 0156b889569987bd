package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class PanelShowHideModifierB extends org.andengine.c.a.i {
    final GameScene scene;

    PanelShowHideModifierB(GameScene gameScene, org.andengine.c.a.g pModifier, int entity) {
        super(pModifier, entity);
        scene = gameScene;
    }

    @Override
    protected void a(Object pItem) {
        onHideModifierFinished((c_2) pItem);
    }

    protected void onShowModifierFinished(c_2 pShape) {
        super.b(pShape);
        scene.whiteFlashRect.f(true);
    }

    @Override
    protected void b(Object pItem) {
        onShowModifierFinished((c_2) pItem);
    }

    /**
     * Unlike panel A, hiding panel B also weakens every portal, after the panel call.
     */
    protected void onHideModifierFinished(c_2 pShape) {
        super.a(pShape);
        scene.whiteFlashRect.f(false);
        scene.weakenAllPortals();
    }
}
