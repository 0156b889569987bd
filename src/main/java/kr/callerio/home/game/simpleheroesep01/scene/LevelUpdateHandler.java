package kr.callerio.home.game.simpleheroesep01.scene;

class LevelUpdateHandler implements org.andengine.b.b.b.a {

	final GameScene owner;
	
	LevelUpdateHandler(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		if(!owner.stageCleared) {
					
			// Each finished wave increments spawnPhase and re-arms spawnDelayTimer with 2 on
			// chapter 0, or 7.7 otherwise.
			if(owner.gameSettings.meetsRequirements() && owner.gameSettings.noFighterInBattle()) {
				
				owner.spawnPhase ++;
				owner.spawnActive = false;				
				owner.stopEnemySpawning();
				
				if(owner.gameSettings.getChapter() == 0) {
					owner.spawnDelayTimer.b(2);
				} else {
					owner.spawnDelayTimer.b(7.7f);
				}
				
				owner.spawnDelayTimer.c_();
			}
			
			// This reads spawnActive as it stands after the phase step above.
			if(owner.spawnActive) {
				owner.spawnRandomEnemy();
			}			
		}	
	}		
}
