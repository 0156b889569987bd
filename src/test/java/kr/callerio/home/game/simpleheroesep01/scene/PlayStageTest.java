/*
 * Plays whole stages from GameDriver.startStage and checks what GameState keeps afterwards:
 * cleared flags, best scores, unlocks, coins, score and progress. The helpers end a stage
 * directly: destroyEnemyPortals strikes every enemy portal, destroyHeroPortal damages the hero
 * portal, and stars counts lit tiles in the result layer. sceneState and getSceneState() are read
 * separately and need not agree; after a clear the first is 3 and the second is 2. The ad and
 * pause dialogs are static fields of GameActivity and are driven by clicking their views.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import kr.callerio.home.game.simpleheroesep01.GameActivity;
import kr.callerio.home.game.simpleheroesep01.GameDriver;
import kr.callerio.home.game.simpleheroesep01.R;
import kr.callerio.home.game.simpleheroesep01.boss.EnemyPortal;
import kr.callerio.home.game.simpleheroesep01.resources.GameState;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a stage and the rules it rests on, from the menu's Start. */
@RunWith(RobolectricTestRunner.class)
public class PlayStageTest {
    private GameDriver game;

    private GameScene startStage(int chapter, int coins) {
        // An arenaMode of 0 is used for every stage except the arena test.
        return startStage(chapter, coins, 0);
    }

    private GameScene startStage(int chapter, int coins, int arenaMode) {
        // GameDriver takes chapter, arenaMode, coins, which differs from this helper's chapter,
        // coins, arenaMode order.
        game = GameDriver.startStage(chapter, arenaMode, coins);
        // The scene is returned without any wait, so each test advances the clock itself.
        return (GameScene) game.scene();
    }

    /** Each portal worn down to its last hit, then struck as the hero's attack strikes it. */
    private void destroyEnemyPortals(GameScene scene, int heroPortalHp) {
        for (EnemyPortal portal : scene.enemyPortals) {
            portal.hpBarFill.h(2.0f);
            // heroPortal.hp is set before each strike so that it holds the given value when the
            // last portal falls. Passing 0 lets the portals fall after the hero portal is already
            // down.
            scene.heroPortal.hp = heroPortalHp;
            ((EnemyPortalSprite) portal).takeHit(1.0f);
            // Half a second lets the hit take effect before spawned is checked.
            game.waitSeconds(0.5f);
            assertFalse(portal.spawned);
        }
    }

    private void destroyHeroPortal(GameScene scene) {
        // Ten hits of 10 deal 100 damage, more than the 40 hp a revive restores.
        for (int i = 0; i < 10; i++) {
            scene.heroPortal.takeDamage(10);
        }
    }

    /** The three stars of the result layer that show a lit tile. */
    private static int stars(GameScene scene) {
        int lit = 0;
        int tiled = 0;
        for (org.andengine.c.c_2 child : scene.resultLayer.getChildren()) {
            // getClass() == excludes subclasses. The postfix tiled++ makes the first tiled sprite
            // read 0, so it is skipped and only the three after it count. A sprite is lit when its
            // tile index is 1.
            if (child.getClass() == org.andengine.c.e.f.class && tiled++ > 0
                    && ((org.andengine.c.e.f) child).getCurrentTileIndex() == 1) {
                lit++;
            }
        }
        return lit;
    }

    @Test
    public void aStageLoadsFromItsLevelAndItsDialogPagesOnToTheStart() {
        GameScene scene = startStage(2, 0);
        assertEquals(SceneType.SCENE_GAME, scene.getSceneType());
        assertEquals(2, scene.enemyPortals.size());
        assertNotNull(scene.heroPortal);
        assertNotNull(scene.redPotionDrop);
        // Each tap at 225,80 advances one dialog line, from cv00_10 through cv00_16. The HP label
        // appears only after the tap that follows the last line.
        assertTrue(game.texts().contains("cv00_10"));
        for (int line = 11; line <= 16; line++) {
            game.tap(225, 80);
            assertTrue(game.texts().contains("cv00_" + line));
        }
        assertFalse(game.texts().contains("HP"));

        game.tap(225, 80);
        assertTrue(game.texts().contains("HP"));
        scene.player.setCurrentHp(scene.player.maxHp - 10);
        game.waitSeconds(2.5f);
        // HP is set 10 under max and reads 9 under after 2.5 s, so one point came back in that
        // time.
        assertEquals(scene.player.maxHp - 9, scene.player.currentHp);
        assertEquals(392f, scene.player.as(), 8f);
        game.waitSeconds(1.5f);
        assertTrue(GameState.getInstance().counters[2] + GameState.getInstance().counters[3]
                + GameState.getInstance().counters[5] + GameState.getInstance().counters[6] > 0);
    }

