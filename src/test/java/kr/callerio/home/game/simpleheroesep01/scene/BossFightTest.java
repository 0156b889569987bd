/*
 * Plays boss stages and arena modes end to end through GameDriver.startStage. It places actors and
 * checks damage, timing and results by reading and setting GameScene's public fields. Time passes
 * only through waitSeconds on the looper clock, so timings are asserted to within about one
 * polling step.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.google.android.gms.games.Games;

import kr.callerio.home.game.simpleheroesep01.GameDriver;
import kr.callerio.home.game.simpleheroesep01.boss.EnemyPortal;
import kr.callerio.home.game.simpleheroesep01.resources.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Boss chapters and the arena, from the menu's Start. */
@RunWith(RobolectricTestRunner.class)
public class BossFightTest {
    /**
     * Set by startStage and used by attackBoss, so each test must call startStage first.
     */
    private GameDriver game;

    /** The stage set in GameState as the stage map sets it, Start on the menu, the dialog paged through. */
    private GameScene startStage(int progress, int arenaMode) {
        game = GameDriver.startStage(progress, arenaMode, 0);
        // Taps at (225, 80) up to 40 times, stopping once an "HP" text shows; the assert below
        // fails clearly if 40 taps were not enough.
        for (int i = 0; i < 40 && !game.texts().contains("HP"); i++) {
            game.tap(225, 80);
        }
        assertTrue(game.texts().contains("HP"));
        return (GameScene) game.scene();
    }

    /** The hero's attack button, with the boss put just ahead of the hero. */
    private void attackBoss(GameScene scene) {
        // The boss goes to the player's ar()/as() values plus (100, 20) before the attack button
        // is tapped.
        scene.boss.setPosition(scene.player.ar() + 100, scene.player.as() + 20);
        game.waitSeconds(0.05f);
        game.tap(396, 90);
        // Polls up to 10 x 50 ms for stunned and carries on even if it never becomes true.
        for (int i = 0; i < 10 && !scene.boss.stunned; i++) {
            game.waitSeconds(0.05f);
        }
        // The boss is moved off to (900, 500) so the 0.8 s settle runs with it away from the hero.
        scene.boss.setPosition(900, 500);
        game.waitSeconds(0.8f);
    }

    @Test
    public void theBossAppearsWithItsGaugeAndItsShotsFlyAtTheHeroAndHurtHim() {
        GameScene scene = startStage(7, 0);
        assertTrue(scene.getChildren().contains(scene.boss));
        assertTrue(scene.boss.awake);
        assertTrue(scene.boss.healthBarFront.an());
        assertEquals(scene.boss.at(), scene.boss.healthBarFront.at(), 0.01f);
        assertEquals(10000, scene.boss.health);
        // The hero stands at (980, 400) while the pattern runs.
        scene.player.setPosition(980, 400);

        // By 11.25 s the pattern has started once and chargeShot is expected in flight, with an
        // ar() between the boss's and the hero's.
        game.waitSeconds(11.25f);
        assertEquals(1, scene.bossStartCount);
        assertTrue(scene.chargeShot.an());
        assertTrue(scene.chargeShot.ar() > scene.boss.ar() && scene.chargeShot.ar() < scene.player.ar());
        int hp = scene.player.currentHp;
        // Waits at most 40 x 50 ms = 2 s for the shot to finish.
        for (int i = 0; i < 40 && scene.chargeShot.an(); i++) {
            game.waitSeconds(0.05f);
        }
        assertFalse(scene.chargeShot.an());
        // Loss is attackDamage minus defense; for example, 64 against a defense of 20 takes 44.
        assertEquals(hp - (scene.boss.attackDamage - scene.player.defense), scene.player.currentHp);

        // 3.2 s more starts the pattern a second time.
        game.waitSeconds(3.2f);
        assertEquals(2, scene.bossStartCount);
    }

