/*
 * Move modifier that ties one entry of scene.shotSprites to the player. The Object overloads cast
 * the item and swap letters: b(Object) goes to a(c_2), which mirrors, places and shows the sprite,
 * and a(Object) goes to b(c_2), which hides it. The sprite's state is therefore set only at the
 * two ends of the run, never during it.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

/**
 * Handles one cannon sprite, chosen by index. On start it is placed at the player mirrored by
 * facing and passed f(true); on finish it gets f(false).
 */
class ShotMoveModifier extends org.andengine.c.a.j {
    final GameScene scene;
    /**
     * Index into scene.shotSprites; it is not range-checked here, so it must be valid before
     * either step runs, or the array access throws.
     */
    final int index;

    ShotMoveModifier(GameScene gameScene, float pDuration, float pFromX, float pToX, int index) {
        super(pDuration, pFromX, pToX);
        this.scene = gameScene;
        this.index = index;
    }

    @Override
    protected void a(Object pItem) {
        b((c_2) pItem);
    }

    protected void a(c_2 pEntity) {
        super.b(pEntity);
        // 0 and 1 are the player's two facing directions
        if (this.scene.player.facing == this.scene.player.directionLeft) {
            // directionLeft gives i(true) and directionRight gives i(false). Any other facing
            // value leaves the sprite's earlier i() setting as it was.
            this.scene.shotSprites[this.index].i(true);
        } else if (this.scene.player.facing == this.scene.player.directionRight) {
            this.scene.shotSprites[this.index].i(false);
        }
        // The cannon is placed at the player's position with 13 taken off as().
        this.scene.shotSprites[this.index].d(this.scene.player.ar(), this.scene.player.as() - 13.0f);
        this.scene.shotSprites[this.index].f(true);
    }

    @Override
    protected void b(Object pItem) {
        a((c_2) pItem);
    }

    protected void b(c_2 pEntity) {
        // The sprite is hidden before the base a() step runs.
        this.scene.shotSprites[this.index].f(false);
        super.a(pEntity);
    }
}