    @Test
    public void potionsFromStockHealAndCountDownUntilNoneAreLeft() {
        GameScene scene = startStage(3, 0);
        // Stock is set directly in GameState. The tap at 54,200 spends the single red potion,
        // raising HP from 1 to maxHp and showing the new count "0".
        GameState.getInstance().redPotions = 1;
        GameState.getInstance().bluePotions = 0;
        scene.player.setCurrentHp(1);
        scene.player.setCurrentMp(0);
        game.tap(54, 200);
        assertEquals(0, GameState.getInstance().redPotions);
        assertEquals(scene.player.maxHp, scene.player.currentHp);
        assertTrue(game.texts().contains("0"));

        // With no stock, both potion taps show their messages and change nothing.
        game.tap(54, 200);
        assertTrue(game.texts().contains("not_enough_potion_red"));
        game.tap(166, 200);
        assertTrue(game.texts().contains("not_enough_potion_blue"));
        assertEquals(0, scene.player.currentMp);
        GameState.getInstance().bluePotions = 2;
        game.tap(166, 200);
        assertEquals(1, GameState.getInstance().bluePotions);
        // One blue potion gives 100 MP, capped at maxMp.
        assertEquals(Math.min(100, scene.player.maxMp), scene.player.currentMp);
    }

    @Test
    public void destroyingEveryEnemyPortalClearsTheStageAndUnlocksTheNext() {
        GameScene scene = startStage(3, 0);
        // GameState.stages is static, so this reset makes the later value of 1 prove that this
        // clear did the unlock.
        GameState.stages[4].unlocked = 0;
        destroyEnemyPortals(scene, 31);
        game.waitSeconds(3.5f);
        assertEquals(3, scene.sceneState);
        assertEquals(2, scene.getSceneState());
        assertEquals(3, stars(scene));
        // With the hero portal at 31 and no revive, the clear scores 77 and three stars.
        assertEquals(77, GameState.stages[3].bestScore);
        assertEquals(1, GameState.stages[3].cleared);
        assertEquals(1, GameState.stages[4].unlocked);

        // The tap at 299,228 on the clear result goes to the menu and sets progress to 4, the next
        // stage.
        game.tap(299, 228);
        game.waitSeconds(1);
        assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
        assertEquals(4, GameState.getInstance().progress);
    }

    @Test
    public void afterAClearTheStoreButtonOpensTheStoreAndNextStageStartsTheNextStage() {
        GameScene scene = startStage(3, 0);
        destroyEnemyPortals(scene, 31);
        game.waitSeconds(3.5f);

        game.tap(225, 160);
        // The store button starts an ACTION_VIEW activity, which is read from Robolectric's shadow
        // of the activity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(game.activity).getNextStartedActivity().getAction());
        // On the clear result, 225,318 starts the next stage as a new GameScene. On a loss result,
        // the same spot is the coin revive.
        game.tap(225, 318);
        game.waitSeconds(2);
        assertEquals(SceneType.SCENE_GAME, game.scene().getSceneType());
        assertNotSame(scene, game.scene());
        assertEquals(4, GameState.getInstance().getChapter());
    }

    @Test
    public void theHeroPortalsDestructionLosesAndTheCoinReviveCostsTwoHundred() {
        // Starting with 250 coins, the first revive costs 200 and leaves 50. The second is refused
        // with 50, and sceneState stays 3.
        GameScene scene = startStage(3, 250);
        destroyHeroPortal(scene);
        game.waitSeconds(3.5f);
        assertEquals(3, scene.getSceneState());

        game.tap(225, 318);
        assertEquals(50, GameState.getInstance().coins);
        assertEquals(0, scene.sceneState);
        assertEquals(40, scene.heroPortal.hp);
        assertEquals(scene.player.maxHp, scene.player.currentHp);

        destroyHeroPortal(scene);
        game.waitSeconds(3.5f);
        assertEquals(3, scene.getSceneState());
        game.tap(225, 318);
        assertEquals(50, GameState.getInstance().coins);
        assertEquals(3, scene.sceneState);

        // The button at 225,390 opens adDialog, and its ok button revives without coins, again
        // restoring hp 40.
        game.tap(225, 390);
        GameActivity.adDialog.findViewById(R.id.btn_dialog_ad_ok).performClick();
        game.waitSeconds(1);
        assertEquals(0, scene.sceneState);
        assertEquals(1, scene.getSceneState());
        assertEquals(40, scene.heroPortal.hp);

        destroyHeroPortal(scene);
        game.waitSeconds(3.5f);
        // After the third loss, 151,228 restarts the stage as a new GameScene.
        game.tap(151, 228);
        game.waitSeconds(2);
        assertTrue(game.scene() instanceof GameScene);
        assertFalse(scene == game.scene());
    }

