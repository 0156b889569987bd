package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

/**
 * Like PlatformSpawner but for attackSprite. Finishing also ends the player's skill.
 */
class HeadPlatformSpawner extends org.andengine.c.a.j {
    final GameScene scene;

    HeadPlatformSpawner(GameScene s, float pMinimumTimeBetweenEmissions, float pMaximumTimeBetweenEmissions, float pEmissionRateScale) {
        super(pMinimumTimeBetweenEmissions, pMaximumTimeBetweenEmissions, pEmissionRateScale);
        this.scene = s;
    }

    @Override
    protected void a(Object x0) {
        b((c_2) x0);
    }

    protected void a(c_2 pEntity) {
        super.b(pEntity);
        // 0 and 1 are the player's two facing directions
        if (this.scene.player.facing == this.scene.player.directionLeft) {
            this.scene.attackSprite.i(true);
        } else if (this.scene.player.facing == this.scene.player.directionRight) {
            this.scene.attackSprite.i(false);
        }
        this.scene.attackSprite.d(this.scene.player.ar(), this.scene.player.as() - 13.0f);
        this.scene.attackSprite.f(true);
    }

    @Override
    protected void b(Object x0) {
        a((c_2) x0);
    }

    protected void b(c_2 pEntity) {
        this.scene.attackSprite.f(false);
        // The skill ends when the effect finishes, in addition to the timer callbacks.
        this.scene.player.endSkill();
        super.a(pEntity);
    }
}
