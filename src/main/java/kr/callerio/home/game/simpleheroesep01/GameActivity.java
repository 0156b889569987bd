/*
 * Hosts the game and connects it to storage, billing, ads and the Google Play Games client. The
 * setup method that returns a new e first sets the cipher key, decrypts every preference key name
 * and product id, and starts billing, then creates the interstitial and rewarded ads. Game
 * progress lives in the GameState singleton: loadPrefs and savePrefs copy it to and from
 * SharedPreferences under the decrypted key names, and saveSnapshot writes it to a cloud snapshot.
 * Ad and purchase callbacks reach gameplay only as integer codes passed to handleEvent on the
 * current scene. Screen scale factors, the two dialogs and the preferences objects are static, so
 * other classes read them without holding this activity.
 */
package kr.callerio.home.game.simpleheroesep01;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import kr.callerio.home.game.simpleheroesep01.resources.AesCipher;
import kr.callerio.home.game.simpleheroesep01.resources.GameState;
import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;
import kr.callerio.home.game.simpleheroesep01.billing.PurchaseFinishedListener;
import kr.callerio.home.game.simpleheroesep01.billing.QueryFinishedListener;
import kr.callerio.home.game.simpleheroesep01.billing.MatchResult;
import kr.callerio.home.game.simpleheroesep01.billing.OwnedPurchases;
import kr.callerio.home.game.simpleheroesep01.billing.ConsumeFinishedListener;
import kr.callerio.home.game.simpleheroesep01.billing.BillingHelper;

import org.andengine.b.a.c;
import org.andengine.b.c.f;
import org.andengine.b.e;
import org.andengine.f.a.b;

