package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class PanelShowHideModifierA extends org.andengine.c.a.i {
    final GameScene scene;

    PanelShowHideModifierA(GameScene gameScene, org.andengine.c.a.g pModifier, int entity) {
        super(pModifier, entity);
        scene = gameScene;
    }

    /**
     * a handles hide and b handles show; each calls the superclass version first, then
     * damageFlashRect.f with false or true.
     */
    @Override
    protected void a(Object pItem) {
        onHideModifierFinished((c_2) pItem);
    }

    protected void onShowModifierFinished(c_2 pShape) {
        super.b(pShape);
        scene.damageFlashRect.f(true);
    }

    @Override
    protected void b(Object pItem) {
        onShowModifierFinished((c_2) pItem);
    }

    protected void onHideModifierFinished(c_2 pShape) {
        super.a(pShape);
        scene.damageFlashRect.f(false);
    }
}
