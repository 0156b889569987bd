/*
 * Runs one stage of a side-view battle, from building the stage to its result screen. createScene
 * builds the background, physics world, ground, level, side walls, boss, the game, result and
 * dialog layers and the optional story layer, then either shows the story or starts the stage.
 * Many helper objects are constructed with this scene as their first argument, which is why most
 * fields and several methods are package-visible. gameSettings holds the chapter, hero, score,
 * coins, potions and per-type enemy counters. sceneState selects how menu items and the back key
 * act. A stage ends through endGame, which fills the result layer once, and revives and the double
 * reward then act on that result.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

import kr.callerio.home.game.simpleheroesep01.GameActivity;
import kr.callerio.home.game.simpleheroesep01.scene2.BaseScene;
import kr.callerio.home.game.simpleheroesep01.boss.Boss;
import kr.callerio.home.game.simpleheroesep01.boss.BossChargeAttack;
import kr.callerio.home.game.simpleheroesep01.boss.BossSweepAttack;
import kr.callerio.home.game.simpleheroesep01.boss.HorizontalBossAttack;
import kr.callerio.home.game.simpleheroesep01.boss.VerticalBossAttack;
import kr.callerio.home.game.simpleheroesep01.boss.Enemy;
import kr.callerio.home.game.simpleheroesep01.boss.EnemyPortal;
import kr.callerio.home.game.simpleheroesep01.boss.HeroPortal;
import kr.callerio.home.game.simpleheroesep01.boss.Player;
import kr.callerio.home.game.simpleheroesep01.boss.Platform;
import kr.callerio.home.game.simpleheroesep01.boss.Potion;
import kr.callerio.home.game.simpleheroesep01.resources.GameState;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;

import org.andengine.c.c.b.a_2;
import org.andengine.c.c.b.b_2;
import org.andengine.c.c_2;

/**
 * Holds all state for one stage run. The constructor sets only ids, constants and per-run flags.
 * createScene builds everything else, and disposeScene clears the arena selection and the flags
 * when the run ends.
 */
