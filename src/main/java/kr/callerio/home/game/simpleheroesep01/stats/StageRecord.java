/*
 * Serializable stage slot made only of int fields. Unlike HeroRecord's boolean flags, cleared and
 * unlocked are ints here.
 */
package kr.callerio.home.game.simpleheroesep01.stats;

import java.io.Serializable;

/**
 * One stage slot of GameState.stages and of the save data; x, y and type describe its marker on
 * the stage map.
 */
public class StageRecord implements Serializable
{
	public int index;
	public int status;
	public int cleared;
	public int unlocked;
	public int bestScore;
	public int stars;
	public int x, y;
	public int type;
}
