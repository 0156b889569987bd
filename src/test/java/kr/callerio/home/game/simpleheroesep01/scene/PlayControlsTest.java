/*
 * Drives a started stage with GameDriver's simulated touches and clock, then reads the hero's
 * public fields after each press. startStage waits one second for play to begin, then stops enemy
 * spawning and sets invincible, so only the test's input changes the hero. hold sends ACTION_DOWN
 * and ACTION_UP at one point around a wait. platform searches the Box2D world for a tagged body
 * and is shared with PlayEnemiesTest.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

import kr.callerio.home.game.simpleheroesep01.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hero's controls (the buttons of the game layer) and the platform rules of ContactHandler. */
@RunWith(RobolectricTestRunner.class)
public class PlayControlsTest {
    /**
     * Set by startStage, which every test calls first; hold and the taps use it.
     */
    private GameDriver game;

    /** The stage that Start on the menu opens, once it plays, with its enemies kept off the hero. */
    private GameScene startStage() {
        game = GameDriver.startStage(0, 0, 0);
        game.waitSeconds(1);
        GameScene scene = (GameScene) game.scene();
        scene.stopEnemySpawning();
        scene.invincible = true;
        return scene;
    }

    /**
     * The press spans the whole wait, so its effect is measured over `seconds` of held input
     * rather than a single tap.
     */
    private void hold(float x, float y, float seconds) {
        game.touch(MotionEvent.ACTION_DOWN, x, y);
        game.waitSeconds(seconds);
        game.touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Where the level put the first platform body with that tag, in pixels. */
    static Vector2 platform(GameScene scene, String tag) {
        Array<Body> bodies = new Array<>();
        scene.physicsWorld.getWorld().getBodies(bodies);
        for (Body body : bodies) {
            if (tag.equals(body.getUserData())) {
                // The copy is needed because libGDX's getPosition returns the body's own vector
                // and scl changes it in place. The factor 32 turns world units into the pixels the
                // tests compare with.
                return body.getPosition().cpy().scl(32);
            }
        }
        // A level without that tag fails the calling test, and the message names the tag.
        throw new AssertionError("no " + tag);
    }

    @Test
    public void theButtonsMoveJumpAttackCastAndRecallTheHero() {
        GameScene scene = startStage();
        PlayerSprite hero = (PlayerSprite) scene.player;
        float x = hero.ar();
        float ground = hero.as();

        hold(166, 90, 0.5f);
        assertTrue(hero.ar() > x + 10);
        assertEquals(0, hero.moveState);
        x = hero.ar();
        game.waitSeconds(0.3f);
        // Once the button is released, hero.ar() must stay within 1 of x for 0.3 s.
        assertEquals(x, hero.ar(), 1);
        hold(54, 90, 0.5f);
        assertTrue(hero.ar() < x - 10);
        assertEquals(0, hero.facing);

        game.tap(284, 90);
        game.waitSeconds(0.3f);
        assertEquals(1, hero.jumpCount);
        assertTrue(hero.as() > ground + 20);
        game.tap(284, 90);
        game.waitSeconds(0.3f);
        // This is a third tap while airborne, and jumpCount must stay 2, so a third jump is
        // refused.
        game.tap(284, 90);
        assertEquals(2, hero.jumpCount);
        game.waitSeconds(2);
        // After landing, jumpCount is back to 0 and as() is within 2 of its starting value.
        assertEquals(0, hero.jumpCount);
        assertEquals(ground, hero.as(), 2);

        game.tap(396, 90);
        game.waitSeconds(0.25f);
        assertEquals(1, hero.attacking);
        assertTrue(scene.swingSprite.an());
        game.waitSeconds(0.5f);
        assertEquals(0, hero.attacking);
        assertFalse(scene.swingSprite.an());

        int mp = hero.currentMp;
        game.tap(396, 200);
        assertEquals(mp - hero.skillMpCost, hero.currentMp);
        assertTrue(game.texts().contains("-" + hero.skillMpCost));
        game.waitSeconds(2);
        hero.setCurrentMp(0);
        // With MP at 0, the cast tap leaves currentMp at 0 and shows not_enough_mp. The 284,200
        // tap is refused too, and the hero is not moved to heroPortal.
        game.tap(396, 200);
        assertEquals(0, hero.currentMp);
        assertTrue(game.texts().contains("not_enough_mp"));
        game.tap(284, 200);
        assertEquals(0, hero.currentMp);
        assertTrue(hero.ar() != scene.heroPortal.ar());

        hero.setCurrentMp(hero.maxMp);
        // With full MP, the same tap puts the hero at heroPortal's ar() within 0.1 s and charges
        // warpMpCost.
        game.tap(284, 200);
        game.waitSeconds(0.1f);
        assertEquals(scene.heroPortal.ar(), hero.ar(), 1);
        assertEquals(hero.maxMp - hero.warpMpCost, hero.currentMp);
    }

    @Test
    public void theHeroStandsOnAPlatformFromAboveAndDropsThroughItFromBelow() {
        GameScene scene = startStage();
        PlayerSprite hero = (PlayerSprite) scene.player;
        float ground = hero.as();
        Vector2 over = platform(scene, "platform_over");
        hero.setPosition(over.x, over.y + 194);
        // Waking the body matters because a sleeping Box2D body is not simulated and would not
        // fall.
        hero.body.setAwake(true);
        // jumpCount 1 makes the later reset to 0 evidence of a landing on the platform rather than
        // on the ground.
        hero.jumpCount = 1;
        game.waitSeconds(1.5f);
        assertEquals(0, hero.jumpCount);
        assertTrue(hero.as() > over.y + 34);

        // The hero now starts at over.y + 14 instead of over.y + 194. He must still end at the
        // starting ground height, within 2, so ContactHandler lets him pass the platform from
        // here.
        hero.setPosition(over.x, over.y + 14);
        hero.body.setAwake(true);
        game.waitSeconds(1.5f);
        assertEquals(ground, hero.as(), 2);
    }
}
