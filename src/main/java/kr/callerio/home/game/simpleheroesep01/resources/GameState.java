/*
 * Holds the game's global state as one shared instance: hero and stage records, per-hero stat
 * ranges, currency and option values, progress through a 101-row requirement table, per-type enemy
 * lists, and localized dialog and help texts. Setup runs in pairs, each allocating an array and
 * then filling it: initStages then initStageRecords, initHeroes then initHeroRecords, and
 * initHeroStats then initHeroTypes. createSaveData must run before storeToSaveData has a saveData
 * to write into. Saving flows from the live static records through storeToSaveData into saveData
 * and then saveToBytes. Loading flows from bytes through load into loadedData, and applyLoadedData
 * copies it back. The requirement checks compare counters against the table row that getChapter
 * picks from progress, inArena and arenaMode.
 */
package kr.callerio.home.game.simpleheroesep01.resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import kr.callerio.home.game.simpleheroesep01.R;
import kr.callerio.home.game.simpleheroesep01.boss.Enemy;
import kr.callerio.home.game.simpleheroesep01.stats.HeroRecord;
import kr.callerio.home.game.simpleheroesep01.stats.SaveData;
import kr.callerio.home.game.simpleheroesep01.stats.StageRecord;
import kr.callerio.home.game.simpleheroesep01.stats.StatRange;

public class GameState
{
	/**
	 * Shared by every GameState object because it is static. Each call to initStages replaces it
	 * with a new array of empty slots, so initStageRecords must follow before any method reads a
	 * stage.
	 */
	public static StageRecord[] stages;
	/**
	 * Static like stages. initHeroes sizes it to heroLimit (12) slots and initHeroRecords fills
	 * them. The compute methods write derived stats back into these records, and storeToSaveData
	 * and applyLoadedData copy levels and weapon fields between it and the save objects.
	 */
	public static HeroRecord[] heroes;
	/**
	 * Holds one stat range per hero, indexed the same way as heroes, and is built by initHeroStats
	 * and then initHeroTypes. The compute methods and the MP cost getters read it, so it must be
	 * filled before any of them runs.
	 */
	public static StatRange[] heroStats;
	/**
	 * Created once by the static initializer and returned by getInstance. A caller that uses new
	 * GameState() gets a separate object, but that object still shares the static arrays above.
	 */
	private static final GameState instance;
	/**
	 * Target of load and of createSaveData, and the source that applyLoadedData reads. After a
	 * failed load it keeps what it held before, which is the default records from initSaveSlots if
	 * createSaveData ran earlier.
	 */
	public SaveData loadedData;
	/**
	 * Target of storeToSaveData and the object that saveToBytes serializes. Its stage and hero
	 * arrays come from initSaveSlots, so createSaveData must run before storeToSaveData.
	 */
	public SaveData saveData;
	/**
	 * Only saveToBytes assigns this field, so it stays null until the first successful write.
	 */
	public byte[] saveBytes;
	public int score;
	public int coins;
	/**
	 * Used as a row index into requirements while inArena is false. advanceProgress never raises
	 * it above stageLimit (100). applyLoadedData takes it straight from a save without a range
	 * check.
	 */
	public int progress;
	/**
	 * Saved in the rank field of the save object and restored from that same field.
	 */
	public int heroIndex;
	/**
	 * Holds one raw list per enemy type, built by initFighterLists. The loops below cast every
	 * element to Enemy, so only Enemy objects belong here. Only refreshFighters checks for null
	 * entries.
	 */
	public ArrayList[] fighters;
	/**
	 * The value is 100, so stage arrays hold 101 entries (indices 0..100) and every stage loop
	 * uses <= against it.
	 */
	private final int stageLimit;
	/**
	 * The value is 12. It sizes heroes, heroStats and the save hero arrays, and it bounds every
	 * hero loop with <. getWeaponName, getWeaponStatText and getJobName each cover exactly job
	 * indices 0..11 to match.
	 */
	private final int heroLimit;
	/**
	 * The value is 7. It sets the number of fighter lists, the counters that are checked and the
	 * requirement columns that are read, so all three must keep that size.
	 */
	public final int enemyTypeCount;
	/**
	 * 999999999 is below 2147483647, the largest Java int, so this cap fits in an int field.
	 * maxGold and maxItems use the same value.
	 */
	public final int maxArenaScore;
	public int selected;
	public final int maxGold;
	public final int maxItems;
	/**
	 * Stored in and restored from the tickets field of the save object. bluePotions does the same
	 * through difficulty.
	 */
	public int redPotions;
	public int bluePotions;
	/**
	 * The three option values start at 1, 1 and 0 in the constructor. They are saved in the speed,
	 * multiplier and bonus fields of the save object, in that order.
	 */
	public int musicOption;
	public int soundOption;
	public int vibrationOption;
	/**
	 * When true, getChapter picks its row from arenaMode instead of progress, and advanceProgress
	 * stops changing progress.
	 */
	public boolean inArena;
	/**
	 * getChapter reads this only while inArena is true. Values 1 to 4 pick a fixed row or a
	 * progress-based row, and any other value gives row 0.
	 */
	public int arenaMode;
	public boolean bossChapter;
	public boolean paused;
	/**
	 * Read as requirements[getChapter()][i]. meetsRequirements passes only when every counters[i]
	 * is at least that entry.
	 */
	public int[][] requirements;
	/**
	 * Compared column by column against the chosen requirements row. resetCounters zeroes its
	 * first seven entries.
	 */
	public int[] counters;
	public int pageIndex;
	public int lineIndex;
	public int[] lineCounts;
	/**
	 * Each inner array is one text group. It is read together with the speakers row and the
	 * lineCounts entry at the same index.
	 */
	public String[][] texts;
	/**
	 * Holds one int per line of the matching texts row. In the data shown, the values run from 0
	 * to 3.
	 */
	public int[][] speakers;
	
	static {
		// Runs once, when the class is first initialized. The constructor reads localized strings
		// through ResourceManager.getInstance().gameActivity, so that activity must be available
		// before anything first touches GameState. If it is not, the exception thrown here aborts
		// class initialization.
		instance = new GameState();
	}
	
