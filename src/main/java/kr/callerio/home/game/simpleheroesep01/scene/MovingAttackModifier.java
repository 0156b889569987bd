/*
 * Modifier built from a duration and a from and to X value that drives attackSprite. It positions
 * and orients the sprite from the player in one callback, and calls f(false) and ends the skill in
 * the other.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

/**
 * Like ShotMoveModifier but for attackSprite. Finishing also ends the player's skill.
 */
class MovingAttackModifier extends org.andengine.c.a.j {
    final GameScene scene;

    MovingAttackModifier(GameScene gameScene, float pDuration, float pFromX, float pToX) {
        super(pDuration, pFromX, pToX);
        this.scene = gameScene;
    }

    @Override
    protected void a(Object pItem) {
        // The object callbacks cross over: a(Object) reaches b(c_2), which ends with the base a,
        // and b(Object) reaches a(c_2), which starts with the base b.
        b((c_2) pItem);
    }

    protected void a(c_2 pEntity) {
        super.b(pEntity);
        // 0 and 1 are the player's two facing directions
        if (this.scene.player.facing == this.scene.player.directionLeft) {
            this.scene.attackSprite.i(true);
        } else if (this.scene.player.facing == this.scene.player.directionRight) {
            this.scene.attackSprite.i(false);
        }
        // The Y is offset upward by 13 from as(); for example, an as() of 200 gives 187.
        this.scene.attackSprite.d(this.scene.player.ar(), this.scene.player.as() - 13.0f);
        this.scene.attackSprite.f(true);
    }

    @Override
    protected void b(Object pItem) {
        a((c_2) pItem);
    }

    protected void b(c_2 pEntity) {
        this.scene.attackSprite.f(false);
        // The skill ends when the effect finishes, in addition to the timer callbacks.
        this.scene.player.endSkill();
        super.a(pEntity);
    }
}