public class GameScene extends BaseScene implements b_2, org.andengine.c.c.c,
        org.andengine.e.b.b.c {
    static final Object TEX_PLATFORM_BOTTOM;
    static final Object TEX_PLATFORM;
    static final Object TEX_PLATFORM_OVER;
    static final Object TEX_PLATFORM_JUMP;
    static final Object TEX_PLATFORM_JUMP_RANDOM;
    static final Object TEX_PLATFORM_OBJECT_1;
    static final Object TEX_PLATFORM_OBJECT_2;
    static final Object TEX_PORTAL_HERO;
    static final Object TEX_PORTAL_ENEMY;
    static final Object TEX_POTION_HP;
    static final Object TEX_POTION_MP;
    static final Object TEX_PLAYER;
    private org.andengine.c.c.a.d parallaxBackground;
    private org.andengine.c.e.e backgroundSprite;
    private org.andengine.c.b.b groundRect;
    /**
     * One of the four layers held in fields. buildGameLayer, buildResultLayer, buildDialogLayer
     * and createStoryLayer fill them, and each place that passes a layer to a(...) also sets
     * sceneState, so getSceneState, the menu switch and the back key can tell which one was passed
     * last.
     */
    a_2 gameLayer;
    a_2 resultLayer;
    a_2 storyLayer;
    private a_2 dialogLayer;
    /**
     * Built in buildGameLayer as a 450 by 800 rect colored pure red. whiteFlashRect is the same
     * size at 0.95 gray. Each has a two-step sequence, with values 0.1 for the red one and 0.2 for
     * the white one, wrapped in a loop modifier with counts 1 and 3.
     */
    org.andengine.c.b.b damageFlashRect;
    org.andengine.c.a.f damageFlashStart;
    org.andengine.c.a.e damageFlashEnd;
    org.andengine.c.a.p damageFlashSequence;
    org.andengine.c.a.i damageFlashLoop;
    org.andengine.c.b.b whiteFlashRect;
    private org.andengine.c.a.f whiteFlashStart;
    private org.andengine.c.a.e whiteFlashEnd;
    private org.andengine.c.a.p whiteFlashSequence;
    org.andengine.c.a.i whiteFlashLoop;
    org.andengine.c.b.b hpGauge;
    org.andengine.c.b.b mpGauge;
    org.andengine.c.f.b_2 hpValueText;
    org.andengine.c.f.b_2 mpValueText;
    org.andengine.c.f.b_2 scoreText;
    org.andengine.c.e.e titleBar;
    org.andengine.c.f.b_2 titleLabel;
    org.andengine.b.b.b.b titleTimer;
    private org.andengine.c.f.b_2 hudScoreLabel;
    private org.andengine.c.f.b_2 hudCoinLabel;
    private org.andengine.c.f.b_2 redPotionCountLabel;
    private org.andengine.c.f.b_2 bluePotionCountLabel;
    org.andengine.c.b.b resultHpBar;
    org.andengine.c.b.b resultMpBar;
    org.andengine.c.a.k redPotionModifier;
    org.andengine.c.a.k bluePotionModifier;
    org.andengine.c.a.k warpModifier;
    /**
     * Two-element arrays that only createShots fills, and only when heroIndex is above 5. For
     * other heroes they stay null, and fireNextShot must not run.
     */
    org.andengine.c.e.e[] shotSprites;
    private org.andengine.c.a.j[] shotModifiers;
    org.andengine.c.e.e attackSprite;
    private org.andengine.c.a.j attackModifier;
    org.andengine.b.b.b.b attackTimer;
    /**
     * Its ar() and as() values are the revive and warp destination for the player. Its hp and
     * maxHp give the percentage that showResult turns into stars.
     */
    HeroPortal heroPortal;
    org.andengine.c.b.b portalHitBox;
    /**
     * Created empty in createScene just before loadLevel. createBoss and showStoryText call
     * get(0), so at least one entry is needed by then. checkStageClear treats the stage as cleared
     * once no entry has spawned set.
     */
    ArrayList<EnemyPortal> enemyPortals;
    /**
     * Compared with a portal's startX in spawnEnemy to choose the new enemy's facing.
     */
    float heroPortalX;
    /**
     * Non-null only in the twelve boss chapters listed in createBoss. revivePlayer checks it for
     * null, while startBossPattern relies on testing the same chapter list.
     */
    Boss boss;
    /**
     * Eight boss attack objects, created only by createBoss in boss chapters, so they stay null in
     * other chapters. chargeShot, sweepShot and spinShot share one declared type but are built
     * from three different classes.
     */
    BossChargeAttack chargeShot;
    BossChargeAttack sweepShot;
    BossChargeAttack spinShot;
    HorizontalBossAttack slamShot;
    HorizontalBossAttack spitShot;
    VerticalBossAttack pounceShot;
    BossSweepAttack quakeShot;
    BossSweepAttack rushShot;
    /**
     * Each start…Timer method stores a new object here before passing it to resources.engine.a.
     * Each restart…Timer method calls c_() on the field, so it needs the matching start method to
     * have run first.
     */
    org.andengine.b.b.b.b chargeShotTimer;
    org.andengine.b.b.b.b sweepShotTimer;
    org.andengine.b.b.b.b spinShotTimer;
    org.andengine.c.f.b_2 hpValueLabel;
    org.andengine.c.f.b_2 mpValueLabel;
    private org.andengine.c.f.b_2 scoreValueLabel;
    private org.andengine.c.f.b_2 coinValueLabel;
    private org.andengine.c.f.b_2 resultScoreText;
    /**
     * Created in createPhysicsWorld with gravity (0, -17). Walls, enemies, the boss and every boss
     * attack receive it at construction, so createPhysicsWorld must run before loadLevel and
     * createBoss.
     */
    org.andengine.d.a.a.e physicsWorld;
    Player player;
    org.andengine.c.e.e swingSprite;
    org.andengine.c.b.b playerHitBox;
    org.andengine.c.e.e redPotionEffect;
    org.andengine.c.e.e bluePotionEffect;
    org.andengine.c.e.e warpEffect;
    org.andengine.c.e.e playerSkillEffect;
    org.andengine.c.a.k playerSkillModifier;
    private org.andengine.c.e.f starOne;
    private org.andengine.c.e.f starTwo;
    private org.andengine.c.e.f starThree;
    private org.andengine.c.f.b_2 plusScoreLabel;
    private org.andengine.c.f.b_2 plusCoinLabel;
    private org.andengine.c.c.b.b.a_2 leaderboardButton;
    private org.andengine.c.c.b.b.a_2 retryButton;
    private org.andengine.c.c.b.b.a_2 menuButton;
    private org.andengine.c.c.b.b.a_2 nextStageButton;
    private org.andengine.c.c.b.b.a_2 storeButton;
    private org.andengine.c.e.e bonusFrame;
    private org.andengine.c.c.b.b.a_2 bonusButton;
    private org.andengine.c.c.b.b.a_2 reviveAdButton;
    private org.andengine.c.e.e reviveAdFrame;
    private org.andengine.c.c.b.b.a_2 reviveCoinButton;
    private org.andengine.c.e.e reviveCoinFrame;
    private org.andengine.c.e.e dialogBox;
    private org.andengine.c.e.e dialogPointer;
    private org.andengine.c.c.b.b.a_2 dialogNextButton;
    private org.andengine.c.f.b_2 dialogText;
    /**
     * Taken in createScene. spendCoins lowers the coin snapshot by each spend.
     */
    private int startScoreSnapshot;
    private int startCoinSnapshot;
    org.andengine.b.b.b.b slamShotTimer;
    org.andengine.b.b.b.b spitShotTimer;
    org.andengine.b.b.b.b pounceShotTimer;
    org.andengine.b.b.b.b bossShotTimerSpare;
    org.andengine.b.b.b.b quakeShotTimer;
    org.andengine.b.b.b.b rushShotTimer;
    /**
     * Single drop objects for each color. dropPotion checks and sets their dropped flags, so at
     * most one of each color is out at a time.
     */
    Potion redPotionDrop;
    Potion bluePotionDrop;
    private org.andengine.e.b.b.d scrollDetector;
    org.andengine.b.b.b.b regenTimer;
    org.andengine.b.b.b.b spawnDelayTimer;
    org.andengine.b.b.b.b enemySpawnTimer;
    private org.andengine.opengl.c.c.c enemyTexture;
    /**
     * Scratch values that spawnEnemy's type table sets and passes to the JumpingEnemy constructor
     * in the same call.
     */
    private int enemyHealthMultiplier;
    private int enemyAttackMultiplier;
    private float enemySpeedMultiplier;
    private float enemyKnockbackX;
    private float enemyKnockbackY;
    private long enemyFrameDuration;
    private int enemyCoinRewardMultiplier;
    private int enemyStage;
    private org.andengine.c.e.f resultBanner;
    private org.andengine.c.g.a gameOverlay;
    private org.andengine.c.g.a resultOverlay;
    // Menu item ids
    private final int MENU_MOVE_LEFT;
    private final int MENU_MOVE_RIGHT;
    private final int MENU_JUMP;
    private final int MENU_ATTACK;
    private final int MENU_SKILL;
    private final int MENU_RED_POTION;
    private final int MENU_BLUE_POTION;
    private final int MENU_PORTAL_WARP;
    private final int MENU_STORY_NEXT;
    private final int MENU_STORY_END;
    private final int MENU_DIALOG_NEXT;
    private final int MENU_BONUS_AD;
    private final int MENU_REVIVE_AD;
    private final int MENU_REVIVE_COINS;
    private final int MENU_BACK;
    private final int MENU_RETRY;
    private final int MENU_NEXT;
    private final int MENU_LEADERBOARD;
    private final int MENU_STORE;
    private final int MENU_ITEM_80;
    private final int MENU_ITEM_81;
    private final int MENU_EXIT;
    /**
     * Coins that a revive costs: case 66 spends them and showResult requires them.
     */
    private final int REVIVE_COST;
    /**
     * 0 game, 2 dialog, 3 result, 4 story, as the STATE_ constants give. createScene runs from
     * the BaseScene constructor, before these are assigned, so the code it reaches keeps the literals.
     */
    int sceneState;
    private final int STATE_GAME;
    private final int STATE_DIALOG;
    private final int STATE_RESULT;
    private final int STATE_STORY;
    /**
     * Index of the shot sprite that fireNextShot uses next. It cycles 0, 1, 0, and wraps when it
     * reaches SHOT_COUNT.
     */
    private int nextShotIndex;
    private final int SHOT_COUNT;
    int bossStartCount;
    boolean touchEnabled;
    boolean cameraChaseSet;
    boolean invincible;
    /**
     * With 0, spawnEnemy builds new enemies. With any other value, it reuses the ones already
     * stored in gameSettings.fighters.
     */
    int spawnPhase;
    boolean spawnActive;
    /**
     * Guards endGame so that a result is produced once. It is cleared by revivePlayer, createScene
     * and disposeScene. handleEvent acts only while it is set and sceneState equals STATE_RESULT.
     */
    boolean gameOver;
    boolean stageCleared;
    /**
     * Makes collectDoubleReward pay once per run. Once it is set, showResult gives bonusButton the
     * negated x in both the arena and the cleared layouts.
     */
    private boolean rewardCollected;
    /**
     * Read by getSceneState outside the result state: it reports 1 when this is set and 0
     * otherwise. revivePlayer and handleEvent events 0, 1 and 2 write it.
     */
    private boolean adRevived;
    /**
     * Each revive takes 25 points off the hp percent that showResult uses for stars and for
     * setBestScore.
     */
    private int reviveCount;
    /**
     * Shown on the arena result as Score: n and passed to submitScore with arenaMode. disposeScene
     * resets it to 0.
     */
    int arenaScore;

    static {
        TEX_PLATFORM_BOTTOM = "platform_bottom";
        TEX_PLATFORM = "platform";
        TEX_PLATFORM_OVER = "platform_over";
        TEX_PLATFORM_JUMP = "platform_jump";
        TEX_PLATFORM_JUMP_RANDOM = "platform_jump_random";
        TEX_PLATFORM_OBJECT_1 = "platform_object_1";
        TEX_PLATFORM_OBJECT_2 = "platform_object_2";
        TEX_PORTAL_HERO = "portal_hero";
        TEX_PORTAL_ENEMY = "portal_enemy";
        TEX_POTION_HP = "potion_hp";
        TEX_POTION_MP = "potion_mp";
        TEX_PLAYER = "player";
    }

    /**
     * createScene resets the per-run flags again, and disposeScene clears them when the scene ends.
     */
    public GameScene() {
        MENU_MOVE_LEFT = 1;
        MENU_MOVE_RIGHT = 2;
        MENU_JUMP = 3;
        MENU_ATTACK = 4;
        MENU_SKILL = 5;
        MENU_RED_POTION = 6;
        MENU_BLUE_POTION = 7;
        MENU_PORTAL_WARP = 8;
        MENU_STORY_NEXT = 30;
        MENU_STORY_END = 31;
        MENU_DIALOG_NEXT = 35;
        MENU_BONUS_AD = 60;
        MENU_REVIVE_AD = 65;
        MENU_REVIVE_COINS = 66;
        MENU_BACK = 70;
        MENU_RETRY = 71;
        MENU_NEXT = 72;
        MENU_LEADERBOARD = 75;
        MENU_STORE = 77;
        MENU_ITEM_80 = 80;
        MENU_ITEM_81 = 81;
        MENU_EXIT = 100;
        REVIVE_COST = 200;
        sceneState = 0;
        STATE_GAME = 0;
        STATE_DIALOG = 2;
        STATE_RESULT = 3;
        STATE_STORY = 4;
        nextShotIndex = 0;
        // Must equal the length of the arrays createShots allocates, which is 2, because
        // fireNextShot wraps on this value before indexing them.
        SHOT_COUNT = 2;
        bossStartCount = 0;
        touchEnabled = true;
        spawnPhase = 0;
        spawnActive = true;
        gameOver = false;
        stageCleared = false;
        rewardCollected = false;
        adRevived = false;
        reviveCount = 0;
        arenaScore = 0;
    }

    /**
     * Creates or reuses one enemy of the given type. gameSettings.counters[type] counts how many
     * of that type this wave has produced, and requirements[chapter][type] caps it. Once the cap
     * is reached neither branch runs and the call does nothing. With spawnPhase 0, a new
     * JumpingEnemy is built at enemyPortals[portalIndex]. Otherwise the enemy already stored at
     * the counter's slot is moved, and portalIndex is ignored in favor of findRandomActivePortal.
     */
    private void spawnEnemy(int type, int portalIndex) {
        if (spawnPhase == 0) {
            float knockbackOffset = 0.0F;
            // heroIndex bands shift the horizontal knockback: heroes 0–1 give -4, 2–3 give -6, 4–5 give -2, 6–7
            // give 82, 8–9 give 84, 10–11 give 85, and heroIndex 12 or more keeps 0. Example: type 0 at
            // heroIndex 7 gets enemyKnockbackX 82 + 55 = 137. createHeroAttack and playHeroAttack use the
            // same bands.
            if (gameSettings.heroIndex < 2) {
                knockbackOffset = -4.0F;
            } else if (gameSettings.heroIndex < 4) {
                knockbackOffset = -6.0F;
            } else if (gameSettings.heroIndex < 6) {
                knockbackOffset = -2.0F;
            } else if (gameSettings.heroIndex < 8) {
                knockbackOffset = 82.0F;
            } else if (gameSettings.heroIndex < 10) {
                knockbackOffset = 84.0F;
            } else if (gameSettings.heroIndex < 12) {
                knockbackOffset = 85.0F;
            }
            // Types 0 to 6 each have their own row. Any other type falls to the last branch, which
            // reuses enemyTypeThreeRegion with health multiplier 10. spawnRandomEnemy only picks 0 to 6.
            if (type == 0) {
                enemyTexture = resources.enemyTypeZeroRegion;
                enemyHealthMultiplier = 12;
                enemyAttackMultiplier = 12;
                enemySpeedMultiplier = 0.8F;
                enemyKnockbackX = knockbackOffset + 55.0F;
                enemyKnockbackY = 0.0F;
                enemyFrameDuration = 100L;
                enemyCoinRewardMultiplier = 20;
                enemyStage = 0;
            } else if (type == 1) {
                enemyTexture = resources.enemyTypeOneRegion;
                enemyHealthMultiplier = 52;
                enemyAttackMultiplier = 8;
                enemySpeedMultiplier = 0.7F;
                enemyKnockbackX = knockbackOffset + 25.0F;
                enemyKnockbackY = 120.0F;
                enemyFrameDuration = 125L;
                enemyCoinRewardMultiplier = 28;
                enemyStage = 0;
            } else if (type == 2) {
                enemyTexture = resources.enemyTypeTwoRegion;
                enemyHealthMultiplier = 39;
                enemyAttackMultiplier = 12;
                enemySpeedMultiplier = 1.05F;
                enemyKnockbackX = knockbackOffset + 45.0F;
                enemyKnockbackY = 180.0F;
                enemyFrameDuration = 75L;
                enemyCoinRewardMultiplier = 30;
                enemyStage = 0;
            } else if (type == 3) {
                enemyTexture = resources.enemyTypeThreeRegion;
                enemyHealthMultiplier = 32;
                enemyAttackMultiplier = 10;
                enemySpeedMultiplier = 0.95F;
                enemyKnockbackX = knockbackOffset + 30.0F;
                enemyKnockbackY = 200.0F;
                enemyFrameDuration = 100L;
                enemyCoinRewardMultiplier = 20;
                enemyStage = 0;
            } else if (type == 4) {
                enemyTexture = resources.enemyTypeFourRegion;
                enemyHealthMultiplier = 34;
                enemyAttackMultiplier = 10;
                enemySpeedMultiplier = 0.75F;
                enemyKnockbackX = knockbackOffset + 30.0F;
                enemyKnockbackY = 200.0F;
                enemyFrameDuration = 100L;
                enemyCoinRewardMultiplier = 22;
                enemyStage = 0;
            } else if (type == 5) {
                enemyTexture = resources.enemyTypeFiveRegion;
                enemyHealthMultiplier = 26;
                enemyAttackMultiplier = 8;
                enemySpeedMultiplier = 0.85F;
                enemyKnockbackX = knockbackOffset + 35.0F;
                enemyKnockbackY = 210.0F;
                enemyFrameDuration = 125L;
                enemyCoinRewardMultiplier = 18;
                enemyStage = 0;
            } else if (type == 6) {
                enemyTexture = resources.enemyTypeSixRegion;
                enemyHealthMultiplier = 20;
                enemyAttackMultiplier = 6;
                enemySpeedMultiplier = 1.0F;
                enemyKnockbackX = knockbackOffset + 40.0F;
                enemyKnockbackY = 270.0F;
                enemyFrameDuration = 80L;
                enemyCoinRewardMultiplier = 16;
                enemyStage = 0;
            } else {
                enemyTexture = resources.enemyTypeThreeRegion;
                enemyHealthMultiplier = 10;
                enemyAttackMultiplier = 10;
                enemySpeedMultiplier = 0.95F;
                enemyKnockbackX = knockbackOffset + 30.0F;
                enemyKnockbackY = 200.0F;
                enemyFrameDuration = 100L;
                enemyCoinRewardMultiplier = 20;
                enemyStage = 0;
            }
        }
        // The counter check comes first, so a type that is full is skipped. The new enemy is
        // inserted into fighters[type] at the current counter before the counter rises, so the
        // list index and the count stay in step for the reuse branch.
        if (gameSettings.counters[type] < gameSettings.requirements[gameSettings.getChapter()][type] && spawnPhase == 0) {
            // The enemy starts 15 above its portal's startY. Its coin reward multiplier is scaled by the
            // first hero bonus as a percent: a multiplier of 20 with a bonus of 25 gives 20 × 125 / 100
            // = 25.
            Enemy enemy = new JumpingEnemy(this,
                    enemyPortals.get(portalIndex).startX,
                    15.0F + enemyPortals.get(portalIndex).startY, vertexBufferObjectManager, camera,
                    physicsWorld, enemyTexture, resources.battleCc, resources.deathEffectRegion, type,
                    enemyHealthMultiplier, enemyAttackMultiplier, enemySpeedMultiplier, enemyFrameDuration, enemyKnockbackX, enemyKnockbackY,
                    enemyCoinRewardMultiplier * ((100.0F + gameSettings.getEnemyCoinBonus(gameSettings.heroIndex)) / 100.0F), 0.0F,
                    gameSettings.getChapter());
            c(enemy);
            // Facing is true when the portal's startX is greater than heroPortalX. An equal or
            // smaller x gives false.
            if (heroPortalX < enemyPortals.get(portalIndex).startX) {
                enemy.setFacing(true);
            } else {
                enemy.setFacing(false);
            }
            gameSettings.fighters[type].add(gameSettings.counters[type], enemy);
            gameSettings.counters[type]++;
        } else if (gameSettings.counters[type] < gameSettings.requirements[gameSettings.getChapter()][type]) {
            // Reuse an already created enemy at a random active portal
            ((Enemy) gameSettings.fighters[type].get(gameSettings.counters[type])).portalIndex = findRandomActivePortal();
            // findRandomActivePortal returns -1 when no portal has spawned set. The enemy is then
            // left in place, but the counter below still rises, so that slot counts as produced
            // for this wave.
            if (((Enemy) gameSettings.fighters[type].get(gameSettings.counters[type])).portalIndex > -1) {
                ((Enemy) gameSettings.fighters[type].get(gameSettings.counters[type]))
                        .setSpawnPosition(enemyPortals.get(((Enemy) gameSettings.fighters[type]
                        .get(gameSettings.counters[type])).portalIndex).startX,
                        enemyPortals.get(((Enemy) gameSettings.fighters[type]
                        .get(gameSettings.counters[type])).portalIndex).startY);
                ((Enemy) gameSettings.fighters[type].get(gameSettings.counters[type])).respawn(heroPortal.ar());
            }
            gameSettings.counters[type]++;
        }
    }

    /**
     * Revives in place without rebuilding the scene. hpPercent goes to player.recover, and the hero
     * portal gets 100 regardless. Each revive raises reviveCount, which costs 25 hp percent per
     * revive in the star rating of showResult.
     */
    private void revivePlayer(int hpPercent, boolean adRevived) {
        // The parameter shadows the field. It is copied first so getSceneState and later code see
        // the new value.
        this.adRevived = adRevived;
        // Also called by startEnemySpawning. It runs here before the state and positions change.
        gameSettings.resetCounters();
        camera.a(player);
        // sceneState returns to 0 before the other steps, so getSceneState again reports from
        // adRevived (1 or 0) and no longer reports a result value.
        sceneState = STATE_GAME;
        a((org.andengine.c.c.e) gameLayer);
        if (boss != null) {
            boss.setPosition(enemyPortals.get(0).ar(), enemyPortals.get(0).as());
        }
        player.setPosition(heroPortal.ar(), heroPortal.as());
        // The coin revive passes 100 and the rewarded revive from handleEvent passes 50. The hero
        // portal is healed by 100 in both cases.
        player.recover(hpPercent);
        warpModifier.c();
        warpEffect.a(warpModifier);
        heroPortal.heal(100);
        // Example: after two revives, a hero portal at full health scores 100 − 2 × 25 = 50 in
        // showResult. Star two needs more than 50, so the next clear earns one star.
        reviveCount++;
        gameOver = false;
        // Only the coin revive plays the sound and calls playGameMusic here. The rewarded-ad
        // revive from handleEvent event 10 skips both.
        if (!adRevived) {
            playWarpSound();
            SceneManager.getInstance().playGameMusic();
        }
        // endGame dropped the clear of portals that fell after the loss, so it is checked again.
        checkStageClear();
    }

    /**
     * Package-visible static wrappers that forward to the private gainCoins, gainScore, endGame
     * and warpToHeroPortal. Unlike addCoins and addScore, gainCoins and gainScore do not cap at
     * 999,999,999, but they do refresh all the labels.
     */
    static void grantCoins(GameScene scene, int amount) {
        scene.gainCoins(amount);
    }

    static void grantScore(GameScene scene, int amount) {
        scene.gainScore(amount);
    }

    static void finishGame(GameScene scene, boolean cleared) {
        scene.endGame(cleared);
    }

    /**
     * Runs once per result: gameOver blocks later calls until a revive, so a second clear or
     * defeat report is dropped. The result screen is filled before the 3 s one-shot GameOverHandler
     * timer is created.
     */
    private void endGame(boolean stageCleared) {
        if (!gameOver) {
            gameOver = true;
            // this. is needed because the parameter has the same name as the field. showResult
            // reads the field, so it must be set before showResult is called.
            this.stageCleared = stageCleared;
            showResult();
            resources.gameActivity.savePrefs();
            resources.engine.a(new org.andengine.b.b.b.b(3.0F, false, new GameOverHandler(this)));
        }
    }

    /**
     * Makes up to size random tries, then scans from the last index down. It returns -1 only when
     * no portal has spawned set, and an empty list also gives -1. Example: with three portals
     * where only index 1 is active, each random try hits it with chance 1/3, and if all three
     * miss, the scan still finds 1.
     */
    private int findRandomActivePortal() {
        Random random = new Random();
        int index;
        for (int i = 0; i < enemyPortals.size(); i++) {
            index = random.nextInt(enemyPortals.size());
            if (enemyPortals.get(index).spawned) {
                return index;
            }
        }
        for (index = enemyPortals.size() - 1; index >= 0; index--) {
            if (enemyPortals.get(index).spawned) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Sets maxHp to 1 on every portal that has spawned set and passes 1.0 to its hpBarFill.
     * Portals without the flag are left unchanged.
     */
    final void weakenAllPortals() {
        for (int i = 0; i < enemyPortals.size(); i++) {
            if (enemyPortals.get(i).spawned) {
                enemyPortals.get(i).maxHp = 1;
                enemyPortals.get(i).hpBarFill.h(1.0F);
            }
        }
    }

    /**
     * Fills the result layer for one of three outcomes: arena, cleared stage or defeat. hpPercent
     * is the hero portal's remaining health as an integer percent, minus 25 per revive and floored
     * at 0. Example: hp 600 of 800 gives 75, and one revive makes it 50, which earns star one
     * only, because star two needs more than 50 and star three more than 75. The method ends by
     * writing the player's values and the gains against the start snapshots, then saving.
     */
    private void showResult() {
        // Integer division truncates, so hp 799 of 800 gives 99, and only full health gives 100.
        int hpPercent = heroPortal.hp * 100 / heroPortal.maxHp;
        if (reviveCount > 0) {
            hpPercent -= reviveCount * 25;
            if (hpPercent < 0) {
                hpPercent = 0;
            }
        }
        // Arena mode (gameSettings.inArena) gets all three stars and the arenaScore line, and
        // stageCleared is forced true so the menu and back handling treat it as a clear. The score
        // goes to saveSnapshot together with arenaMode.
        if (gameSettings.inArena) {
            resultBanner.f(false);
            resultScoreText.a("Score: " + formatNumber(arenaScore));
            starOne.f(1);
            starTwo.f(1);
            starThree.f(1);
            // Each paired button receives mirrored coordinates: the listed x in one outcome and
            // the same x negated in another. The arena layout uses the negated x for the revive
            // controls and the positive x for the bonus frame.
            bonusFrame.d(334.0F, 354.0F);
            // The bonus button shows only when rewardedVideoLoaded is set and the double reward has
            // not been taken yet.
            if (resources.gameActivity.rewardedVideoLoaded && !rewardCollected) {
                bonusButton.d(334.0F, 354.0F);
            } else {
                bonusButton.d(-334.0F, 354.0F);
            }
            reviveAdFrame.d(-225.0F, 390.0F);
            reviveCoinFrame.d(-225.0F, 318.0F);
            reviveAdButton.d(-225.0F, 390.0F);
            reviveCoinButton.d(-225.0F, 318.0F);
            retryButton.d(-151.0F, 228.0F);
            leaderboardButton.d(151.0F, 228.0F);
            stageCleared = true;
            resources.gameActivity.submitScore(gameSettings.arenaMode, arenaScore);
        } else if (stageCleared) {
            resultBanner.f(1);
            // Records hpPercent as the chapter's best score, marks the chapter cleared, unlocks
            // the next one and reports the chapter's achievement, all before any star is set.
            gameSettings.setBestScore(gameSettings.getChapter(), hpPercent);
            gameSettings.markStageCleared(gameSettings.getChapter());
            gameSettings.unlockNextStage(gameSettings.getChapter());
            resources.gameActivity.unlockAchievement(gameSettings.getChapter());
            // Always true here, because hpPercent is floored at 0 above, so every non-arena clear
            // earns at least star one.
            if (hpPercent >= 0) {
                starOne.f(1);
            }
            if (hpPercent > 50) {
                starTwo.f(1);
            }
            if (hpPercent > 75) {
                starThree.f(1);
            }
            bonusFrame.d(334.0F, 354.0F);
            if (resources.gameActivity.rewardedVideoLoaded && !rewardCollected) {
                bonusButton.d(334.0F, 354.0F);
            } else {
                bonusButton.d(-334.0F, 354.0F);
            }
            reviveAdFrame.d(-225.0F, 390.0F);
            reviveCoinFrame.d(-225.0F, 318.0F);
            reviveAdButton.d(-225.0F, 390.0F);
            reviveCoinButton.d(-225.0F, 318.0F);
            nextStageButton.d(225.0F, 318.0F);
            retryButton.d(151.0F, 228.0F);
            leaderboardButton.d(-151.0F, 228.0F);
        } else {
            // Defeat layout: the bonus frame and button get the negated x, and the revive frames
            // get the positive x. The ad revive button gets the positive x only while a rewarded
            // video is loaded. Unlike the bonus button, it does not depend on rewardCollected.
            resultBanner.f(0);
            bonusFrame.d(-334.0F, 354.0F);
            bonusButton.d(-334.0F, 354.0F);
            reviveAdFrame.d(225.0F, 390.0F);
            if (resources.gameActivity.rewardedVideoLoaded) {
                reviveAdButton.d(225.0F, 390.0F);
            } else {
                reviveAdButton.d(-225.0F, 390.0F);
            }
            reviveCoinFrame.d(225.0F, 318.0F);
            // The coin revive button shows only with at least REVIVE_COST coins, the cost that case 66
            // passes to reviveWithCoins.
            if (hasEnoughCoins(REVIVE_COST)) {
                reviveCoinButton.d(225.0F, 318.0F);
            } else {
                reviveCoinButton.d(-225.0F, 318.0F);
            }
            retryButton.d(151.0F, 228.0F);
            leaderboardButton.d(-151.0F, 228.0F);
        }
        // The result layer copies the player's current values here. Its own hp and mp text starts
        // as the 9999 / 9999 placeholders set in buildResultLayer.
        hpValueLabel.a(player.currentHp + " / " + player.maxHp);
        mpValueLabel.a(player.currentMp + " / " + player.maxMp);
        // Gains are shown as the difference from the snapshots taken in createScene. spendCoins
        // lowers the coin snapshot, so a spend does not appear as a loss here.
        plusScoreLabel.a("+ " + formatNumber(gameSettings.score - startScoreSnapshot));
        plusCoinLabel.a("+ " + formatNumber(gameSettings.coins - startCoinSnapshot));
        resources.gameActivity.savePrefs();
    }

    /**
     * Declares a clear when no portal has spawned set, and an empty enemyPortals list also counts
     * as cleared. player.stop(true) runs before endGame, and endGame ignores the call if a result
     * has already been produced.
     */
    final void checkStageClear() {
        boolean allDestroyed = true;
        for (int i = 0; i < enemyPortals.size(); i++) {
            if (enemyPortals.get(i).spawned) {
                allDestroyed = false;
            }
        }
        if (allDestroyed) {
            player.stop(true);
            endGame(true);
        }
    }

    /**
     * Picks the background color by chapter band: under 18, 18–37, 38–56, 57–74, 75–100, and 101
     * or more. blue starts at 0.95 and green at 0.78431374, and a band that does not set one keeps
     * its starting value. Example: chapter 40 gives red 0.894, green 0.784 and blue 0.784, and
     * chapter 10 gives red 0.15, green 0.7 and blue 0.95.
     */
    private void createBackground() {
        float blue = 0.95F;
        float green = 0.78431374F;
        float red;
        if (gameSettings.getChapter() < 18) {
            green = 0.7F;
            red = 0.15F;
        } else if (gameSettings.getChapter() < 38) {
            red = 0.91764706F;
            green = 0.8901961F;
            blue = 0.80784315F;
        } else if (gameSettings.getChapter() < 57) {
            red = 0.89411765F;
            blue = 0.78431374F;
        } else if (gameSettings.getChapter() < 75) {
            red = 0.88235295F;
            green = 0.9019608F;
            blue = 0.9098039F;
        } else if (gameSettings.getChapter() < 101) {
            green = 0.3764706F;
            red = 0.41568628F;
            blue = 0.3764706F;
        } else {
            green = 0.7F;
            red = 0.15F;
        }
        // The first constructor value is 250 × (2 + 0.4 × Math.random()), which lies from 500 up
        // to but not including 600, and is different each run.
        backgroundSprite = new org.andengine.c.e.e(250.0F * (2.0F + 0.4F * (float) Math.random()), 476.0F,
                resources.backgroundRegion, vertexBufferObjectManager);
        backgroundSprite.l(2.0F);
        parallaxBackground = new ScrollTracker(this, red, green, blue);
        parallaxBackground.a(new org.andengine.c.c.a.e(0.45F, backgroundSprite));
        a(parallaxBackground);
        a(true);
    }

    /**
     * Uses the same chapter bands as createBackground, but for the ground rect. Chapters 101 and
     * above get 0 for all three components.
     */
    private void createGround() {
        float blue;
        float green;
        float red;
        if (gameSettings.getChapter() < 18) {
            blue = 0.07058824F;
            green = 0.1764706F;
            red = 0.28235295F;
        } else if (gameSettings.getChapter() < 38) {
            blue = 0.20392157F;
            green = 0.36078432F;
            red = 0.44705883F;
        } else if (gameSettings.getChapter() < 57) {
            blue = 0.18431373F;
            green = 0.28235295F;
            red = 0.05490196F;
        } else if (gameSettings.getChapter() < 75) {
            blue = 0.2627451F;
            green = 0.27058825F;
            red = 0.3019608F;
        } else if (gameSettings.getChapter() < 101) {
            blue = 0.21960784F;
            green = 0.21960784F;
            red = 0.2509804F;
        } else {
            blue = 0.0F;
            green = 0.0F;
            red = 0.0F;
        }
        groundRect = new org.andengine.c.b.b(800.0F, 83.0F, 1600.0F, 328.0F, vertexBufferObjectManager);
        groundRect.a(red, green, blue);
        c(groundRect);
    }

    /**
     * ContactHandler, built with this scene, is set on the world before the world is passed to
     * a(...).
     */
    private void createPhysicsWorld() {
        physicsWorld = new org.andengine.d.a.a.a(60, 1, new Vector2(0.0F, -17.0F), true, 1, 1);
        physicsWorld.a(createContactListener());
        a(physicsWorld);
    }

    private ContactListener createContactListener() {
        return new ContactHandler(this);
    }

    /**
     * Updates the game HUD label, the result label and the gain label together. The gain is score
     * minus startScoreSnapshot. The method needs both buildGameLayer and buildResultLayer to have
     * run, which is why createScene calls it only at the end.
     */
    private void refreshScoreLabels() {
        hudScoreLabel.a(formatNumber(gameSettings.score));
        scoreValueLabel.a(formatNumber(gameSettings.score));
        plusScoreLabel.a("+ " + formatNumber(gameSettings.score - startScoreSnapshot));
    }

    private void refreshCoinLabels() {
        hudCoinLabel.a(formatNumber(gameSettings.coins));
        coinValueLabel.a(formatNumber(gameSettings.coins));
        plusCoinLabel.a("+ " + formatNumber(gameSettings.coins - startCoinSnapshot));
    }

    /**
     * Spends one red potion when the count is above 0. It adds 1000 to currentHp through
     * setCurrentHp, so any cap is left to setCurrentHp. It then calls showDamage with kind 2. The
     * blue potion path uses 12 and the warp cost uses 11. With no potions left, it plays the error
     * sound and shows the not_enough_potion_red text.
     */
    final void useRedPotion() {
        if (gameSettings.redPotions > 0) {
            redPotionModifier.c();
            redPotionEffect.a(redPotionModifier);
            playPotionSound();
            gameSettings.redPotions--;
            refreshPotionLabels();
            player.setCurrentHp(player.currentHp + 1000);
            player.showDamage(1000, 2);
        } else {
            playErrorSound();
            showTitleText(activity.getString(kr.callerio.home.game.simpleheroesep01.R.string.not_enough_potion_red));
        }
    }

    /**
     * Same pattern as useRedPotion, but for mp: spends one blue potion and adds 100 to currentMp.
     */
    final void useBluePotion() {
        if (gameSettings.bluePotions > 0) {
            bluePotionModifier.c();
            bluePotionEffect.a(bluePotionModifier);
            playPotionSound();
            gameSettings.bluePotions--;
            refreshPotionLabels();
            player.setCurrentMp(player.currentMp + 100);
            player.showDamage(100, 12);
        } else {
            playErrorSound();
            showTitleText(activity.getString(kr.callerio.home.game.simpleheroesep01.R.string.not_enough_potion_blue));
        }
    }

    /**
     * Same effect and sound as useRedPotion, but without a potion count check, a count decrement
     * or a label refresh. useBluePotionFree is the mp counterpart.
     */
    final void useRedPotionFree() {
        redPotionModifier.c();
        redPotionEffect.a(redPotionModifier);
        playPotionSound();
        player.setCurrentHp(player.currentHp + 1000);
        player.showDamage(1000, 2);
    }

    final void useBluePotionFree() {
        bluePotionModifier.c();
        bluePotionEffect.a(bluePotionModifier);
        playPotionSound();
        player.setCurrentMp(player.currentMp + 100);
        player.showDamage(100, 12);
    }

    /**
     * Writes the raw counts without formatNumber, so no thousands separator appears.
     */
    private void refreshPotionLabels() {
        redPotionCountLabel.a("" + gameSettings.redPotions);
        bluePotionCountLabel.a("" + gameSettings.bluePotions);
    }

    private void showBonusText() {
        resources.gameActivity.showRewards("(x2 Bonus)");
    }

    private void showReviveText() {
        resources.gameActivity.showRewards("(Revive)");
    }

    // Adds the stage's earnings once more
    private void collectDoubleReward() {
        if (!rewardCollected) {
            // Each gain is measured before it is added. Example: a start of 1,000 coins with 1,300
            // now adds 300 to reach 1,600, and the refreshed label then shows + 600. The score
            // follows the same rule, and both add calls cap at 999,999,999. The labels are
            // refreshed even when the reward was already collected.
            addScore(gameSettings.score - startScoreSnapshot);
            addCoins(gameSettings.coins - startCoinSnapshot);
            rewardCollected = true;
        }
        refreshScoreLabels();
        refreshCoinLabels();
    }

    /**
     * Repeating 1.75 s timer that drives regenerate through RegenerateCallback.
     */
    private void startRegenTimer() {
        regenTimer = new org.andengine.b.b.b.b(1.75F, true, new RegenerateCallback(this));
        resources.engine.a(regenTimer);
    }

    /**
     * Adds 1 hp and 1 mp per tick, only for a living player with hp above 0. The pre-increment
     * writes the field before setCurrentHp receives it.
     */
    final void regenerate() {
        // A hurt player skips the tick, and so does a player at 0 hp. Because both fields rise by
        // 1 per tick, mp also stops regenerating while hurt.
        if (player.alive && !player.hurt && player.currentHp > 0) {
            player.setCurrentHp(++player.currentHp);
            player.setCurrentMp(++player.currentMp);
        }
    }

    private void startSpawnDelayTimer() {
        spawnDelayTimer = new org.andengine.b.b.b.b(0.3F, false, new SpawnCallback(this));
        resources.engine.a(spawnDelayTimer);
    }

    /**
     * The interval shrinks by 0.015 per chapter: chapter 40 gives 3 − 0.6 = 2.4, and chapter 100
     * gives 1.5. Chapter 0 uses 1.5 directly. The method only builds enemySpawnTimer, and
     * startEnemySpawning hands it to the engine, so this must run first.
     */
    private void createEnemySpawnTimer() {
        float interval = 3.0F - gameSettings.getChapter() * 0.015F;
        float delay = gameSettings.getChapter() == 0 ? 1.5F : interval;
        enemySpawnTimer = new org.andengine.b.b.b.b(delay, true, new LevelUpdateHandler(this));
    }

    /**
     * Sets spawnActive and resets the counters before passing enemySpawnTimer to
     * resources.engine.a.
     */
    final void startEnemySpawning() {
        spawnActive = true;
        gameSettings.resetCounters();
        resources.engine.a(enemySpawnTimer);
    }

    /**
     * Passes the same enemySpawnTimer object that startEnemySpawning gave to resources.engine.a,
     * but to resources.engine.b.
     */
    final void stopEnemySpawning() {
        resources.engine.b(enemySpawnTimer);
    }

    private void createBoss() {
        // Boss chapters. startBossPattern tests the same list and calls boss.prepareAttack without
        // a null check, so both lists must change together.
        if (gameSettings.getChapter() == 7 || gameSettings.getChapter() == 17 || gameSettings.getChapter() == 27
                || gameSettings.getChapter() == 37 || gameSettings.getChapter() == 46 || gameSettings.getChapter() == 56
                || gameSettings.getChapter() == 65 || gameSettings.getChapter() == 74 || gameSettings.getChapter() == 82
                || gameSettings.getChapter() == 91 || gameSettings.getChapter() == 99 || gameSettings.getChapter() == 100) {
            // These defaults never survive, because each of the twelve chapters in the outer test
            // has its own branch below that overwrites all four values.
            int bossHp = 5000;
            float bossMoveSpeed = 2.0F;
            int bossType = 0;
            int bossPower = 9;
            if (gameSettings.getChapter() == 7) {
                // Every branch uses chapter × 340000 / 93 − 15591 in integer math. Chapter 7 gives
                // 2,380,000 / 93 = 25,591, minus 15,591, which is 10,000. Chapter 100 gives
                // 365,591 − 15,591 = 350,000.
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 0.8F;
                bossType = 0;
                bossPower = 64;
            } else if (gameSettings.getChapter() == 17) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 1.0F;
                bossType = 1;
                bossPower = 155;
            } else if (gameSettings.getChapter() == 27) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 1.0F;
                bossType = 0;
                bossPower = 246;
            } else if (gameSettings.getChapter() == 37) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 1.2F;
                bossType = 2;
                bossPower = 338;
            } else if (gameSettings.getChapter() == 46) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 1.2F;
                bossType = 0;
                bossPower = 420;
            } else if (gameSettings.getChapter() == 56) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 1.4F;
                bossType = 3;
                bossPower = 512;
            } else if (gameSettings.getChapter() == 65) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 1.4F;
                bossType = 0;
                bossPower = 594;
            } else if (gameSettings.getChapter() == 74) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 1.6F;
                bossType = 4;
                bossPower = 676;
            } else if (gameSettings.getChapter() == 82) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 1.6F;
                bossType = 0;
                bossPower = 749;
            } else if (gameSettings.getChapter() == 91) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 1.9F;
                bossType = 5;
                bossPower = 832;
            } else if (gameSettings.getChapter() == 99) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 2.0F;
                bossType = 6;
                bossPower = 905;
            } else if (gameSettings.getChapter() == 100) {
                bossHp = gameSettings.getChapter() * 340000 / 93 - 15591;
                bossMoveSpeed = 1.0F;
                bossType = 7;
                bossPower = 914;
            }
            // The boss starts 150 lower in x and 100 higher in y than portal 0's start. It also
            // receives this chapter and arenaMode, plus the constants 100, 150 and 250.
            boss = new BossEnemy(this, enemyPortals.get(0).startX - 150.0F,
                    enemyPortals.get(0).startY + 100.0F, vertexBufferObjectManager, camera, physicsWorld,
                    resources.bossRegion, resources.deathEffectRegion, bossType, bossHp, bossPower, bossMoveSpeed, 100L,
                    150.0F, 250.0F, gameSettings.getChapter(), gameSettings.arenaMode);
            c(boss);
            // All eight boss attack objects are created only here, so they exist only in boss
            // chapters.
            createChargeShot();
            createSweepShot();
            createSpinShot();
            createSlamShot();
            createSpitShot();
            createPounceShot();
            createQuakeShot();
            createRushShot();
        }
    }

    /**
     * Starts all eight boss attack timers, each with value 0.3. onStageStart and nextStageEvent
     * call this on every chapter before startBossPattern.
     */
    private void startBossShotTimers() {
        startChargeShotTimer();
        startSweepShotTimer();
        startSpinShotTimer();
        startSlamShotTimer();
        startSpitShotTimer();
        startPounceShotTimer();
        startQuakeShotTimer();
        startRushShotTimer();
    }

    private void startChargeShotTimer() {
        chargeShotTimer = new org.andengine.b.b.b.b(0.3F, false, new ChargeShotCallback(this));
        resources.engine.a(chargeShotTimer);
    }

    private void startSweepShotTimer() {
        sweepShotTimer = new org.andengine.b.b.b.b(0.3F, false, new SweepShotCallback(this));
        resources.engine.a(sweepShotTimer);
    }

    private void startSpinShotTimer() {
        spinShotTimer = new org.andengine.b.b.b.b(0.3F, false, new SpinShotCallback(this));
        resources.engine.a(spinShotTimer);
    }

    private void startSlamShotTimer() {
        slamShotTimer = new org.andengine.b.b.b.b(0.3F, false, new SlamShotCallback(this));
        resources.engine.a(slamShotTimer);
    }

    private void startSpitShotTimer() {
        spitShotTimer = new org.andengine.b.b.b.b(0.3F, false, new SpitShotCallback(this));
        resources.engine.a(spitShotTimer);
    }

    private void startPounceShotTimer() {
        pounceShotTimer = new org.andengine.b.b.b.b(0.3F, false, new PounceShotCallback(this));
        resources.engine.a(pounceShotTimer);
    }

    private void startQuakeShotTimer() {
        quakeShotTimer = new org.andengine.b.b.b.b(0.3F, false, new QuakeShotCallback(this));
        resources.engine.a(quakeShotTimer);
    }

    private void startRushShotTimer() {
        rushShotTimer = new org.andengine.b.b.b.b(0.3F, false, new RushShotCallback(this));
        resources.engine.a(rushShotTimer);
    }

    /**
     * Does nothing once gameSettings.meetsRequirements() is true. Otherwise it draws types 0 to 6
     * uniformly until isBelowRequirement accepts one, so the loop ends only when at least one type
     * is still below its requirement. With no active portal, the chosen type is dropped for this
     * call.
     */
    final void spawnRandomEnemy() {
        if (!gameSettings.meetsRequirements()) {
            int type;
            do {
                type = (int) (Math.random() * 7.0);
            } while (!gameSettings.isBelowRequirement(type));
            int portalIndex = findRandomActivePortal();
            if (portalIndex >= 0) {
                spawnEnemy(type, portalIndex);
            }
        }
    }

    static void useWarp(GameScene scene, int mpCost) {
        scene.warpToHeroPortal(mpCost);
    }

    /**
     * Groups thousands with the default locale's separator: 1234567 becomes 1,234,567 and -1500
     * becomes -1,500. A new DecimalFormat is built on each call.
     */
    public static String formatNumber(int value) {
        return new DecimalFormat("#,###").format(value);
    }

    /**
     * Reads the asset level/<level>.lvl, for example level/7.lvl for chapter 7. Parsers for the
     * "level" and "entity" names are registered before the load starts. The entity parser gets a
     * fixture built from three zeros.
     */
    private void loadLevel(int level) {
        org.andengine.g.f.b.b loader = new org.andengine.g.f.b.b(vertexBufferObjectManager);
        FixtureDef fixtureDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F);
        loader.a(new SizeXmlParser(this, "level"));
        loader.a(new ObjectXmlParser(this, new String[]{"entity"}, fixtureDef));
        loader.a(activity.getAssets(), "level/" + level + ".lvl");
    }

    private void gainScore(int amount) {
        gameSettings.score += amount;
        refreshScoreLabels();
    }

    private void gainCoins(int amount) {
        gameSettings.coins += amount;
        refreshCoinLabels();
    }

    /**
     * Fails with the error sound and the not_enough_mp text when mp is below the cost. Equal mp is
     * enough and leaves 0. On success the player is placed 21 below the hero portal's second
     * coordinate, the warp effect replays, and mp is reduced only after showDamage has shown the
     * cost.
     */
    private void warpToHeroPortal(int mpCost) {
        if (player.currentMp < mpCost) {
            playErrorSound();
            showTitleText(activity.getString(kr.callerio.home.game.simpleheroesep01.R.string.not_enough_mp));
        } else {
            player.setPosition(heroPortal.ar(), heroPortal.as() - 21.0F);
            warpModifier.c();
            warpEffect.a(warpModifier);
            player.showDamage(mpCost, 11);
            playWarpSound();
            player.setCurrentMp(player.currentMp - mpCost);
        }
    }

    /**
     * Rechecks the coin count at press time and does nothing when it is short. Only then does it
     * spend the coins and revive at 100 percent without the ad flag.
     */
    private void reviveWithCoins(int cost) {
        if (hasEnoughCoins(cost)) {
            spendCoins(cost);
            revivePlayer(100, false);
        }
    }

    private boolean hasEnoughCoins(int amount) {
        return gameSettings.coins >= amount;
    }

    /**
     * One roll decides both drops: below 0.05 a red potion (5 percent), from 0.05 up to 0.1 a blue
     * potion (5 percent), and nothing otherwise. Each color has a single Potion object, so a roll
     * for a color already out is lost and does not pass to the other color. Example: a roll of
     * 0.03 while the red potion is already dropped gives nothing.
     */
    final void dropPotion(float x, float y) {
        double random = Math.random();
        if (random < 0.05) {
            if (!redPotionDrop.dropped) {
                redPotionDrop.setPosition(x, y);
                redPotionDrop.bounce();
                redPotionDrop.expiryTimer.c_();
                redPotionDrop.f(true);
                redPotionDrop.dropped = true;
            }
        } else if (random < 0.1 && !bluePotionDrop.dropped) {
            bluePotionDrop.setPosition(x, y);
            bluePotionDrop.bounce();
            bluePotionDrop.expiryTimer.c_();
            bluePotionDrop.f(true);
            bluePotionDrop.dropped = true;
        }
    }

    /**
     * Lowers startCoinSnapshot by the same amount, so the result gain (coins minus snapshot) stays
     * the same. Example: 1,500 coins against 1,000 show + 500, and after spending 200 it is 1,300
     * against 800, still + 500. The labels refresh even when the spend is refused.
     */
    private void spendCoins(int amount) {
        if (gameSettings.coins >= amount) {
            gameSettings.coins -= amount;
            startCoinSnapshot -= amount;
        }
        refreshCoinLabels();
    }

    /**
     * Caps at 999,999,999. Unlike gainScore, it leaves the label refresh to the caller, as
     * collectDoubleReward does.
     */
    private void addScore(int amount) {
        gameSettings.score += amount;
        if (gameSettings.score > 999999999) {
            gameSettings.score = 999999999;
        }
    }

    private void addCoins(int amount) {
        gameSettings.coins += amount;
        if (gameSettings.coins > 999999999) {
            gameSettings.coins = 999999999;
        }
    }

    /**
     * Reconfigures attackModifier with the player's current skill duration and start and end x
     * before passing it to attackSprite, so each use starts from where the player is now. It needs
     * createMovingAttack, which runs only for heroIndex below 4.
     */
    public void playMovingAttack() {
        attackModifier.a(player.skillAttackDuration, player.getSkillStartX(), player.getSkillEndX());
        attackSprite.a(attackModifier);
    }

    /**
     * The flip follows player.facing compared with directionLeft and directionRight, and any other
     * facing keeps the previous flip. The x comes from getSkillAttackX while the second coordinate
     * is kept. c_() is then called on the attackTimer created in createDirectionalAttack.
     */
    public void playDirectionalAttack() {
        if (player.facing == player.directionLeft) {
            attackSprite.i(true);
        } else if (player.facing == player.directionRight) {
            attackSprite.i(false);
        }
        attackSprite.d(player.getSkillAttackX(), attackSprite.as());
        attackSprite.f(true);
        attackTimer.c_();
    }

    /**
     * Used by heroes in bands 4–5 and 8–9. It relies on the attackTimer that createAttachedAttack
     * built.
     */
    public void playAttachedAttack() {
        attackSprite.f(true);
        attackTimer.c_();
    }

    public void createSideWalls() {
        // Walls sit 20 below camera.a() and 20 above camera.b(), 10 by 300 at y
        // 601.
        Platform leftWall = new Platform(camera.a() - 20.0F, 601.0F,
                10.0F, 300.0F, vertexBufferObjectManager, camera, physicsWorld);
        Platform rightWall = new Platform(camera.b() + 20.0F, 601.0F,
                10.0F, 300.0F, vertexBufferObjectManager, camera, physicsWorld);
        c(leftWall);
        c(rightWall);
    }

    /**
     * Chapters 1, 2, 7, 17, 18, 27, 37, 38, 46, 56, 57, 65, 74, 75, 82, 91, 99 and 100 open the
     * dialog on pages 1 to 18, in that order, and every boss chapter is among them. Any other
     * non-arena chapter skips the dialog and starts play at once.
     */
    public void onStageStart() {
        // Each branch picks a page, resets the line index and shows the first line at once through
        // nextStageEvent. arenaMode 1 to 4 map to pages 0, 19, 20 and 21. Any other arenaMode
        // keeps the current pageIndex.
        if (gameSettings.inArena) {
            if (gameSettings.arenaMode == 1) {
                gameSettings.pageIndex = 0;
            } else if (gameSettings.arenaMode == 2) {
                gameSettings.pageIndex = 19;
            } else if (gameSettings.arenaMode == 3) {
                gameSettings.pageIndex = 20;
            } else if (gameSettings.arenaMode == 4) {
                gameSettings.pageIndex = 21;
            }
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 1) {
            gameSettings.pageIndex = 1;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 2) {
            gameSettings.pageIndex = 2;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 7) {
            gameSettings.pageIndex = 3;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 17) {
            gameSettings.pageIndex = 4;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 18) {
            gameSettings.pageIndex = 5;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 27) {
            gameSettings.pageIndex = 6;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 37) {
            gameSettings.pageIndex = 7;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 38) {
            gameSettings.pageIndex = 8;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 46) {
            gameSettings.pageIndex = 9;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 56) {
            gameSettings.pageIndex = 10;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 57) {
            gameSettings.pageIndex = 11;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 65) {
            gameSettings.pageIndex = 12;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 74) {
            gameSettings.pageIndex = 13;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 75) {
            gameSettings.pageIndex = 14;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 82) {
            gameSettings.pageIndex = 15;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 91) {
            gameSettings.pageIndex = 16;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 99) {
            gameSettings.pageIndex = 17;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else if (gameSettings.getChapter() == 100) {
            gameSettings.pageIndex = 18;
            gameSettings.lineIndex = 0;
            sceneState = 2;
            a((org.andengine.c.c.e) dialogLayer);
            nextStageEvent();
        } else {
            gameSettings.pageIndex = 0;
            gameSettings.lineIndex = 0;
            camera.a(player);
            sceneState = 0;
            a((org.andengine.c.c.e) gameLayer);
            createEnemySpawnTimer();
            startSpawnDelayTimer();
            startRegenTimer();
            startBossShotTimers();
            startBossPattern();
        }
    }

    public void nextStageEvent() {
        // lineCounts[pageIndex] bounds the line index for the page, and speakers gives the speaker passed
        // to showStoryText. After the last line the same start sequence as onStageStart runs, and
        // pageIndex returns to 0.
        if (gameSettings.lineIndex < gameSettings.lineCounts[gameSettings.pageIndex]) {
            showStoryText(gameSettings.speakers[gameSettings.pageIndex][gameSettings.lineIndex],
                    gameSettings.texts[gameSettings.pageIndex][gameSettings.lineIndex]);
            gameSettings.lineIndex++;
        } else {
            gameSettings.pageIndex = 0;
            gameSettings.lineIndex = 0;
            camera.a(player);
            sceneState = 0;
            a((org.andengine.c.c.e) gameLayer);
            createEnemySpawnTimer();
            startSpawnDelayTimer();
            startRegenTimer();
            startBossShotTimers();
            startBossPattern();
        }
    }

    /**
     * Reads player.currentHp and maxHp, so it must run after loadLevel. The placeholder numbers on
     * hudScoreLabel and hudCoinLabel are replaced by refreshScoreLabels and refreshCoinLabels at
     * the end of createScene.
     */
    public void buildGameLayer() {
        gameLayer = new a_2(camera);
        gameLayer.d(0.0F, 0.0F);
        org.andengine.c.e.e hpFrame = new org.andengine.c.e.e(132.0F, 778.0F, resources.gaugeFrameRegion,
                vertexBufferObjectManager);
        org.andengine.c.e.e mpFrame = new org.andengine.c.e.e(132.0F, 738.0F, resources.gaugeFrameRegion,
                vertexBufferObjectManager);
        // Both flash rects cover the 450 by 800 area and begin with f(false). The loop modifiers
        // built at the end of this method use counts 1 and 3.
        damageFlashRect = new org.andengine.c.b.b(225.0F, 400.0F, 450.0F, 800.0F, vertexBufferObjectManager);
        damageFlashRect.a(1.0F, 0.0F, 0.0F);
        whiteFlashRect = new org.andengine.c.b.b(225.0F, 400.0F, 450.0F, 800.0F, vertexBufferObjectManager);
        whiteFlashRect.a(0.95F, 0.95F, 0.95F);
        hpGauge = new org.andengine.c.b.b(54.0F, 778.0F, 200.0F, 25.0F, vertexBufferObjectManager);
        hpGauge.k(0.0F, 0.5F);
        hpGauge.a(1.0F, 0.0F, 0.0F);
        mpGauge = new org.andengine.c.b.b(54.0F, 738.0F, 200.0F, 25.0F, vertexBufferObjectManager);
        mpGauge.k(0.0F, 0.5F);
        mpGauge.a(0.0F, 0.4F, 1.0F);
        org.andengine.c.f.b_2 stageLabel = new org.andengine.c.f.b_2(16.0F, 698.0F, resources.fontSmall, "Stage Arena",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.LEFT), vertexBufferObjectManager);
        stageLabel.k(-0.05F, 0.3F);
        if (gameSettings.inArena) {
            stageLabel.a("Stage Arena");
        } else {
            stageLabel.a("Stage " + gameSettings.getChapter());
        }
        stageLabel.a(0.0F, 0.375F, 0.0F);
        scoreText = new org.andengine.c.f.b_2(22.0F, 670.0F, resources.fontSmall, "Score: 999,999,999,999,999",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.LEFT), vertexBufferObjectManager);
        scoreText.k(0.0F, 0.3F);
        if (gameSettings.inArena) {
            scoreText.a("Score: 0");
        } else {
            // Outside the arena the score line is left empty. Only the arena starts it at Score:
            // 0.
            scoreText.a("");
        }
        scoreText.a(0.0F, 0.0F, 0.375F);
        org.andengine.c.f.b_2 hpLabel = new org.andengine.c.f.b_2(32.0F, 780.0F, resources.fontSmall, "HP",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        hpLabel.a("HP");
        org.andengine.c.f.b_2 mpLabel = new org.andengine.c.f.b_2(32.0F, 740.0F, resources.fontSmall, "MP",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        mpLabel.a("MP");
        hpValueText = new org.andengine.c.f.b_2(156.0F, 780.0F, resources.fontSmall, "9999 / 9999",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        hpValueText.a(player.currentHp + " / " + player.maxHp);
        hpValueText.k(0.5F, 0.5F);
        mpValueText = new org.andengine.c.f.b_2(156.0F, 740.0F, resources.fontSmall, "9999 / 9999",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        mpValueText.a(player.currentMp + " / " + player.maxMp);
        mpValueText.k(0.5F, 0.5F);
        hpFrame.l(2.0F);
        mpFrame.l(2.0F);
        damageFlashRect.l(2.0F);
        damageFlashRect.f(false);
        whiteFlashRect.l(2.0F);
        whiteFlashRect.f(false);
        org.andengine.c.e.a_2 coinIcon = new org.andengine.c.e.a_2(288.0F, 778.0F, resources.battleCc,
                vertexBufferObjectManager);
        org.andengine.c.e.a_2 gemIcon = new org.andengine.c.e.a_2(288.0F, 738.0F, resources.battleCd,
                vertexBufferObjectManager);
        org.andengine.c.e.e coinFrame = new org.andengine.c.e.e(356.0F, 778.0F, resources.counterFrameRegion,
                vertexBufferObjectManager);
        org.andengine.c.e.e gemFrame = new org.andengine.c.e.e(356.0F, 738.0F, resources.counterFrameRegion,
                vertexBufferObjectManager);
        coinIcon.l(2.0F);
        gemIcon.l(2.0F);
        coinFrame.l(2.0F);
        gemFrame.l(2.0F);
        coinIcon.a(new long[]{100L, 100L, 100L, 100L}, 0, 3, true);
        gemIcon.a(new long[]{100L, 100L, 100L, 100L}, 0, 3, true);
        hudScoreLabel = new org.andengine.c.f.b_2(434.0F, 767.0F, resources.fontSmall, "999,999,999",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.RIGHT), vertexBufferObjectManager);
        hudScoreLabel.k(1.0F, 0.0F);
        hudScoreLabel.a(formatNumber(888888888));
        hudCoinLabel = new org.andengine.c.f.b_2(434.0F, 727.0F, resources.fontSmall, "123,456,789",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.RIGHT), vertexBufferObjectManager);
        hudCoinLabel.k(1.0F, 0.0F);
        hudCoinLabel.a(formatNumber(888888));
        titleBar = new org.andengine.c.e.e(225.0F, 662.0F, resources.titleBarRegion, vertexBufferObjectManager);
        titleBar.l(2.0F);
        titleBar.f(false);
        // localeNumber 0 passes only the alignment, 30 passes CJK wrapping with 360, and any other
        // value passes WORDS wrapping with 350. The long placeholder string is replaced by "Game
        // Start !!!" just below.
        if (GameActivity.localeNumber == 0) {
            titleLabel = new org.andengine.c.f.b_2(225.0F, 663.0F, resources.fontLarge,
                    "Crystal is under attack !!! 000000000000000000000000000000000000000000000000000000000000",
                    new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        } else if (GameActivity.localeNumber == 30) {
            titleLabel = new org.andengine.c.f.b_2(225.0F, 663.0F, resources.fontLarge,
                    "Crystal is under attack !!! 000000000000000000000000000000000000000000000000000000000000",
                    new org.andengine.c.f.c(org.andengine.c.f.a_2.CJK, 360.0F, org.andengine.g.a.a.a.CENTER, 0.0F),
                    vertexBufferObjectManager);
        } else {
            titleLabel = new org.andengine.c.f.b_2(225.0F, 663.0F, resources.fontLarge,
                    "Crystal is under attack !!! 000000000000000000000000000000000000000000000000000000000000",
                    new org.andengine.c.f.c(org.andengine.c.f.a_2.WORDS, 350.0F, org.andengine.g.a.a.a.CENTER, 0.0F),
                    vertexBufferObjectManager);
        }
        titleLabel.k(0.5F, 0.5F);
        titleLabel.a(org.andengine.g.a.c.a.a);
        titleLabel.a("Game Start !!!");
        titleLabel.f(false);
        // Built here, but only passed to the engine by showTitleText.
        titleTimer = new org.andengine.b.b.b.b(1.5F, false, new HideTitleHandler(this));
        // Item ids 1 to 8 match the MENU_ constants for these controls. The menu switch has no
        // case for them and returns false, so presses depend on the button classes built with this
        // scene.
        org.andengine.c.c.b.b.a_2 moveLeftButton = new MoveLeftButton(this,
                new org.andengine.c.c.b.b.b(1, resources.leftButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
        org.andengine.c.c.b.b.a_2 moveRightButton = new MoveRightButton(this,
                new org.andengine.c.c.b.b.b(2, resources.rightButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
        org.andengine.c.c.b.b.a_2 jumpButton = new JumpButton(this,
                new org.andengine.c.c.b.b.b(3, resources.jumpButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
        org.andengine.c.c.b.b.a_2 attackButton = new AttackButton(this,
                new org.andengine.c.c.b.b.b(4, resources.attackButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
        org.andengine.c.c.b.b.a_2 redPotionButton = new RedPotionButton(this,
                new org.andengine.c.c.b.b.b(6, resources.redPotionButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
        org.andengine.c.c.b.b.a_2 bluePotionButton = new BluePotionButton(this,
                new org.andengine.c.c.b.b.b(7, resources.bluePotionButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
        org.andengine.c.c.b.b.a_2 portalWarpButton = new PortalWarpButton(this,
                new org.andengine.c.c.b.b.b(8, resources.warpButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
        org.andengine.c.c.b.b.a_2 skillButton = new SkillButton(this,
                new org.andengine.c.c.b.b.b(5, resources.skillButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
        redPotionCountLabel = new org.andengine.c.f.b_2(80.0F, 203.0F, resources.fontSmall, "0",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        redPotionCountLabel.a(0.15F, 0.15F, 0.15F);
        redPotionCountLabel.a(formatNumber(0));
        bluePotionCountLabel = new org.andengine.c.f.b_2(192.0F, 203.0F, resources.fontSmall, "0",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        bluePotionCountLabel.a(0.15F, 0.15F, 0.15F);
        bluePotionCountLabel.a(formatNumber(0));
        gameLayer.c(damageFlashRect);
        gameLayer.c(whiteFlashRect);
        gameLayer.c(hpFrame);
        gameLayer.c(mpFrame);
        gameLayer.c(hpGauge);
        gameLayer.c(mpGauge);
        gameLayer.c(stageLabel);
        gameLayer.c(scoreText);
        gameLayer.c(hpLabel);
        gameLayer.c(mpLabel);
        gameLayer.c(hpValueText);
        gameLayer.c(mpValueText);
        gameLayer.c(coinFrame);
        gameLayer.c(gemFrame);
        gameLayer.c(coinIcon);
        gameLayer.c(gemIcon);
        gameLayer.c(hudScoreLabel);
        gameLayer.c(hudCoinLabel);
        gameLayer.c(titleBar);
        gameLayer.c(titleLabel);
        gameLayer.a(moveLeftButton);
        gameLayer.a(moveRightButton);
        gameLayer.a(jumpButton);
        gameLayer.a(attackButton);
        gameLayer.a(redPotionButton);
        gameLayer.a(bluePotionButton);
        gameLayer.a(portalWarpButton);
        gameLayer.a(skillButton);
        gameLayer.c(redPotionCountLabel);
        gameLayer.c(bluePotionCountLabel);
        gameLayer.d();
        gameLayer.a(false);
        moveLeftButton.d(54.0F, 90.0F);
        moveRightButton.d(166.0F, 90.0F);
        jumpButton.d(284.0F, 90.0F);
        attackButton.d(396.0F, 90.0F);
        redPotionButton.d(54.0F, 200.0F);
        bluePotionButton.d(166.0F, 200.0F);
        portalWarpButton.d(284.0F, 200.0F);
        skillButton.d(396.0F, 200.0F);
        gameLayer.a((b_2) this);
        gameOverlay = new org.andengine.c.g.a();
        gameLayer.c(gameOverlay);
        damageFlashStart = new org.andengine.c.a.f(0.1F);
        damageFlashEnd = new org.andengine.c.a.e(0.1F);
        damageFlashSequence = new org.andengine.c.a.p(damageFlashStart, damageFlashEnd);
        damageFlashLoop = new DamageFlashLoopModifier(this, damageFlashSequence, 1);
        damageFlashLoop.a(true);
        whiteFlashStart = new org.andengine.c.a.f(0.2F);
        whiteFlashEnd = new WhiteFlashEndModifier(this, 0.2F);
        whiteFlashSequence = new org.andengine.c.a.p(whiteFlashStart, whiteFlashEnd);
        whiteFlashLoop = new WhiteFlashLoopModifier(this, whiteFlashSequence, 3);
        whiteFlashLoop.a(true);
    }

    public void buildResultLayer() {
        resultLayer = new a_2(camera);
        resultLayer.d(0.0F, 0.0F);
        org.andengine.c.e.e backdrop = new org.andengine.c.e.e(225.0F, 360.0F, resources.resultBackdropRegion,
                vertexBufferObjectManager);
        resultBanner = new org.andengine.c.e.f(225.0F, 462.0F, resources.resultBannerRegion, vertexBufferObjectManager);
        starOne = new org.andengine.c.e.f(145.0F, 560.0F, resources.resultStarRegion, vertexBufferObjectManager);
        starTwo = new org.andengine.c.e.f(225.0F, 560.0F, resources.resultStarRegion, vertexBufferObjectManager);
        starThree = new org.andengine.c.e.f(305.0F, 560.0F, resources.resultStarRegion, vertexBufferObjectManager);
        org.andengine.c.e.e hpFrame = new org.andengine.c.e.e(132.0F, 778.0F, resources.gaugeFrameRegion,
                vertexBufferObjectManager);
        org.andengine.c.e.e mpFrame = new org.andengine.c.e.e(132.0F, 738.0F, resources.gaugeFrameRegion,
                vertexBufferObjectManager);
        resultHpBar = new org.andengine.c.b.b(54.0F, 778.0F, 200.0F, 25.0F, vertexBufferObjectManager);
        resultHpBar.k(0.0F, 0.5F);
        resultHpBar.a(1.0F, 0.0F, 0.0F);
        resultMpBar = new org.andengine.c.b.b(54.0F, 738.0F, 200.0F, 25.0F, vertexBufferObjectManager);
        resultMpBar.k(0.0F, 0.5F);
        resultMpBar.a(0.0F, 0.4F, 1.0F);
        org.andengine.c.f.b_2 stageLabel = new org.andengine.c.f.b_2(225.0F, 508.0F, resources.fontSmall, "Stage Arena",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        stageLabel.k(0.5F, 0.5F);
        if (gameSettings.inArena) {
            stageLabel.a("Stage Arena");
        } else {
            stageLabel.a("Stage " + gameSettings.getChapter());
        }
        stageLabel.a(org.andengine.g.a.c.a.d);
        stageLabel.l(1.25F);
        resultScoreText = new org.andengine.c.f.b_2(225.0F, 462.0F, resources.fontSmall, "Score: 999,999,999,999",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        resultScoreText.k(0.5F, 0.5F);
        if (gameSettings.inArena) {
            resultScoreText.a("Score: 999,999,999,999");
        } else {
            // Outside the arena this text gets f(false), and showResult sets its text only in the
            // arena branch.
            resultScoreText.f(false);
        }
        resultScoreText.a(org.andengine.g.a.c.a.f);
        resultScoreText.l(1.5F);
        org.andengine.c.f.b_2 hpLabel = new org.andengine.c.f.b_2(32.0F, 780.0F, resources.fontSmall, "HP",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        hpLabel.a("HP");
        org.andengine.c.f.b_2 mpLabel = new org.andengine.c.f.b_2(32.0F, 740.0F, resources.fontSmall, "MP",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        mpLabel.a("MP");
        hpValueLabel = new org.andengine.c.f.b_2(156.0F, 780.0F, resources.fontSmall, "9999 / 9999",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        hpValueLabel.a("9999 / 9999");
        hpValueLabel.k(0.5F, 0.5F);
        mpValueLabel = new org.andengine.c.f.b_2(156.0F, 740.0F, resources.fontSmall, "9999 / 9999",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
        mpValueLabel.a("9999 / 9999");
        mpValueLabel.k(0.5F, 0.5F);
        hpFrame.l(2.0F);
        mpFrame.l(2.0F);
        org.andengine.c.e.a_2 coinIcon = new org.andengine.c.e.a_2(288.0F, 778.0F, resources.battleCc,
                vertexBufferObjectManager);
        org.andengine.c.e.a_2 gemIcon = new org.andengine.c.e.a_2(288.0F, 738.0F, resources.battleCd,
                vertexBufferObjectManager);
        org.andengine.c.e.e coinFrame = new org.andengine.c.e.e(356.0F, 778.0F, resources.counterFrameRegion,
                vertexBufferObjectManager);
        org.andengine.c.e.e gemFrame = new org.andengine.c.e.e(356.0F, 738.0F, resources.counterFrameRegion,
                vertexBufferObjectManager);
        coinIcon.l(2.0F);
        gemIcon.l(2.0F);
        coinFrame.l(2.0F);
        gemFrame.l(2.0F);
        coinIcon.a(new long[]{100L, 100L, 100L, 100L}, 0, 3, true);
        gemIcon.a(new long[]{100L, 100L, 100L, 100L}, 0, 3, true);
        scoreValueLabel = new org.andengine.c.f.b_2(434.0F, 767.0F, resources.fontSmall, "999,999,999",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.RIGHT), vertexBufferObjectManager);
        scoreValueLabel.k(1.0F, 0.0F);
        scoreValueLabel.a(formatNumber(888888888));
        coinValueLabel = new org.andengine.c.f.b_2(434.0F, 727.0F, resources.fontSmall, "123,456,789",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.RIGHT), vertexBufferObjectManager);
        coinValueLabel.k(1.0F, 0.0F);
        coinValueLabel.a(formatNumber(888888));
        org.andengine.c.e.e gainScoreBox = new org.andengine.c.e.e(160.0F, 390.0F, resources.gainBoxRegion,
                vertexBufferObjectManager);
        org.andengine.c.e.e gainCoinBox = new org.andengine.c.e.e(160.0F, 318.0F, resources.gainBoxRegion,
                vertexBufferObjectManager);
        org.andengine.c.e.a_2 gainCoinIcon = new org.andengine.c.e.a_2(88.0F, 390.0F, resources.battleCc,
                vertexBufferObjectManager);
        org.andengine.c.e.a_2 gainGemIcon = new org.andengine.c.e.a_2(88.0F, 318.0F, resources.battleCd,
                vertexBufferObjectManager);
        bonusFrame = new org.andengine.c.e.e(334.0F, 354.0F, resources.bonusFrameRegion, vertexBufferObjectManager);
        reviveAdFrame = new org.andengine.c.e.e(225.0F, 390.0F, resources.reviveAdFrameRegion, vertexBufferObjectManager);
        reviveCoinFrame = new org.andengine.c.e.e(225.0F, 318.0F, resources.reviveCoinFrameRegion,
                vertexBufferObjectManager);
        // Ids 65, 66, 60, 71, 70, 75, 72 and 77 must match the cases in the menu switch, so change
        // both together.
        reviveAdButton = new org.andengine.c.c.b.b.a.b(
                new org.andengine.c.c.b.b.b(65, resources.reviveAdButtonRegion, vertexBufferObjectManager), 2.05F, 2.0F);
        reviveCoinButton = new org.andengine.c.c.b.b.a.b(
                new org.andengine.c.c.b.b.b(66, resources.reviveCoinButtonRegion, vertexBufferObjectManager), 2.05F, 2.0F);
        gainScoreBox.l(2.0F);
        gainCoinBox.l(2.0F);
        gainCoinIcon.l(2.0F);
        gainGemIcon.l(2.0F);
        gainCoinIcon.a(new long[]{100L, 100L, 100L, 100L}, 0, 3, true);
        gainGemIcon.a(new long[]{100L, 100L, 100L, 100L}, 0, 3, true);
        bonusFrame.l(2.0F);
        reviveAdFrame.l(2.0F);
        reviveCoinFrame.l(2.0F);
        plusScoreLabel = new org.andengine.c.f.b_2(244.0F, 379.0F, resources.fontSmall, "+ 99,999,999",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.RIGHT), vertexBufferObjectManager);
        plusScoreLabel.k(1.0F, 0.0F);
        plusScoreLabel.a("+ " + formatNumber(88888888));
        plusCoinLabel = new org.andengine.c.f.b_2(244.0F, 307.0F, resources.fontSmall, "+ 23,456,789",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.RIGHT), vertexBufferObjectManager);
        plusCoinLabel.k(1.0F, 0.0F);
        plusCoinLabel.a("+ " + formatNumber(888888));
        bonusButton = new org.andengine.c.c.b.b.a.b(
                new org.andengine.c.c.b.b.b(60, resources.bonusButtonRegion, vertexBufferObjectManager), 2.1F, 2.0F);
        retryButton = new org.andengine.c.c.b.b.a.b(
                new org.andengine.c.c.b.b.b(71, resources.retryButtonRegion, vertexBufferObjectManager), 2.1F, 2.0F);
        menuButton = new org.andengine.c.c.b.b.a.b(
                new org.andengine.c.c.b.b.b(70, resources.menuButtonRegion, vertexBufferObjectManager), 2.1F, 2.0F);
        leaderboardButton = new org.andengine.c.c.b.b.a.b(
                new org.andengine.c.c.b.b.b(75, resources.leaderboardButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
        nextStageButton = new org.andengine.c.c.b.b.a.b(
                new org.andengine.c.c.b.b.b(72, resources.nextStageButtonRegion, vertexBufferObjectManager), 2.1F, 2.0F);
        storeButton = new org.andengine.c.c.b.b.a.b(
                new org.andengine.c.c.b.b.b(77, resources.storeButtonRegion, vertexBufferObjectManager), 2.1F, 2.0F);
        backdrop.l(2.0F);
        resultBanner.l(2.0F);
        starOne.l(4.0F);
        starTwo.l(4.0F);
        starThree.l(4.0F);
        resultLayer.c(hpFrame);
        resultLayer.c(mpFrame);
        resultLayer.c(resultHpBar);
        resultLayer.c(resultMpBar);
        resultLayer.c(hpLabel);
        resultLayer.c(mpLabel);
        resultLayer.c(hpValueLabel);
        resultLayer.c(mpValueLabel);
        resultLayer.c(coinFrame);
        resultLayer.c(gemFrame);
        resultLayer.c(coinIcon);
        resultLayer.c(gemIcon);
        resultLayer.c(scoreValueLabel);
        resultLayer.c(coinValueLabel);
        resultLayer.c(backdrop);
        resultLayer.c(stageLabel);
        resultLayer.c(resultScoreText);
        resultLayer.c(resultBanner);
        resultLayer.c(starOne);
        resultLayer.c(starTwo);
        resultLayer.c(starThree);
        resultLayer.c(gainScoreBox);
        resultLayer.c(gainCoinBox);
        resultLayer.c(gainCoinIcon);
        resultLayer.c(gainGemIcon);
        resultLayer.c(plusScoreLabel);
        resultLayer.c(plusCoinLabel);
        resultLayer.c(bonusFrame);
        resultLayer.c(reviveAdFrame);
        resultLayer.c(reviveCoinFrame);
        resultLayer.a(bonusButton);
        resultLayer.a(reviveAdButton);
        resultLayer.a(reviveCoinButton);
        resultLayer.a(retryButton);
        resultLayer.a(menuButton);
        resultLayer.a(leaderboardButton);
        resultLayer.a(nextStageButton);
        resultLayer.a(storeButton);
        resultLayer.d();
        resultLayer.a(false);
        // showResult overwrites these starting positions. menuButton and storeButton are the result
        // buttons it never moves.
        bonusButton.d(334.0F, 354.0F);
        reviveAdButton.d(225.0F, 390.0F);
        reviveCoinButton.d(225.0F, 318.0F);
        retryButton.d(151.0F, 228.0F);
        menuButton.d(299.0F, 228.0F);
        leaderboardButton.d(-151.0F, 228.0F);
        nextStageButton.d(-225.0F, 318.0F);
        storeButton.d(225.0F, 160.0F);
        resultOverlay = new org.andengine.c.g.a();
        resultLayer.c(resultOverlay);
        resultLayer.a((b_2) this);
    }

    /**
     * Same stage label as the game layer, plus the dialog box, speaker pointer, text and next
     * button (id 35). Case 35 of the menu switch advances to the next line.
     */
    public void buildDialogLayer() {
        dialogLayer = new a_2(camera);
        dialogLayer.d(0.0F, 0.0F);
        org.andengine.c.f.b_2 stageLabel = new org.andengine.c.f.b_2(16.0F, 698.0F, resources.fontSmall, "Stage Arena",
                new org.andengine.c.f.c(org.andengine.g.a.a.a.LEFT), vertexBufferObjectManager);
        stageLabel.k(-0.05F, 0.3F);
        if (gameSettings.inArena) {
            stageLabel.a("Stage Arena");
        } else {
            stageLabel.a("Stage " + gameSettings.getChapter());
        }
        stageLabel.a(0.0F, 0.375F, 0.0F);
        dialogBox = new org.andengine.c.e.e(225.0F, 160.0F, resources.dialogBoxRegion, vertexBufferObjectManager);
        dialogBox.l(2.0F);
        dialogPointer = new org.andengine.c.e.e(170.0F, 300.0F, resources.dialogPointerRegion, vertexBufferObjectManager);
        dialogPointer.l(2.0F);
        dialogNextButton = new org.andengine.c.c.b.b.a.b(
                new org.andengine.c.c.b.b.b(35, resources.nextButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
        dialogNextButton.l(2.0F);
        // Only localeNumber 30 uses CJK wrapping. Every other locale, including 0, uses WORDS
        // wrapping at 330, unlike titleLabel, where locale 0 gets no wrap settings.
        if (GameActivity.localeNumber == 30) {
            dialogText = new org.andengine.c.f.b_2(60.0F, 246.0F, resources.fontLarge,
                    "12345678901234567890\n12345678901234567890\n12345678901234567890\n12345678901234567890\n12345678901234567890\n12345678901234567890\n12345678901234567890",
                    new org.andengine.c.f.c(org.andengine.c.f.a_2.CJK, 330.0F, org.andengine.g.a.a.a.LEFT, 0.0F),
                    vertexBufferObjectManager);
        } else {
            dialogText = new org.andengine.c.f.b_2(60.0F, 246.0F, resources.fontLarge,
                    "12345678901234567890\n12345678901234567890\n12345678901234567890\n12345678901234567890\n12345678901234567890\n12345678901234567890\n12345678901234567890",
                    new org.andengine.c.f.c(org.andengine.c.f.a_2.WORDS, 330.0F, org.andengine.g.a.a.a.LEFT, 0.0F),
                    vertexBufferObjectManager);
        }
        dialogText.k(0.0F, 1.0F);
        dialogText.a("12345678901234567890\n12345678901234567890\n12345678901234567890\n12345678901234567890\n12345678901234567890");
        dialogLayer.c(stageLabel);
        dialogLayer.c(dialogBox);
        dialogLayer.c(dialogPointer);
        dialogLayer.c(dialogText);
        dialogLayer.a(dialogNextButton);
        dialogLayer.d();
        dialogLayer.a(false);
        dialogNextButton.d(225.0F, 80.0F);
        dialogLayer.a((b_2) this);
    }

    public void playButtonSound() {
        // Every play method is skipped while soundOption is 0.
        if (gameSettings.soundOption != 0 && resources.clickSound.k()) {
            resources.clickSound.g();
            resources.clickSound.d();
        }
    }

    public void playErrorSound() {
        if (gameSettings.soundOption != 0 && resources.errorSound.k()) {
            resources.errorSound.g();
            resources.errorSound.d();
        }
    }

    public void playAttackSound() {
        if (gameSettings.soundOption != 0 && resources.attackSound.k()) {
            resources.attackSound.g();
            resources.attackSound.d();
        }
    }

    public void playSkillAttackSound() {
        if (gameSettings.soundOption != 0 && resources.skillAttackSound.k()) {
            resources.skillAttackSound.g();
            resources.skillAttackSound.d();
        }
    }

    public void playPlayerHitSound() {
        if (gameSettings.soundOption != 0 && resources.playerHitSound.k()) {
            resources.playerHitSound.g();
            resources.playerHitSound.d();
        }
    }

    public void playPotionSound() {
        if (gameSettings.soundOption != 0 && resources.potionSound.k()) {
            resources.potionSound.g();
            resources.potionSound.d();
        }
    }

    public void playWarpSound() {
        if (gameSettings.soundOption != 0 && resources.warpSound.k()) {
            resources.warpSound.g();
            resources.warpSound.d();
        }
    }

    public void playHeroPortalHitSound() {
        if (gameSettings.soundOption != 0 && resources.heroPortalHitSound.k()) {
            resources.heroPortalHitSound.g();
            resources.heroPortalHitSound.d();
        }
    }

    public void playHeroPortalDestroyedSound() {
        if (gameSettings.soundOption != 0 && resources.heroPortalDestroyedSound.k()) {
            resources.heroPortalDestroyedSound.g();
            resources.heroPortalDestroyedSound.d();
        }
    }

    public void playEnemyDeathSound() {
        if (gameSettings.soundOption != 0 && resources.enemyDeathSound.k()) {
            resources.enemyDeathSound.g();
            resources.enemyDeathSound.d();
        }
    }

    public void playEnemyPortalHitSound() {
        if (gameSettings.soundOption != 0 && resources.enemyPortalHitSound.k()) {
            resources.enemyPortalHitSound.g();
            resources.enemyPortalHitSound.d();
        }
    }

    public void playEnemyPortalDestroyedSound() {
        if (gameSettings.soundOption != 0 && resources.enemyPortalDestroyedSound.k()) {
            resources.enemyPortalDestroyedSound.g();
            resources.enemyPortalDestroyedSound.d();
        }
    }

    public void playBossDefeatSound() {
        if (gameSettings.soundOption != 0 && resources.bossDefeatSound.k()) {
            resources.bossDefeatSound.g();
            resources.bossDefeatSound.d();
        }
    }

    public void playBossChargeAttackSound() {
        if (gameSettings.soundOption != 0 && resources.bossChargeAttackSound.k()) {
            resources.bossChargeAttackSound.g();
            resources.bossChargeAttackSound.d();
        }
    }

    public void playBossHorizontalAttackSound() {
        if (gameSettings.soundOption != 0 && resources.bossHorizontalAttackSound.k()) {
            resources.bossHorizontalAttackSound.g();
            resources.bossHorizontalAttackSound.d();
        }
    }

    public void playBossVerticalAttackSound() {
        if (gameSettings.soundOption != 0 && resources.bossVerticalAttackSound.k()) {
            resources.bossVerticalAttackSound.g();
            resources.bossVerticalAttackSound.d();
        }
    }

    /**
     * Order matters here. The snapshots are taken before any score change, and enemyPortals exists
     * before loadLevel. createBoss reads enemyPortals.get(0) and buildGameLayer reads player, so
     * loadLevel must leave both in place. storyLayer is built before showStoryOrStart may show it.
     * initFighterLists runs only after all labels are refreshed.
     */
    @Override
    public void createScene() {
        // The per-run flags are reset here as well as in the constructor, so a scene object that
        // reaches createScene again starts with no result, reward or revive.
        gameOver = false;
        stageCleared = false;
        rewardCollected = false;
        adRevived = false;
        reviveCount = 0;
        startScoreSnapshot = gameSettings.score;
        startCoinSnapshot = gameSettings.coins;
        createBackground();
        createPhysicsWorld();
        enemyPortals = new ArrayList<>();
        createGround();
        loadLevel(gameSettings.getChapter());
        createSideWalls();
        createBoss();
        buildGameLayer();
        buildResultLayer();
        buildDialogLayer();
        // storyLayer stays null outside chapters 1 and 100. showStoryOrStart passes it on only for
        // chapter 1, and cases 70 and 72 pass it only for a cleared chapter 100.
        createStoryLayer(gameSettings.getChapter());
        showStoryOrStart(gameSettings.getChapter());
        // Both read the player and heroIndex. On chapters without a dialog, onStageStart has
        // already started the timers before these run.
        createShots();
        createHeroAttack();
        // Every touch is forwarded to this scrollDetector, and the three scroll overrides below
        // are empty.
        scrollDetector = new org.andengine.e.b.b.d(this);
        a((org.andengine.c.c.c) this);
        refreshScoreLabels();
        refreshCoinLabels();
        refreshPotionLabels();
        gameSettings.initFighterLists();
        resources.gameActivity.savePrefs();
    }

    /**
     * Builds attackSprite at the origin, passes it to this scene's c, and builds a
     * MovingAttackModifier from the player's current skill values. No attackTimer is created for
     * this kind, and playMovingAttack reconfigures the modifier on each use.
     */
    public void createMovingAttack(float scaleX, float scaleY) {
        attackSprite = new org.andengine.c.e.e(0.0F, 0.0F, resources.skillAttackRegion, vertexBufferObjectManager);
        attackSprite.j(2.0F * scaleX);
        attackSprite.k(2.0F * scaleY);
        attackSprite.f(false);
        attackSprite.g(true);
        c(attackSprite);
        attackModifier = new MovingAttackModifier(this, player.skillAttackDuration, player.getSkillStartX(), player.getSkillEndX());
        attackModifier.a(true);
    }

    /**
     * Unlike the moving attack, the sprite goes to player.c, not to this scene's c. attackTimer is
     * built from skillAttackDuration with AttachedAttackEndCallback and handed to the engine at
     * once.
     */
    public void createAttachedAttack(float x, float y, float scaleX, float scaleY) {
        attackSprite = new org.andengine.c.e.e(x, y, resources.skillAttackRegion, vertexBufferObjectManager);
        attackSprite.j(2.0F * scaleX);
        attackSprite.k(2.0F * scaleY);
        attackSprite.f(false);
        attackSprite.g(true);
        player.c(attackSprite);
        attackTimer = new org.andengine.b.b.b.b(player.skillAttackDuration, false, new AttachedAttackEndCallback(this));
        resources.engine.a(attackTimer);
    }

    @Override
    public void handleEvent(int event) {
        // Acts only on the result state after endGame. Event 10 pays the double reward on a clear,
        // or on a defeat revives at 50 percent through revivePlayer(50, true), which skips the
        // warp sound and the music restart that the coin revive plays. Events other than 0, 1, 2
        // and 10 are ignored.
        if (sceneState == STATE_RESULT && gameOver) {
            if (event == 0) {
                adRevived = false;
            } else if (event == 1) {
                adRevived = true;
            } else if (event == 2) {
                showResult();
                adRevived = false;
            } else if (event == 10) {
                if (stageCleared) {
                    collectDoubleReward();
                } else {
                    revivePlayer(50, true);
                }
            }
        }
    }

    /**
     * speaker selects the pointer x (170, 74, 230 or 376) and the camera target: the player for 0
     * and 1, and portal 0 for 2 and 3. Any other value keeps the previous pointer and target, but
     * the text is still set.
     */
    public void showStoryText(int speaker, String text) {
        if (speaker == 0) {
            dialogPointer.d(170.0F, 300.0F);
            camera.a(player);
        } else if (speaker == 1) {
            dialogPointer.d(74.0F, 300.0F);
            camera.a(player);
        } else if (speaker == 2) {
            dialogPointer.d(230.0F, 300.0F);
            camera.a((c_2) enemyPortals.get(0));
        } else if (speaker == 3) {
            dialogPointer.d(376.0F, 300.0F);
            camera.a((c_2) enemyPortals.get(0));
        }
        dialogText.a(text);
    }

    /**
     * The same titleTimer object is taken off the engine, restarted with c_() and added back, so a
     * second call while a title is up reuses it and does not add another.
     */
    public void showTitleText(String text) {
        resources.engine.b(titleTimer);
        titleLabel.a(text);
        titleLabel.f(true);
        titleBar.f(true);
        titleTimer.c_();
        resources.engine.a(titleTimer);
    }

    @Override
    public void a(org.andengine.e.b.b.b detector, int pointerId, float distanceX, float distanceY) {}

    @Override
    public boolean a(a_2 menuScene, org.andengine.c.c.b.b.a_2 menuItem, float localX, float localY) {
        boolean handled = true;
        // Ids not listed here return false. Case 31 is the end-story button and case 100 opens the
        // pause UI.
        switch (menuItem.a()) {
            case 30:
                onStageStart();
                break;
            case 31:
                playButtonSound();
                SceneManager.getInstance().fadeToMenu(engine);
                break;
            case 35:
                nextStageEvent();
                break;
            case 60:
                playButtonSound();
                showBonusText();
                break;
            case 65:
                playButtonSound();
                showReviveText();
                break;
            case 66:
                playButtonSound();
                reviveWithCoins(REVIVE_COST);
                break;
            case 70:
                {
                    resources.gameActivity.savePrefs();
                    playButtonSound();
                    // A cleared chapter 100 outside the arena opens the end story instead.
                    // sceneState becomes 4, so the back key then goes to the menu.
                    if (gameSettings.getChapter() == 100 && stageCleared && !gameSettings.inArena) {
                        sceneState = STATE_STORY;
                        a((org.andengine.c.c.e) storyLayer);
                        break;
                    }
                    // Only cleared stages advance progress when leaving to the menu. Case 72
                    // always advances.
                    if (GameState.stages[gameSettings.getChapter()].cleared == 1) {
                        gameSettings.advanceProgress();
                    }
                    SceneManager.getInstance().fadeToMenu(engine);
                    break;
                }
            case 71:
                playButtonSound();
                SceneManager.getInstance().fadeToGame(engine);
                break;
            case 72:
                resources.gameActivity.savePrefs();
                // Unlike case 70, the button sound plays only after the chapter-100 check, so
                // opening the end story from here is silent. Otherwise progress always advances
                // before the game fades in again.
                if (gameSettings.getChapter() == 100 && stageCleared && !gameSettings.inArena) {
                    sceneState = STATE_STORY;
                    a((org.andengine.c.c.e) storyLayer);
                    break;
                }
                playButtonSound();
                gameSettings.advanceProgress();
                SceneManager.getInstance().fadeToGame(engine);
                break;
            case 75:
                playButtonSound();
                resources.gameActivity.showLeaderboard(gameSettings.arenaMode);
                break;
            case 77:
                // Saves before leaving for the store and, unlike the other result buttons, plays
                // no button sound.
                resources.gameActivity.savePrefs();
                resources.gameActivity.openStoreLink();
                break;
            case 100:
                playButtonSound();
                resources.gameActivity.showPausedUi();
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public boolean a(org.andengine.c.c.e scene, org.andengine.e.b.a_2 touchEvent) {
        scrollDetector.b(touchEvent);
        return true;
    }

    @Override
    public void onBackKeyPressed() {
        // The back key depends on the state. Game, dialog and any other state open the pause UI.
        // The result screen goes to the menu and advances progress for cleared stages, as case 70
        // does. The story screen pauses before chapter 100 and goes to the menu at chapter 100.
        if (sceneState == STATE_GAME) {
            resources.gameActivity.showPausedUi();
        } else if (sceneState == STATE_STORY) {
            if (gameSettings.getChapter() < 100) {
                resources.gameActivity.showPausedUi();
            } else {
                SceneManager.getInstance().fadeToMenu(engine);
            }
        } else if (sceneState == STATE_DIALOG) {
            resources.gameActivity.showPausedUi();
        } else if (sceneState == STATE_RESULT) {
            resources.gameActivity.savePrefs();
            playButtonSound();
            if (GameState.stages[gameSettings.getChapter()].cleared == 1) {
                gameSettings.advanceProgress();
            }
            SceneManager.getInstance().fadeToMenu(engine);
        } else {
            resources.gameActivity.showPausedUi();
        }
    }

    /**
     * Like createAttachedAttack, but the sprite starts at (0, 24) and the timer uses
     * DirectionalAttackEndCallback. playDirectionalAttack sets the x again on each use.
     */
    public void createDirectionalAttack(float scaleX, float scaleY) {
        attackSprite = new org.andengine.c.e.e(0.0F, 24.0F, resources.skillAttackRegion, vertexBufferObjectManager);
        attackSprite.j(2.0F * scaleX);
        attackSprite.k(2.0F * scaleY);
        attackSprite.f(false);
        attackSprite.g(true);
        player.c(attackSprite);
        attackTimer = new org.andengine.b.b.b.b(player.skillAttackDuration, false, new DirectionalAttackEndCallback(this));
        resources.engine.a(attackTimer);
    }

    @Override
    public void onHudChanged(int event) {}

    @Override
    public void b(org.andengine.e.b.b.b detector, int pointerId, float distanceX, float distanceY) {}

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_GAME;
    }

    /**
     * Each shot sprite starts at (-100, -100). ShotMoveModifier gets 0.5, the player's current
     * first coordinate, the target x and the index, and fireNextShot replaces the first three with
     * shotDuration and fresh positions.
     */
    public void createShot(int index) {
        shotSprites[index] = new org.andengine.c.e.e(-100.0F, -100.0F, resources.shotRegion,
                vertexBufferObjectManager);
        shotSprites[index].l(2.0F);
        shotSprites[index].g(true);
        c(shotSprites[index]);
        shotModifiers[index] = new ShotMoveModifier(this, 0.5F, player.ar(), player.getTargetX(), index);
    }

    @Override
    public void c(org.andengine.e.b.b.b detector, int pointerId, float distanceX, float distanceY) {}

    @Override
    public void disposeScene() {
        gameSettings.inArena = false;
        gameSettings.arenaMode = 0;
        arenaScore = 0;
        gameOver = false;
        stageCleared = false;
        rewardCollected = false;
        adRevived = false;
        reviveCount = 0;
        engine.a(new ResourceCleanup(this));
    }

    /**
     * Only chapter 1 opens the story layer first, with sceneState 4. Its next button, id 30, then
     * calls onStageStart, which opens dialog page 1.
     */
    public void showStoryOrStart(int chapter) {
        if (chapter == 1) {
            sceneState = 4;
            a((org.andengine.c.c.e) storyLayer);
        } else {
            onStageStart();
        }
    }

    @Override
    public int getSceneState() {
        int state = 3;
        if (sceneState == STATE_RESULT) {
            if (stageCleared) {
                state = 2;
            }
        } else {
            state = adRevived ? 1 : 0;
        }
        return state;
    }

    /**
     * Buttons 30 and 31 share the next-button region. Chapter 1 gives id 30 the y value 80 and id
     * 31 the y value -160, and chapter 100 swaps them, so case 30 starts the stage and case 31
     * fades to the menu.
     */
    public void createStoryLayer(int chapter) {
        if (chapter == 1 || chapter == 100) {
            storyLayer = new a_2(camera);
            storyLayer.d(0.0F, 0.0F);
            org.andengine.c.b.b background = new org.andengine.c.b.b(0.0F, 0.0F, 960.0F, 1600.0F,
                    vertexBufferObjectManager);
            background.a(org.andengine.g.a.c.a.b_3);
            String story;
            if (chapter == 1) {
                story = resources.gameActivity.getString(kr.callerio.home.game.simpleheroesep01.R.string.story);
            } else {
                story = resources.gameActivity.getString(kr.callerio.home.game.simpleheroesep01.R.string.story_end);
            }
            org.andengine.c.f.b_2 storyText;
            if (GameActivity.localeNumber == 0) {
                storyText = new org.andengine.c.f.b_2(225.0F, 430.0F, resources.fontLarge, story,
                        new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), vertexBufferObjectManager);
            } else if (GameActivity.localeNumber == 30) {
                storyText = new org.andengine.c.f.b_2(225.0F, 430.0F, resources.fontLarge, story,
                        new org.andengine.c.f.c(org.andengine.c.f.a_2.CJK, 340.0F, org.andengine.g.a.a.a.CENTER,
                        0.0F), vertexBufferObjectManager);
            } else {
                storyText = new org.andengine.c.f.b_2(225.0F, 430.0F, resources.fontLarge, story,
                        new org.andengine.c.f.c(org.andengine.c.f.a_2.WORDS, 340.0F, org.andengine.g.a.a.a.CENTER,
                        0.0F), vertexBufferObjectManager);
            }
            storyText.k(0.5F, 0.5F);
            storyText.a(story);
            storyText.a(org.andengine.g.a.c.a.a);
            org.andengine.c.c.b.b.a_2 nextButton = new org.andengine.c.c.b.b.a.b(
                    new org.andengine.c.c.b.b.b(30, resources.nextButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
            org.andengine.c.c.b.b.a_2 endButton = new org.andengine.c.c.b.b.a.b(
                    new org.andengine.c.c.b.b.b(31, resources.nextButtonRegion, vertexBufferObjectManager), 2.2F, 2.0F);
            storyLayer.c(background);
            storyLayer.c(storyText);
            storyLayer.a(nextButton);
            storyLayer.a(endButton);
            storyLayer.d();
            storyLayer.a(false);
            if (chapter == 1) {
                nextButton.d(225.0F, 80.0F);
                endButton.d(225.0F, -160.0F);
            } else {
                nextButton.d(225.0F, -160.0F);
                endButton.d(225.0F, 80.0F);
            }
            storyLayer.a((b_2) this);
        }
    }

    public void startBossPattern() {
        if (gameSettings.getChapter() == 7 || gameSettings.getChapter() == 17 || gameSettings.getChapter() == 27
                || gameSettings.getChapter() == 37 || gameSettings.getChapter() == 46 || gameSettings.getChapter() == 56
                || gameSettings.getChapter() == 65 || gameSettings.getChapter() == 74 || gameSettings.getChapter() == 82
                || gameSettings.getChapter() == 91 || gameSettings.getChapter() == 99 || gameSettings.getChapter() == 100) {
            // boss is non-null in exactly these chapters, because createBoss tests the same list.
            boss.prepareAttack();
        }
    }

    /**
     * All eight boss attack factories follow one pattern: construct at (-100, -100) with the
     * chapter, call f(false), then pass the object to c. Charge, sweep and spin also receive
     * arenaMode.
     */
    public void createChargeShot() {
        chargeShot = new ChargeShot(this, gameSettings.getChapter(), gameSettings.arenaMode, -100.0F, -100.0F,
                vertexBufferObjectManager, camera, physicsWorld);
        chargeShot.f(false);
        c(chargeShot);
    }

    public void playSfxFor(int kind) {
        // Kinds 0 and 2 both play soundTrackP and 1 plays attackHitSound. Any other kind plays nothing.
        if (gameSettings.soundOption != 0) {
            if (kind == 0) {
                if (resources.soundTrackP.k()) {
                    resources.soundTrackP.g();
                    resources.soundTrackP.d();
                }
            } else if (kind == 1) {
                if (resources.attackHitSound.k()) {
                    resources.attackHitSound.g();
                    resources.attackHitSound.d();
                }
            } else if (kind == 2 && resources.soundTrackP.k()) {
                resources.soundTrackP.g();
                resources.soundTrackP.d();
            }
        }
    }

    public void restartChargeShotTimer() {
        // Calls c_() on chargeShotTimer, so startChargeShotTimer must have run. The same holds for
        // each restart method below and its matching start method.
        chargeShotTimer.c_();
    }

    public void createSweepShot() {
        sweepShot = new SweepShot(this, gameSettings.getChapter(), gameSettings.arenaMode, -100.0F, -100.0F,
                vertexBufferObjectManager, camera, physicsWorld);
        sweepShot.f(false);
        c(sweepShot);
    }

    public void restartSweepShotTimer() {
        sweepShotTimer.c_();
    }

    public void createSpinShot() {
        spinShot = new SpinShot(this, gameSettings.getChapter(), gameSettings.arenaMode, -100.0F, -100.0F,
                vertexBufferObjectManager, camera, physicsWorld);
        spinShot.f(false);
        c(spinShot);
    }

    public void restartSpinShotTimer() {
        spinShotTimer.c_();
    }

    public void createSlamShot() {
        slamShot = new SlamShot(this, gameSettings.getChapter(), -100.0F, -100.0F, vertexBufferObjectManager,
                camera, physicsWorld);
        slamShot.f(false);
        c(slamShot);
    }

    public void restartSlamShotTimer() {
        slamShotTimer.c_();
    }

    public void createSpitShot() {
        spitShot = new SpitShot(this, gameSettings.getChapter(), -100.0F, -100.0F, vertexBufferObjectManager,
                camera, physicsWorld);
        spitShot.f(false);
        c(spitShot);
    }

    public void restartSpitShotTimer() {
        spitShotTimer.c_();
    }

    public void createPounceShot() {
        pounceShot = new PounceShot(this, gameSettings.getChapter(), -100.0F, -100.0F, vertexBufferObjectManager,
                camera, physicsWorld);
        pounceShot.f(false);
        c(pounceShot);
    }

    public void restartPounceShotTimer() {
        pounceShotTimer.c_();
    }

    public void createQuakeShot() {
        quakeShot = new QuakeShot(this, gameSettings.getChapter(), -100.0F, -100.0F, vertexBufferObjectManager,
                camera, physicsWorld);
        quakeShot.f(false);
        c(quakeShot);
    }

    public void restartQuakeShotTimer() {
        quakeShotTimer.c_();
    }

    public void createRushShot() {
        rushShot = new RushShot(this, gameSettings.getChapter(), -100.0F, -100.0F, vertexBufferObjectManager,
                camera, physicsWorld);
        rushShot.f(false);
        c(rushShot);
    }

    public void restartRushShotTimer() {
        rushShotTimer.c_();
    }

    public void createShots() {
        // Shots exist only above heroIndex 5. fireNextShot reads the arrays without a check, so it may
        // run only at heroIndex 6 or more.
        if (gameSettings.heroIndex > 5) {
            shotSprites = new org.andengine.c.e.e[2];
            shotModifiers = new org.andengine.c.a.j[2];
            for (int i = 0; i < 2; i++) {
                createShot(i);
            }
        }
    }

    // Fires the two shot sprites alternately
    public void fireNextShot() {
        if (nextShotIndex == SHOT_COUNT) {
            nextShotIndex = 0;
        }
        // The same modifier object is passed to b, reconfigured with shotDuration and the current
        // positions, then passed to a again. Sprite and modifier always share one index.
        shotSprites[nextShotIndex].b(shotModifiers[nextShotIndex]);
        shotModifiers[nextShotIndex].a(player.shotDuration, player.ar(), player.getTargetX());
        shotSprites[nextShotIndex].a(shotModifiers[nextShotIndex]);
        nextShotIndex++;
    }

    public void createHeroAttack() {
        // These bands must match playHeroAttack. The moving attack creates no attackTimer, while
        // the attached and directional attacks use one. heroIndex 12 or more creates no attack.
        if (gameSettings.heroIndex < 2) {
            createMovingAttack(1.0F, 1.0F);
        } else if (gameSettings.heroIndex < 4) {
            createMovingAttack(1.0F, 1.0F);
        } else if (gameSettings.heroIndex < 6) {
            createAttachedAttack(23.0F, 30.0F, 1.0F, 1.0F);
        } else if (gameSettings.heroIndex < 8) {
            createDirectionalAttack(1.0F, 1.0F);
        } else if (gameSettings.heroIndex < 10) {
            createAttachedAttack(23.0F, 30.0F, 1.0F, 7.0F);
        } else if (gameSettings.heroIndex < 12) {
            createDirectionalAttack(1.0F, 1.0F);
        }
    }

    public void playHeroAttack() {
        // Same bands as createHeroAttack. The sound plays for every heroIndex, including heroes with no
        // attack.
        if (gameSettings.heroIndex < 2) {
            playMovingAttack();
        } else if (gameSettings.heroIndex < 4) {
            playMovingAttack();
        } else if (gameSettings.heroIndex < 6) {
            playAttachedAttack();
        } else if (gameSettings.heroIndex < 8) {
            playDirectionalAttack();
        } else if (gameSettings.heroIndex < 10) {
            playAttachedAttack();
        } else if (gameSettings.heroIndex < 12) {
            playDirectionalAttack();
        }
        playSkillAttackSound();
    }
}
