/*
 * Serializable root of a save: nine int totals and settings, plus the stage and hero record
 * arrays. The arrays have no initializers, so they stay null until something fills them.
 */
package kr.callerio.home.game.simpleheroesep01.stats;

import java.io.Serializable;

/**
 * What GameState writes to and reads from a saved game.
 */
public class SaveData implements Serializable
{
	public int score;
	public int coins;
	public int progress;
	public int rank;
	public int speed;
	public int multiplier;
	public int bonus;
	public int tickets;
	public int difficulty;
	public StageRecord[] stages;
	public HeroRecord[] heroes;
}