	/**
	 * Sets the fixed limits, the default options and the text tables. It does not touch the static
	 * stage, hero or stat arrays; the init methods build those separately.
	 */
	public GameState() {
		this.stageLimit = 100;
		this.heroLimit = 12;
		this.enemyTypeCount = 7;
		this.maxArenaScore = 999999999;
		this.selected = 0;
		this.maxGold = 999999999;
		this.maxItems = 999999999;
		this.redPotions = 0;
		this.bluePotions = 0;
		this.musicOption = 1;
		this.soundOption = 1;
		this.vibrationOption = 0;
		this.inArena = false;
		this.arenaMode = 0;
		this.bossChapter = false;
		// The table has 101 rows, one per progress value 0..100, and 7 columns, one per counter
		// (enemyTypeCount). All-zero rows sit at 7, 17, 27, 37, 46, 56, 65, 74, 82, 91, 99 and 100.
		// getChapter's arena branches pick only from those rows or row 0, so adding or removing
		// rows shifts those targets.
		this.requirements = new int[][] { { 0, 0, 0, 8, 0, 6, 6 }, { 0, 0, 0, 3, 0, 2, 2 }, { 0, 0, 1, 3, 0, 2, 2 }, { 0, 1, 1, 3, 0, 2, 2 }, { 0, 1, 2, 3, 0, 2, 2 }, { 0, 1, 2, 3, 0, 2, 2 }, { 0, 2, 2, 3, 0, 2, 2 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 2, 2, 3, 0, 3, 3 }, { 0, 2, 2, 3, 0, 3, 3 }, { 0, 2, 2, 3, 0, 3, 3 }, { 0, 2, 2, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 2, 3, 3, 0, 3, 3 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 2, 4, 4, 0, 4, 4 }, { 0, 2, 4, 4, 0, 4, 4 }, { 0, 2, 4, 4, 0, 4, 4 }, { 0, 2, 4, 4, 0, 4, 4 }, { 0, 2, 4, 4, 0, 4, 4 }, { 0, 2, 4, 4, 0, 4, 4 }, { 0, 2, 4, 4, 0, 4, 4 }, { 0, 2, 4, 4, 0, 4, 4 }, { 0, 2, 4, 4, 0, 4, 4 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 1, 5, 6, 0, 4, 5 }, { 0, 1, 5, 6, 0, 4, 5 }, { 0, 1, 5, 6, 0, 4, 5 }, { 0, 1, 5, 6, 0, 4, 5 }, { 0, 1, 5, 6, 0, 4, 5 }, { 0, 1, 5, 6, 0, 4, 5 }, { 0, 1, 5, 6, 0, 4, 5 }, { 0, 1, 5, 6, 0, 4, 5 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 1, 6, 6, 0, 4, 5 }, { 0, 1, 6, 6, 0, 4, 5 }, { 0, 1, 6, 6, 0, 4, 5 }, { 0, 1, 6, 6, 0, 4, 5 }, { 0, 1, 6, 6, 0, 4, 5 }, { 0, 1, 6, 6, 0, 4, 5 }, { 0, 1, 6, 6, 0, 4, 5 }, { 0, 1, 6, 6, 0, 4, 5 }, { 0, 1, 6, 6, 0, 4, 5 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 2, 5, 5, 0, 5, 5 }, { 0, 2, 5, 5, 0, 5, 5 }, { 0, 2, 5, 5, 0, 5, 5 }, { 0, 2, 5, 5, 0, 5, 5 }, { 0, 2, 5, 5, 0, 5, 5 }, { 0, 2, 5, 5, 0, 5, 5 }, { 0, 2, 5, 5, 0, 5, 5 }, { 0, 2, 5, 5, 0, 5, 5 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 2, 6, 6, 0, 6, 6 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 2, 7, 7, 0, 7, 7 }, { 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0 } };
		// The length must be at least enemyTypeCount (7), because resetCounters and
		// meetsRequirements index it up to 6.
		this.counters = new int[] { 0, 0, 0, 0, 0, 0, 0 };
		this.pageIndex = 0;
		this.lineIndex = 0;
		// Each entry equals the length of the matching row in texts and speakers, 22 entries in all.
		// For example, lineCounts[1] is 10, and texts[1] and speakers[1] each hold 10 items. Adding a line
		// to a text group means updating all three arrays together.
		this.lineCounts = new int[] { 3, 10, 7, 5, 8, 3, 8, 5, 3, 5, 9, 3, 6, 9, 3, 3, 6, 9, 12, 3, 3, 3 };
		// Strings are resolved once, at construction, in the locale active at that time; a later
		// locale change does not update them. Group 0 and the last three groups are help texts,
		// and groups 1..18 are the cv groups, so texts[k] lines up with speakers[k] and lineCounts[k].
		this.texts = new String[][] { { ResourceManager.getInstance().gameActivity.getString(R.string.help00_00), ResourceManager.getInstance().gameActivity.getString(R.string.help00_01), ResourceManager.getInstance().gameActivity.getString(R.string.help00_02) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv00_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_04), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_05), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_06), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_07), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_08), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_09) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv00_10), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_11), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_12), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_13), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_14), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_15), ResourceManager.getInstance().gameActivity.getString(R.string.cv00_16) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv01_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv01_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv01_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv01_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv01_04) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv02_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv02_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv02_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv02_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv02_04), ResourceManager.getInstance().gameActivity.getString(R.string.cv02_05), ResourceManager.getInstance().gameActivity.getString(R.string.cv02_06), ResourceManager.getInstance().gameActivity.getString(R.string.cv02_07) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv03_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv03_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv03_02) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv04_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv04_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv04_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv04_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv04_04), ResourceManager.getInstance().gameActivity.getString(R.string.cv04_05), ResourceManager.getInstance().gameActivity.getString(R.string.cv04_06), ResourceManager.getInstance().gameActivity.getString(R.string.cv04_07) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv05_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv05_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv05_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv05_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv05_04) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv06_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv06_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv06_02) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv07_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv07_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv07_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv07_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv07_04) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv08_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv08_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv08_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv08_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv08_04), ResourceManager.getInstance().gameActivity.getString(R.string.cv08_05), ResourceManager.getInstance().gameActivity.getString(R.string.cv08_06), ResourceManager.getInstance().gameActivity.getString(R.string.cv08_07), ResourceManager.getInstance().gameActivity.getString(R.string.cv08_08) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv09_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv09_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv09_02) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv10_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv10_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv10_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv10_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv10_04), ResourceManager.getInstance().gameActivity.getString(R.string.cv10_05) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv11_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv11_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv11_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv11_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv11_04), ResourceManager.getInstance().gameActivity.getString(R.string.cv11_05), ResourceManager.getInstance().gameActivity.getString(R.string.cv11_06), ResourceManager.getInstance().gameActivity.getString(R.string.cv11_07), ResourceManager.getInstance().gameActivity.getString(R.string.cv11_08) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv12_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv12_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv12_02) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv13_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv13_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv13_02) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv14_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv14_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv14_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv14_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv14_04), ResourceManager.getInstance().gameActivity.getString(R.string.cv14_05) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv15_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv15_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv15_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv15_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv15_04), ResourceManager.getInstance().gameActivity.getString(R.string.cv15_05), ResourceManager.getInstance().gameActivity.getString(R.string.cv15_06), ResourceManager.getInstance().gameActivity.getString(R.string.cv15_07), ResourceManager.getInstance().gameActivity.getString(R.string.cv15_08) }, { ResourceManager.getInstance().gameActivity.getString(R.string.cv16_00), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_01), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_02), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_03), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_04), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_05), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_06), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_07), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_08), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_09), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_10), ResourceManager.getInstance().gameActivity.getString(R.string.cv16_11) }, { ResourceManager.getInstance().gameActivity.getString(R.string.help01_00), ResourceManager.getInstance().gameActivity.getString(R.string.help01_01), ResourceManager.getInstance().gameActivity.getString(R.string.help01_02) }, { ResourceManager.getInstance().gameActivity.getString(R.string.help02_00), ResourceManager.getInstance().gameActivity.getString(R.string.help02_01), ResourceManager.getInstance().gameActivity.getString(R.string.help02_02) }, { ResourceManager.getInstance().gameActivity.getString(R.string.help03_00), ResourceManager.getInstance().gameActivity.getString(R.string.help03_01), ResourceManager.getInstance().gameActivity.getString(R.string.help03_02) } };
		this.speakers = new int[][] { { 0, 0, 0 }, { 1, 1, 1, 3, 3, 1, 1, 1, 1, 1 }, { 1, 0, 1, 0, 1, 1, 1 }, { 0, 2, 0, 2, 0 }, { 0, 0, 2, 0, 2, 2, 0, 0 }, { 0, 0, 0 }, { 0, 0, 1, 2, 2, 0, 2, 0 }, { 0, 2, 2, 0, 0 }, { 0, 0, 0 }, { 0, 0, 2, 2, 0 }, { 0, 0, 2, 2, 0, 2, 0, 2, 0 }, { 0, 0, 0 }, { 0, 0, 2, 0, 2, 0 }, { 0, 2, 0, 2, 2, 2, 0, 2, 0 }, { 0, 0, 0 }, { 0, 2, 0 }, { 0, 2, 0, 2, 2, 0 }, { 0, 2, 2, 0, 2, 2, 2, 0, 0 }, { 0, 2, 0, 2, 0, 2, 2, 2, 0, 2, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 } };
	}
	
	/**
	 * Returns the instance made by the static initializer. Nothing is created lazily here.
	 */
	public static GameState getInstance() {
		return GameState.instance;
	}
	
	/**
	 * Returns 100, the highest stage index. Arrays built from this value hold one more entry.
	 */
	public int getStageLimit() {
		return this.stageLimit;
	}
	
	/**
	 * Sets the cleared flag of stage idx to 1. The array access has no checks, so idx must be
	 * 0..100 and initStageRecords must have run.
	 */
	public void markStageCleared(final int idx) {
		GameState.stages[idx].cleared = 1;
	}
	
	/**
	 * Keeps the higher of the stored best score and val. For example, a stored best of 500 stays
	 * 500 for val 400 or 500, and becomes 700 for val 700. An equal value does not rewrite the
	 * field.
	 */
	public void setBestScore(final int idx, final int val) {
		if (val > GameState.stages[idx].bestScore) {
			GameState.stages[idx].bestScore = val;
		}
	}
	
	// Deserializes a save; on a read failure loadedData is left unchanged.
	public void load(final byte[] buf) {
		// Declared outside the try so that finally can close the stream even when readObject fails
		// partway through.
		ObjectInput input = null;
		final ByteArrayInputStream bin = new ByteArrayInputStream(buf);
		try {
			// The subclass overrides resolveClass, so isSaveClass checks every class named in the
			// stream before that class is loaded. A rejected name raises InvalidClassException,
			// which is an IOException, so the first catch absorbs it.
			input = new ObjectInputStream(bin) {
				@Override
				protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// desc.getName() returns either a class name such as java.lang.Integer or an
					// array descriptor such as [I. isSaveClass handles both forms.
					if (!isSaveClass(desc.getName())) {
						throw new InvalidClassException(desc.getName(), "Unexpected class in save data");
					}
					return super.resolveClass(desc);
				}
			};
			// readObject rebuilds the whole object graph before the cast, and each class in that
			// graph has already passed the filter above.
			this.loadedData = (SaveData)input.readObject();
		}
		catch (IOException e) {
		}
		catch (ClassNotFoundException e) {
		}
		finally {
			// input stays null if the ObjectInputStream constructor itself throws, for example on
			// bytes without a valid stream header, so the null check is needed. Closing input also
			// closes the byte stream it wraps.
			if (input != null) {
				try {
					input.close();
				}
				catch (IOException ex) {}
			}
		}
	}
	
	/**
	 * Decides which class names the save stream may contain: primitive types and arrays of them,
	 * any class in the package of SaveData, and a short list of java.lang wrapper, String and Enum
	 * types. Array names are unwrapped first, so an array gets the same answer as its element
	 * type.
	 */
	private static boolean isSaveClass(final String className) {
		String name = className;
		while (name.startsWith("[")) {
			name = name.substring(1);
		}
		if (name.length() == 1) {
			return true;
		}
		// Array element classes appear as L<name>;, so the wrapper is removed. For example,
		// [Lkr.callerio.home.game.simpleheroesep01.stats.StageRecord; ends as the plain class
		// name, which then matches the package rule below.
		if (name.startsWith("L") && name.endsWith(";")) {
			name = name.substring(1, name.length() - 1);
		}
		// The allowed prefix is taken from the name of SaveData and keeps the trailing dot. A
		// package that only begins with the same letters, such as one ending in statsx, does not
		// match. If SaveData moves to another package, this rule moves with it.
		final String statsName = SaveData.class.getName();
		final String statsPackage = statsName.substring(0, statsName.lastIndexOf('.') + 1);
		if (name.startsWith(statsPackage)) {
			return true;
		}
		// Number and Enum are listed because a serialized Integer or enum value also carries the
		// descriptor of that superclass, and resolveClass is asked about it too.
		return name.equals("java.lang.String") || name.equals("java.lang.Number") || name.equals("java.lang.Integer")
				|| name.equals("java.lang.Long") || name.equals("java.lang.Short") || name.equals("java.lang.Byte")
				|| name.equals("java.lang.Float") || name.equals("java.lang.Double") || name.equals("java.lang.Boolean")
				|| name.equals("java.lang.Character") || name.equals("java.lang.Enum");
	}
	
	/**
	 * Returns heroLimit, which is 12. The save copy loops use it as their hero bound.
	 */
	public int getHeroCount() {
		return this.heroLimit;
	}
	
	/**
	 * Only the upper bound is checked. An idx of 101 or more is ignored, while a negative idx must
	 * not be passed.
	 */
	public void markStageUnlocked(final int idx) {
		if (idx <= this.stageLimit) {
			GameState.stages[idx].unlocked = 1;
		}
	}
	
	/**
	 * Maps job index 0..11 and weapon number 0..5 to the string resource weapon_<job><number>. For
	 * example, job 10 with number 3 resolves weapon_103. Any other job or number returns the empty
	 * string. Each call looks the string up in the current locale.
	 */
	public String getWeaponName(final int aJobIdx, final int aNumIdx) {
		String name = "";
		// Each nested conditional tests the number from 0 upward. The innermost branch keeps name
		// as the empty string for any number outside 0..5.
		if (aJobIdx == 0) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_05) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_04)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_03)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_02)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_01)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_00));
		}
		else if (aJobIdx == 1) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_15) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_14)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_13)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_12)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_11)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_10));
		}
		else if (aJobIdx == 2) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_25) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_24)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_23)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_22)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_21)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_20));
		}
		else if (aJobIdx == 3) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_35) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_34)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_33)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_32)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_31)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_30));
		}
		else if (aJobIdx == 4) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_45) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_44)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_43)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_42)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_41)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_40));
		}
		else if (aJobIdx == 5) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_55) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_54)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_53)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_52)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_51)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_50));
		}
		else if (aJobIdx == 6) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_65) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_64)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_63)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_62)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_61)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_60));
		}
		else if (aJobIdx == 7) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_75) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_74)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_73)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_72)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_71)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_70));
		}
		else if (aJobIdx == 8) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_85) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_84)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_83)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_82)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_81)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_80));
		}
		else if (aJobIdx == 9) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_95) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_94)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_93)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_92)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_91)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_90));
		}
		else if (aJobIdx == 10) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_105) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_104)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_103)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_102)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_101)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_100));
		}
		else if (aJobIdx == 11) {
			name = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_115) : name) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_114)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_113)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_112)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_111)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_110));
		}
		return name;
	}
	
	public void unlockNextStage(final int input) {
		// This unlocks the stage after input. For example, input 99 unlocks stage 100, and input
		// 100 targets 101, which markStageUnlocked ignores.
		this.markStageUnlocked(input + 1);
	}
	
	/**
	 * Uses the same layout as getWeaponName, but for the stat description strings
	 * weapon_<job><number>_stat. For example, job 2 with number 5 resolves weapon_25_stat. Input
	 * out of range gives the empty string.
	 */
	public String getWeaponStatText(final int aJobIdx, final int aNumIdx) {
		String statText = "";
		if (aJobIdx == 0) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_05_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_04_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_03_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_02_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_01_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_00_stat));
		}
		else if (aJobIdx == 1) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_15_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_14_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_13_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_12_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_11_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_10_stat));
		}
		else if (aJobIdx == 2) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_25_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_24_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_23_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_22_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_21_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_20_stat));
		}
		else if (aJobIdx == 3) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_35_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_34_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_33_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_32_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_31_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_30_stat));
		}
		else if (aJobIdx == 4) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_45_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_44_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_43_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_42_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_41_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_40_stat));
		}
		else if (aJobIdx == 5) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_55_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_54_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_53_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_52_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_51_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_50_stat));
		}
		else if (aJobIdx == 6) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_65_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_64_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_63_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_62_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_61_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_60_stat));
		}
		else if (aJobIdx == 7) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_75_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_74_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_73_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_72_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_71_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_70_stat));
		}
		else if (aJobIdx == 8) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_85_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_84_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_83_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_82_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_81_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_80_stat));
		}
		else if (aJobIdx == 9) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_95_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_94_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_93_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_92_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_91_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_90_stat));
		}
		else if (aJobIdx == 10) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_105_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_104_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_103_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_102_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_101_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_100_stat));
		}
		else if (aJobIdx == 11) {
			statText = ((aNumIdx != 0) ? ((aNumIdx != 1) ? ((aNumIdx != 2) ? ((aNumIdx != 3) ? ((aNumIdx != 4) ? ((aNumIdx == 5) ? ResourceManager.getInstance().gameActivity.getString(R.string.weapon_115_stat) : statText) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_114_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_113_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_112_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_111_stat)) : ResourceManager.getInstance().gameActivity.getString(R.string.weapon_110_stat));
		}
		return statText;
	}
	
	public int getMaxArenaScore() {
		return this.maxArenaScore;
	}
	
	/**
	 * Derives attack from attackLevel through the hero's stat range, stores it in the hero record
	 * and returns it. The other compute methods follow the same pattern for defense, speed, magic,
	 * luck and health. All of them need heroes and heroStats filled for idx.
	 */
	public int computeHeroAttack(final int idx) {
		GameState.heroes[idx].attack = GameState.heroStats[idx].attackFor(GameState.heroes[idx].attackLevel);
		return GameState.heroes[idx].attack;
	}
	
	/**
	 * Allocates stageLimit + 1 = 101 empty slots. initStageRecords must fill them before any stage
	 * method runs.
	 */
	public void initStages() {
		GameState.stages = new StageRecord[this.stageLimit + 1];
	}
	
	/**
	 * Follows the computeHeroAttack pattern, using defenseLevel and defenseFor.
	 */
	public int computeHeroDefense(final int idx) {
		GameState.heroes[idx].defense = GameState.heroStats[idx].defenseFor(GameState.heroes[idx].defenseLevel);
		return GameState.heroes[idx].defense;
	}
	
	/**
	 * Fills every slot 0..100 with a fresh record whose index matches its slot. Each record gets
	 * status 1, and cleared, unlocked and bestScore all 0. Running it again wipes all stage
	 * progress held in stages.
	 */
	public void initStageRecords() {
		for (int i = 0; i <= this.stageLimit; ++i) {
			GameState.stages[i] = new StageRecord();
			GameState.stages[i].index = i;
			GameState.stages[i].status = 1;
			GameState.stages[i].cleared = 0;
			GameState.stages[i].unlocked = 0;
			GameState.stages[i].bestScore = 0;
		}
	}
	
	// Picks the row of the requirement table for the current progress and end mode.
	public int getChapter() {
		// The result is a row index into requirements, which has rows 0..100. While the game is
		// not in the arena, progress is used directly, so progress must stay within 0..100 or
		// meetsRequirements and isBelowRequirement go out of bounds.
		int result = 0;
		if (!this.inArena) {
			// Outside the arena, progress itself is the row. For example, progress 12 selects row
			// 12, { 0, 2, 3, 3, 0, 3, 3 }, so counters { 0, 2, 3, 3, 0, 3, 2 } fail on column 6.
			result = this.progress;
		}
		else if (this.arenaMode == 1) {
			// arenaMode 1 selects row 0, { 0, 0, 0, 8, 0, 6, 6 }, the only row with a nonzero entry
			// in column 3 at the start.
			result = 0;
		}
		else if (this.arenaMode == 2) {
			// Every row chosen in this branch (7, 27, 46, 65, 82) is all zeros, so
			// meetsRequirements is always true in arenaMode 2. For example, progress
			// 40 gives row 46. Progress 101 or more falls through and leaves the result at 0.
			if (this.progress < 18) {
				result = 7;
			}
			else if (this.progress < 38) {
				result = 27;
			}
			else if (this.progress < 57) {
				result = 46;
			}
			else if (this.progress < 75) {
				result = 65;
			}
			else if (this.progress < 101) {
				result = 82;
			}
		}
		else if (this.arenaMode == 3) {
			// arenaMode 3 and arenaMode 4 use the all-zero rows 74 and 100, so meetsRequirements
			// is always true in those modes as well.
			result = 74;
		}
		else if (this.arenaMode == 4) {
			result = 100;
		}
		return result;
	}
	
	/**
	 * Follows the computeHeroAttack pattern, using speedLevel and speedFor.
	 */
	public int computeHeroSpeed(final int idx) {
		GameState.heroes[idx].speed = GameState.heroStats[idx].speedFor(GameState.heroes[idx].speedLevel);
		return GameState.heroes[idx].speed;
	}
	
	public void advanceProgress() {
		// Progress stops at 100, the last requirements row, and stops moving once the game is
		// in the arena.
		if (!this.inArena && this.progress < this.stageLimit) {
			++this.progress;
		}
	}
	
	/**
	 * Magic uses magicLevel mapped through mpFor, and the result is stored in the magic field.
	 */
	public int computeHeroMagic(final int idx) {
		GameState.heroes[idx].magic = GameState.heroStats[idx].mpFor(GameState.heroes[idx].magicLevel);
		return GameState.heroes[idx].magic;
	}
	
	/**
	 * Calls onHudChanged on the current scene once for each unlocked stage, in ascending stage
	 * order. Both stages and the current scene must exist.
	 */
	public void applyUnlockedStages() {
		for (int i = 0; i <= this.stageLimit; ++i) {
			if (GameState.stages[i].unlocked == 1) {
				SceneManager.getInstance().getCurrentScene().onHudChanged(i);
			}
		}
	}
	
	/**
	 * Luck uses luckLevel mapped through luckFor.
	 */
	public int computeHeroLuck(final int idx) {
		GameState.heroes[idx].luck = GameState.heroStats[idx].luckFor(GameState.heroes[idx].luckLevel);
		return GameState.heroes[idx].luck;
	}
	
	/**
	 * Allocates heroLimit (12) empty slots, which initHeroRecords then fills.
	 */
	public void initHeroes() {
		GameState.heroes = new HeroRecord[this.heroLimit];
	}
	
	/**
	 * Health uses healthLevel mapped through hpFor.
	 */
	public int computeHeroHealth(final int idx) {
		GameState.heroes[idx].health = GameState.heroStats[idx].hpFor(GameState.heroes[idx].healthLevel);
		return GameState.heroes[idx].health;
	}
	
	/**
	 * Builds a default record for each hero. All six levels are 0, the job name comes from
	 * getJobName, and weapon names and stat texts are stored for numbers 1 to 5 only, so the
	 * number 0 strings are never kept. Strings are resolved in the locale current at the call.
	 */
	public void initHeroRecords() {
		for (int i = 0; i < this.heroLimit; ++i) {
			GameState.heroes[i] = new HeroRecord();
			GameState.heroes[i].index = i;
			GameState.heroes[i].jobName = this.getJobName(i);
			GameState.heroes[i].attackLevel = 0;
			GameState.heroes[i].defenseLevel = 0;
			GameState.heroes[i].speedLevel = 0;
			GameState.heroes[i].magicLevel = 0;
			GameState.heroes[i].luckLevel = 0;
			GameState.heroes[i].healthLevel = 0;
			GameState.heroes[i].weaponName1 = this.getWeaponName(i, 1);
			GameState.heroes[i].weaponName2 = this.getWeaponName(i, 2);
			GameState.heroes[i].weaponName3 = this.getWeaponName(i, 3);
			GameState.heroes[i].weaponName4 = this.getWeaponName(i, 4);
			GameState.heroes[i].weaponName5 = this.getWeaponName(i, 5);
			GameState.heroes[i].weaponStat1 = this.getWeaponStatText(i, 1);
			GameState.heroes[i].weaponStat2 = this.getWeaponStatText(i, 2);
			GameState.heroes[i].weaponStat3 = this.getWeaponStatText(i, 3);
			GameState.heroes[i].weaponStat4 = this.getWeaponStatText(i, 4);
			GameState.heroes[i].weaponStat5 = this.getWeaponStatText(i, 5);
		}
	}
	
	public int getSkillMpCost(final int idx) {
		// Returns skillMpCost, which is 20 for every hero as set in initHeroTypes.
		return GameState.heroStats[idx].skillMpCost;
	}
	
	/**
	 * Allocates 12 empty slots. initHeroTypes fills them, and the compute methods and MP cost
	 * getters need them filled.
	 */
	public void initHeroStats() {
		GameState.heroStats = new StatRange[this.heroLimit];
	}
	
	public int getWarpMpCost(final int idx) {
		// Returns warpMpCost, which is 10, 15 or 20 depending on the hero pair.
		return GameState.heroStats[idx].warpMpCost;
	}
	
	/**
	 * Only even hero indices get a bonus. weaponLevel 1, 2, 3, 4 and 5 give 100, 200, 300, 500 and
	 * 1000, and any other level gives 0. For example, hero 4 at weaponLevel 4 returns 500, while
	 * hero 5 returns 0 at any level.
	 */
	public int getAttackBonus(final int i) {
		int aBonus = 0;
		// The parity test runs first, so an odd index returns 0 without reading heroes. An even
		// index needs heroes[i] filled.
		if (i % 2 == 0 && GameState.heroes[i].weaponLevel != 0) {
			if (GameState.heroes[i].weaponLevel == 1) {
				aBonus = 100;
			}
			else if (GameState.heroes[i].weaponLevel == 2) {
				aBonus = 200;
			}
			else if (GameState.heroes[i].weaponLevel == 3) {
				aBonus = 300;
			}
			else if (GameState.heroes[i].weaponLevel == 4) {
				aBonus = 500;
			}
			else if (GameState.heroes[i].weaponLevel == 5) {
				aBonus = 1000;
			}
		}
		return aBonus;
	}
	
	/**
	 * Heroes come in pairs, 0-1, 2-3 and so on, and each pair starts from the same base ranges.
	 * Even heroes then raise minAttack by 6, maxAttack by 300, minSpeed by 3 and maxSpeed by 300.
	 * Odd heroes instead raise defense, HP and MP and lower luck. initHeroStats must run first.
	 */
	public void initHeroTypes() {
		GameState.heroStats[0] = new StatRange();
		// index always equals the hero index.
		GameState.heroStats[0].index = 0;
		GameState.heroStats[0].minAttack = 90;
		GameState.heroStats[0].maxAttack = 3750;
		GameState.heroStats[0].minDefense = 25;
		GameState.heroStats[0].maxDefense = 200;
		GameState.heroStats[0].skillMpCost = 20;
		GameState.heroStats[0].warpMpCost = 10;
		GameState.heroStats[0].minSpeed = 100;
		GameState.heroStats[0].maxSpeed = 6600;
		GameState.heroStats[0].minLuck = 7;
		GameState.heroStats[0].maxLuck = 500;
		GameState.heroStats[0].minHp = 160;
		GameState.heroStats[0].maxHp = 260;
		GameState.heroStats[0].minMp = 60;
		GameState.heroStats[0].maxMp = 3500;
		// Hero 0 ends with attack 96..4050 and speed 103..6900, with the other ranges left at the
		// base.
		GameState.heroStats[0].minAttack += 6;
		GameState.heroStats[0].maxAttack += 300;
		GameState.heroStats[0].minSpeed += 3;
		GameState.heroStats[0].maxSpeed += 300;
		GameState.heroStats[1] = new StatRange();
		GameState.heroStats[1].index = 1;
		GameState.heroStats[1].minAttack = 90;
		GameState.heroStats[1].maxAttack = 3750;
		GameState.heroStats[1].minDefense = 25;
		GameState.heroStats[1].maxDefense = 200;
		GameState.heroStats[1].skillMpCost = 20;
		GameState.heroStats[1].warpMpCost = 10;
		GameState.heroStats[1].minSpeed = 100;
		GameState.heroStats[1].maxSpeed = 6600;
		GameState.heroStats[1].minLuck = 7;
		GameState.heroStats[1].maxLuck = 500;
		GameState.heroStats[1].minHp = 160;
		GameState.heroStats[1].maxHp = 260;
		GameState.heroStats[1].minMp = 60;
		GameState.heroStats[1].maxMp = 3500;
		// Hero 1 ends with defense 26..230, luck 6..450, HP 162..290 and MP 63..3800. Its attack
		// and speed stay at the shared base.
		++GameState.heroStats[1].minDefense;
		GameState.heroStats[1].maxDefense += 30;
		--GameState.heroStats[1].minLuck;
		GameState.heroStats[1].maxLuck -= 50;
		GameState.heroStats[1].minHp += 2;
		GameState.heroStats[1].maxHp += 30;
		GameState.heroStats[1].minMp += 3;
		GameState.heroStats[1].maxMp += 300;
		GameState.heroStats[2] = new StatRange();
		GameState.heroStats[2].index = 2;
		GameState.heroStats[2].minAttack = 120;
		GameState.heroStats[2].maxAttack = 4500;
		GameState.heroStats[2].minDefense = 30;
		GameState.heroStats[2].maxDefense = 250;
		GameState.heroStats[2].skillMpCost = 20;
		GameState.heroStats[2].warpMpCost = 10;
		GameState.heroStats[2].minSpeed = 120;
		GameState.heroStats[2].maxSpeed = 7000;
		GameState.heroStats[2].minLuck = 7;
		GameState.heroStats[2].maxLuck = 500;
		GameState.heroStats[2].minHp = 150;
		GameState.heroStats[2].maxHp = 250;
		GameState.heroStats[2].minMp = 90;
		GameState.heroStats[2].maxMp = 5000;
		// Hero 2 ends with attack 126..4800 and speed 123..7300.
		GameState.heroStats[2].minAttack += 6;
		GameState.heroStats[2].maxAttack += 300;
		GameState.heroStats[2].minSpeed += 3;
		GameState.heroStats[2].maxSpeed += 300;
		GameState.heroStats[3] = new StatRange();
		GameState.heroStats[3].index = 3;
		GameState.heroStats[3].minAttack = 120;
		GameState.heroStats[3].maxAttack = 4500;
		GameState.heroStats[3].minDefense = 30;
		GameState.heroStats[3].maxDefense = 250;
		GameState.heroStats[3].skillMpCost = 20;
		GameState.heroStats[3].warpMpCost = 10;
		GameState.heroStats[3].minSpeed = 120;
		GameState.heroStats[3].maxSpeed = 7000;
		GameState.heroStats[3].minLuck = 7;
		GameState.heroStats[3].maxLuck = 500;
		GameState.heroStats[3].minHp = 150;
		GameState.heroStats[3].maxHp = 250;
		GameState.heroStats[3].minMp = 90;
		GameState.heroStats[3].maxMp = 5000;
		// Hero 3 ends with defense 31..280, luck 6..450, HP 152..280 and MP 93..5300.
		++GameState.heroStats[3].minDefense;
		GameState.heroStats[3].maxDefense += 30;
		--GameState.heroStats[3].minLuck;
		GameState.heroStats[3].maxLuck -= 50;
		GameState.heroStats[3].minHp += 2;
		GameState.heroStats[3].maxHp += 30;
		GameState.heroStats[3].minMp += 3;
		GameState.heroStats[3].maxMp += 300;
		GameState.heroStats[4] = new StatRange();
		GameState.heroStats[4].index = 4;
		GameState.heroStats[4].minAttack = 128;
		GameState.heroStats[4].maxAttack = 5000;
		GameState.heroStats[4].minDefense = 20;
		GameState.heroStats[4].maxDefense = 250;
		GameState.heroStats[4].skillMpCost = 20;
		// The warp MP cost rises to 15 for this pair, against 10 for heroes 0 to 3.
		GameState.heroStats[4].warpMpCost = 15;
		GameState.heroStats[4].minSpeed = 111;
		GameState.heroStats[4].maxSpeed = 7200;
		GameState.heroStats[4].minLuck = 7;
		GameState.heroStats[4].maxLuck = 500;
		GameState.heroStats[4].minHp = 140;
		GameState.heroStats[4].maxHp = 240;
		GameState.heroStats[4].minMp = 32;
		GameState.heroStats[4].maxMp = 2100;
		// Hero 4 ends with attack 134..5300 and speed 114..7500.
		GameState.heroStats[4].minAttack += 6;
		GameState.heroStats[4].maxAttack += 300;
		GameState.heroStats[4].minSpeed += 3;
		GameState.heroStats[4].maxSpeed += 300;
		GameState.heroStats[5] = new StatRange();
		GameState.heroStats[5].index = 5;
		GameState.heroStats[5].minAttack = 128;
		GameState.heroStats[5].maxAttack = 5000;
		GameState.heroStats[5].minDefense = 20;
		GameState.heroStats[5].maxDefense = 250;
		GameState.heroStats[5].skillMpCost = 20;
		GameState.heroStats[5].warpMpCost = 15;
		GameState.heroStats[5].minSpeed = 111;
		GameState.heroStats[5].maxSpeed = 7200;
		GameState.heroStats[5].minLuck = 7;
		GameState.heroStats[5].maxLuck = 500;
		GameState.heroStats[5].minHp = 140;
		GameState.heroStats[5].maxHp = 240;
		GameState.heroStats[5].minMp = 32;
		GameState.heroStats[5].maxMp = 2100;
		// Hero 5 ends with defense 21..280, luck 6..450, HP 142..270 and MP 35..2400.
		++GameState.heroStats[5].minDefense;
		GameState.heroStats[5].maxDefense += 30;
		--GameState.heroStats[5].minLuck;
		GameState.heroStats[5].maxLuck -= 50;
		GameState.heroStats[5].minHp += 2;
		GameState.heroStats[5].maxHp += 30;
		GameState.heroStats[5].minMp += 3;
		GameState.heroStats[5].maxMp += 300;
		GameState.heroStats[6] = new StatRange();
		GameState.heroStats[6].index = 6;
		GameState.heroStats[6].minAttack = 96;
		GameState.heroStats[6].maxAttack = 3600;
		GameState.heroStats[6].minDefense = 90;
		GameState.heroStats[6].maxDefense = 500;
		GameState.heroStats[6].skillMpCost = 20;
		// This pair has the highest warp MP cost, 20.
		GameState.heroStats[6].warpMpCost = 20;
		GameState.heroStats[6].minSpeed = 135;
		GameState.heroStats[6].maxSpeed = 7700;
		GameState.heroStats[6].minLuck = 5;
		GameState.heroStats[6].maxLuck = 400;
		GameState.heroStats[6].minHp = 140;
		GameState.heroStats[6].maxHp = 240;
		GameState.heroStats[6].minMp = 64;
		GameState.heroStats[6].maxMp = 3700;
		// Hero 6 ends with attack 102..3900 and speed 138..8000.
		GameState.heroStats[6].minAttack += 6;
		GameState.heroStats[6].maxAttack += 300;
		GameState.heroStats[6].minSpeed += 3;
		GameState.heroStats[6].maxSpeed += 300;
		GameState.heroStats[7] = new StatRange();
		GameState.heroStats[7].index = 7;
		GameState.heroStats[7].minAttack = 96;
		GameState.heroStats[7].maxAttack = 3600;
		GameState.heroStats[7].minDefense = 90;
		GameState.heroStats[7].maxDefense = 500;
		GameState.heroStats[7].skillMpCost = 20;
		GameState.heroStats[7].warpMpCost = 20;
		GameState.heroStats[7].minSpeed = 135;
		GameState.heroStats[7].maxSpeed = 7700;
		GameState.heroStats[7].minLuck = 5;
		GameState.heroStats[7].maxLuck = 400;
		GameState.heroStats[7].minHp = 140;
		GameState.heroStats[7].maxHp = 240;
		GameState.heroStats[7].minMp = 64;
		GameState.heroStats[7].maxMp = 3700;
		// Hero 7 ends with defense 91..530, luck 4..350, HP 142..270 and MP 67..4000.
		++GameState.heroStats[7].minDefense;
		GameState.heroStats[7].maxDefense += 30;
		--GameState.heroStats[7].minLuck;
		GameState.heroStats[7].maxLuck -= 50;
		GameState.heroStats[7].minHp += 2;
		GameState.heroStats[7].maxHp += 30;
		GameState.heroStats[7].minMp += 3;
		GameState.heroStats[7].maxMp += 300;
		GameState.heroStats[8] = new StatRange();
		GameState.heroStats[8].index = 8;
		GameState.heroStats[8].minAttack = 88;
		GameState.heroStats[8].maxAttack = 3400;
		GameState.heroStats[8].minDefense = 80;
		GameState.heroStats[8].maxDefense = 400;
		GameState.heroStats[8].skillMpCost = 20;
		GameState.heroStats[8].warpMpCost = 15;
		GameState.heroStats[8].minSpeed = 132;
		GameState.heroStats[8].maxSpeed = 7200;
		GameState.heroStats[8].minLuck = 5;
		GameState.heroStats[8].maxLuck = 400;
		GameState.heroStats[8].minHp = 140;
		GameState.heroStats[8].maxHp = 240;
		GameState.heroStats[8].minMp = 54;
		GameState.heroStats[8].maxMp = 3200;
		// Hero 8 ends with attack 94..3700 and speed 135..7500.
		GameState.heroStats[8].minAttack += 6;
		GameState.heroStats[8].maxAttack += 300;
		GameState.heroStats[8].minSpeed += 3;
		GameState.heroStats[8].maxSpeed += 300;
		GameState.heroStats[9] = new StatRange();
		GameState.heroStats[9].index = 9;
		GameState.heroStats[9].minAttack = 88;
		GameState.heroStats[9].maxAttack = 3400;
		GameState.heroStats[9].minDefense = 80;
		GameState.heroStats[9].maxDefense = 400;
		GameState.heroStats[9].skillMpCost = 20;
		GameState.heroStats[9].warpMpCost = 15;
		GameState.heroStats[9].minSpeed = 132;
		GameState.heroStats[9].maxSpeed = 7200;
		GameState.heroStats[9].minLuck = 5;
		GameState.heroStats[9].maxLuck = 400;
		GameState.heroStats[9].minHp = 140;
		GameState.heroStats[9].maxHp = 240;
		GameState.heroStats[9].minMp = 54;
		GameState.heroStats[9].maxMp = 3200;
		// Hero 9 ends with defense 81..430, luck 4..350, HP 142..270 and MP 57..3500.
		++GameState.heroStats[9].minDefense;
		GameState.heroStats[9].maxDefense += 30;
		--GameState.heroStats[9].minLuck;
		GameState.heroStats[9].maxLuck -= 50;
		GameState.heroStats[9].minHp += 2;
		GameState.heroStats[9].maxHp += 30;
		GameState.heroStats[9].minMp += 3;
		GameState.heroStats[9].maxMp += 300;
		GameState.heroStats[10] = new StatRange();
		GameState.heroStats[10].index = 10;
		GameState.heroStats[10].minAttack = 90;
		GameState.heroStats[10].maxAttack = 4600;
		GameState.heroStats[10].minDefense = 60;
		GameState.heroStats[10].maxDefense = 450;
		GameState.heroStats[10].skillMpCost = 20;
		GameState.heroStats[10].warpMpCost = 10;
		GameState.heroStats[10].minSpeed = 177;
		GameState.heroStats[10].maxSpeed = 6900;
		GameState.heroStats[10].minLuck = 7;
		GameState.heroStats[10].maxLuck = 500;
		GameState.heroStats[10].minHp = 170;
		GameState.heroStats[10].maxHp = 290;
		GameState.heroStats[10].minMp = 50;
		GameState.heroStats[10].maxMp = 3000;
		// Hero 10 ends with attack 96..4900 and speed 180..7200.
		GameState.heroStats[10].minAttack += 6;
		GameState.heroStats[10].maxAttack += 300;
		GameState.heroStats[10].minSpeed += 3;
		GameState.heroStats[10].maxSpeed += 300;
		GameState.heroStats[11] = new StatRange();
		GameState.heroStats[11].index = 11;
		GameState.heroStats[11].minAttack = 90;
		GameState.heroStats[11].maxAttack = 4600;
		GameState.heroStats[11].minDefense = 60;
		GameState.heroStats[11].maxDefense = 450;
		GameState.heroStats[11].skillMpCost = 20;
		GameState.heroStats[11].warpMpCost = 10;
		GameState.heroStats[11].minSpeed = 177;
		GameState.heroStats[11].maxSpeed = 6900;
		GameState.heroStats[11].minLuck = 7;
		GameState.heroStats[11].maxLuck = 500;
		GameState.heroStats[11].minHp = 170;
		GameState.heroStats[11].maxHp = 290;
		GameState.heroStats[11].minMp = 50;
		GameState.heroStats[11].maxMp = 3000;
		// Hero 11 ends with defense 61..480, luck 6..450, HP 172..320 and MP 53..3300.
		++GameState.heroStats[11].minDefense;
		GameState.heroStats[11].maxDefense += 30;
		--GameState.heroStats[11].minLuck;
		GameState.heroStats[11].maxLuck -= 50;
		GameState.heroStats[11].minHp += 2;
		GameState.heroStats[11].maxHp += 30;
		GameState.heroStats[11].minMp += 3;
		GameState.heroStats[11].maxMp += 300;
	}
	
	/**
	 * Uses the same level-to-bonus scale as getAttackBonus. For example, hero 3 at weaponLevel 5
	 * returns 1000, while hero 2 returns 0.
	 */
	public int getSkillBonus(final int i) {
		int aBonus = 0;
		// This mirrors getAttackBonus, but only odd indices return a bonus.
		if (i % 2 == 1 && GameState.heroes[i].weaponLevel != 0) {
			if (GameState.heroes[i].weaponLevel == 1) {
				aBonus = 100;
			}
			else if (GameState.heroes[i].weaponLevel == 2) {
				aBonus = 200;
			}
			else if (GameState.heroes[i].weaponLevel == 3) {
				aBonus = 300;
			}
			else if (GameState.heroes[i].weaponLevel == 4) {
				aBonus = 500;
			}
			else if (GameState.heroes[i].weaponLevel == 5) {
				aBonus = 1000;
			}
		}
		return aBonus;
	}
	
	/**
	 * Replaces all seven lists with empty ones, dropping any enemies held before. It must run
	 * before the fighter loops, which read fighters[i] for every type.
	 */
	public void initFighterLists() {
		this.fighters = new ArrayList[this.enemyTypeCount];
		for (int i = 0; i < this.enemyTypeCount; ++i) {
			// The lists are raw ArrayList, so the compiler does not restrict element types. Only
			// the Enemy casts in the loops below enforce the element type, at run time.
			this.fighters[i] = new ArrayList();
		}
	}
	
	/**
	 * Only hero 0 yields a coin bonus here: 10 times weaponLevel for levels 1 to 5. For example,
	 * weaponLevel 3 gives 30.0, and any other index or level gives 0.0.
	 */
	public float getEnemyCoinBonus(final int i) {
		float aBonus = 0.0f;
		// i is checked first, so only heroes[0] is ever read.
		if (i == 0 && GameState.heroes[i].weaponLevel != 0) {
			if (GameState.heroes[i].weaponLevel == 1) {
				aBonus = 10.0f;
			}
			else if (GameState.heroes[i].weaponLevel == 2) {
				aBonus = 20.0f;
			}
			else if (GameState.heroes[i].weaponLevel == 3) {
				aBonus = 30.0f;
			}
			else if (GameState.heroes[i].weaponLevel == 4) {
				aBonus = 40.0f;
			}
			else if (GameState.heroes[i].weaponLevel == 5) {
				aBonus = 50.0f;
			}
		}
		return aBonus;
	}
	
	public void resetCounters() {
		// Only the first enemyTypeCount counters are cleared; counters must be at least that long.
		for (int i = 0; i < this.enemyTypeCount; ++i) {
			this.counters[i] = 0;
		}
	}
	
	/**
	 * For example, hero 1 at weaponLevel 2 returns 20.0.
	 */
	public float getPortalCoinBonus(final int i) {
		float aBonus = 0.0f;
		// Only hero 1 can return a bonus, using the same 10..50 scale as getEnemyCoinBonus.
		if (i == 1 && GameState.heroes[i].weaponLevel != 0) {
			if (GameState.heroes[i].weaponLevel == 1) {
				aBonus = 10.0f;
			}
			else if (GameState.heroes[i].weaponLevel == 2) {
				aBonus = 20.0f;
			}
			else if (GameState.heroes[i].weaponLevel == 3) {
				aBonus = 30.0f;
			}
			else if (GameState.heroes[i].weaponLevel == 4) {
				aBonus = 40.0f;
			}
			else if (GameState.heroes[i].weaponLevel == 5) {
				aBonus = 50.0f;
			}
		}
		return aBonus;
	}
	
	/**
	 * Stops at the first column whose counter is below the requirement and returns false. True
	 * means all seven columns were met. For example, row 0 needs at least 8 in column 3 and at
	 * least 6 in columns 5 and 6.
	 */
	public boolean meetsRequirements() {
		boolean result = false;
		for (int i = 0; i < this.enemyTypeCount; ++i) {
			// getChapter is called again for each column. It reads only fields this loop does not
			// change, so every column uses the same row.
			if (this.counters[i] < this.requirements[this.getChapter()][i]) {
				return result;
			}
		}
		result = true;
		return result;
	}
	
	/**
	 * Maps hero index 0..11 to its own job-name string resource. Any other index returns the empty
	 * string.
	 */
	public String getJobName(final int aJobIdx) {
		String aJobName = "";
		switch (aJobIdx) {
			case 0: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_peasant_man);
				break;
			}
			case 1: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_peasant_woman);
				break;
			}
			case 2: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_sword_man);
				break;
			}
			case 3: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_sword_woman);
				break;
			}
			case 4: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_kungfu_man);
				break;
			}
			case 5: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_kungfu_woman);
				break;
			}
			case 6: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_sorcerer);
				break;
			}
			case 7: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_sorceress);
				break;
			}
			case 8: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_priest);
				break;
			}
			case 9: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_priestess);
				break;
			}
			case 10: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_archer);
				break;
			}
			case 11: {
				aJobName = ResourceManager.getInstance().gameActivity.getString(R.string.job_archeress);
				break;
			}
		}
		return aJobName;
	}
	
	/**
	 * Returns false if any list holds an active enemy. Empty lists, or lists of inactive enemies
	 * only, give true.
	 */
	public boolean noFighterInBattle() {
		boolean result = true;
		for (int i = 0; i < this.enemyTypeCount; ++i) {
			for (int j = 0; j < this.fighters[i].size(); ++j) {
				if (((Enemy)this.fighters[i].get(j)).active) {
					result = false;
					// This break leaves only the inner loop. The outer loop keeps scanning, but
					// result cannot turn back to true.
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Each active enemy takes a hit equal to its own maxHealth through takeHit. Inactive enemies
	 * are skipped.
	 */
	public void recallAllFighters() {
		for (int i = 0; i < this.enemyTypeCount; ++i) {
			for (int j = 0; j < this.fighters[i].size(); ++j) {
				if (((Enemy)this.fighters[i].get(j)).active) {
					((Enemy)this.fighters[i].get(j)).takeHit(((Enemy)this.fighters[i].get(j)).maxHealth, false, -1);
				}
			}
		}
	}
	
	/**
	 * This is the per-column form of meetsRequirements, and idx must be 0..6. For example, with
	 * progress 40 outside the arena, row 40 is { 0, 1, 5, 6, 0, 4, 5 }, so counters[2] equal to 4
	 * gives true.
	 */
	public boolean isBelowRequirement(final int idx) {
		return this.counters[idx] < this.requirements[this.getChapter()][idx];
	}
	
	/**
	 * Calls resumeMovement and then hideEffects on every non-null entry, whether active or not.
	 */
	public void refreshFighters() {
		for (int i = 0; i < this.enemyTypeCount; ++i) {
			for (int j = 0; j < this.fighters[i].size(); ++j) {
				if (this.fighters[i].get(j) != null) {
					((Enemy)this.fighters[i].get(j)).resumeMovement();
					((Enemy)this.fighters[i].get(j)).hideEffects();
				}
			}
		}
	}
	
	/**
	 * Replaces both save objects with fresh ones and fills them with default records. This
	 * discards anything load put into loadedData, so it belongs before load, not after it.
	 */
	public void createSaveData() {
		this.loadedData = new SaveData();
		this.saveData = new SaveData();
		this.initSaveSlots();
	}
	
	/**
	 * Gives loadedData and saveData separate but identical default arrays of 101 stages and 12
	 * heroes. These match what initStageRecords and initHeroRecords build for the live arrays.
	 * Both save objects must exist before this runs.
	 */
	public void initSaveSlots() {
		this.loadedData.stages = new StageRecord[this.stageLimit + 1];
		this.saveData.stages = new StageRecord[this.stageLimit + 1];
		this.loadedData.heroes = new HeroRecord[this.heroLimit];
		this.saveData.heroes = new HeroRecord[this.heroLimit];
		// Stage records for both objects are built in the same pass, with the same defaults as
		// initStageRecords.
		for (int i = 0; i <= this.stageLimit; ++i) {
			this.loadedData.stages[i] = new StageRecord();
			this.loadedData.stages[i].index = i;
			this.loadedData.stages[i].status = 1;
			this.loadedData.stages[i].cleared = 0;
			this.loadedData.stages[i].unlocked = 0;
			this.loadedData.stages[i].bestScore = 0;
			this.saveData.stages[i] = new StageRecord();
			this.saveData.stages[i].index = i;
			this.saveData.stages[i].status = 1;
			this.saveData.stages[i].cleared = 0;
			this.saveData.stages[i].unlocked = 0;
			this.saveData.stages[i].bestScore = 0;
		}
		// Each hero record in both save objects gets its job name and the weapon strings for
		// numbers 1 to 5, looked up in the current locale.
		for (int i = 0; i < this.heroLimit; ++i) {
			this.loadedData.heroes[i] = new HeroRecord();
			this.loadedData.heroes[i].index = i;
			this.loadedData.heroes[i].jobName = this.getJobName(i);
			this.loadedData.heroes[i].attackLevel = 0;
			this.loadedData.heroes[i].defenseLevel = 0;
			this.loadedData.heroes[i].speedLevel = 0;
			this.loadedData.heroes[i].magicLevel = 0;
			this.loadedData.heroes[i].luckLevel = 0;
			this.loadedData.heroes[i].healthLevel = 0;
			this.loadedData.heroes[i].weaponName1 = this.getWeaponName(i, 1);
			this.loadedData.heroes[i].weaponName2 = this.getWeaponName(i, 2);
			this.loadedData.heroes[i].weaponName3 = this.getWeaponName(i, 3);
			this.loadedData.heroes[i].weaponName4 = this.getWeaponName(i, 4);
			this.loadedData.heroes[i].weaponName5 = this.getWeaponName(i, 5);
			this.loadedData.heroes[i].weaponStat1 = this.getWeaponStatText(i, 1);
			this.loadedData.heroes[i].weaponStat2 = this.getWeaponStatText(i, 2);
			this.loadedData.heroes[i].weaponStat3 = this.getWeaponStatText(i, 3);
			this.loadedData.heroes[i].weaponStat4 = this.getWeaponStatText(i, 4);
			this.loadedData.heroes[i].weaponStat5 = this.getWeaponStatText(i, 5);
			this.saveData.heroes[i] = new HeroRecord();
			this.saveData.heroes[i].index = i;
			this.saveData.heroes[i].jobName = this.getJobName(i);
			this.saveData.heroes[i].attackLevel = 0;
			this.saveData.heroes[i].defenseLevel = 0;
			this.saveData.heroes[i].speedLevel = 0;
			this.saveData.heroes[i].magicLevel = 0;
			this.saveData.heroes[i].luckLevel = 0;
			this.saveData.heroes[i].healthLevel = 0;
			this.saveData.heroes[i].weaponName1 = this.getWeaponName(i, 1);
			this.saveData.heroes[i].weaponName2 = this.getWeaponName(i, 2);
			this.saveData.heroes[i].weaponName3 = this.getWeaponName(i, 3);
			this.saveData.heroes[i].weaponName4 = this.getWeaponName(i, 4);
			this.saveData.heroes[i].weaponName5 = this.getWeaponName(i, 5);
			this.saveData.heroes[i].weaponStat1 = this.getWeaponStatText(i, 1);
			this.saveData.heroes[i].weaponStat2 = this.getWeaponStatText(i, 2);
			this.saveData.heroes[i].weaponStat3 = this.getWeaponStatText(i, 3);
			this.saveData.heroes[i].weaponStat4 = this.getWeaponStatText(i, 4);
			this.saveData.heroes[i].weaponStat5 = this.getWeaponStatText(i, 5);
		}
	}
	
	/**
	 * Copies loadedData into the live fields and into the static stages and heroes arrays. The
	 * pairs are score, coins, progress, rank to heroIndex, speed to musicOption, multiplier to
	 * soundOption, bonus to vibrationOption, tickets to redPotions and difficulty to bluePotions.
	 * storeToSaveData writes the same pairs back, so the two methods must be changed together.
	 */
	public void applyLoadedData() {
		this.score = this.loadedData.score;
		this.coins = this.loadedData.coins;
		this.progress = this.loadedData.progress;
		this.heroIndex = this.loadedData.rank;
		this.musicOption = this.loadedData.speed;
		this.soundOption = this.loadedData.multiplier;
		this.vibrationOption = this.loadedData.bonus;
		this.redPotions = this.loadedData.tickets;
		this.bluePotions = this.loadedData.difficulty;
		// Only cleared, unlocked and bestScore are copied for each stage. loadedData.stages must
		// hold at least 101 records, and stages must already be filled.
		for (int i = 0; i <= this.stageLimit; ++i) {
			GameState.stages[i].cleared = this.loadedData.stages[i].cleared;
			GameState.stages[i].unlocked = this.loadedData.stages[i].unlocked;
			GameState.stages[i].bestScore = this.loadedData.stages[i].bestScore;
		}
		// Only index, the six levels, weaponLevel and the five weapon states are copied, so
		// jobName and the weapon strings keep their values from initHeroRecords. loadedData.heroes
		// needs at least 12 entries.
		for (int i = 0; i < getInstance().getHeroCount(); ++i) {
			GameState.heroes[i].index = this.loadedData.heroes[i].index;
			GameState.heroes[i].attackLevel = this.loadedData.heroes[i].attackLevel;
			GameState.heroes[i].defenseLevel = this.loadedData.heroes[i].defenseLevel;
			GameState.heroes[i].speedLevel = this.loadedData.heroes[i].speedLevel;
			GameState.heroes[i].magicLevel = this.loadedData.heroes[i].magicLevel;
			GameState.heroes[i].luckLevel = this.loadedData.heroes[i].luckLevel;
			GameState.heroes[i].healthLevel = this.loadedData.heroes[i].healthLevel;
			GameState.heroes[i].weaponLevel = this.loadedData.heroes[i].weaponLevel;
			GameState.heroes[i].weaponState1 = this.loadedData.heroes[i].weaponState1;
			GameState.heroes[i].weaponState2 = this.loadedData.heroes[i].weaponState2;
			GameState.heroes[i].weaponState3 = this.loadedData.heroes[i].weaponState3;
			GameState.heroes[i].weaponState4 = this.loadedData.heroes[i].weaponState4;
			GameState.heroes[i].weaponState5 = this.loadedData.heroes[i].weaponState5;
		}
	}
	
	/**
	 * Copies the live values into saveData, the reverse of applyLoadedData with the same field
	 * pairing. saveToBytes then serializes the result.
	 */
	public void storeToSaveData() {
		this.saveData.score = this.score;
		this.saveData.coins = this.coins;
		this.saveData.progress = this.progress;
		this.saveData.rank = this.heroIndex;
		this.saveData.speed = this.musicOption;
		this.saveData.multiplier = this.soundOption;
		this.saveData.bonus = this.vibrationOption;
		this.saveData.tickets = this.redPotions;
		this.saveData.difficulty = this.bluePotions;
		// Stage index and status are not copied, so they keep the values that initSaveSlots gave
		// them.
		for (int i = 0; i <= this.stageLimit; ++i) {
			this.saveData.stages[i].cleared = GameState.stages[i].cleared;
			this.saveData.stages[i].unlocked = GameState.stages[i].unlocked;
			this.saveData.stages[i].bestScore = GameState.stages[i].bestScore;
		}
		// jobName and the weapon strings in saveData keep what initSaveSlots resolved, in the
		// locale that was active when createSaveData ran.
		for (int i = 0; i < getInstance().getHeroCount(); ++i) {
			this.saveData.heroes[i].index = GameState.heroes[i].index;
			this.saveData.heroes[i].attackLevel = GameState.heroes[i].attackLevel;
			this.saveData.heroes[i].defenseLevel = GameState.heroes[i].defenseLevel;
			this.saveData.heroes[i].speedLevel = GameState.heroes[i].speedLevel;
			this.saveData.heroes[i].magicLevel = GameState.heroes[i].magicLevel;
			this.saveData.heroes[i].luckLevel = GameState.heroes[i].luckLevel;
			this.saveData.heroes[i].healthLevel = GameState.heroes[i].healthLevel;
			this.saveData.heroes[i].weaponLevel = GameState.heroes[i].weaponLevel;
			this.saveData.heroes[i].weaponState1 = GameState.heroes[i].weaponState1;
			this.saveData.heroes[i].weaponState2 = GameState.heroes[i].weaponState2;
			this.saveData.heroes[i].weaponState3 = GameState.heroes[i].weaponState3;
			this.saveData.heroes[i].weaponState4 = GameState.heroes[i].weaponState4;
			this.saveData.heroes[i].weaponState5 = GameState.heroes[i].weaponState5;
		}
	}
	
	// Serializes saveData into saveBytes; on a write failure saveBytes is left unchanged.
	public void saveToBytes() {
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutput out = null;
		try {
			out = new ObjectOutputStream(bos);
			out.writeObject(this.saveData);
			// ObjectOutputStream buffers block data, so flush must come before toByteArray.
			// Without it, the last bytes of saveData could be absent from saveBytes.
			out.flush();
			this.saveBytes = bos.toByteArray();
		}
		catch (IOException e) {
		}
		finally {
			try {
				// Closing a ByteArrayOutputStream has no effect. The ObjectOutputStream that wraps
				// it is only flushed, never closed.
				bos.close();
			}
			catch (IOException ex) {}
		}
	}
}
