/*
 * Tests the stage map: one StageStars marker per stage placed at GameState's coordinates, stars
 * that follow best scores, the stage-info child scene a tap opens, and what leaving the map
 * releases. startAtStageMap writes unlock flags and best scores into the static GameState.stages
 * before fading to the map, so the markers are built from those values. markers reads them back
 * from the map's children in order, and tapStage turns a stage number into a grid position.
 */
package kr.callerio.home.game.simpleheroesep01.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kr.callerio.home.game.simpleheroesep01.GameDriver;
import kr.callerio.home.game.simpleheroesep01.hud.StageStars;
import kr.callerio.home.game.simpleheroesep01.resources.GameState;
import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StageSceneTest {
    /** The menu, then the given stages unlocked with their best scores, then the stage map. */
    private static GameDriver startAtStageMap(int... unlockedStageAndBestScore) {
        GameDriver game = GameDriver.startAtMenu();
        // Arguments are read in pairs of stage and best score; an odd count throws an
        // ArrayIndexOutOfBoundsException on i + 1.
        for (int i = 0; i < unlockedStageAndBestScore.length; i += 2) {
            GameState.stages[unlockedStageAndBestScore[i]].unlocked = 1;
            GameState.stages[unlockedStageAndBestScore[i]].bestScore = unlockedStageAndBestScore[i + 1];
        }
        // The edits come first so the map that fadeToStage builds shows them.
        SceneManager.getInstance().fadeToStage(ResourceManager.getInstance().engine);
        game.waitSeconds(0.6f);
        return game;
    }

    private static List<StageStars> markers(StageScene map) {
        List<StageStars> markers = new ArrayList<>();
        // Children are kept in insertion order, so markers.get(stage - 1) is that stage's marker,
        // as the first test checks.
        for (Object child : map.getChildren()) {
            if (child instanceof StageStars) {
                markers.add((StageStars) child);
            }
        }
        return markers;
    }

    /** The filled stars of a marker (its first three children), or -1 when they are hidden. */
    private static int filledStars(StageStars marker) {
        int filled = 0;
        for (int i = 0; i < 3; i++) {
            org.andengine.c.e.f star = (org.andengine.c.e.f) marker.getChildren().get(i);
            // Any hidden star gives -1 at once. Otherwise the tile indices are summed, so tiles 1,
            // 1, 0 count as 2 filled.
            if (!star.an()) {
                return -1;
            }
            filled += star.getCurrentTileIndex();
        }
        return filled;
    }

    private static void tapStage(GameDriver game, int stage) {
        // Markers sit 10 to a row, 45 px apart across and 72 px down. Stage 7 is tapped at (293,
        // 80) and stage 13 at (113, 152).
        game.tap(23 + 45 * ((stage - 1) % 10), 80 + 72 * ((stage - 1) / 10));
        game.waitSeconds(0.2f);
    }

    @Test
    public void theMapShowsOneMarkerPerStageWithItsRecordsStarsAndItsMusic() {
        GameDriver game = startAtStageMap(5, 60, 7, 100);
        assertEquals(SceneType.SCENE_STAGE, SceneManager.getInstance().getSceneType());
        StageScene map = (StageScene) game.scene();
        assertTrue(ResourceManager.getInstance().stageMapMusic.j());
        assertFalse(ResourceManager.getInstance().menuMusic.j());

        List<StageStars> markers = markers(map);
        // There are 100 markers for stages 1 to 100, since GameState.stages is read from index 1.
        assertEquals(100, markers.size());
        assertEquals(100, map.objectIndex);
        for (int stage = 1; stage <= 100; stage++) {
            StageStars marker = markers.get(stage - 1);
            assertEquals(stage, marker.stageNumber);
            assertEquals(GameState.stages[stage].unlocked, marker.unlocked);
            assertEquals(GameState.stages[stage].x, marker.ar(), 0f);
            assertEquals(GameState.stages[stage].y, marker.as(), 0f);
        }
        // Stage 5 with 60 shows two stars, while stage 6, which was never unlocked here, has its
        // stars hidden.
        assertEquals(2, filledStars(markers.get(4)));
        assertEquals(-1, filledStars(markers.get(5)));
        // stage 7, a boss chapter, is a passive marker: no number, all three stars at 100
        assertEquals(2, GameState.stages[7].type);
        assertEquals(3, filledStars(markers.get(6)));
        assertTrue(game.texts().contains("6"));
        assertFalse(game.texts().contains("7"));
    }

    @Test
    public void starsFillAboveZeroFiftyAndSeventyFiveAsOnTheResultScreen() {
        GameDriver game = startAtStageMap(1, 0, 2, 1, 3, 50, 4, 51, 5, 75, 6, 76);
        List<StageStars> markers = markers((StageScene) game.scene());
        // The scores 0, 1, 50, 51, 75 and 76 give 0, 1, 1, 2, 2 and 3 stars, so a star fills only
        // above 0, 50 and 75, strictly.
        int[] expected = {0, 1, 1, 2, 2, 3};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("stage " + (i + 1), expected[i], filledStars(markers.get(i)));
        }
    }

    @Test
    public void tappingAnOpenMarkerSelectsItsStageAndStartGoesToItsGameScene() {
        GameDriver game = startAtStageMap(3, 40, 7, 0);
        StageScene map = (StageScene) game.scene();
        int progress = GameState.getInstance().progress;

        // Stage 6 is locked, so the tap opens nothing and progress is unchanged.
        tapStage(game, 6);
        assertNull(map.getChildScene());
        assertEquals(progress, GameState.getInstance().progress);

        tapStage(game, 7);
        assertSame(map.stageInfoScene, map.getChildScene());
        assertEquals("7", map.stageText.getText().toString());
        assertEquals(7, GameState.getInstance().progress);

        // while the info is open the markers refuse touches
        tapStage(game, 3);
        // Progress stays at 7.
        assertEquals(7, GameState.getInstance().progress);

        // 151,300 closes the info, and 299,300 below starts the chosen stage.
        game.tap(151, 300);
        assertNull(map.getChildScene());
        tapStage(game, 3);
        assertSame(map.stageInfoScene, map.getChildScene());
        assertEquals("3", map.stageText.getText().toString());

        game.tap(299, 300);
        game.waitSeconds(0.6f);
        assertEquals(SceneType.SCENE_GAME, SceneManager.getInstance().getSceneType());
        assertEquals(3, GameState.getInstance().getChapter());
    }

    @Test
    public void leavingTheMapReleasesItsSceneAndResources() {
        GameDriver game = startAtStageMap(2, 0);
        StageScene map = (StageScene) game.scene();
        tapStage(game, 2);
        // The first back only closes the info, and the second leaves for the menu.
        game.back();
        assertNull(map.getChildScene());
        assertEquals(SceneType.SCENE_STAGE, SceneManager.getInstance().getSceneType());

        game.back();
        game.waitSeconds(0.6f);
        assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getSceneType());
        ResourceManager resources = ResourceManager.getInstance();
        // After leaving, the map's music and sounds are stopped and both the map and its info
        // scene have no children.
        assertFalse(resources.stageMapMusic.j());
        assertFalse(resources.stageSelectSound.k());
        assertFalse(resources.soundTrackG.k());
        assertTrue(map.getChildren().isEmpty());
        assertTrue(map.stageInfoScene.getChildren().isEmpty());
    }
}