public class GameActivity extends b implements RewardedVideoAdListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Created lazily by the first loadPrefs call under preferencesName; until then savePrefs
     * writes nothing.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    
    public static InterstitialAd interstitialAd;
    public static Dialog stopDialog;
    public static Dialog adDialog;
    /**
     * Filled in c(); the scale factors divide the real pixel size by the 450 by 800 logical area,
     * so a 1080 by 1920 screen gives 2.4 for both widthScale and heightScale.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static float widthScale;
    public static float heightScale;
    
    /**
     * Parsed from R.string.locale_num in c(); a value that is not an integer throws
     * NumberFormatException there.
     */
    public static int localeNumber = 0;
    
    public String preferencesName;
    public String scoreKey;
    public String coinsKey;
    public String progressKey;
    public String rankKey;
    public String speedKey;
    public String multiplierKey;
    public String bonusKey;
    public String ticketsKey;
    public String difficultyKey;
    public String stageKeyPrefix;
    public String stageUnlockedSuffix;
    public String stageStarsSuffix;
    public String stageBestScoreSuffix;
    public String heroKeyPrefix;
    public String heroLevelSuffix;
    public String heroExpSuffix;
    public String heroAttackLevelSuffix;
    public String heroDefenseLevelSuffix;
    public String heroHealthLevelSuffix;
    public String heroSpeedLevelSuffix;
    public String heroSkillLevelSuffix;
    public String heroGradeSuffix;
    public String heroUnlockedSuffix;
    public String heroSelectedSuffix;
    public String heroSkillUnlockedSuffix;
    public String heroAwakenedSuffix;
    public String heroCompletedSuffix;
    
    /**
     * Product ids filled by loadKeysFromStrings; launchPurchase matches the requested sku against
     * these two, and queryProducts asks for details on both.
     */
    public String saveKey = "";
    public String loadKey = "";
    /**
     * Both flags are cleared when a purchase flow starts and both are set when that flow returns
     * RESULT_CANCELED.
     */
    public boolean adCompleted = false;
    
    public String encodedSaveKey = "";
    public String encodedLoadKey = "";
    
    /**
     * Shared by every decodeString call, so each call overwrites the previous result.
     */
    public String decodedText = "";
    
    public String defaultStatus = "Unusable";
    public boolean gameEnded = false;
    public String fallbackStatus = "Unusable";
    public TextView rewardsText;
    
    /**
     * True while a sign-in resolution is open or after a failure that had no resolution; only a
     * 9001 activity result clears it, and while it is set onConnectionFailed does nothing.
     */
    private boolean signInResolving = false;
    /**
     * Unique snapshot name set in onActivityResult just before startSave or startLoad is called.
     */
    String savedGameName = "";
    ProgressDialog progressDialog = null;
    
    RewardedVideoAd rewardedVideoAd;
    public boolean rewardedVideoLoaded = false;

    String sessionKey;
    GoogleApiClient googleApiClient;
    
    BillingHelper billingHelper;
    QueryFinishedListener queryListener;
    PurchaseFinishedListener purchaseListener;
    QueryFinishedListener refreshListener;
    ConsumeFinishedListener consumeListener;
    byte[] snapshotBytes;

    String encodedSessionKey = "";
    private c camera;
    
    @Override
    public org.andengine.b.a_2 a(org.andengine.b.c.c pEngineOptions) {
        this.initCipher();
        this.resetLocalStorage();
        this.decodeAllStrings();
        this.loadKeysFromStrings();
        this.initBillingHelper();
        MobileAds.initialize(this, this.decodeString(""));

        this.initInterstitial();
        this.initRewardedVideo();
        return new e(pEngineOptions, 1);
    }

    @Override
    public void a(org.andengine.f.b pOnCreateResourcesCallback) {
        // Uses the camera built in c(), so c() must run before this; calling a() on the callback
        // reports that resources are ready.
        ResourceManager.init(this.ae, this, this.camera, this.I());
        pOnCreateResourcesCallback.a();
    }

    @Override
    public void a(org.andengine.f.c pOnCreateSceneCallback) {
        SceneManager.getInstance().showSplashScene(pOnCreateSceneCallback);
    }

    @Override
    public void a(org.andengine.c.c.e pScene,
            org.andengine.f.d pOnPopulateSceneCallback) {
        // Registers with this.ae an object built from 2.5F and a SceneLoadCallback for this
        // activity, and then reports at once that the scene has been populated.
        this.ae.a(new org.andengine.b.b.b.b(2.5F, new SceneLoadCallback(this)));
        pOnPopulateSceneCallback.a();
    }

    @Override
    public org.andengine.b.c.c c() {
        final Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The scale factors map the fixed 450 by 800 logical layout onto the device's real pixels.
        widthScale = screenWidth / 450.0F;
        heightScale = screenHeight / 800.0F;
        // The first four arguments give the same 450 by 800 area that is used as the divisor
        // above.
        this.camera = new c(
                0.0F, 0.0F, 450.0F, 800.0F,
                2800.0F, 2800.0F, 1.0F);
        // The 9 by 16 ratio matches the 450 by 800 logical area, and PORTRAIT_FIXED keeps that
        // orientation.
        final org.andengine.b.c.c options = new org.andengine.b.c.c(true, f.PORTRAIT_FIXED,
                new org.andengine.b.c.a.d(9.0F, 16.0F), this.camera);
        options.c().a(true);
        options.d().b(true).a(true);
        options.e().a(false);
        options.e().b().a(false);
        options.a(10);
        // Both dialogs are built here, so they exist before showPausedUi or updateRewardsText can
        // show them.
        localeNumber = Integer.parseInt(this.getString(R.string.locale_num));
        this.createStopDialog();
        this.createConfirmAdDialog();
        return options;
    }
    
    /**
     * Keeps a reference to the rewards TextView in rewardsText; updateRewardsText uses that field,
     * so it needs this method to have run first.
     */
    public void createConfirmAdDialog()
    {
        adDialog = new Dialog(this);
        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adDialog.setContentView(R.layout.dialog_confirm_ad);
        final Button btn_ok = adDialog.findViewById(R.id.btn_dialog_ad_ok);
        final Button btn_cancel = adDialog.findViewById(R.id.btn_dialog_ad_cancel);
        rewardsText = adDialog.findViewById(R.id.text_game_ad_rewards);
        btn_ok.setOnClickListener(new DismissAndShowAdClickListener(this));
        btn_cancel.setOnClickListener(new DismissAdDialogClickListener(this));
    }

    public void enableVibration()
    {
        // Passes this activity to this.ae.a; onResume calls this on every resume.
        this.ae.a(this);
    }

    public void resetLocalStorage()
    {
        AesCipher.getInstance().setPrefix("");
    }
    
    /**
     * The result is cleared before decrypting, so a call that throws returns an empty string and
     * not the previous result.
     */
    public String decodeString(final String encodedText)
    {
        this.decodedText = "";
        try {
            this.decodedText = AesCipher.getInstance().decrypt(encodedText);
        } catch (Exception e) {
        }
        return this.decodedText;
    }
    
    public void initCipher()
    {
        try {
            AesCipher.getInstance().setKey("");
        } catch (Exception e) {
        }
    }
    
    /**
     * The helper is created only once and later calls reuse it, but every call starts setup again
     * with a new BillingSetupListener.
     */
    private void initBillingHelper() {
        if (this.billingHelper == null) {
            this.billingHelper = new BillingHelper(this, this.sessionKey);
        }

        this.billingHelper.startSetup(new BillingSetupListener(this));
    }

    /**
     * The four create methods set the listener fields that queryProducts, launchPurchase,
     * refreshProducts and consumeProduct pass on, and those fields stay null until the matching
     * create method runs.
     */
    final void createQueryListener() {
        this.queryListener = new OwnedProductsListener(this);
    }

    /**
     * Requests details for exactly the two product ids saveKey and loadKey; the results go to
     * queryListener.
     */
    final void queryProducts() {
        final List productIds = new ArrayList<String>();
        productIds.add(this.saveKey);
        productIds.add(this.loadKey);
        this.billingHelper.queryItemsWithDetails(true, productIds, this.queryListener);
    }

    final void createPurchaseListener() {
        this.purchaseListener = new PurchaseResultListener(this);
    }

    final void createRefreshListener() {
        this.refreshListener = new RefreshedProductsListener(this);
    }

    final void refreshProducts() {
        this.billingHelper.queryItems(this.refreshListener);
    }

    final void createConsumeListener() {
        this.consumeListener = new ConsumeResultListener(this);
    }

    /**
     * Only types 1 to 4 submit a score, and other values do nothing; unlike the show methods,
     * nothing is submitted or retried when the client is not connected.
     */
    public void submitScore(final int type, final int score)
    {
        if (this.isSignedIn()) {
            if (type == 1)
            {
                Games.Leaderboards.submitScore(this.googleApiClient, "", score);
            }
            else if (type == 2)
            {
                Games.Leaderboards.submitScore(this.googleApiClient, "", score);
            }
            else if (type == 3)
            {
                Games.Leaderboards.submitScore(this.googleApiClient, "", score);
            }
            else if (type == 4)
            {
                Games.Leaderboards.submitScore(this.googleApiClient, "", score);
            }
        }
    }
    
    /**
     * Type 0 opens the list of all leaderboards and types 1 to 4 each open one leaderboard, all
     * under request code 9007. When not signed in it builds and connects the client, so the caller
     * has to ask again once the connection is made.
     */
    public void showLeaderboard(final int type)
    {
        if (this.isSignedIn()) {
            if (type == 0)
            {
                this.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(googleApiClient), 9007);
            }
            else if (type == 1)
            {
                this.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(googleApiClient, ""), 9007);
            }
            else if (type == 2)
            {
                this.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(googleApiClient, ""), 9007);
            }
            else if (type == 3)
            {
                this.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(googleApiClient, ""), 9007);
            }
            else if (type == 4)
            {
                this.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(googleApiClient, ""), 9007);
            }
        }
        else
        {
            this.connectClient();
            this.connectIfNeeded();
        }
    }
    
    /**
     * Only the five values 17, 37, 56, 74 and 100 unlock anything; any other type, or a
     * disconnected client, does nothing.
     */
    public void unlockAchievement(final int type)
    {
        if (this.isSignedIn()) {
            if (type == 17)
            {
                Games.Achievements.unlock(this.googleApiClient, "");
            }
            else if (type == 37)
            {
                Games.Achievements.unlock(this.googleApiClient, "");
            }
            else if (type == 56)
            {
                Games.Achievements.unlock(this.googleApiClient, "");
            }
            else if (type == 74)
            {
                Games.Achievements.unlock(this.googleApiClient, "");
            }
            else if (type == 100)
            {
                Games.Achievements.unlock(this.googleApiClient, "");
            }
        }
    }

    /**
     * Opens the achievements screen under request code 9008, or starts connecting when not signed
     * in, as the leaderboard method does.
     */
    public void showAchievements()
    {
        if (this.isSignedIn()) {
            this.startActivityForResult(Games.Achievements.getAchievementsIntent(this.googleApiClient), 9008);
        }
        else
        {
            this.connectClient();
            this.connectIfNeeded();
        }
    }
    
    public void showRewards(String text)
    {
        this.updateRewardsText(text);
    }
    
    /**
     * Event 10000 is sent to the scene before the flow starts. The developer payload is the
     * encrypted form of the matching product id, which verifySnapshot later checks by decrypting.
     * A sku that matches neither id starts no flow, but the event has already been sent.
     */
    public void launchPurchase(String sku)
    {
        this.adCompleted = false;
        this.gameEnded = false;
        SceneManager.getInstance().getCurrentScene().handleEvent(10000);
        if (sku.equals(this.saveKey))
        {
            // Request code 10001 is the one that onActivityResult forwards to
            // billingHelper.handleActivityResult.
            this.billingHelper.launchFlow(GameActivity.this, sku, 10001, this.purchaseListener, this.encodedSaveKey);
        }
        else if (sku.equals(this.loadKey))
        {
            this.billingHelper.launchFlow(GameActivity.this, sku, 10001, this.purchaseListener, this.encodedLoadKey);
        }
    }

    @Override
    public void d() {
        // After super.d() the music is chosen from the scene type and, in a game scene, from its
        // state: 0 also shows the paused UI and plays game music, 1 plays game music, 2 plays
        // result music and 3 plays defeat music. Other states and other scene types play nothing
        // here.
        super.d();
        if (SceneManager.getInstance().getSceneType() == SceneType.SCENE_GAME) {
            if (SceneManager.getInstance().getCurrentScene().getSceneState() == 0) {
                this.showPausedUi();
                SceneManager.getInstance().playGameMusic();
            } else {
                if (SceneManager.getInstance().getCurrentScene().getSceneState() == 1) {
                    SceneManager.getInstance().playGameMusic();
                } else if (SceneManager.getInstance().getCurrentScene().getSceneState() == 2) {
                    SceneManager.getInstance().playResultMusic();
                } else if (SceneManager.getInstance().getCurrentScene().getSceneState() == 3) {
                    SceneManager.getInstance().playDefeatMusic();
                }
            }
        } else if (SceneManager.getInstance().getSceneType() == SceneType.SCENE_MENU) {
            SceneManager.getInstance().playMenuMusic();
        } else if (SceneManager.getInstance().getSceneType() == SceneType.SCENE_STAGE) {
            SceneManager.getInstance().playStageMusic();
        }
    }

    @Override
    public void e() {
        super.e();
        // Pauses every track, which d() undoes by choosing the music again.
        SceneManager.getInstance().pauseAllMusic();
    }

    @Override
    public void f() {
        // Saves progress before calling super.f(), so GameState is written while it is still
        // available.
        this.savePrefs();
        super.f();
    }

    public void stopMusic() {
        ResourceManager.getInstance().muteMusic();
    }

    public void showPausedUi() {
        // Acts only when this.ae.b() returns true; it then calls this.ae.d() and shows the stop
        // dialog through a task on the UI thread.
        if (this.ae.b()) {
            this.ae.d();
            runOnUiThread(new ShowDialogTask(GameActivity.this));
        }
    }

    public void connectClient() {
        // Built once with the Games API and scope and the Drive app folder scope, with this
        // activity as the connection listener; later calls reuse it.
        if (this.googleApiClient == null) {
            this.googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).addApi(Games.API)
                    .addScope(Games.SCOPE_GAMES).addApi(Drive.API)
                    .addScope(Drive.SCOPE_APPFOLDER).build();
        }
    }

    /**
     * Needs googleApiClient to be non-null, which is why every caller runs connectClient first.
     */
    public void connectIfNeeded() {
        if (!this.googleApiClient.isConnected()
                && !this.googleApiClient.isConnecting()) {
            this.googleApiClient.connect();
        }
    }

    public boolean isSignedIn() {
        // A null client counts as not signed in, so callers can ask before connectClient has ever
        // run.
        return (this.googleApiClient != null)
                && (this.googleApiClient.isConnected());
    }

    public void showLoadSelector() {
        if (this.isSignedIn()) {
            // The selector shows at most five snapshots, hides the add button and allows deletion;
            // the choice comes back under request code 9092.
            this.startActivityForResult(Games.Snapshots.getSelectSnapshotIntent(this.googleApiClient, "Load Game", false, true, 5), 9092);
        } else {
            this.connectClient();
            this.connectIfNeeded();
        }
    }

    public void showSaveSelector() {
        if (this.isSignedIn()) {
            // Unlike the load selector this shows the add button, so the result under 9091 can be
            // an existing snapshot or a request for a new one.
            this.startActivityForResult(Games.Snapshots.getSelectSnapshotIntent(this.googleApiClient, "Save Game", true, true, 5), 9091);
        } else {
            this.connectClient();
            this.connectIfNeeded();
        }
    }

    /**
     * The progress dialog is reused, but onStop dismisses it and sets it to null, so the next save
     * or load after a stop creates a new one.
     */
    public void startSave() {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }
        this.progressDialog.setMessage("Saving...");
        this.progressDialog.show();
        new SnapshotSaveTask(this).execute();
    }

    public void startLoad() {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }
        this.progressDialog.setMessage("Loading...");
        this.progressDialog.show();
        new SnapshotReadTask(this).execute();
    }
    
    /**
     * The stage and hero tables are reset before createSaveData builds save data from them.
     */
    public void resetProgress() {
        GameState.getInstance().initStages();
        GameState.getInstance().initHeroes();
        GameState.getInstance().initHeroStats();
        GameState.getInstance().createSaveData();
    }

    // On a conflict the newer snapshot wins; resolving is retried at most three times.
    Snapshot resolveOpenResult(
            Snapshots.OpenSnapshotResult openR, int retryCount) {
        Snapshot result = null;
        retryCount = retryCount + 1;
        if ((openR.getStatus().getStatusCode() == 0)
                || (openR.getStatus().getStatusCode() == 4002)) {
            result = openR.getSnapshot();
        } else if (openR.getStatus().getStatusCode() == 4004) {
            Snapshot snapshot = openR.getSnapshot();
            Snapshot conflictSnapshot = openR.getConflictingSnapshot();

            if (snapshot
                    .getMetadata()
                    .getLastModifiedTimestamp() >= conflictSnapshot.getMetadata()
                    .getLastModifiedTimestamp()) {
                result = snapshot;
            } else {
                result = conflictSnapshot;
            }
            Snapshots.OpenSnapshotResult resolveResult = Games.Snapshots
                    .resolveConflict(this.googleApiClient,
                            openR.getConflictId(), result).await();
            if (retryCount < 3) {
                return this.resolveOpenResult(resolveResult, retryCount);
            } else {
                result = null;
            }
        }
        return result;
    }

    String saveSnapshot(Snapshot snapshot) {
        Bitmap coverImage = BitmapFactory.decodeResource(
                getResources(), R.drawable.cover);
        // storeToSaveData has to run before saveToBytes so that the bytes written hold the current
        // game state.
        GameState.getInstance().storeToSaveData();
        GameState.getInstance().saveToBytes();
        snapshot.getSnapshotContents().writeBytes(
                GameState.getInstance().saveBytes);
        Date now = new java.util.Date(System.currentTimeMillis());
        // The hh and aa pattern gives a 12-hour clock with an AM or PM marker, for example
        // 2024-05-01 03:07:09 PM in the description.
        SimpleDateFormat dateformat = new SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss aa");
        SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
                .setCoverImage(coverImage)
                .setDescription("Saved at " + dateformat.format(now)).build();
        // The commit is not awaited, and the method returns the snapshot's toString and not the
        // commit status.
        Games.Snapshots.commitAndClose(this.googleApiClient, snapshot,
                metadataChange);
        return snapshot.toString();
    }

    void consumeProduct(OwnedPurchases purchases, String sku) {
        // Consumes the owned item for the given sku; the outcome goes to consumeListener, which
        // createConsumeListener must have set.
        this.billingHelper.consume(purchases.getItem(sku), this.consumeListener);
    }

    // An item is valid when its id matches its decoded payload.
    boolean verifySnapshot(MatchResult resultItem) {
        // Decryption errors are swallowed by decodeString, so a payload that cannot be decrypted
        // is compared as an empty string.
        String encodeResult = resultItem.getPayload();

        if (resultItem.getId().equals(this.decodeString(encodeResult))) {
            return true;
        } else {
            return false;
        }
    }
    
    public void vibrate(final int milliseconds)
    {
        this.ae.b(milliseconds);
    }
    
    public void updateRewardsText(final String text)
    {
        // The text is set on the calling thread, and only showing the dialog is posted to the UI
        // thread.
        this.rewardsText.setText(text);
        runOnUiThread(new ShowAdDialogTask(GameActivity.this));
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Scene event 2 marks the close, and a new ad is requested so that one is ready for the
        // next offer.
        this.rewardedVideoLoaded = false;
        SceneManager.getInstance().getCurrentScene().handleEvent(2);
        Log.i("RewardedVideoAd", "onRewardedVideoAdClosed");
        this.scheduleAdLoad();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int arg0) {
        // A failed load also schedules another load request, so requests keep going until one
        // succeeds.
        this.rewardedVideoLoaded = false;
        Log.i("RewardedVideoAd", "onRewardedVideoAdFailedToLoad");
        this.scheduleAdLoad();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.i("RewardedVideoAd", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        this.rewardedVideoLoaded = true;
        // Event 0 tells the scene that an ad can now be offered.
        SceneManager.getInstance().getCurrentScene().handleEvent(0);
        Log.i("RewardedVideoAd", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Opening and starting both send event 1, so the scene sees the same code twice for one
        // view.
        SceneManager.getInstance().getCurrentScene().handleEvent(1);
        Log.i("RewardedVideoAd", "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        SceneManager.getInstance().getCurrentScene().handleEvent(1);
        Log.i("RewardedVideoAd", "onRewardedVideoStarted");
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // The reward amount itself is passed as the event code, so it shares one number space with
        // codes 0, 1, 2 and 10000.
        SceneManager.getInstance().getCurrentScene().handleEvent(reward.getAmount());
        Log.i("RewardedVideoAd", "onRewarded : "+reward.getAmount());
        this.scheduleAdLoad();
    }

    @Override
    public void onActivityResult(int request, int response, Intent data) {
        // A 9001 result ends the sign-in resolution, and on RESULT_OK the client connects again
        // unless it is already connecting or connected.
        if (request == 9001) {
            this.signInResolving = false;
            if ((response == RESULT_OK) && (!googleApiClient.isConnecting())
                    && (!googleApiClient.isConnected())) {
                googleApiClient.connect();
            }
        }
        else if (request == 9091)
        {
            if (response == RESULT_OK) {
                if (data != null) {
                    if(data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                        SnapshotMetadata snapshotMetadata = data.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                        // An existing snapshot is overwritten under its own unique name.
                        savedGameName = snapshotMetadata.getUniqueName();
                        startSave();
                    } else if(data.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW")) {
                        // A new snapshot gets a name built from a random non-negative integer of
                        // up to 281 bits written in base 13, so names almost never repeat.
                        savedGameName = "saveGame_" + new BigInteger(281, new Random()).toString(13);
                        startSave();
                    }
                }
            }
        }
        else if (request == 9092)
        {
            if (response == RESULT_OK) {
                if (data != null) {
                    // Loading needs metadata for an existing snapshot; a result without it starts
                    // nothing.
                    if(data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                        SnapshotMetadata snapshotMetadata =
                                data.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                        savedGameName = snapshotMetadata.getUniqueName();
                        startLoad();
                    }
                }
            }
        }
        else if (request == 10001)
        {
            if (this.billingHelper != null)
            {
                this.billingHelper.handleActivityResult(request, response, data);
                // The result is forwarded to the helper first; on cancel both flags are set and
                // event 10000 is sent again, matching the event sent when the flow started.
                if (response == RESULT_CANCELED)
                {
                    this.adCompleted = true;
                    this.gameEnded = true;
                    SceneManager.getInstance().getCurrentScene().handleEvent(10000);
                }
            }
        }
        // super is called for every request code, including the ones handled above.
        super.onActivityResult(request, response, data);
    }

    @Override
    public void onConnected(Bundle arg0) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // While a resolution is pending, further failures are ignored so that only one resolution
        // screen opens at a time.
        if (this.signInResolving) {

        } else if (result.hasResolution()) {
            try {
                this.signInResolving = true;
                result.startResolutionForResult(this, 9001);
            } catch (IntentSender.SendIntentException e) {
                // If the resolution intent cannot be sent, the client simply tries to connect
                // again; signInResolving stays true.
                this.googleApiClient.connect();
            }
        } else {
            this.signInResolving = true;
        }
    }

    @Override
    public void onConnectionSuspended(int arg0) {
    }

    public void loadKeysFromStrings()
    {
        try {
            // All three decrypt calls share one try block, so an exception in one leaves the
            // following keys at their current values.
            this.sessionKey = AesCipher.getInstance().decrypt(this.encodedSessionKey);
            this.saveKey = AesCipher.getInstance().decrypt(this.encodedSaveKey);
            this.loadKey = AesCipher.getInstance().decrypt(this.encodedLoadKey);
        } catch (Exception e) {
        }
    }
    @Override
    protected void onDestroy() {
        // Ad and billing resources are released before super.onDestroy, and System.exit then ends
        // the whole process.
        if(this.rewardedVideoAd != null)
        {
            this.rewardedVideoAd.destroy(this);
        }
        if (this.billingHelper != null) {
            this.billingHelper.dispose();
            this.billingHelper = null;
        }
        super.onDestroy();
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the back key reaches the scene, and every key returns false without calling
            // super.
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
        }
        return false;
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and, in onResume, resumed before super.onResume.
        if(this.rewardedVideoAd != null)
        {
            this.rewardedVideoAd.pause(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if(this.rewardedVideoAd != null)
        {
            // A loaded ad is resumed, an ad that is not loaded gets a new load request, and a
            // missing ad object is created, which also starts loading.
            if (this.rewardedVideoAd.isLoaded())
            {
                this.rewardedVideoAd.resume(this);
            }
            else
            {
                this.scheduleAdLoad();
            }
        }
        else
        {
            this.initRewardedVideo();
        }
        this.enableVibration();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every start builds the client if needed and connects it; onStop disconnects it, so the
        // session lasts only while the activity is visible.
        this.connectClient();
        this.connectIfNeeded();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.googleApiClient != null) {
            if (this.googleApiClient.isConnected()) {
                this.googleApiClient.disconnect();
            }
        }
        // Dismissing the dialog here and dropping the reference means a later save or load creates
        // a new dialog for the new window.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Each key name is decrypted on its own, and a failure leaves an empty string for that name
     * only.
     */
    public void decodeAllStrings()
    {
        this.preferencesName = this.decodeString("");

        this.scoreKey = this.decodeString("");
        this.coinsKey = this.decodeString("");
        this.progressKey = this.decodeString("");
        this.rankKey = this.decodeString("");
        this.speedKey = this.decodeString("");
        this.multiplierKey = this.decodeString("");
        this.bonusKey = this.decodeString("");
        this.ticketsKey = this.decodeString("");
        this.difficultyKey = this.decodeString("");

        this.stageKeyPrefix = this.decodeString("");
        this.stageUnlockedSuffix = this.decodeString("");
        this.stageStarsSuffix = this.decodeString("");
        this.stageBestScoreSuffix = this.decodeString("");

        this.heroKeyPrefix = this.decodeString("");
        this.heroLevelSuffix = this.decodeString("");
        this.heroExpSuffix = this.decodeString("");
        this.heroAttackLevelSuffix = this.decodeString("");
        this.heroDefenseLevelSuffix = this.decodeString("");
        this.heroHealthLevelSuffix = this.decodeString("");
        this.heroSpeedLevelSuffix = this.decodeString("");
        this.heroSkillLevelSuffix = this.decodeString("");
        this.heroGradeSuffix = this.decodeString("");
        this.heroUnlockedSuffix = this.decodeString("");
        this.heroSelectedSuffix = this.decodeString("");
        this.heroSkillUnlockedSuffix = this.decodeString("");
        this.heroAwakenedSuffix = this.decodeString("");
        this.heroCompletedSuffix = this.decodeString("");
    }

    public void loadPrefs() {
        try {
            // The preferences file is opened once per process because the fields are static, and
            // it needs preferencesName from decodeAllStrings.
            if (preferences == null) {
                preferences = this.getApplicationContext().getSharedPreferences(this.preferencesName, Context.MODE_PRIVATE);
                preferencesEditor = preferences.edit();
            }

            // The stage, hero and hero type records are rebuilt before being filled, so any key
            // missing from storage falls back to the default passed to each read.
            GameState.getInstance().initStageRecords();
            GameState.getInstance().initHeroRecords();
            GameState.getInstance().initHeroTypes();

            // The score and coin defaults are decrypted and parsed; any exception in this method,
            // including a NumberFormatException from parsing, ends the process.
            GameState.getInstance().score = preferences.getInt(this.scoreKey, Integer.parseInt(this.decodeString("")));
            GameState.getInstance().coins = preferences.getInt(this.coinsKey, Integer.parseInt(this.decodeString("")));
            GameState.getInstance().progress = preferences.getInt(this.progressKey, 0);
            GameState.getInstance().heroIndex = preferences.getInt(this.rankKey, 0);
            GameState.getInstance().musicOption = preferences.getInt(this.speedKey, 1);
            GameState.getInstance().soundOption = preferences.getInt(this.multiplierKey, 1);
            GameState.getInstance().vibrationOption = preferences.getInt(this.bonusKey, 1);
            GameState.getInstance().redPotions = preferences.getInt(this.ticketsKey, 2);
            GameState.getInstance().bluePotions = preferences.getInt(this.difficultyKey, 2);

            // The stage loop runs to getStageLimit inclusive, so stages must hold getStageLimit
            // plus one entries, while the hero loop stops below getHeroCount. Keys join prefix,
            // index and suffix, so stage 3's stars key is stageKeyPrefix + "3" + stageStarsSuffix.
            for (int i = 0; i <= GameState.getInstance().getStageLimit(); i++) {
                // The first two stages are always unlocked.
                if (i < 2) {
                    GameState.getInstance().stages[i].unlocked = 1;
                } else {
                    GameState.getInstance().stages[i].unlocked = preferences.getInt(this.stageKeyPrefix + i + this.stageUnlockedSuffix, 0);
                }
                GameState.getInstance().stages[i].stars = preferences.getInt(this.stageKeyPrefix + i + this.stageStarsSuffix, 0);
                GameState.getInstance().stages[i].bestScore = preferences.getInt(this.stageKeyPrefix + i + this.stageBestScoreSuffix, 0);
            }
            
            for (int i = 0; i < GameState.getInstance().getHeroCount(); i++) {

                GameState.getInstance().heroes[i].level = preferences.getInt(this.heroKeyPrefix + i + this.heroLevelSuffix, 0);
                GameState.getInstance().heroes[i].exp = preferences.getInt(this.heroKeyPrefix + i + this.heroExpSuffix, 0);
                GameState.getInstance().heroes[i].attackLevel = preferences.getInt(this.heroKeyPrefix + i + this.heroAttackLevelSuffix, 0);
                GameState.getInstance().heroes[i].defenseLevel = preferences.getInt(this.heroKeyPrefix + i + this.heroDefenseLevelSuffix, 0);
                GameState.getInstance().heroes[i].healthLevel = preferences.getInt(this.heroKeyPrefix + i + this.heroHealthLevelSuffix, 0);
                GameState.getInstance().heroes[i].speedLevel = preferences.getInt(this.heroKeyPrefix + i + this.heroSpeedLevelSuffix, 0);
                GameState.getInstance().heroes[i].skillLevel = preferences.getInt(this.heroKeyPrefix + i + this.heroSkillLevelSuffix, 0);
                GameState.getInstance().heroes[i].grade = preferences.getInt(this.heroKeyPrefix + i + this.heroGradeSuffix, 0);

                GameState.getInstance().heroes[i].unlocked = preferences.getBoolean(this.heroKeyPrefix + i + this.heroUnlockedSuffix, false);
                GameState.getInstance().heroes[i].selected = preferences.getBoolean(this.heroKeyPrefix + i + this.heroSelectedSuffix, false);
                GameState.getInstance().heroes[i].skillUnlocked = preferences.getBoolean(this.heroKeyPrefix + i + this.heroSkillUnlockedSuffix, false);
                GameState.getInstance().heroes[i].awakened = preferences.getBoolean(this.heroKeyPrefix + i + this.heroAwakenedSuffix, false);
                GameState.getInstance().heroes[i].completed = preferences.getBoolean(this.heroKeyPrefix + i + this.heroCompletedSuffix, false);
            }
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public void savePrefs() {
        if (preferences != null) {
            // Clearing first removes every key that is not written again below, so the stored data
            // always matches the current GameState tables.
            preferencesEditor.clear();

            preferencesEditor.putInt(this.scoreKey, GameState.getInstance().score);
            preferencesEditor.putInt(this.coinsKey, GameState.getInstance().coins);
            preferencesEditor.putInt(this.progressKey, GameState.getInstance().progress);
            preferencesEditor.putInt(this.rankKey, GameState.getInstance().heroIndex);
            preferencesEditor.putInt(this.speedKey, GameState.getInstance().musicOption);
            preferencesEditor.putInt(this.multiplierKey, GameState.getInstance().soundOption);
            preferencesEditor.putInt(this.bonusKey, GameState.getInstance().vibrationOption);
            preferencesEditor.putInt(this.ticketsKey, GameState.getInstance().redPotions);
            preferencesEditor.putInt(this.difficultyKey, GameState.getInstance().bluePotions);

            for (int i = 0; i <= GameState.getInstance().getStageLimit(); i++) {
                // Stages 0 and 1 are saved with whatever they hold, but loadPrefs forces them back
                // to unlocked anyway.
                preferencesEditor.putInt(this.stageKeyPrefix + i + this.stageUnlockedSuffix, GameState.getInstance().stages[i].unlocked);
                preferencesEditor.putInt(this.stageKeyPrefix + i + this.stageStarsSuffix, GameState.getInstance().stages[i].stars);
                preferencesEditor.putInt(this.stageKeyPrefix + i + this.stageBestScoreSuffix, GameState.getInstance().stages[i].bestScore);
            }
            
            for (int i = 0; i < GameState.getInstance().getHeroCount(); i++) {

                preferencesEditor.putInt(this.heroKeyPrefix + i + this.heroLevelSuffix, GameState.getInstance().heroes[i].level);
                preferencesEditor.putInt(this.heroKeyPrefix + i + this.heroExpSuffix, GameState.getInstance().heroes[i].exp);
                preferencesEditor.putInt(this.heroKeyPrefix + i + this.heroAttackLevelSuffix, GameState.getInstance().heroes[i].attackLevel);
                preferencesEditor.putInt(this.heroKeyPrefix + i + this.heroDefenseLevelSuffix, GameState.getInstance().heroes[i].defenseLevel);
                preferencesEditor.putInt(this.heroKeyPrefix + i + this.heroHealthLevelSuffix, GameState.getInstance().heroes[i].healthLevel);
                preferencesEditor.putInt(this.heroKeyPrefix + i + this.heroSpeedLevelSuffix, GameState.getInstance().heroes[i].speedLevel);
                preferencesEditor.putInt(this.heroKeyPrefix + i + this.heroSkillLevelSuffix, GameState.getInstance().heroes[i].skillLevel);
                preferencesEditor.putInt(this.heroKeyPrefix + i + this.heroGradeSuffix, GameState.getInstance().heroes[i].grade);

                preferencesEditor.putBoolean(this.heroKeyPrefix + i + this.heroUnlockedSuffix,
                        GameState.getInstance().heroes[i].unlocked);
                preferencesEditor.putBoolean(this.heroKeyPrefix + i + this.heroSelectedSuffix,
                        GameState.getInstance().heroes[i].selected);
                preferencesEditor.putBoolean(this.heroKeyPrefix + i + this.heroSkillUnlockedSuffix,
                        GameState.getInstance().heroes[i].skillUnlocked);
                preferencesEditor.putBoolean(this.heroKeyPrefix + i + this.heroAwakenedSuffix,
                        GameState.getInstance().heroes[i].awakened);
                preferencesEditor.putBoolean(this.heroKeyPrefix + i + this.heroCompletedSuffix,
                        GameState.getInstance().heroes[i].completed);
            }

            // commit writes synchronously before f() hands over to super, unlike apply.
            preferencesEditor.commit();
        }
    }

    public void initInterstitial()
    {
        // The interstitial is static so other classes can show it; AdReloadListener receives its
        // ad events.
        GameActivity.interstitialAd = new InterstitialAd(this);
        GameActivity.interstitialAd.setAdUnitId(this.decodeString(""));

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        GameActivity.interstitialAd.setAdListener(new AdReloadListener(this));
        GameActivity.interstitialAd.loadAd(adRequest);
    }

    public void showInterstitial(){
        runOnUiThread(new InterstitialShowTask(GameActivity.this));
    }

    public void initRewardedVideo()
    {
        // The shared rewarded ad instance reports to this activity's RewardedVideoAdListener
        // methods.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        this.requestRewardedLoad();
    }

    public void requestRewardedLoad() {
        // Needs rewardedVideoAd to exist and skips the request when an ad is already loaded, so
        // repeated schedule calls do not stack loads.
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(this.decodeString(""),
                    new AdRequest.Builder().addTestDevice("").build());
        }
    }

    public void scheduleAdLoad(){
        // Ad callbacks can arrive off the UI thread, so loading and showing are posted to it as
        // tasks.
        runOnUiThread(new AdLoadTask(GameActivity.this));
    }

    public void scheduleAdShow(){
        runOnUiThread(new AdShowTask(GameActivity.this));
    }

    public void openStoreLink(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // startActivity throws ActivityNotFoundException when no app can handle the ACTION_VIEW
        // intent for this URI.
        intent.setData(Uri.parse(this.decodeString("")));
        startActivity(intent);
    }

    public void createStopDialog(){
        // Built once in c(); its three buttons each get their own click listener, and cancel and
        // dismiss get separate listeners as well.
        stopDialog = new Dialog(this);
        stopDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stopDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        stopDialog.setContentView(R.layout.dialog_stop);
        final Button resumeButton = stopDialog.findViewById(R.id.btn_dialog_stop_resume);
        final Button restartButton = stopDialog.findViewById(R.id.btn_dialog_stop_restart);
        final Button exitButton = stopDialog.findViewById(R.id.btn_dialog_stop_exit);

        resumeButton.setOnClickListener(new DismissDialogClickListener(GameActivity.this));
        restartButton.setOnClickListener(new DismissAndRestartClickListener(GameActivity.this));
        exitButton.setOnClickListener(new DismissAndExitClickListener(GameActivity.this));

        stopDialog.setOnCancelListener(new CancelDialogListener(GameActivity.this));
        stopDialog.setOnDismissListener(new DismissDialogListener(GameActivity.this));
    }
    
}