    /** bossType 5 (chapter 91): X slams (slamShot), Z quakes (quakeShot), C rushes (rushShot), each after its timer. */
    @Test
    public void thePatternRunsXYZABCDInOrderOnItsTimers() {
        GameScene scene = startStage(91, 0);
        // The hero is parked at (40, 400) for the whole 15.6 s run.
        scene.player.setPosition(40, 400);
        org.andengine.c.e.e[] shots = {scene.chargeShot, scene.sweepShot, scene.spinShot, scene.slamShot,
                scene.spitShot, scene.pounceShot, scene.quakeShot, scene.rushShot};
        float[] fired = new float[shots.length];
        // 156 steps of 0.1 s. fired[i] keeps the first time each shot's an() is true, e.g. step 89
        // gives 8.9 s; zero means never.
        for (int step = 1; step <= 156; step++) {
            game.waitSeconds(0.1f);
            for (int i = 0; i < shots.length; i++) {
                if (fired[i] == 0 && shots[i].an()) {
                    fired[i] = step / 10f;
                }
            }
        }
        // The 0.15 tolerance allows about one 0.1 s step of slack.
        assertEquals(8.9f, fired[3], 0.15f);
        // Expected at 8.6 + 1.4 + 1.2 + 0.3 = 11.5 s.
        assertEquals(8.6f + 1.4f + 1.2f + 0.3f, fired[6], 0.15f);
        // Expected at 11.2 + 1.5 + 0.9 + 0.9 + 0.3 = 14.8 s.
        assertEquals(11.2f + 1.5f + 0.9f + 0.9f + 0.3f, fired[7], 0.15f);
        for (int i : new int[] {0, 1, 2, 4, 5}) {
            assertEquals(0f, fired[i], 0f);
        }
        // Within 15.6 s the pattern has not started again.
        assertEquals(1, scene.bossStartCount);
    }

    @Test
    public void aShotHurtsByTheBossPowerOverTheDefenseOnceAndNotAfterTheBossDies() {
        GameScene scene = startStage(7, 0);
        float x = scene.player.ar();
        float y = scene.player.as();
        int hp = scene.player.currentHp;
        // Starts the shot 100 to the player's right, aimed at the player.
        scene.chargeShot.moveToward(x + 100, y, x, y);
        game.waitSeconds(0.6f);
        assertFalse(scene.chargeShot.an());
        // 64 is the boss's damage on chapter 7; the damage text shows the same loss.
        assertEquals(hp - (64 - scene.player.defense), scene.player.currentHp);
        assertEquals("-" + (64 - scene.player.defense), String.valueOf(scene.player.damageText.getText()));

        game.waitSeconds(2);
        // Power 5 below defense still shows "-1", so a hit costs at least 1.
        scene.boss.attackDamage = scene.player.defense - 5;
        scene.sweepShot.moveToward(x - 100, y, x, y);
        game.waitSeconds(0.6f);
        assertFalse(scene.sweepShot.an());
        assertEquals("-1", String.valueOf(scene.player.damageText.getText()));

        game.waitSeconds(2);
        ((BossEnemy) scene.boss).die();
        scene.boss.attackDamage = 64;
        hp = scene.player.currentHp;
        scene.spinShot.moveToward(x + 100, y, x, y);
        game.waitSeconds(0.6f);
        assertFalse(scene.spinShot.an());
        assertFalse(scene.player.hurt);
        assertTrue(scene.player.currentHp >= hp);
    }

    /** Chapter 7's offsets: chargeShot, slamShot and quakeShot start 30 below their origin, pounceShot at it. */
    @Test
    public void aShotAimedAtItsOwnStartHasNoDirectionAndStaysThere() {
        GameScene scene = startStage(7, 0);
        // each is first aimed away, as a shot in flight is
        scene.chargeShot.moveToward(600, 300, 900, 0);
        scene.chargeShot.moveToward(600, 300, 600, 270);
        scene.slamShot.moveTowardTarget(600, 300, 900, 0);
        scene.slamShot.moveTowardTarget(600, 300, 600, 300);
        scene.pounceShot.moveTowardTarget(600, 300, 900, 0);
        scene.pounceShot.moveTowardTarget(600, 300, 600, 300);
        scene.quakeShot.moveToward(600, 300, 900, 0);
        scene.quakeShot.moveToward(600, 300, 600, 270);
        // After 0.3 s each shot must still sit at (600, 270), or (600, 300) for pounceShot, within
        // 1.
        game.waitSeconds(0.3f);
        for (org.andengine.c.e.e shot : new org.andengine.c.e.e[] {scene.chargeShot, scene.slamShot, scene.pounceShot, scene.quakeShot}) {
            assertEquals(600, shot.ar(), 1);
            assertEquals(shot == scene.pounceShot ? 300 : 270, shot.as(), 1);
        }
    }

