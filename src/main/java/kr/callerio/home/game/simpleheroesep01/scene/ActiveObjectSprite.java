/*
 * Touchable map object that ObjectTagHandler builds for active objects. When a touch passes the
 * checks below, it plays the select sound, records this object's stage number and mode with
 * StageScene, opens stageInfoScene, and sets touchDelay to 5 so that later touches do nothing
 * while touchDelay stays nonzero.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.hud.StageStars;
import org.andengine.e.b.a_2;

/**
 * Map object that plays the selection sound before opening stageInfoScene.
 */
class ActiveObjectSprite extends StageStars {
    /**
     * Gives the sprite access to the owning StageScene through the handler's scene field.
     */
    final ObjectTagHandler handler;

    ActiveObjectSprite(ObjectTagHandler objectTagHandler, int unlocked, int x, int y, org.andengine.opengl.c.c.c pGameTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, int stageNumber, int bestScore, int type) {
        super(unlocked, x, y, pGameTextureRegion, pVertexBufferObjectManager, stageNumber, bestScore, type);
        this.handler = objectTagHandler;
    }

    @Override
    public boolean a(a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Refused while touches are blocked or unlocked is 0, so the touch passes through.
        if (this.handler.scene.touchBlocked || this.unlocked == 0) {
            return false;
        }
        // Acting needs touchDelay to be 0, yet the method still returns true below, so an accepted
        // touch is consumed even when nothing happens.
        if (pTouchEvent.g() && 0 == this.handler.scene.touchDelay) {
            this.handler.scene.playSelectSound();
            this.handler.scene.selectMapObject(this.stageNumber, this.mode);
            this.handler.scene.a((org.andengine.c.c.e) this.handler.scene.stageInfoScene);
            this.handler.scene.touchDelay = 5;
        }
        return true;
    }
}
