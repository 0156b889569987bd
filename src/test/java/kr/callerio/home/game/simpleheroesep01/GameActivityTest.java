/*
 * Robolectric tests that drive GameActivity through GameDriver. They cover the stop dialog after
 * leaving the app, rewarded and interstitial ads, Play Games scores, achievements and saved-game
 * snapshots including conflicts, and in-app billing purchases. Each test starts at the menu with
 * GameDriver.startAtMenu and advances time with waitSeconds so queued callbacks run. EventScene,
 * installed through SceneManager, records the event codes the activity forwards to the current
 * scene. The request codes 9007, 9008, 9091, 9092 and 10001 are checked against the intents the
 * activity starts for results.
 */
package kr.callerio.home.game.simpleheroesep01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.callerio.home.game.simpleheroesep01.resources.GameState;
import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;
import kr.callerio.home.game.simpleheroesep01.scene2.BaseScene;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /** A scene that only records the events the activity hands it. */
    static final class EventScene extends BaseScene {
        /**
         * Every handleEvent value in arrival order, duplicates kept, so tests can compare the
         * exact sequence.
         */
        final List<Integer> events = new ArrayList<>();

        @Override public void createScene() { }
        @Override public void handleEvent(int event) { this.events.add(event); }
        @Override public void onHudChanged(int event) { }
        @Override public SceneType getSceneType() { return SceneType.SCENE_LOADING; }
        @Override public void onBackKeyPressed() { }
        @Override public void disposeScene() { }
        @Override public int getSceneState() { return 0; }
    }

    /**
     * Replaces the current scene, so events the activity sends after this call reach the returned
     * recorder instead of the menu.
     */
    private static EventScene recordEvents() {
        EventScene scene = new EventScene();
        SceneManager.getInstance().setCurrentScene(scene);
        return scene;
    }

    @Test
    public void leavingAStageOpensTheStopDialogWhoseButtonsResumeRestartAndExit() {
        GameDriver game = GameDriver.startAtMenu();
        // The tap at (225, 264), followed by two seconds of waiting, must land in SCENE_GAME; if
        // the menu layout changes, this point must change with it.
        game.tap(225, 264);
        game.waitSeconds(2);
        assertEquals(SceneType.SCENE_GAME, SceneManager.getInstance().getSceneType());

        // pause().stop() and then restart().resume() walk the standard Android lifecycle of
        // leaving and returning to an app. After the return, the stop dialog is showing and
        // engine.b() is false.
        game.controller.pause().stop();
        game.controller.restart().resume();
        game.waitSeconds(0.1f);
        assertTrue(GameActivity.stopDialog.isShowing());
        assertFalse(ResourceManager.getInstance().engine.b());

        GameActivity.stopDialog.findViewById(R.id.btn_dialog_stop_resume).performClick();
        game.waitSeconds(0.1f);
        assertFalse(GameActivity.stopDialog.isShowing());
        assertTrue(ResourceManager.getInstance().engine.b());

        // showPausedUi reopens the dialog directly. Dialog.cancel, which the back key triggers,
        // must resume the engine the same way the resume button does.
        game.activity.showPausedUi();
        GameActivity.stopDialog.cancel();
        game.waitSeconds(0.1f);
        assertTrue(ResourceManager.getInstance().engine.b());

        // The current scene is kept so the test can show that restart builds a new game scene
        // instance rather than reusing this one.
        BaseScene stage = game.scene();
        game.activity.showPausedUi();
        GameActivity.stopDialog.findViewById(R.id.btn_dialog_stop_restart).performClick();
        game.waitSeconds(2);
        assertEquals(SceneType.SCENE_GAME, SceneManager.getInstance().getSceneType());
        assertNotSame(stage, game.scene());

        game.activity.showPausedUi();
        // Exit leads back to SCENE_MENU rather than restarting the stage.
        GameActivity.stopDialog.findViewById(R.id.btn_dialog_stop_exit).performClick();
        game.waitSeconds(2);
        assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getSceneType());
    }

    @Test
    public void aConfirmedRewardedAdHandsItsEventsToTheScene() {
        GameDriver game = GameDriver.startAtMenu();
        // A rewarded video must already be loaded right after startup, before any reward is
        // offered.
        assertTrue(game.activity.rewardedVideoLoaded);
        EventScene scene = recordEvents();

        // The text passed to showRewards appears unchanged in text_game_ad_rewards. The cancel
        // button closes the dialog without forwarding a single event to the scene.
        game.activity.showRewards("(Revive)");
        assertTrue(GameActivity.adDialog.isShowing());
        TextView text = (TextView) GameActivity.adDialog.findViewById(R.id.text_game_ad_rewards);
        assertEquals("(Revive)", text.getText().toString());
        GameActivity.adDialog.findViewById(R.id.btn_dialog_ad_cancel).performClick();
        game.waitSeconds(0.1f);
        assertFalse(GameActivity.adDialog.isShowing());
        assertTrue(scene.events.isEmpty());

        game.activity.showRewards("(x2 Bonus)");
        GameActivity.adDialog.findViewById(R.id.btn_dialog_ad_ok).performClick();
        // The short wait lets the queued ad callbacks run before the recorded sequence is
        // compared.
        game.waitSeconds(0.1f);
        assertFalse(GameActivity.adDialog.isShowing());
        // opened, started, the reward (the game pays on 10), closed, then the next ad has loaded
        assertEquals(Arrays.asList(1, 1, 10, 2, 0), scene.events);
        assertTrue(game.activity.rewardedVideoLoaded);
    }

    @Test
    public void theInterstitialLoadsAtStartAndAgainAfterItIsClosed() {
        GameDriver game = GameDriver.startAtMenu();
        assertTrue(GameActivity.interstitialAd.isLoaded());
        // Showing the interstitial unloads it, and the short wait afterwards is enough for a new
        // one to load.
        game.activity.showInterstitial();
        assertFalse(GameActivity.interstitialAd.isLoaded());
        game.waitSeconds(0.1f);
        assertTrue(GameActivity.interstitialAd.isLoaded());
    }

    @Test
    public void signedInScoresAndAchievementsGoToPlayGamesAndSignedOutAsksToConnect() {
        GameDriver game = GameDriver.startAtMenu();
        GameActivity activity = game.activity;
        ShadowActivity screens = shadowOf(activity);
        assertTrue(activity.isSignedIn());

        // every leaderboard and achievement id is a hidden string ("")
        int scores = Games.Leaderboards.getSubmittedScores("").size();
        activity.submitScore(0, 5);
        // Of the two submissions, only one reaches the store, and it is the 700 sent for type 3;
        // the 5 sent for type 0 adds nothing.
        activity.submitScore(3, 700);
        List<Long> submitted = Games.Leaderboards.getSubmittedScores("");
        assertEquals(scores + 1, submitted.size());
        assertEquals(Long.valueOf(700), submitted.get(submitted.size() - 1));
        // Types 0 to 4 each start a result activity with code 9007. Type 0 uses the
        // all-leaderboards action, and 1 to 4 use the single-board scores action.
        for (int type = 0; type <= 4; type++) {
            activity.showLeaderboard(type);
            ShadowActivity.IntentForResult shown = screens.getNextStartedActivityForResult();
            assertEquals(9007, shown.requestCode);
            assertEquals(type == 0 ? "com.google.android.gms.games.VIEW_LEADERBOARDS"
                    : "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", shown.intent.getAction());
        }

        int unlocked = Games.Achievements.getUnlocked().size();
        activity.unlockAchievement(37);
        // Of achievements 37 and 38, only one adds to the unlocked list.
        activity.unlockAchievement(38);
        assertEquals(unlocked + 1, Games.Achievements.getUnlocked().size());
        activity.showAchievements();
        assertEquals(9008, screens.getNextStartedActivityForResult().requestCode);

        // After the disconnect, showLeaderboard and showAchievements start nothing and instead
        // leave the client connecting; a short wait completes sign-in again.
        activity.googleApiClient.disconnect();
        activity.showLeaderboard(1);
        activity.showAchievements();
        assertNull(screens.getNextStartedActivityForResult());
        assertTrue(activity.googleApiClient.isConnecting());
        game.waitSeconds(0.1f);
        assertTrue(activity.isSignedIn());
    }

    /**
     * Checks that the next activity started for a result used the expected request code, answers
     * it with RESULT_OK and the given data, then waits so the activity's result handling runs.
     */
    private static void pick(GameDriver game, int request, Intent picked) {
        ShadowActivity screens = shadowOf(game.activity);
        ShadowActivity.IntentForResult picker = screens.getNextStartedActivityForResult();
        assertEquals(request, picker.requestCode);
        screens.receiveResult(picker.intent, Activity.RESULT_OK, picked);
        game.waitSeconds(0.1f);
    }

    private static Intent existing(GameDriver game, String name) {
        // Opens the named snapshot with create set to false and wraps its metadata under the
        // SNAPSHOT_METADATA extra, the shape of a picker result for an existing save.
        return new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA",
                Games.Snapshots.open(game.activity.googleApiClient, name, false).await().getSnapshot().getMetadata());
    }

    private static void load(GameDriver game, String name) {
        // Loading goes through request code 9092, while saving uses 9091.
        game.activity.showLoadSelector();
        pick(game, 9092, existing(game, name));
    }

    @Test
    public void aSavedGameKeepsGameStateAndLoadsItBack() {
        // Runs async tasks inline, so each save and load finishes within the short waits below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GameDriver game = GameDriver.startAtMenu();
        GameState state = GameState.getInstance();

        state.coins = 1234;
        game.activity.showSaveSelector();
        // Picking SNAPSHOT_NEW makes the activity create a snapshot and record its name in
        // savedGameName; the progress dialog must be closed by the time the wait ends.
        pick(game, 9091, new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true));
        assertFalse(game.activity.progressDialog.isShowing());
        String name = game.activity.savedGameName;
        // Coins are zeroed before loading, so the assertion proves the value came from the
        // snapshot.
        state.coins = 0;
        load(game, name);
        assertEquals(1234, state.coins);

        state.coins = 99;
        game.activity.showSaveSelector();
        // The second round overwrites the same snapshot by picking it as an existing save; loading
        // it then gives 99, not 1234.
        pick(game, 9091, existing(game, name));
        state.coins = 0;
        load(game, name);
        assertEquals(99, state.coins);
    }

    private static byte[] savedCoins(int coins) {
        // Sets state.coins as a side effect and then runs storeToSaveData before saveToBytes. The
        // bytes are cloned, so each version keeps its own array.
        GameState state = GameState.getInstance();
        state.coins = coins;
        state.storeToSaveData();
        state.saveToBytes();
        return state.saveBytes.clone();
    }

    /** Saves from several devices at once: version i holds i coins and is written i seconds in. */
    private static int loadAfterConflict(GameDriver game, String name, int... commitOrder) {
        GoogleApiClient client = game.activity.googleApiClient;
        // Index 0 stays empty, so opened[coins] lines up with coin counts 1 to n.
        Snapshot[] opened = new Snapshot[commitOrder.length + 1];
        for (int coins = 1; coins <= commitOrder.length; coins++) {
            // Every version is opened before any is written or committed, so each commit after the
            // first rests on an older open.
            opened[coins] = Games.Snapshots.open(client, name, true).await().getSnapshot();
        }
        for (int coins = 1; coins <= commitOrder.length; coins++) {
            // The one-second wait before each write gives version i a later write time than
            // version i-1.
            game.waitSeconds(1);
            opened[coins].getSnapshotContents().writeBytes(savedCoins(coins));
        }
        // Commits follow commitOrder, not the coin order, so the test can commit the newer version
        // first.
        for (int coins : commitOrder) {
            Games.Snapshots.commitAndClose(client, opened[coins], new SnapshotMetadataChange.Builder().build());
        }
        // Coins are zeroed first, so a load that resolves nothing returns 0.
        GameState.getInstance().coins = 0;
        load(game, name);
        return GameState.getInstance().coins;
    }

    @Test
    public void onAConflictTheNewerSnapshotWinsAndResolvingStopsAfterThreeTries() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GameDriver game = GameDriver.startAtMenu();
        // Committing 1 then 2, or 2 then 1, loads 2 either way, so the later-written version wins
        // whatever the commit order. Three versions load 3, while four leave coins at the 0 set
        // before the load.
        assertEquals(2, loadAfterConflict(game, "older-committed-first", 1, 2));
        assertEquals(2, loadAfterConflict(game, "newer-committed-first", 2, 1));
        assertEquals(3, loadAfterConflict(game, "three-devices", 1, 2, 3));
        assertEquals(0, loadAfterConflict(game, "four-devices", 1, 2, 3, 4));
    }

    /**
     * Takes the purchase intent started with code 10001, gets the billing service's answer for it,
     * hands that answer back to the activity and waits for it to be handled. It returns the answer
     * so callers can check the result code.
     */
    private static Instrumentation.ActivityResult answerPurchase(GameDriver game) {
        ShadowActivity screens = shadowOf(game.activity);
        ShadowActivity.IntentForResult buy = screens.getNextStartedActivityForResult();
        assertEquals(10001, buy.requestCode);
        Instrumentation.ActivityResult answer = InAppBillingService.bind(game.activity).answer(buy.intent);
        screens.receiveResult(buy.intent, answer.getResultCode(), answer.getResultData());
        game.waitSeconds(0.1f);
        return answer;
    }

    @Test
    public void anUnpaidPurchaseEndsCancelled() {
        GameDriver game = GameDriver.startAtMenu();
        EventScene scene = recordEvents();
        // Launching alone clears adCompleted and sends event 10000 to the scene before any answer
        // arrives.
        game.activity.launchPurchase(game.activity.saveKey);
        assertFalse(game.activity.adCompleted);
        assertEquals(Arrays.asList(10000), scene.events);

        // Without payNextPurchase the answer is RESULT_CANCELED. The activity then sets
        // adCompleted and gameEnded, and 10000 is again the latest event.
        assertEquals(Activity.RESULT_CANCELED, answerPurchase(game).getResultCode());
        assertTrue(game.activity.adCompleted);
        assertTrue(game.activity.gameEnded);
        assertEquals(Integer.valueOf(10000), scene.events.get(scene.events.size() - 1));
    }

    @Test
    public void aPaidPurchaseIsConsumedOnlyWhenItsPayloadVerifies() throws Exception {
        GameDriver game = GameDriver.startAtMenu();
        GameActivity activity = game.activity;
        InAppBillingService store = InAppBillingService.bind(activity);
        int owned = store.getPurchases(activity.getPackageName()).size();

        // payNextPurchase makes the next purchase succeed. Afterwards the owned count is back to
        // its starting value, so the purchase was consumed.
        store.payNextPurchase(activity.saveKey);
        activity.launchPurchase(activity.saveKey);
        assertEquals(Activity.RESULT_OK, answerPurchase(game).getResultCode());
        assertEquals(owned, store.getPurchases(activity.getPackageName()).size());
        assertTrue(activity.adCompleted);

        // a product whose id is not what its payload decodes to stays owned
        activity.adCompleted = false;
        store.payNextPurchase("other");
        // Launched directly through billingHelper with the product "other" but encodedSaveKey as
        // its payload.
        activity.billingHelper.launchFlow(activity, "other", 10001, activity.purchaseListener, activity.encodedSaveKey);
        answerPurchase(game);
        List<String> left = store.getPurchases(activity.getPackageName());
        assertEquals(owned + 1, left.size());
        // adCompleted is still set to true even though this purchase stays owned.
        assertTrue(activity.adCompleted);
        // Consumes the leftover purchase by its purchaseToken, so the store ends as the test found
        // it.
        store.consumePurchase(activity.getPackageName(),
                new JSONObject(left.get(left.size() - 1)).getString("purchaseToken"));
    }

    @Test
    public void aProductOwnedAtStartIsConsumed() {
        // bought earlier and not yet consumed; both product ids are hidden strings ("")
        InAppBillingService store = InAppBillingService.bind(null);
        // A purchase is made and answered before the activity starts, so startup finds one owned
        // product; afterwards the count has dropped by exactly one.
        store.payNextPurchase("");
        store.answer(store.getBuyIntent("", "", ""));
        int owned = store.getPurchases("").size();
        GameDriver.startAtMenu();
        assertEquals(owned - 1, store.getPurchases("").size());
    }

    @Test
    public void theStoreLinkOpensAViewIntent() {
        GameDriver game = GameDriver.startAtMenu();
        game.activity.openStoreLink();
        // Only the action of the started intent is checked, not its data.
        assertEquals(Intent.ACTION_VIEW, shadowOf(game.activity).getNextStartedActivity().getAction());
    }
}
