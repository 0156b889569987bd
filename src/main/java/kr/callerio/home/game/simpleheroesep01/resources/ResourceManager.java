/*
 * Holds one shared instance that keeps the objects passed to init and every font, region, sound
 * and music object that other code reads through public fields. Each phase has a load and release
 * pair. loadSplash fills the splash region, fonts and music. loadMenuResources, loadStageResources
 * and loadGameResources each build one atlas, fill its fields and then load that phase's sounds.
 * The matching release methods call g() on that atlas and h() on the sounds. Every asset name is
 * produced by getLocalizedString, and the battle loader reads GameState's chapter and heroIndex to
 * choose entries and writes GameState.bossChapter. init must run before any loader, because every
 * loader dereferences gameActivity or engine.
 */
package kr.callerio.home.game.simpleheroesep01.resources;

import java.io.IOException;

import kr.callerio.home.game.simpleheroesep01.GameActivity;

public class ResourceManager
{
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	
	private static final ResourceManager INSTANCE = new ResourceManager();

	/**
	 * Set by init and read by no method in this class; it is a public field so other code can
	 * reach it through getInstance().
	 */
	public org.andengine.b.a.c camera;
	/**
	 * Set by init. The sound loaders pass engine.k() and loadMusicTracks passes engine.l() to
	 * their factory calls. If engine is still null, those loaders throw NullPointerException,
	 * which their IOException handlers do not catch.
	 */
	public org.andengine.b.a_2 engine;
	/**
	 * Set by init under the parameter name vbom; no method in this class reads it.
	 */
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	/**
	 * Set by init and passed to every region and sound factory call, and asked for J(), K() and
	 * getAssets(). If it is null, the atlas loaders and loadSplash reach their catch-all handlers
	 * and call System.exit(0).
	 */
	public GameActivity gameActivity;
	/**
	 * Holds the result of the most recent getLocalizedString call. Each call overwrites it, so a
	 * caller who reads the field directly sees only the latest name, not the name for any
	 * particular earlier request.
	 */
	public String lastLocalizedText = "";
	/**
	 * The three fonts are created by loadFonts, which loadSplash calls. Each font gets its own
	 * atlas in a local variable, so this class keeps no field for those atlases.
	 */
	public org.andengine.opengl.a.a_2 fontLarge;
	public org.andengine.opengl.a.a_2 fontMedium;
	public org.andengine.opengl.a.a_2 fontSmall;
	/**
	 * Created by loadSplash and given g() by unloadSplash. If unloadSplash runs before loadSplash
	 * has assigned it, that call throws NullPointerException.
	 */
	private org.andengine.opengl.c.a.a.a_2 splashAtlas;
	/**
	 * Built with the extra arguments 0 and 0 on splashAtlas. unloadSplash sets it back to null, so
	 * readers must check for null after the splash phase.
	 */
	public org.andengine.opengl.c.c.b splashRegion;
	/**
	 * The four menu layer fields are assigned by loadMenuAtlas from calls on menuAtlas. They still
	 * hold their objects after releaseMenuResources calls g() on the atlas, because nothing here
	 * clears them.
	 */
	public org.andengine.opengl.c.c.b menuNearLayerRegion;
	public org.andengine.opengl.c.c.b menuMiddleLayerRegion;
	public org.andengine.opengl.c.c.b menuFarLayerRegion;
	public org.andengine.opengl.c.c.b menuFrontLayerRegion;
	/**
	 * Despite the stageOne prefix, these four fields are filled by loadMenuAtlas on menuAtlas,
	 * interleaved with the menu start button, not by the stage loader.
	 */
	public org.andengine.opengl.c.c.b stageOneM;
	public org.andengine.opengl.c.c.b stageOneN;
	public org.andengine.opengl.c.c.b stageOneO;
	public org.andengine.opengl.c.c.b stageOneP;
	/**
	 * These three fields have the c type and are built with the extra arguments 4 and 1, while the
	 * plain menu fields above them have the b type and use the short call form.
	 */
	public org.andengine.opengl.c.c.c menuFirstHeroRegion;
	public org.andengine.opengl.c.c.c menuSecondHeroRegion;
	public org.andengine.opengl.c.c.c menuThirdHeroRegion;
	/**
	 * Assigned between stageOneN and stageOneO in loadMenuAtlas, so its call reaches menuAtlas in
	 * that position.
	 */
	public org.andengine.opengl.c.c.b menuStartButtonRegion;
	/**
	 * A new atlas object is stored here on every loadMenuAtlas call, and any earlier object is
	 * simply replaced. releaseMenuResources dereferences it without a null check, so the menu must
	 * be loaded first.
	 */
	private org.andengine.opengl.c.a.a.c menuAtlas;
	/**
	 * Built by loadStageAtlas with the largest numbers passed to any atlas constructor in this
	 * class, and dereferenced without a null check by releaseStageResources.
	 */
	private org.andengine.opengl.c.a.a.c stageAtlas;
	/**
	 * Sound fields are grouped by phase. startSound belongs to the menu, stageSelectSound and
	 * soundTrackC to soundTrackG belong to the stage map, and the rest belong to battle. Each
	 * loaded sound is given a(false) and a(0.25f), except bossVerticalAttackSound on chapter 91,
	 * which is given 0.5f.
	 */
	public org.andengine.a.c.a_2 startSound;
	public org.andengine.a.c.a_2 stageSelectSound;
	public org.andengine.a.c.a_2 soundTrackC;
	public org.andengine.a.c.a_2 soundTrackD;
	public org.andengine.a.c.a_2 soundTrackE;
	public org.andengine.a.c.a_2 soundTrackF;
	public org.andengine.a.c.a_2 soundTrackG;
	/**
	 * The first battle sound that loadBattleSounds loads, before any choice by hero or chapter.
	 */
	public org.andengine.a.c.a_2 clickSound;
	/**
	 * skillAttackSound, attackHitSound and soundTrackP are reloaded on every battle load from one
	 * of seven heroIndex brackets in loadBattleSounds.
	 */
	public org.andengine.a.c.a_2 skillAttackSound;
	public org.andengine.a.c.a_2 attackHitSound;
	/**
	 * Chosen by the parity of heroIndex in loadBattleSounds, so heroes with even and odd indices
	 * get different names.
	 */
	public org.andengine.a.c.a_2 errorSound;
	public org.andengine.a.c.a_2 attackSound;
	public org.andengine.a.c.a_2 playerHitSound;
	public org.andengine.a.c.a_2 potionSound;
	public org.andengine.a.c.a_2 warpSound;
	public org.andengine.a.c.a_2 soundTrackP;
	public org.andengine.a.c.a_2 heroPortalHitSound;
	public org.andengine.a.c.a_2 heroPortalDestroyedSound;
	/**
	 * soundTrackS is assigned only on boss chapters, together with the three boss attack sounds.
	 * On other chapters it keeps the object from the last boss chapter loaded, or stays null.
	 */
	public org.andengine.a.c.a_2 soundTrackS;
	public org.andengine.a.c.a_2 enemyPortalDestroyedSound;
	public org.andengine.a.c.a_2 bossDefeatSound;
	public org.andengine.a.c.a_2 enemyDeathSound;
	public org.andengine.a.c.a_2 enemyPortalHitSound;
	/**
	 * The three boss attack sounds are assigned only for chapters 7, 17, 27, 37, 46, 56, 65, 74,
	 * 82, 91, 99 and 100. releaseBattleSounds still checks them on every release, which is why it
	 * tests each one for null.
	 */
	public org.andengine.a.c.a_2 bossChargeAttackSound;
	public org.andengine.a.c.a_2 bossHorizontalAttackSound;
	public org.andengine.a.c.a_2 bossVerticalAttackSound;
	/**
	 * The stageTwo fields are filled by loadStageAtlas on stageAtlas in an order that differs from
	 * their declaration order. The c-typed ones are built with extra grid-style integer arguments.
	 */
	public org.andengine.opengl.c.c.b stageTwoAA;
	public org.andengine.opengl.c.c.b stageTwoAB;
	public org.andengine.opengl.c.c.b stageTwoAC;
	public org.andengine.opengl.c.c.b stageTwoAD;
	public org.andengine.opengl.c.c.b stageTwoAE;
	public org.andengine.opengl.c.c.b stageTwoAF;
	public org.andengine.opengl.c.c.b stageTwoAG;
	public org.andengine.opengl.c.c.b stageTwoAH;
	public org.andengine.opengl.c.c.b stageTwoAI;
	public org.andengine.opengl.c.c.b stageTwoAJ;
	public org.andengine.opengl.c.c.b stageTwoAK;
	public org.andengine.opengl.c.c.b stageTwoAL;
	public org.andengine.opengl.c.c.b stageTwoAM;
	public org.andengine.opengl.c.c.b stageTwoAN;
	public org.andengine.opengl.c.c.c stageTwoAO;
	public org.andengine.opengl.c.c.c stageTwoAP;
	public org.andengine.opengl.c.c.c stageTwoAQ;
	public org.andengine.opengl.c.c.c stageTwoAR;
	public org.andengine.opengl.c.c.c stageTwoAS;
	public org.andengine.opengl.c.c.b stageTwoAT;
	public org.andengine.opengl.c.c.b stageTwoAU;
	public org.andengine.opengl.c.c.c stageTwoAV;
	public org.andengine.opengl.c.c.b stageTwoAW;
	public org.andengine.opengl.c.c.b stageTwoAX;
	public org.andengine.opengl.c.c.b stageTwoAY;
	public org.andengine.opengl.c.c.b stageTwoAZ;
	public org.andengine.opengl.c.c.b stageTwoAa;
	public org.andengine.opengl.c.c.c stageTwoAb;
	public org.andengine.opengl.c.c.c stageTwoAc;
	/**
	 * Close and start button fields filled from stageAtlas right after stageTwoAc.
	 */
	public org.andengine.opengl.c.c.b stageCloseButtonRegion;
	public org.andengine.opengl.c.c.b stageStartButtonRegion;
	public org.andengine.opengl.c.c.b stageTwoAf;
	public org.andengine.opengl.c.c.b stageTwoAg;
	public org.andengine.opengl.c.c.b stageTwoAh;
	public org.andengine.opengl.c.c.b stageTwoAi;
	public org.andengine.opengl.c.c.b stageTwoAj;
	public org.andengine.opengl.c.c.b stageTwoAk;
	public org.andengine.opengl.c.c.b stageTwoAl;
	public org.andengine.opengl.c.c.b stageTwoAm;
	public org.andengine.opengl.c.c.b stageTwoAn;
	public org.andengine.opengl.c.c.b stageTwoAo;
	public org.andengine.opengl.c.c.b stageTwoAp;
	public org.andengine.opengl.c.c.b stageTwoAq;
	public org.andengine.opengl.c.c.b stageTwoAr;
	public org.andengine.opengl.c.c.b stageTwoAs;
	public org.andengine.opengl.c.c.b stageTwoBh;
	public org.andengine.opengl.c.c.b stageTwoAt;
	public org.andengine.opengl.c.c.b stageTwoAu;
	public org.andengine.opengl.c.c.c stageTwoAv;
	public org.andengine.opengl.c.c.b stageTwoAw;
	public org.andengine.opengl.c.c.b stageTwoAx;
	public org.andengine.opengl.c.c.b stageTwoAy;
	public org.andengine.opengl.c.c.b stageTwoAz;
	public org.andengine.opengl.c.c.b stageTwoBa;
	public org.andengine.opengl.c.c.b stageTwoBb;
	public org.andengine.opengl.c.c.b stageTwoBc;
	public org.andengine.opengl.c.c.b stageTwoBd;
	public org.andengine.opengl.c.c.b stageTwoBe;
	public org.andengine.opengl.c.c.b stageTwoBf;
	public org.andengine.opengl.c.c.b stageTwoBg;
	public org.andengine.opengl.c.c.b stageTwoBi;
	public org.andengine.opengl.c.c.b stageTwoBj;
	public org.andengine.opengl.c.c.b stageTwoBk;
	public org.andengine.opengl.c.c.b stageTwoBl;
	public org.andengine.opengl.c.c.b stageTwoBm;
	public org.andengine.opengl.c.c.b stageTwoBn;
	public org.andengine.opengl.c.c.b stageTwoBo;
	/**
	 * The first region assigned on stageAtlas in loadStageAtlas.
	 */
	public org.andengine.opengl.c.c.b decorationRegion;
	/**
	 * Built with the extra arguments 2 and 1, the same pair used for activeObjectRegion,
	 * passiveObjectRegion and stageTwoBx.
	 */
	public org.andengine.opengl.c.c.c stageStarRegion;
	/**
	 * Both object fields are c-typed and built with 2 and 1 near the end of loadStageAtlas.
	 */
	public org.andengine.opengl.c.c.c activeObjectRegion;
	public org.andengine.opengl.c.c.c passiveObjectRegion;
	public org.andengine.opengl.c.c.b stageTwoBt;
	public org.andengine.opengl.c.c.b stageTwoBu;
	public org.andengine.opengl.c.c.b stageTwoBv;
	public org.andengine.opengl.c.c.b stageTwoBw;
	public org.andengine.opengl.c.c.c stageTwoBx;
	/**
	 * Public, while the menu and stage atlases are private. Each loadBattleAtlas call stores a new
	 * object here, and releaseGameResources calls g() on it without a null check.
	 */
	public org.andengine.opengl.c.a.a.c battleAtlas;
	/**
	 * The six background and platform fields are refilled from one of six chapter brackets in
	 * loadBattleAtlas. platformObjectTwoRegion is always built from one name that does not depend
	 * on the chapter.
	 */
	public org.andengine.opengl.c.c.b platformBottomRegion;
	public org.andengine.opengl.c.c.b backgroundRegion;
	public org.andengine.opengl.c.c.b platformRegion;
	public org.andengine.opengl.c.c.b platformOverRegion;
	public org.andengine.opengl.c.c.b platformObjectTwoRegion;
	public org.andengine.opengl.c.c.b platformJumpRegion;
	public org.andengine.opengl.c.c.b platformObjectOneRegion;
	/**
	 * The result banner and the result star are built with 2 and 1; the backdrop uses the short
	 * form.
	 */
	public org.andengine.opengl.c.c.c resultBannerRegion;
	public org.andengine.opengl.c.c.b resultBackdropRegion;
	/**
	 * Both portal fields are built with 2 and 1 on battleAtlas.
	 */
	public org.andengine.opengl.c.c.c heroPortalRegion;
	public org.andengine.opengl.c.c.c enemyPortalRegion;
	/**
	 * The name for this field is built from two getLocalizedString results with
	 * GameState.heroIndex placed between them, and it is built with 4 and 4.
	 */
	public org.andengine.opengl.c.c.c playerRegion;
	/**
	 * The name includes heroIndex and the current hero's mode, so a change to either selects a
	 * different entry on the next battle load.
	 */
	public org.andengine.opengl.c.c.b skillAttackRegion;
	public org.andengine.opengl.c.c.b gaugeFrameRegion;
	public org.andengine.opengl.c.c.b counterFrameRegion;
	public org.andengine.opengl.c.c.b titleBarRegion;
	public org.andengine.opengl.c.c.b dialogBoxRegion;
	/**
	 * Assigned only when heroIndex is greater than 5. For indices 0 to 5 it keeps whatever an
	 * earlier battle load stored, or null.
	 */
	public org.andengine.opengl.c.c.b shotRegion;
	/**
	 * The name includes heroIndex, so this field is rebuilt on each battle load for the current
	 * hero.
	 */
	public org.andengine.opengl.c.c.b weaponRegion;
	public org.andengine.opengl.c.c.b dialogPointerRegion;
	public org.andengine.opengl.c.c.b nextButtonRegion;
	/**
	 * The seven enemy type fields are refilled from one of seven chapter brackets.
	 * enemyTypeFourRegion uses 8 and 1, while the other six use 4 and 1.
	 */
	public org.andengine.opengl.c.c.c enemyTypeZeroRegion;
	public org.andengine.opengl.c.c.c enemyTypeOneRegion;
	public org.andengine.opengl.c.c.c enemyTypeTwoRegion;
	public org.andengine.opengl.c.c.c enemyTypeThreeRegion;
	public org.andengine.opengl.c.c.c enemyTypeFourRegion;
	public org.andengine.opengl.c.c.c enemyTypeFiveRegion;
	public org.andengine.opengl.c.c.c enemyTypeSixRegion;
	public org.andengine.opengl.c.c.b gainBoxRegion;
	public org.andengine.opengl.c.c.c battleCc;
	public org.andengine.opengl.c.c.c battleCd;
	public org.andengine.opengl.c.c.c deathEffectRegion;
	/**
	 * bossRegion is built with 6 and 1, and its four attack fields use the short form. All five
	 * are assigned only on the twelve boss chapters listed in loadBattleAtlas.
	 */
	public org.andengine.opengl.c.c.c bossRegion;
	public org.andengine.opengl.c.c.b bossChargeAttackRegion;
	public org.andengine.opengl.c.c.b bossHorizontalAttackRegion;
	public org.andengine.opengl.c.c.b bossVerticalAttackRegion;
	public org.andengine.opengl.c.c.b bossSweepAttackRegion;
	public org.andengine.opengl.c.c.c battleCk;
	public org.andengine.opengl.c.c.c portalDestroyedRegion;
	/**
	 * The control button fields are assigned in one block after the chapter-dependent enemies, so
	 * they do not vary with chapter or hero.
	 */
	public org.andengine.opengl.c.c.b leftButtonRegion;
	public org.andengine.opengl.c.c.b rightButtonRegion;
	public org.andengine.opengl.c.c.b jumpButtonRegion;
	public org.andengine.opengl.c.c.b attackButtonRegion;
	public org.andengine.opengl.c.c.b skillButtonRegion;
	public org.andengine.opengl.c.c.b redPotionButtonRegion;
	public org.andengine.opengl.c.c.b bluePotionButtonRegion;
	public org.andengine.opengl.c.c.b warpButtonRegion;
	/**
	 * The bonus and revive fields are assigned in sequence after the control buttons.
	 */
	public org.andengine.opengl.c.c.b bonusFrameRegion;
	public org.andengine.opengl.c.c.b reviveAdFrameRegion;
	public org.andengine.opengl.c.c.b reviveCoinFrameRegion;
	public org.andengine.opengl.c.c.b reviveAdButtonRegion;
	public org.andengine.opengl.c.c.b reviveCoinButtonRegion;
	public org.andengine.opengl.c.c.b bonusButtonRegion;
	public org.andengine.opengl.c.c.b retryButtonRegion;
	public org.andengine.opengl.c.c.b menuButtonRegion;
	public org.andengine.opengl.c.c.b leaderboardButtonRegion;
	public org.andengine.opengl.c.c.b warpEffectRegion;
	public org.andengine.opengl.c.c.b skillEffectRegion;
	/**
	 * The only battle field built with 1 and 2, which is the reverse of the 2 and 1 pairs used
	 * elsewhere.
	 */
	public org.andengine.opengl.c.c.c battleCF;
	public org.andengine.opengl.c.c.c resultStarRegion;
	public org.andengine.opengl.c.c.b redPotionEffectRegion;
	public org.andengine.opengl.c.c.b bluePotionEffectRegion;
	public org.andengine.opengl.c.c.b redPotionRegion;
	public org.andengine.opengl.c.c.b bluePotionRegion;
	public org.andengine.opengl.c.c.b playerHitRegion;
	public org.andengine.opengl.c.c.b enemyHitRegion;
	public org.andengine.opengl.c.c.b nextStageButtonRegion;
	public org.andengine.opengl.c.c.b storeButtonRegion;
	public org.andengine.opengl.c.c.b battleCP;
	public org.andengine.opengl.c.c.b battleCQ;
	public org.andengine.opengl.c.c.b battleCR;
	/**
	 * The six music fields are created by loadMusicTracks through engine.l() and each is given
	 * a(true). setMusicVolumeFull and muteMusic skip null fields, so either method can be called
	 * before loadSplash without throwing.
	 */
	public org.andengine.a.b.a_2 menuMusic;
	public org.andengine.a.b.a_2 stageMapMusic;
	public org.andengine.a.b.a_2 gameMusic;
	public org.andengine.a.b.a_2 bossMusic;
	public org.andengine.a.b.a_2 defeatMusic;
	public org.andengine.a.b.a_2 resultMusic;

