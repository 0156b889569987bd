/*
 * Plays chapter 0 with enemies left on and checks the effects by stepping GameDriver's clock and
 * reading fields of the scene and of GameState. It covers where enemies spawn, what they damage,
 * what their deaths pay, and when potions drop. enemies rebuilds its list from the scene's
 * children on every call, so inactive enemies that are still attached are counted. waitFor
 * advances the game in 0.1 s steps until a condition holds, so tests wait on spawns and deaths
 * without fixed sleeps. GameState is a singleton shared by all tests, so the one test that edits a
 * row of it restores the row in a finally block.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

import kr.callerio.home.game.simpleheroesep01.GameDriver;
import kr.callerio.home.game.simpleheroesep01.boss.Enemy;
import kr.callerio.home.game.simpleheroesep01.boss.EnemyPortal;
import kr.callerio.home.game.simpleheroesep01.resources.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Enemies out of the portals, what they hurt, what they leave when they die, and the potion drops. */
@RunWith(RobolectricTestRunner.class)
public class PlayEnemiesTest {
    private GameDriver game;

    /** The stage that Start on the menu opens on a new game (chapter 0), once it plays. */
    private GameScene startStage() {
        game = GameDriver.startStage(0, 0, 0);
        game.waitSeconds(1);
        return (GameScene) game.scene();
    }

    private static List<Enemy> enemies(GameScene scene) {
        List<Enemy> enemies = new ArrayList<>();
        // Only direct children are walked, so an Enemy attached under another entity would not be
        // listed.
        for (org.andengine.c.c_2 child : scene.getChildren()) {
            if (child instanceof Enemy) {
                enemies.add((Enemy) child);
            }
        }
        return enemies;
    }

    /** Runs the game until the condition holds, for at most that many seconds. */
    private boolean waitFor(float seconds, java.util.function.BooleanSupplier condition) {
        // The condition is checked before each step, so one that already holds costs no game time.
        // A limit of 3 s gives about 30 steps of 0.1 s.
        for (float t = 0; t < seconds && !condition.getAsBoolean(); t += 0.1f) {
            game.waitSeconds(0.1f);
        }
        // The condition is checked once more after the loop so the last step counts; false means
        // the time ran out.
        return condition.getAsBoolean();
    }

    @Test
    public void enemiesWalkFromThePortalsToTheHeroPortalAndDieOnItWithoutReward() {
        GameScene scene = startStage();
        // This is the same tap that sends the hero to heroPortal in PlayControlsTest, made before
        // the first enemy is awaited.
        game.tap(284, 200);
        assertTrue(waitFor(3, () -> !enemies(scene).isEmpty()));
        Enemy first = enemies(scene).get(0);
        boolean fromPortal = false;
        for (EnemyPortal portal : scene.enemyPortals) {
            // The enemy's startX must equal one portal's startX; |= keeps the result true once any
            // portal matches.
            fromPortal |= portal.startX == first.startX;
        }
        assertTrue(fromPortal);

        // heroPortal.hp dropping below 40 shows that enemies reached it.
        assertTrue(waitFor(20, () -> scene.heroPortal.hp < 40));
        assertTrue(game.texts().contains("crystal_under_attack"));
        assertTrue(waitFor(1, () -> {
            for (Enemy enemy : enemies(scene)) {
                if (!enemy.active) {
                    return true;
                }
            }
            return false;
        }));
        // Coins stay at 0 and the hero's HP stays full, so an enemy dying on the hero portal pays
        // nothing and never touched the hero.
        assertEquals(0, GameState.getInstance().coins);
        assertEquals(scene.player.maxHp, scene.player.currentHp);
    }

    @Test
    public void aWaveEndsOnceAllItsEnemiesAreDownAndTheNextBringsThemBack() {
        GameState state = GameState.getInstance();
        // The original row is kept so the finally block can put it back; otherwise later tests in
        // the same process would play the edited wave.
        int[] wave = state.requirements[0];
        // With this row, the asserts below expect exactly one enemy in the scene.
        state.requirements[0] = new int[] {0, 0, 0, 1, 0, 0, 0};
        try {
            GameScene scene = startStage();
            game.tap(284, 200);
            assertTrue(waitFor(3, () -> !enemies(scene).isEmpty()));
            Enemy enemy = enemies(scene).get(0);
            assertTrue(waitFor(20, () -> !enemy.active));
            // The dead enemy stays a child of the scene. When spawnPhase reaches 1, the same
            // object becomes active again instead of a new one being added, so the count stays 1.
            assertEquals(1, enemies(scene).size());
            assertTrue(waitFor(2, () -> scene.spawnPhase == 1));
            assertFalse(enemy.active);
            assertTrue(waitFor(5, () -> enemy.active));
            assertEquals(1, enemies(scene).size());
        } finally {
            state.requirements[0] = wave;
        }
    }

