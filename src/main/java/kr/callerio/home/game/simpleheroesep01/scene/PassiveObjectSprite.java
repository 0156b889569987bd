/*
 * Touch handler for passive map objects, which ObjectTagHandler builds with type code 2. Apart
 * from skipping the select sound it behaves like ActiveObjectSprite: it records the stage number
 * and mode with StageScene and sets touchDelay to 5 after opening stageInfoScene.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.hud.StageStars;
import org.andengine.e.b.a_2;

/**
 * Map object that opens stageInfoScene without calling playSelectSound first.
 */
class PassiveObjectSprite extends StageStars {
    /**
     * Gives the sprite access to the owning StageScene through the handler's scene field.
     */
    final ObjectTagHandler handler;

    PassiveObjectSprite(ObjectTagHandler objectTagHandler, int unlocked, int x, int y, org.andengine.opengl.c.c.c pGameTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, int stageNumber, int bestScore, int type) {
        super(unlocked, x, y, pGameTextureRegion, pVertexBufferObjectManager, stageNumber, bestScore, type);
        this.handler = objectTagHandler;
    }

    @Override
    public boolean a(a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Refused while touches are blocked or unlocked is 0; otherwise the touch is always
        // consumed.
        if (this.handler.scene.touchBlocked || this.unlocked == 0) {
            return false;
        }
        // touchDelay must be 0 for the action to run; once it is set to 5, later touches reach the
        // return without acting.
        if (pTouchEvent.g() && 0 == this.handler.scene.touchDelay) {
            this.handler.scene.selectMapObject(this.stageNumber, this.mode);
            this.handler.scene.a((org.andengine.c.c.e) this.handler.scene.stageInfoScene);
            this.handler.scene.touchDelay = 5;
        }
        return true;
    }
}