	//---------------------------------------------
	// INITIALIZATION
	//---------------------------------------------
	
	public static void init(final org.andengine.b.a_2 engine , final GameActivity gameActivity , final org.andengine.b.a.c camera, final org.andengine.opengl.d.e vbom)
	{
		// Each assignment goes through getInstance(), so the parameters land on the single
		// INSTANCE. Calling init again replaces these references but does not rebuild any asset
		// already loaded.
		ResourceManager.getInstance().engine = engine;
		ResourceManager.getInstance().gameActivity = gameActivity;
		ResourceManager.getInstance().camera = camera;
		ResourceManager.getInstance().vertexBufferObjectManager = vbom;
	}

	/**
	 * Returns the same object on every call.
	 */
	public static ResourceManager getInstance()
	{
		// INSTANCE is created when the class is initialized, so this never returns null.
		return INSTANCE;
	}
	
	//---------------------------------------------
	// Menu Methods
	//---------------------------------------------
	private void loadMenuAtlas() {
		// Everything that builds the atlas and its regions is in one try block. A failure at any
		// step skips the remaining assignments and ends the process in the catch block.
		try {
			// A single-argument static call on the same class that builds the regions, made once
			// before the atlas and its regions are created.
			org.andengine.opengl.c.a.a.b.a(getLocalizedString(""));
			// Builds a new atlas from gameActivity.J(), 1024, 2048, RGBA_8888 and
			// org.andengine.opengl.c.f.i. The field takes the new object without g() on the old
			// one unless releaseMenuResources has already run.
			this.menuAtlas = new org.andengine.opengl.c.a.a.c(this.gameActivity.J(), 1024, 2048, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.i);
			
			// Each call passes menuAtlas, the activity and a name from getLocalizedString. The
			// order of these statements is the order in which regions reach the atlas.
			this.menuNearLayerRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""));
			this.menuMiddleLayerRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""));
			this.menuFarLayerRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""));
			this.menuFrontLayerRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneM = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneN = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""));
			this.menuStartButtonRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneO = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneP = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""));
			// The three hero fields use the longer overload with 4 and 1, which returns the c type
			// stored in these fields.
			this.menuFirstHeroRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.menuSecondHeroRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.menuThirdHeroRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
		} catch (final Exception e) {
			// Any exception while building, including a NullPointerException from a missing init,
			// ends the process with status 0 rather than leaving menu fields partly filled.
			System.exit( 0 );
		}
		// Runs only after every region has been assigned, because the catch block above never
		// returns.
		try {
			// Gives menuAtlas a new object built from 1, 0 and 3 before f() is called. The other
			// battle and stage atlases use the same two-step sequence.
			this.menuAtlas.a(new org.andengine.opengl.c.a.b.a.a(1, 0, 3));
			this.menuAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			// Only this exception type is caught here. It is passed to org.andengine.g.d.a.a and
			// the method returns normally instead of exiting.
			org.andengine.g.d.a.a(e);
		}
	}
	
	/**
	 * Has no try block, so any exception propagates to the caller. When loadSplash is the caller,
	 * its catch-all ends the process.
	 */
	private void loadFonts() {
		// A single-argument static call on the font factory class, made before the three atlases
		// are created.
		org.andengine.opengl.a.b.a(getLocalizedString(""));
		// The large and small font atlases pass org.andengine.opengl.c.f.h, while the medium one
		// passes org.andengine.opengl.c.f.g. The other atlases in this class use
		// org.andengine.opengl.c.f.i.
		final org.andengine.opengl.c.a.a.a_2 fontLargeAtlas = new org.andengine.opengl.c.a.a.a_2(this.gameActivity.J(), 256, 256, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.h);
		// Passes gameActivity.K(), the local atlas, the activity's AssetManager, a name, 16f, true
		// and -1. The medium font differs by 13f and false, and the small font by 18f and true.
		this.fontLarge = org.andengine.opengl.a.b.a(this.gameActivity.K(), fontLargeAtlas , this.gameActivity.getAssets(), getLocalizedString(""), 16f, true, -1);
		// d() is called on each font right after it is created, before the next font is built.
		this.fontLarge.d();
		
		final org.andengine.opengl.c.a.a.a_2 fontMediumAtlas = new org.andengine.opengl.c.a.a.a_2(this.gameActivity.J(), 256, 256, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.g);
		this.fontMedium = org.andengine.opengl.a.b.a(this.gameActivity.K(), fontMediumAtlas , this.gameActivity.getAssets(), getLocalizedString(""), 13f, false, -1);
		this.fontMedium.d();
		
		// The small font gets a 512 by 512 atlas instead of the 256 by 256 used for the other two,
		// together with the largest float argument, 18f.
		final org.andengine.opengl.c.a.a.a_2 fontSmallAtlas = new org.andengine.opengl.c.a.a.a_2(this.gameActivity.J(), 512, 512, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.h);
		this.fontSmall = org.andengine.opengl.a.b.a(this.gameActivity.K(), fontSmallAtlas , this.gameActivity.getAssets(), getLocalizedString(""), 18f, true, -1);
		this.fontSmall.d();
	}
	
	//---------------------------------------------
	// Stage Map Methods
	//---------------------------------------------
	private void loadStageAtlas() {
		// Follows the same two-phase pattern as loadMenuAtlas. All region assignments run inside a
		// catch-all that exits the process, then a(...) and f() run inside a handler that only
		// passes the error on.
		try {
			org.andengine.opengl.c.a.a.b.a(getLocalizedString(""));
			// A new atlas is stored on each call, using gameActivity.J(), 4095, 4095, RGBA_8888
			// and org.andengine.opengl.c.f.i.
			this.stageAtlas = new org.andengine.opengl.c.a.a.c(this.gameActivity.J(), 4095, 4095, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.i);
			this.decorationRegion = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAa = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			// Built with 2 and 1, which returns the c type; the stageTwoAb and stageTwoAc lines
			// below use 4 and 1.
			this.stageStarRegion = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""),2,1);
			this.stageTwoAb = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.stageTwoAc = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.stageCloseButtonRegion = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageStartButtonRegion = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAf = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAg = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAh = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAi = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAj = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAk = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAl = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAm = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAn = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAo = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAp = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAq = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAr = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAs = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBh = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAt = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAu = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			// The only stage field built with 4 and 12.
			this.stageTwoAv = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 4 , 12);
			this.stageTwoAw = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAx = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAy = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAz = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAA = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAB = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAC = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAD = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAE = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAF = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAG = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAH = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAI = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAJ = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAK = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAL = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAM = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAN = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			// stageTwoAO to stageTwoAS are five consecutive c-typed fields, each built with 1 and
			// 12.
			this.stageTwoAO = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 1 , 12);
			this.stageTwoAP = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 1 , 12);
			this.stageTwoAQ = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 1 , 12);
			this.stageTwoAR = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 1 , 12);
			this.stageTwoAS = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 1 , 12);
			this.stageTwoAT = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAU = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			// Built with 4 and 1, like the stageTwoAb and stageTwoAc lines near the top of the
			// method.
			this.stageTwoAV = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.stageTwoAW = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAX = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAY = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAZ = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBa = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBb = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBc = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBd = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBe = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBf = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBg = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBi = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBj = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBk = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBl = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBm = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBn = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBo = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			// Both object fields use 2 and 1, as stageStarRegion does.
			this.activeObjectRegion = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.passiveObjectRegion = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.stageTwoBt = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBu = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBv = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBw = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""));
			// The last region assigned on stageAtlas, built with 2 and 1.
			this.stageTwoBx = org.andengine.opengl.c.a.a.b.a(this.stageAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
		} catch (final Exception e) {
			// Ends the process on any exception raised while building the stage regions, so
			// callers never see the stage partly loaded.
			System.exit( 0 );
		}
		try {
			// Runs after all stage regions exist, with the same 1, 0 and 3 object used for the
			// other atlases.
			this.stageAtlas.a(new org.andengine.opengl.c.a.b.a.a(1, 0, 3));
			this.stageAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			// Only this exception type is passed to org.andengine.g.d.a.a; the method then returns
			// normally.
			org.andengine.g.d.a.a(e);
		}
	}
	
	//---------------------------------------------
	// Battle Methods
	//---------------------------------------------
	private void loadBattleAtlas() {
		// All work that depends on chapter and hero runs inside this catch-all. An out-of-range
		// GameState.heroes index also ends the process through System.exit(0).
		try {
			org.andengine.opengl.c.a.a.b.a(getLocalizedString(""));
			// A new battle atlas object is built from gameActivity.J(), 2048, 2048, RGBA_8888 and
			// org.andengine.opengl.c.f.i on every battle load.
			this.battleAtlas = new org.andengine.opengl.c.a.a.c(this.gameActivity.J(), 2048, 2048, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.i);
			// Six chapter brackets select the background and platform names: below 18, 18 to 37,
			// 38 to 56, 57 to 74, 75 to 100, and 101 or above. For example, chapter 40 fails the
			// first two tests and takes the third branch.
			if (GameState.getInstance().getChapter() < 18) {
				this.backgroundRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformBottomRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformOverRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformObjectOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			} else if (GameState.getInstance().getChapter() < 38) {
				this.backgroundRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformBottomRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformOverRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformObjectOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			} else if (GameState.getInstance().getChapter() < 57) {
				this.backgroundRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformBottomRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformOverRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformObjectOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			} else if (GameState.getInstance().getChapter() < 75) {
				this.backgroundRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformBottomRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformOverRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformObjectOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			} else if (GameState.getInstance().getChapter() < 101) {
				this.backgroundRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformBottomRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformOverRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformObjectOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			} else {
				this.backgroundRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformBottomRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformOverRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformObjectOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			}
			// Assigned after the bracket chain from a single name, so it is the same for every
			// chapter.
			this.platformObjectTwoRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			// The result banner and the two portals use 2 and 1; the backdrop between them uses
			// the short form.
			this.resultBannerRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.resultBackdropRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.heroPortalRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.enemyPortalRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			// Concatenation with a String on the left turns heroIndex into text, so heroIndex 3
			// puts the characters "3" between the two looked-up parts. The call uses 4 and 4.
			this.playerRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString("")+GameState.getInstance().heroIndex + getLocalizedString(""), 4 , 4);
			// heroIndex and GameState.heroes[heroIndex].mode are both appended as text, so
			// heroIndex 7 with a mode that prints as 1 adds "71", not 8. heroIndex must be a valid
			// index into GameState.heroes, or the catch-all exits.
			this.skillAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString("")+GameState.getInstance().heroIndex + GameState.heroes[GameState.getInstance().heroIndex].mode + getLocalizedString(""));
			// Only heroes with an index above 5 get a shotRegion on this load. For lower indices
			// the field is left as it was.
			if (GameState.getInstance().heroIndex > 5) {
				this.shotRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString("")+GameState.getInstance().heroIndex + GameState.heroes[GameState.getInstance().heroIndex].mode + getLocalizedString(""));
			}
			// The weapon name places heroIndex between two looked-up parts, like playerRegion but
			// without mode.
			this.weaponRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString("")+GameState.getInstance().heroIndex + getLocalizedString(""));
			this.gaugeFrameRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.counterFrameRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.titleBarRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.dialogBoxRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.dialogPointerRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.nextButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			// Cleared before the enemy chain so that only a matched boss chapter can set it back
			// to true. Non-boss chapters and chapters 101 and above always finish with false.
			GameState.getInstance().bossChapter = false;
				// Seven brackets choose enemy names: below 18, 18 to 37, 38 to 56, 57 to 74, 75 to
				// 85, 86 to 100, and 101 or above. Each bracket except the last also checks for
				// its own boss chapters.
				if (GameState.getInstance().getChapter() < 18) {
					this.enemyTypeZeroRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeTwoRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeThreeRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeFourRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.enemyTypeFiveRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeSixRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					// Chapter 7 is one of the two boss chapters in the first bracket. It loads
					// bossRegion with 6 and 1 plus the four attack regions, all on battleAtlas.
					if (GameState.getInstance().getChapter() == 7) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						// In the arena with arenaMode 1, the boss regions still load but
						// bossChapter stays false. For example, chapter 17 with inArena true and
						// arenaMode 2 ends with true, while with arenaMode 1 it ends with false.
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}  else if (GameState.getInstance().getChapter() == 17) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}
				} else if (GameState.getInstance().getChapter() < 38) {
					this.enemyTypeZeroRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeTwoRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeThreeRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeFourRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.enemyTypeFiveRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeSixRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					// Boss chapter 27 follows the same pattern: the boss and four attack regions,
					// then bossChapter true unless inArena is true and arenaMode is 1.
					if (GameState.getInstance().getChapter() == 27) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}  else if (GameState.getInstance().getChapter() == 37) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}
				} else if (GameState.getInstance().getChapter() < 57) {
					this.enemyTypeZeroRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeTwoRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeThreeRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeFourRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.enemyTypeFiveRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeSixRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					// Boss chapter 46 uses the same five regions and the same arena rule.
					if (GameState.getInstance().getChapter() == 46) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}  else if (GameState.getInstance().getChapter() == 56) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}
				} else if (GameState.getInstance().getChapter() < 75) {
					this.enemyTypeZeroRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeTwoRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeThreeRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeFourRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.enemyTypeFiveRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeSixRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					// Boss chapter 65 uses the same five regions and the same arena rule.
					if (GameState.getInstance().getChapter() == 65) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}  else if (GameState.getInstance().getChapter() == 74) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}
				} else if (GameState.getInstance().getChapter() < 86) {
					this.enemyTypeZeroRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeTwoRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeThreeRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeFourRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.enemyTypeFiveRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeSixRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					// Boss chapter 82 uses the same five regions and the same arena rule.
					if (GameState.getInstance().getChapter() == 82) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}
				} else if (GameState.getInstance().getChapter() < 101) {
					this.enemyTypeZeroRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeTwoRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeThreeRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeFourRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.enemyTypeFiveRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeSixRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					// Boss chapter 91 uses the same five regions and the same arena rule.
					if (GameState.getInstance().getChapter() == 91) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}  else if (GameState.getInstance().getChapter() == 99) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}  else if (GameState.getInstance().getChapter() == 100) {
						this.bossRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.bossChargeAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossHorizontalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossVerticalAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.bossSweepAttackRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().inArena && GameState.getInstance().arenaMode == 1) {
							GameState.getInstance().bossChapter = false;
						} else {
							GameState.getInstance().bossChapter = true;
						}
					}
				} else {
					this.enemyTypeZeroRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeOneRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeTwoRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeThreeRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeFourRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.enemyTypeFiveRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.enemyTypeSixRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
				}
			// Assigned after the enemy chain, so this field and everything below it load for every
			// chapter and hero.
			this.gainBoxRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			// battleCc, battleCd, deathEffectRegion, battleCk and portalDestroyedRegion are all
			// c-typed and built with 4 and 1.
			this.battleCc = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.battleCd = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.deathEffectRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.battleCk = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.portalDestroyedRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			// The eight control button regions are assigned in a fixed order.
			this.leftButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.rightButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.jumpButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.attackButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.skillButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.redPotionButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.bluePotionButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.warpButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.bonusFrameRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.reviveAdFrameRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.reviveCoinFrameRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.reviveAdButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.reviveCoinButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.bonusButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.retryButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.menuButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.leaderboardButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.warpEffectRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.skillEffectRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			// Built with 1 and 2, unlike the 2 and 1 used by resultStarRegion on the next line.
			this.battleCF = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 1 , 2);
			this.resultStarRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.redPotionEffectRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.bluePotionEffectRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.redPotionRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.bluePotionRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.playerHitRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.enemyHitRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.nextStageButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.storeButtonRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			// battleCP, battleCQ and battleCR are the last three regions placed on battleAtlas
			// before a(...) and f().
			this.battleCP = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCQ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCR = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
		} catch (final Exception e) {
			// Any exception from any assignment above, including a bad heroes index, ends the
			// process with status 0.
			System.exit( 0 );
		}
		try {
			// Runs only after every battle region has been assigned, with the same 1, 0 and 3
			// object used for the other atlases.
			this.battleAtlas.a(new org.andengine.opengl.c.a.b.a.a(1, 0, 3));
			this.battleAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			// Only this exception type reaches org.andengine.g.d.a.a; the method returns normally
			// afterwards.
			org.andengine.g.d.a.a(e);
		}
	}
	
	//---------------------------------------------
	// Load Music/Sounds Methods
	//---------------------------------------------
	private void loadMenuSounds() {
		// A single-argument static call on the sound factory class, made before any sound is
		// created.
		org.andengine.a.c.b.a(getLocalizedString(""));
		try {
			// The factory receives engine.k(), the activity and a name. The result then gets
			// a(false) and a(0.25f), the same settings used for most sounds in this class.
			this.startSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.startSound.a(false);
			this.startSound.a(0.25f);
		} catch (final IOException e) {
			// Only IOException is caught here. Other runtime exceptions propagate out of
			// loadMenuResources instead of exiting.
			System.exit( 0 );
		}
	}
	
	/**
	 * Each release method checks for null first, because a sound that was never loaded is null.
	 * k() then decides whether h() is called.
	 */
	private void releaseMenuSounds() {
		try {
			// The field is not cleared after h(), so a later call checks k() on the same object
			// again.
			if (this.startSound != null && this.startSound.k())
				this.startSound.h();
		} catch (final org.andengine.a.c.a.b e) {
			org.andengine.g.d.a.a(e);
		}
	}
	
	/**
	 * Loads the stage select sound and soundTrackC to soundTrackG, all with a(false) and a(0.25f),
	 * in one IOException-guarded block.
	 */
	private void loadStageSounds() {
		org.andengine.a.c.b.a(getLocalizedString(""));
		try {
			this.stageSelectSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.stageSelectSound.a(false);
			this.stageSelectSound.a(0.25f);
			this.soundTrackC = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackC.a(false);
			this.soundTrackC.a(0.25f);
			this.soundTrackD = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackD.a(false);
			this.soundTrackD.a(0.25f);
			this.soundTrackE = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackE.a(false);
			this.soundTrackE.a(0.25f);
			this.soundTrackF = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackF.a(false);
			this.soundTrackF.a(0.25f);
			this.soundTrackG = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackG.a(false);
			this.soundTrackG.a(0.25f);
		} catch (final IOException e) {
			// An IOException from any of the six loads ends the process, so the stage never runs
			// with only some of its sounds loaded.
			System.exit( 0 );
		}
	}
	
	/**
	 * All six stage sounds are released in one try block, so if one h() throws the caught type,
	 * the sounds after it are skipped.
	 */
	private void releaseStageSounds() {
		try {
			if (this.stageSelectSound != null && this.stageSelectSound.k())
				this.stageSelectSound.h();
			if (this.soundTrackC != null && this.soundTrackC.k())
				this.soundTrackC.h();
			if (this.soundTrackD != null && this.soundTrackD.k())
				this.soundTrackD.h();
			if (this.soundTrackE != null && this.soundTrackE.k())
				this.soundTrackE.h();
			if (this.soundTrackF != null && this.soundTrackF.k())
				this.soundTrackF.h();
			if (this.soundTrackG != null && this.soundTrackG.k())
				this.soundTrackG.h();
		} catch (final org.andengine.a.c.a.b e) {
			org.andengine.g.d.a.a(e);
		}
	}

	/**
	 * Loads the sounds for the current hero and chapter. Unlike loadBattleAtlas, the chapter chain
	 * here does not write GameState.bossChapter.
	 */
	private void loadBattleSounds() {
		org.andengine.a.c.b.a(getLocalizedString(""));
		try {
			this.clickSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.clickSound.a(false);
			this.clickSound.a(0.25f);
			// The seven heroIndex brackets pair up indices: 0 and 1, 2 and 3, 4 and 5, 6 and 7, 8
			// and 9, 10 and 11, and 12 or above. For example, heroIndex 5 fails below 2 and below
			// 4 and takes the third branch. A negative index takes the first branch.
			if (GameState.getInstance().heroIndex < 2) {
				this.skillAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.skillAttackSound.a(false);
				this.skillAttackSound.a(0.25f);
				this.attackHitSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.attackHitSound.a(false);
				this.attackHitSound.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else if (GameState.getInstance().heroIndex < 4) {
				this.skillAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.skillAttackSound.a(false);
				this.skillAttackSound.a(0.25f);
				this.attackHitSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.attackHitSound.a(false);
				this.attackHitSound.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else if (GameState.getInstance().heroIndex < 6) {
				this.skillAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.skillAttackSound.a(false);
				this.skillAttackSound.a(0.25f);
				this.attackHitSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.attackHitSound.a(false);
				this.attackHitSound.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else if (GameState.getInstance().heroIndex < 8) {
				this.skillAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.skillAttackSound.a(false);
				this.skillAttackSound.a(0.25f);
				this.attackHitSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.attackHitSound.a(false);
				this.attackHitSound.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else if (GameState.getInstance().heroIndex < 10) {
				this.skillAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.skillAttackSound.a(false);
				this.skillAttackSound.a(0.25f);
				this.attackHitSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.attackHitSound.a(false);
				this.attackHitSound.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else if (GameState.getInstance().heroIndex < 12) {
				this.skillAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.skillAttackSound.a(false);
				this.skillAttackSound.a(0.25f);
				this.attackHitSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.attackHitSound.a(false);
				this.attackHitSound.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else {
				this.skillAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.skillAttackSound.a(false);
				this.skillAttackSound.a(0.25f);
				this.attackHitSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.attackHitSound.a(false);
				this.attackHitSound.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			}
			// Parity selects errorSound. heroIndex 4 gives 0 and takes the first branch, while 5
			// gives 1 and takes the second. A negative odd index gives -1 in Java, so it also
			// takes the second branch.
			if (GameState.getInstance().heroIndex % 2 == 0) {
				this.errorSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.errorSound.a(false);
				this.errorSound.a(0.25f);
			} else {
				this.errorSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.errorSound.a(false);
				this.errorSound.a(0.25f);
			}
			// These nine sounds load for every hero and chapter after the hero-specific block.
			this.heroPortalHitSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.heroPortalHitSound.a(false);
			this.heroPortalHitSound.a(0.25f);
			this.heroPortalDestroyedSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.heroPortalDestroyedSound.a(false);
			this.heroPortalDestroyedSound.a(0.25f);
			this.attackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.attackSound.a(false);
			this.attackSound.a(0.25f);
			this.playerHitSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.playerHitSound.a(false);
			this.playerHitSound.a(0.25f);
			this.potionSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.potionSound.a(false);
			this.potionSound.a(0.25f);
			this.warpSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.warpSound.a(false);
			this.warpSound.a(0.25f);
			this.enemyPortalDestroyedSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.enemyPortalDestroyedSound.a(false);
			this.enemyPortalDestroyedSound.a(0.25f);
			this.bossDefeatSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.bossDefeatSound.a(false);
			this.bossDefeatSound.a(0.25f);
			this.enemyDeathSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.enemyDeathSound.a(false);
			this.enemyDeathSound.a(0.25f);
			this.enemyPortalHitSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.enemyPortalHitSound.a(false);
			this.enemyPortalHitSound.a(0.25f);
			// The first five boss chapters share one branch. The other seven boss chapters, which
			// are 17, 37, 56, 74, 91, 99 and 100, each have their own branch. Together they cover
			// the same twelve chapters that load boss regions in loadBattleAtlas.
			if (GameState.getInstance().getChapter() == 7 || GameState.getInstance().getChapter() == 27 || GameState.getInstance().getChapter() == 46 || GameState.getInstance().getChapter() == 65 || GameState.getInstance().getChapter() == 82) {
				this.bossChargeAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossChargeAttackSound.a(false);
				this.bossChargeAttackSound.a(0.25f);
				this.bossHorizontalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossHorizontalAttackSound.a(false);
				this.bossHorizontalAttackSound.a(0.25f);
				this.bossVerticalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossVerticalAttackSound.a(false);
				this.bossVerticalAttackSound.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 17) {
				this.bossChargeAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossChargeAttackSound.a(false);
				this.bossChargeAttackSound.a(0.25f);
				this.bossHorizontalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossHorizontalAttackSound.a(false);
				this.bossHorizontalAttackSound.a(0.25f);
				this.bossVerticalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossVerticalAttackSound.a(false);
				this.bossVerticalAttackSound.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 37) {
				this.bossChargeAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossChargeAttackSound.a(false);
				this.bossChargeAttackSound.a(0.25f);
				this.bossHorizontalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossHorizontalAttackSound.a(false);
				this.bossHorizontalAttackSound.a(0.25f);
				this.bossVerticalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossVerticalAttackSound.a(false);
				this.bossVerticalAttackSound.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 56) {
				this.bossChargeAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossChargeAttackSound.a(false);
				this.bossChargeAttackSound.a(0.25f);
				this.bossHorizontalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossHorizontalAttackSound.a(false);
				this.bossHorizontalAttackSound.a(0.25f);
				this.bossVerticalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossVerticalAttackSound.a(false);
				this.bossVerticalAttackSound.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 74) {
				this.bossChargeAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossChargeAttackSound.a(false);
				this.bossChargeAttackSound.a(0.25f);
				this.bossHorizontalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossHorizontalAttackSound.a(false);
				this.bossHorizontalAttackSound.a(0.25f);
				this.bossVerticalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossVerticalAttackSound.a(false);
				this.bossVerticalAttackSound.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 91) {
				this.bossChargeAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossChargeAttackSound.a(false);
				this.bossChargeAttackSound.a(0.25f);
				this.bossHorizontalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossHorizontalAttackSound.a(false);
				this.bossHorizontalAttackSound.a(0.25f);
				this.bossVerticalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossVerticalAttackSound.a(false);
				// 0.5f instead of the 0.25f used for every other sound in this class.
				this.bossVerticalAttackSound.a(0.5f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 99) {
				this.bossChargeAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossChargeAttackSound.a(false);
				this.bossChargeAttackSound.a(0.25f);
				this.bossHorizontalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossHorizontalAttackSound.a(false);
				this.bossHorizontalAttackSound.a(0.25f);
				this.bossVerticalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossVerticalAttackSound.a(false);
				this.bossVerticalAttackSound.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 100) {
				this.bossChargeAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossChargeAttackSound.a(false);
				this.bossChargeAttackSound.a(0.25f);
				this.bossHorizontalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossHorizontalAttackSound.a(false);
				this.bossHorizontalAttackSound.a(0.25f);
				this.bossVerticalAttackSound = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.bossVerticalAttackSound.a(false);
				this.bossVerticalAttackSound.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			}
		} catch (final IOException e) {
			// An IOException from any battle sound ends the process. Other exception types
			// propagate to loadGameResources.
			System.exit( 0 );
		}
	}
	
	/**
	 * Releases all nineteen battle sound fields that loadBattleSounds can assign. The null checks
	 * cover boss sounds on chapters that never loaded them.
	 */
	private void releaseBattleSounds() {
		try {
			// All releases share one try block, so the caught exception type from any h() skips
			// every sound after it.
			if (this.clickSound != null && this.clickSound.k())
				this.clickSound.h();
			if (this.skillAttackSound != null && this.skillAttackSound.k())
				this.skillAttackSound.h();
			if (this.attackHitSound != null && this.attackHitSound.k())
				this.attackHitSound.h();
			if (this.errorSound != null && this.errorSound.k())
				this.errorSound.h();
			if (this.attackSound != null && this.attackSound.k())
				this.attackSound.h();
			if (this.playerHitSound != null && this.playerHitSound.k())
				this.playerHitSound.h();
			if (this.potionSound != null && this.potionSound.k())
				this.potionSound.h();
			if (this.warpSound != null && this.warpSound.k())
				this.warpSound.h();
			if (this.soundTrackP != null && this.soundTrackP.k())
				this.soundTrackP.h();
			if (this.heroPortalHitSound != null && this.heroPortalHitSound.k())
				this.heroPortalHitSound.h();
			if (this.heroPortalDestroyedSound != null && this.heroPortalDestroyedSound.k())
				this.heroPortalDestroyedSound.h();
			if (this.enemyPortalDestroyedSound != null && this.enemyPortalDestroyedSound.k())
				this.enemyPortalDestroyedSound.h();
			if (this.bossDefeatSound != null && this.bossDefeatSound.k())
				this.bossDefeatSound.h();
			if (this.enemyDeathSound != null && this.enemyDeathSound.k())
				this.enemyDeathSound.h();
			if (this.enemyPortalHitSound != null && this.enemyPortalHitSound.k())
				this.enemyPortalHitSound.h();
			if (this.bossChargeAttackSound != null && this.bossChargeAttackSound.k())
				this.bossChargeAttackSound.h();
			if (this.bossHorizontalAttackSound != null && this.bossHorizontalAttackSound.k())
				this.bossHorizontalAttackSound.h();
			if (this.bossVerticalAttackSound != null && this.bossVerticalAttackSound.k())
				this.bossVerticalAttackSound.h();
			if (this.soundTrackS != null && this.soundTrackS.k())
				this.soundTrackS.h();
		} catch (final org.andengine.a.c.a.b e) {
			org.andengine.g.d.a.a(e);
		}
	}
	
	//---------------------------------------------
	// MISC METHODS
	//---------------------------------------------
	public String getLocalizedString(final String e) {
		// Reset first so that a failed decrypt returns "" instead of the result of the previous
		// call.
		this.lastLocalizedText = "";
		try {
			// Every string passed to the loaders goes through AesCipher.getInstance().decrypt. Any
			// exception it throws is swallowed by the empty catch below.
			this.lastLocalizedText = AesCipher.getInstance().decrypt(e);
		} catch (final Exception d) {			
		}
		// Returns the shared field, which holds the decrypt result or "" after a failure.
		return lastLocalizedText;
	}
	
	//---------------------------------------------
	// Load/Unload Splash Level
	//---------------------------------------------
	public void loadSplash() {
		// The catch-all covers the splash atlas, loadFonts and loadMusicTracks, so a failure in
		// any of them ends the process with status 0.
		try {
			// The same single-argument static call that the other atlas loaders make before
			// building their atlas.
			org.andengine.opengl.c.a.a.b.a(getLocalizedString(""));
			// The splash atlas is built from 124 and 80, which are much smaller than the other
			// atlases.
			this.splashAtlas = new org.andengine.opengl.c.a.a.a_2(this.gameActivity.J(), 124, 80, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.i);
			// The only region call here that uses 0 and 0 as its extra arguments.
			this.splashRegion = org.andengine.opengl.c.a.a.b.a(this.splashAtlas, this.gameActivity, getLocalizedString(""), 0 , 0);
			// f() is called directly, without the a(new ...(1, 0, 3)) step that the menu, stage
			// and battle atlases run first.
			this.splashAtlas.f();
			// Fonts and music load during the splash phase, so they exist before any menu, stage
			// or battle resources.
			loadFonts();
			loadMusicTracks();
		} catch (final Exception e) {
			System.exit( 0 );
		}
	}
	
	/**
	 * Must follow loadSplash, because splashAtlas is dereferenced without a null check.
	 */
	public void unloadSplash() {
		this.splashAtlas.g();
		// Cleared so that code reading splashRegion after the splash phase finds null.
		this.splashRegion = null;
	}
	
	//---------------------------------------------
	// Load/Release Music Tracks
	//---------------------------------------------
	
	public void loadMusicTracks() {
		// A single-argument static call on the music factory class, made before any track is
		// created.
		org.andengine.a.b.b.a("");
		try {
			// Each track comes from engine.l(), the activity and a name, and is then given
			// a(true). Calling this method again replaces all six fields with new objects.
			this.menuMusic = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.menuMusic.a(true);
			this.stageMapMusic = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.stageMapMusic.a(true);
			this.gameMusic = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.gameMusic.a(true);
			this.bossMusic = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.bossMusic.a(true);
			this.resultMusic = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.resultMusic.a(true);
			this.defeatMusic = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.defeatMusic.a(true);
		} catch (final IOException e) {
			// Only IOException is caught here. Other exceptions propagate, and when loadSplash is
			// the caller its catch-all exits.
			System.exit( 0 );
		}
	}
	
	/**
	 * Passes 1.0f to a(float) on each music field that is not null. The null checks make it safe
	 * to call before loadMusicTracks has run.
	 */
	public void setMusicVolumeFull() {
		if (this.menuMusic != null) {
			this.menuMusic.a(1.0f);
		}
		if (this.stageMapMusic != null) {
			this.stageMapMusic.a(1.0f);
		}
		if (this.gameMusic != null) {
			this.gameMusic.a(1.0f);
		}
		if (this.bossMusic != null) {
			this.bossMusic.a(1.0f);
		}
		if (this.defeatMusic != null) {
			this.defeatMusic.a(1.0f);
		}
		if (this.resultMusic != null) {
			this.resultMusic.a(1.0f);
		}
	}
	
	/**
	 * Passes 0.0f to the same method on each music field that is not null, the counterpart of
	 * setMusicVolumeFull.
	 */
	public void muteMusic() {
		if (this.menuMusic != null) {
			this.menuMusic.a(0.0f);
		}
		if (this.stageMapMusic != null) {
			this.stageMapMusic.a(0.0f);
		}
		if (this.gameMusic != null) {
			this.gameMusic.a(0.0f);
		}
		if (this.bossMusic != null) {
			this.bossMusic.a(0.0f);
		}
		if (this.defeatMusic != null) {
			this.defeatMusic.a(0.0f);
		}
		if (this.resultMusic != null) {
			this.resultMusic.a(0.0f);
		}
	}
	//---------------------------------------------
	// Load/Unload Menu
	//---------------------------------------------
	public void loadMenuResources() {
		// The atlas loads before the sounds. A failure in the atlas exits before any menu sound is
		// loaded.
		loadMenuAtlas();
		loadMenuSounds();
	}
	
	public void releaseMenuResources() {
		// menuAtlas must already exist, or g() throws NullPointerException before the menu sound
		// is released.
		this.menuAtlas.g();
		releaseMenuSounds();
	}
	
	//---------------------------------------------
	// Load/Unload Stage Map
	//---------------------------------------------
	public void loadStageResources() {
		// Builds stageAtlas and its regions, then the six stage sounds.
		loadStageAtlas();
		loadStageSounds();
	}
	
	public void releaseStageResources() {
		// Requires loadStageResources to have run, because stageAtlas is dereferenced without a
		// null check.
		this.stageAtlas.g();
		releaseStageSounds();
	}
	
	//---------------------------------------------
	// Load/Unload Battle
	//---------------------------------------------
	public void loadGameResources() {
		// GameState's chapter, heroIndex, heroes, inArena and arenaMode must be set before this
		// call, because both loaders read them to choose what to load.
		loadBattleAtlas();
		loadBattleSounds();
	}
	
	public void releaseGameResources() {
		// Requires loadGameResources to have run. g() on a null battleAtlas would throw before any
		// battle sound is released.
		this.battleAtlas.g();
		releaseBattleSounds();
	}
}