    /** The loss comes first and stands; the portals that fell after it clear the stage on revive. */
    @Test
    public void aReviveAfterTheLastPortalFellClearsTheStage() {
        GameScene scene = startStage(3, 250);
        destroyHeroPortal(scene);
        destroyEnemyPortals(scene, 0);
        game.waitSeconds(3.5f);
        // The loss is shown first, and only the revive turns it into a clear.
        assertEquals(3, scene.getSceneState());
        game.tap(225, 318);
        game.waitSeconds(3.5f);
        assertEquals(2, scene.getSceneState());
        assertTrue(scene.stageCleared);
    }

    @Test
    public void aReviveCostsStarsAndTheRewardedAdPaysTheDoubleReward() {
        // Starting with 300 coins, the revive leaves 100. The revived clear gets two stars and 75,
        // against three and 77 without a revive.
        GameScene scene = startStage(3, 300);
        destroyHeroPortal(scene);
        game.waitSeconds(3.5f);
        game.tap(225, 318);
        destroyEnemyPortals(scene, 40);
        game.waitSeconds(3.5f);
        assertEquals(2, scene.getSceneState());
        assertEquals(2, stars(scene));
        assertEquals(75, GameState.stages[3].bestScore);

        int gained = GameState.getInstance().score;
        assertTrue(gained > 0);
        assertTrue(game.activity.rewardedVideoLoaded);
        // This is the double-reward button, tested with a rewarded video loaded; the ad's ok
        // doubles the score gained.
        game.tap(334, 354);
        assertTrue(GameActivity.adDialog.isShowing());
        GameActivity.adDialog.findViewById(R.id.btn_dialog_ad_ok).performClick();
        game.waitSeconds(1);
        assertEquals(2 * gained, GameState.getInstance().score);
    }

    @Test
    public void theArenaResultSubmitsItsScoreAndShowsTheLeaderboard() {
        // The count is taken from the Games library's submitted scores, read the same way again
        // after the arena stage, so it must grow by exactly one.
        int submitted = com.google.android.gms.games.Games.Leaderboards.getSubmittedScores("").size();
        GameScene scene = startStage(0, 0, 1);
        // Three taps pass the arena's dialog.
        for (int line = 0; line < 3; line++) {
            game.tap(225, 80);
        }
        destroyEnemyPortals(scene, 40);
        game.waitSeconds(3.5f);
        assertEquals(2, scene.getSceneState());
        assertEquals(submitted + 1, com.google.android.gms.games.Games.Leaderboards.getSubmittedScores("").size());
        game.tap(151, 228);
        // On the arena result, 151,228 opens the leaderboard with startActivityForResult.
        assertNotNull(org.robolectric.Shadows.shadowOf(game.activity).getNextStartedActivityForResult());
    }

    @Test
    public void theStoryComesBeforeTheFirstStageAndLeadsToItsDialog() {
        startStage(1, 0);
        // Chapter 1 shows the story first, and one tap replaces it with the dialog line cv00_00.
        assertTrue(game.texts().contains("story"));
        game.tap(225, 80);
        assertFalse(game.texts().contains("story"));
        assertTrue(game.texts().contains("cv00_00"));
    }

    @Test
    public void theEndingStoryFollowsTheLastStageAndLeadsToTheMenu() {
        // Chapter 100 needs 12 taps to pass its dialog. After the clear, 299,228 shows story_end,
        // and one more tap reaches the menu.
        GameScene scene = startStage(100, 0);
        for (int line = 0; line < 12; line++) {
            game.tap(225, 80);
        }
        destroyEnemyPortals(scene, 40);
        game.waitSeconds(3.5f);
        game.tap(299, 228);
        assertTrue(game.texts().contains("story_end"));
        game.tap(225, 80);
        game.waitSeconds(1);
        assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
    }

    @Test
    public void backPausesAStageAndAfterTheHerosDeathLeavesTheResultForTheMenu() {
        GameScene scene = startStage(3, 0);
        game.back();
        // back pauses the stage with stopDialog, and resuming keeps the same scene.
        assertTrue(GameActivity.stopDialog.isShowing());
        GameActivity.stopDialog.findViewById(R.id.btn_dialog_stop_resume).performClick();
        game.waitSeconds(0.5f);
        assertSame(scene, game.scene());

        // After this fatal hit and the loss result, back leads to the menu with progress left at
        // 3.
        scene.player.takeDamage(0f, 100000);
        assertEquals(0, scene.player.currentHp);
        game.waitSeconds(3.5f);
        assertEquals(3, scene.getSceneState());
        game.back();
        game.waitSeconds(1);
        assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
        assertEquals(3, GameState.getInstance().progress);
    }
}
