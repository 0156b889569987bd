/*
 * Checks the program's first moments through GameDriver. It covers the splash-to-menu timing and
 * what loading leaves in ResourceManager and GameState, the menu's Start path through loading to
 * the game scene, the back key on splash and menu, and music across pause and resume. Each test
 * starts a fresh activity with GameDriver, so the singletons are reset first. Scene type is read
 * both from SceneManager and from the current scene object, so the two are checked to agree.
 */
package kr.callerio.home.game.simpleheroesep01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kr.callerio.home.game.simpleheroesep01.resources.GameState;
import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static SceneType sceneType() {
        return SceneManager.getInstance().getSceneType();
    }

    @Test
    public void theSplashGivesWayToTheMenuWithItsMusicAndProgress() {
        GameDriver game = GameDriver.start();
        assertEquals(SceneType.SCENE_SPLASH, game.scene().getSceneType());
        assertTrue(game.texts().contains("menu_caution"));
        // Still the splash after 2.4 s, the menu after 2.6 s: the switch is pinned between them,
        // inside the 3 s that startAtMenu waits.
        game.waitSeconds(2.4f);
        assertEquals(SceneType.SCENE_SPLASH, game.scene().getSceneType());

        game.waitSeconds(0.2f);
        assertEquals(SceneType.SCENE_MENU, sceneType());
        assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
        assertTrue(ResourceManager.getInstance().menuMusic.j());
        assertNull(ResourceManager.getInstance().splashRegion);
        // 101 entries, so index 100 is the last stage, and it must be filled in both GameState and
        // its save data.
        assertEquals(101, GameState.stages.length);
        assertNotNull(GameState.stages[100]);
        assertNotNull(GameState.heroes[11]);
        assertNotNull(GameState.heroStats[11]);
        assertNotNull(GameState.getInstance().saveData.stages[100]);
    }

    @Test
    public void startGoesThroughTheLoadingSceneToTheGameSceneAndTheOtherItemsDoNothing() {
        GameDriver game = GameDriver.startAtMenu();
        // A tap low on the menu (y 32) plus a second of clock leaves the menu in place.
        game.tap(225, 32);
        game.waitSeconds(1);
        assertEquals(SceneType.SCENE_MENU, sceneType());

        game.tap(225, 264);
        // Loading is entered within the tap's own idle, before any clock passes.
        assertEquals(SceneType.SCENE_LOADING, sceneType());
        assertTrue(game.texts().contains("loading_text"));
        assertFalse(ResourceManager.getInstance().menuMusic.j());

        game.waitSeconds(0.6f);
        assertEquals(SceneType.SCENE_GAME, sceneType());
        assertEquals(SceneType.SCENE_GAME, game.scene().getSceneType());
        // Either track is accepted here, because which one plays follows GameState.bossChapter
        // (see the music test).
        assertTrue(ResourceManager.getInstance().gameMusic.j() || ResourceManager.getInstance().bossMusic.j());
    }

    @Test
    public void backOnTheMenuEndsTheProgramAndOnTheSplashDoesNothing() {
        GameDriver game = GameDriver.start();
        // On the splash, back makes no exit attempt and the scene stays put.
        assertNull(GameDriver.exitStatus(game::back));
        assertEquals(SceneType.SCENE_SPLASH, game.scene().getSceneType());

        game.waitSeconds(3);
        // After 3 s the menu shows, and back asks to exit with status 0.
        assertEquals(Integer.valueOf(0), GameDriver.exitStatus(game::back));
    }

    @Test
    public void leavingAndReturningPausesAndRestoresEachScenesMusic() {
        GameDriver game = GameDriver.startAtMenu();
        ResourceManager resources = ResourceManager.getInstance();
        game.controller.pause();
        assertFalse(resources.menuMusic.j());
        game.controller.resume();
        assertTrue(resources.menuMusic.j());

        // the music option off: the menu's music comes back silent
        GameState.getInstance().musicOption = 0;
        game.controller.pause();
        game.controller.resume();
        assertTrue(resources.menuMusic.j());
        assertEquals(0f, resources.menuMusic.getVolume(), 0f);
        // Set back to 1 so the stage music below is expected at full volume.
        GameState.getInstance().musicOption = 1;

        game.tap(225, 264);
        game.waitSeconds(1);
        // The stage plays bossMusic or gameMusic according to bossChapter, so the test picks the
        // same one.
        org.andengine.a.b.a_2 stageMusic = GameState.getInstance().bossChapter ? resources.bossMusic : resources.gameMusic;
        assertTrue(stageMusic.j());
        game.controller.pause();
        assertFalse(stageMusic.j());
        game.controller.resume();
        assertTrue(stageMusic.j());
        assertEquals(1f, stageMusic.getVolume(), 0f);
        assertFalse(resources.menuMusic.j());
    }
}