    @Test
    public void anEnemyOnAJumpPadJumpsAndIsTaggedAnEnemyAgainOnceOffIt() {
        GameScene scene = startStage();
        assertTrue(waitFor(3, () -> !enemies(scene).isEmpty()));
        Enemy enemy = enemies(scene).get(0);
        Vector2 pad = PlayControlsTest.platform(scene, "platform_jump");
        // setTransform takes world units, so the pixel position is divided by 32, the reverse of
        // platform's scale. The enemy is placed 77 px above the pad.
        enemy.body.setTransform(pad.x / 32f, (pad.y + 77) / 32f, 0);
        enemy.body.setAwake(true);
        // While on the pad, the body's user data becomes "enemy_jump" and its upward velocity must
        // exceed 5. Once off the pad, the user data returns to "enemy" and the enemy must be above
        // its starting height.
        assertTrue(waitFor(0.5f, () -> "enemy_jump".equals(enemy.body.getUserData())));
        assertTrue(enemy.body.getLinearVelocity().y > 5);
        assertTrue(waitFor(2, () -> "enemy".equals(enemy.body.getUserData())));
        assertTrue(enemy.as() > pad.y + 77);
    }

    @Test
    public void anEnemyThatReachesTheHeroHurtsHimAndDiesForCoins() {
        GameScene scene = startStage();
        // Spawning is left running and the hero is not invincible, so the first enemy to reach him
        // hits him.
        assertTrue(waitFor(20, () -> scene.player.currentHp < scene.player.maxHp));
        // a chapter-0 enemy hits for 9999 less the hero's defense and has one hit point
        assertEquals(0, scene.player.currentHp);
        assertTrue(game.texts().contains("-" + (9999 - scene.player.defense)));
        assertTrue(GameState.getInstance().coins >= 1000);
        assertTrue(game.texts().contains("" + GameState.getInstance().coins));
        // once the hit's blink ends the hero is found dead, and the stage is lost
        assertTrue(waitFor(1, () -> scene.gameOver));
        // The loss does not also count as a clear.
        assertFalse(scene.stageCleared);
    }

    @Test
    public void aDestroyedEnemyPortalGivesAPointForEachHitItTookAndItsCoins() {
        GameScene scene = startStage();
        scene.stopEnemySpawning();
        scene.invincible = true;
        EnemyPortal portal = scene.enemyPortals.get(0);
        // After this call, three attacks are enough to destroy the portal, and the score of 3
        // gives one point per hit.
        portal.hpBarFill.h(6);
        // The hero is put 70 short of the portal's ar() so the attack at 396,90 reaches it.
        scene.player.setPosition(portal.ar() - 70, scene.player.as());
        for (int hit = 1; hit <= 3; hit++) {
            game.tap(396, 90);
            game.waitSeconds(0.6f);
        }
        assertFalse(portal.spawned);
        assertEquals(3, GameState.getInstance().score);
        // The check is at least coinReward, not exactly, because other coins may already be
        // counted.
        assertTrue(GameState.getInstance().coins >= portal.coinReward);
        assertTrue(game.texts().contains("enemy_portal_destroyed"));
    }

    @Test
    public void aDroppedPotionHealsWhenTouchedAndOtherwiseBlinksAndVanishes() {
        GameScene scene = startStage();
        scene.stopEnemySpawning();
        scene.invincible = true;
        // the drop is out of play once its first life has run, from the level's load
        assertTrue(waitFor(10, () -> !scene.redPotionDrop.dropped));
        scene.player.setCurrentHp(10);
        // Each call may not drop a potion, so dropPotion is retried up to 1000 times and the loop
        // stops at the first drop.
        for (int i = 0; i < 1000 && !scene.redPotionDrop.dropped; i++) {
            // The potion is dropped 40 above the hero so it falls onto him and heals him from 10
            // to maxHp.
            scene.dropPotion(scene.player.ar(), scene.player.as() + 40);
        }
        assertTrue(scene.redPotionDrop.an());
        assertTrue(waitFor(2, () -> !scene.redPotionDrop.an()));
        assertEquals(scene.player.maxHp, scene.player.currentHp);

        assertTrue(waitFor(10, () -> !scene.redPotionDrop.dropped));
        for (int i = 0; i < 1000 && !scene.redPotionDrop.dropped; i++) {
            // At 900,500 nothing touches the potion. It must still show after 6.5 s, leave play
            // within the next 4 s, and then be hidden and parked below -1000.
            scene.dropPotion(900, 500);
        }
        game.waitSeconds(6.5f);
        assertTrue(scene.redPotionDrop.an());
        assertTrue(waitFor(4, () -> !scene.redPotionDrop.dropped));
        game.waitSeconds(0.1f);
        assertFalse(scene.redPotionDrop.an());
        assertTrue(scene.redPotionDrop.as() < -1000);
        // HP is unchanged at max, since the hero was already healed by the first potion.
        assertEquals(scene.player.maxHp, scene.player.currentHp);
    }
}
