/*
 * Serializable hero slot made only of public fields, with no methods, so any code reads and writes
 * it directly. The five weapons each have a name, a stat string and a boolean state under the same
 * number, 1 to 5. The six stat levels run alongside six matching stat values.
 */
package kr.callerio.home.game.simpleheroesep01.stats;

import java.io.Serializable;

/**
 * One hero slot of GameState.heroes and of the save data.
 */
public class HeroRecord implements Serializable
{
	public int index;
	public String jobName;
	public String weaponName1, weaponName2, weaponName3, weaponName4, weaponName5;
	public String weaponStat1, weaponStat2, weaponStat3, weaponStat4, weaponStat5;
	public int attackLevel, defenseLevel, speedLevel, magicLevel, luckLevel, healthLevel;
	public int weaponLevel;
	public boolean weaponState1, weaponState2, weaponState3, weaponState4, weaponState5;
	public int attack, defense, speed, magic, luck, health;
	public int mode;
	public int level, exp, skillLevel, grade;
	public boolean unlocked, selected, skillUnlocked, awakened, completed;
}
