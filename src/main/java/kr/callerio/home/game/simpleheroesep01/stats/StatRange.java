package kr.callerio.home.game.simpleheroesep01.stats;

/**
 * Each xFor(percent) maps percent linearly from min to max and truncates toward zero. For example,
 * min 10, max 30 and percent 50 give 20. Percent is not clamped, so 150 gives 40.
 */
public class StatRange
{
	public int index;
	public int minAttack, maxAttack;
	public int minDefense, maxDefense;
	public int warpMpCost;
	public int skillMpCost;
	public int minSpeed, maxSpeed;
	public int minLuck, maxLuck;
	public int minHp, maxHp;
	public int minMp, maxMp;

	//Returns the attack value for given percent (0-100)
	public int attackFor(int percent){
		return (int)((maxAttack-minAttack)/100f*percent)+minAttack;
	}
	
	//Returns the defense value for given percent (0-100)
	public int defenseFor(int percent){
		return (int)((maxDefense-minDefense)/100f*percent)+minDefense;
	}
	
	//Returns the speed value for given percent (0-100)
	public int speedFor(int percent){
		return (int)((maxSpeed-minSpeed)/100f*percent)+minSpeed;
	}
	
	//Returns the luck value for given percent (0-100)
	public int luckFor(int percent){
		return (int)((maxLuck-minLuck)/100f*percent)+minLuck;
	}
	
	//Returns the hp value for given percent (0-100)
	public int hpFor(int percent){
		return (int)((maxHp-minHp)/100f*percent)+minHp;
	}
	
	//Returns the mp value for given percent (0-100)
	public int mpFor(int percent){
		return (int)((maxMp-minMp)/100f*percent)+minMp;
	}
}
