/*
 * Touch handler for the blue potion button. While currentHp is nonzero and the stage is not
 * cleared, it starts the camera chase once, calls useBluePotion on event code 0, and passes every
 * accepted event to the base handler.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c.b.b.a_2;

class BluePotionButton extends org.andengine.c.c.b.b.a.b {
    final GameScene scene;

    BluePotionButton(GameScene gameScene, a_2 pMenuItem, float pSelectedScale, float pUnselectedScale) {
        super(pMenuItem, pSelectedScale, pUnselectedScale);
        scene = gameScene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Once currentHp is zero or the stage is cleared, touches do nothing and return false.
        if (scene.player.currentHp != 0 && !scene.stageCleared) {
            // The cameraChaseSet flag makes the camera chase call run only on the first accepted
            // touch.
            if (!scene.cameraChaseSet) {
                scene.camera.a(scene.player);
                scene.cameraChaseSet = true;
            }

            // touch down
            if (pSceneTouchEvent.e() == 0) {
                scene.useBluePotion();
            }

            // The base result is returned for every accepted event, so codes other than 0 still
            // reach the base handler without using a potion.
            return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        } else {
            return false;
        }
    }
}
