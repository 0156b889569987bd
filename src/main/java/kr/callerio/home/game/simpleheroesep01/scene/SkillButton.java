/*
 * Skill button that acts only while player.currentHp is not 0 and stageCleared is false. It sets
 * the camera chase on the first accepted touch, and for event code 0 it calls castSkill with
 * player.skillMpCost and then the base handler. Only that event can return true.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c.b.b.a_2;

class SkillButton extends org.andengine.c.c.b.b.a.b {
    final GameScene scene;

    SkillButton(GameScene gameScene, a_2 pMenuItem, float pSelectedScale, float pUnselectedScale) {
        super(pMenuItem, pSelectedScale, pUnselectedScale);
        scene = gameScene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Stays false unless a touch down is accepted, so unlike the other buttons, move and up
        // events never reach the superclass.
        boolean isNotOut = false;
        if (scene.player.currentHp != 0 && !scene.stageCleared) {
            // Runs the camera chase call only on the first accepted touch.
            if (!scene.cameraChaseSet) {
                scene.camera.a(scene.player);
                scene.cameraChaseSet = true;
            }

            // touch down
            if (pSceneTouchEvent.e() == 0) {
                // castSkill is called whether or not the base handler then reports the touch as
                // handled.
                scene.player.castSkill(scene.player.skillMpCost);
                isNotOut = super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        }
        return isNotOut;
    }
}