    @Test
    public void theHerosAttackAndSkillHurtTheBossAndItsDeathFreesThePortals() {
        GameScene scene = startStage(17, 0);
        // Counted before the fight, so the clear is expected to add exactly one achievement.
        int achievements = Games.Achievements.getUnlocked().size();
        int full = scene.boss.health;
        attackBoss(scene);
        int attack = scene.player.attackPower;
        // One hit takes between attack and attack * 11 / 10; for example, with attack 200 and
        // 10000 health, 9780 to 9800 is left.
        assertTrue(scene.boss.health <= full - attack && scene.boss.health >= full - attack * 11 / 10);
        // The bar's at() scales with health: with boss at() 100 and 9800 of 10000 health left, it
        // reads 98.
        assertEquals(scene.boss.at() * scene.boss.health / full, scene.boss.healthBarFront.at(), 0.01f);

        int health = scene.boss.health;
        scene.boss.setPosition(scene.player.ar() + 100, scene.player.as() + 20);
        // (396, 200) is the skill button; 1.5 s lets the skill land.
        game.tap(396, 200);
        game.waitSeconds(1.5f);
        assertTrue(scene.boss.health <= health - scene.player.skillDamage);

        // While the boss lives the portals take no hits.
        EnemyPortal portal = scene.enemyPortals.get(0);
        // The boss is moved away, so the attack below can only reach the portal.
        scene.boss.setPosition(900, 500);
        scene.player.setPosition(portal.ar() - 60, portal.as());
        game.waitSeconds(0.5f);
        float bar = portal.hpBarFill.at();
        game.tap(396, 90);
        game.waitSeconds(0.5f);
        // The portal's bar must not move at all while the boss lives.
        assertEquals(bar, portal.hpBarFill.at(), 0f);

        // With health set to 1, the next attack is the killing hit.
        scene.boss.health = 1;
        attackBoss(scene);
        assertFalse(scene.boss.awake);
        assertTrue(scene.whiteFlashRect.an());
        assertTrue(game.texts().contains("boss_defeat"));
        game.waitSeconds(1.5f);
        // After the boss dies, every portal's maxHp is 1, so a single hit ends each one.
        for (EnemyPortal each : scene.enemyPortals) {
            assertEquals(1, each.maxHp);
        }
        for (EnemyPortal each : scene.enemyPortals) {
            scene.player.setPosition(each.ar() - 60, each.as());
            game.waitSeconds(0.5f);
            game.tap(396, 90);
            game.waitSeconds(1);
            assertFalse(each.spawned);
        }
        // The stage clears once the last portal stops spawning; the 3.5 s wait lets the result add
        // the achievement.
        assertTrue(scene.stageCleared);
        game.waitSeconds(3.5f);
        assertEquals(achievements + 1, Games.Achievements.getUnlocked().size());
    }

    @Test
    public void inTheArenaHitsRaiseTheScoreWhichTheResultSubmits() {
        // Stage 1 with arenaMode 2 and no coins.
        GameScene scene = startStage(1, 2);
        assertEquals(1500, scene.boss.attackDamage);
        attackBoss(scene);
        attackBoss(scene);
        assertEquals(2, scene.arenaScore);
        // Two hits raise the score to 2 while the boss's health stays at 10000.
        assertEquals(10000, scene.boss.health);
        assertTrue(game.texts().contains("Score: 2"));

        scene.chargeShot.moveToward(scene.player.ar() + 100, scene.player.as(), scene.player.ar(), scene.player.as());
        game.waitSeconds(0.6f);
        // One shot at 1500 damage takes the hero to 0 HP, which ends the run.
        assertEquals(0, scene.player.currentHp);
        List<Long> submitted = Games.Leaderboards.getSubmittedScores("");
        // The last submitted entry must be the arena score of 2.
        assertEquals(2L, (long) submitted.get(submitted.size() - 1));
    }
}
