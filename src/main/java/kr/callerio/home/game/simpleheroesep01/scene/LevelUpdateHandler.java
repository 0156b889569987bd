package kr.callerio.home.game.simpleheroesep01.scene;

class LevelUpdateHandler implements org.andengine.b.b.b.a {

	final GameScene owner;
	
	LevelUpdateHandler(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pAnimatedSprite) {
		if(!owner.stageCleared) {
					
			// Each finished boss phase increments bossPhaseCount and re-arms bossTimerB with 2 on
			// difficulty 0, or 7.7 otherwise.
			if(owner.gameSettings.isBossEnabled() && owner.gameSettings.isBossPhaseDone()) {
				
				owner.bossPhaseCount ++;
				owner.bossActive = false;				
				owner.advanceBossPhase();
				
				if(owner.gameSettings.getDifficulty() == 0) {
					owner.bossTimerB.b(2);
				} else {
					owner.bossTimerB.b(7.7f);
				}
				
				owner.bossTimerB.c_();
			}
			
			// This reads bossActive as it stands after the phase step above.
			if(owner.bossActive) {
				owner.spawnRandomEnemy();
			}			
		}	
	}		
}
