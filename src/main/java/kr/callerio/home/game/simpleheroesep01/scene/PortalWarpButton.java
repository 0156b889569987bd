/*
 * Touch handler for the portal warp button. While currentHp is nonzero and the stage is not
 * cleared, it starts the camera chase once and, on event code 0, calls GameScene.useWarp with the
 * player's warpMpCost.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c.b.b.a_2;

class PortalWarpButton extends org.andengine.c.c.b.b.a.b {
    final GameScene scene;

    PortalWarpButton(GameScene gameScene, a_2 pMenuItem, float pSelectedScale, float pUnselectedScale) {
        super(pMenuItem, pSelectedScale, pUnselectedScale);
        scene = gameScene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Once currentHp is zero or the stage is cleared, touches do nothing and return false.
        if (scene.player.currentHp != 0 && !scene.stageCleared) {
            // Touching this button first also counts for the move, jump and potion buttons, which
            // all check the same cameraChaseSet.
            if (!scene.cameraChaseSet) {
                scene.camera.a(scene.player);
                scene.cameraChaseSet = true;
            }

            // touch down
            if (pSceneTouchEvent.e() == 0) {
                // The warp fires on touch down only; every accepted event, of any kind, still goes to
                // the superclass.
                GameScene.useWarp(scene, scene.player.warpMpCost);
            }

            return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        } else {
            return false;
        }
    }
}
