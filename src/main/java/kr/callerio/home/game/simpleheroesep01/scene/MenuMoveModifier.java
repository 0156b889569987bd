/*
 * Modifier that MenuScene gives buttonA, with a duration, a start value and an end value. Its
 * overrides only cast the target entity and pass it to the parent class.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class MenuMoveModifier extends org.andengine.c.a.k {
    final MenuScene menu;

    MenuMoveModifier(MenuScene menuScene, float pDuration, float pFromY, float pToY) {
        super(pDuration, pFromY, pToY);
        this.menu = menuScene;
    }

    @Override
    protected void a(Object paramObject) {
        a((c_2) paramObject);
    }

    protected void a(c_2 paramIEntity) {
        super.a(paramIEntity);
    }
}
