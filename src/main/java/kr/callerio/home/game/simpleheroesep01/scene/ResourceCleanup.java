package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

/**
 * Teardown for GameScene, ending with System.gc(), which is only a request to the JVM.
 */
class ResourceCleanup implements Runnable {

	final GameScene owner;
	
	ResourceCleanup(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		
		owner.engine.b(owner.startTimer);
		owner.engine.b(owner.bossTimerA);
		owner.engine.b(owner.bossTimerB);
		owner.engine.b(owner.bossTimerC);
		owner.engine.b(owner.hitTimer);
		
		// Potion and drop timers and spawner cleanup only run when a spawner exists. The five
		// timers above are always passed to engine.b.
		if(owner.activeEnemySpawner != null) {

			owner.engine.b(owner.hpPotionTimer);
			owner.engine.b(owner.mpPotionTimer);
			owner.engine.b(owner.dropTimerA);
			owner.engine.b(owner.dropTimerB);
			owner.engine.b(owner.dropTimerC);
			owner.engine.b(owner.dropTimerD);
			owner.engine.b(owner.dropTimerE);
			owner.engine.b(owner.dropTimerF);
						
			owner.activeEnemySpawner.clearSpawns();
			owner.activeEnemySpawner.aD();
			owner.activeEnemySpawner.aF();			
		}
		
		// The player step is skipped when player is null. The three layer blocks below likewise
		// run only for non-null layers.
		if(owner.player != null) {
			
			owner.player.aF();
			owner.player.aD();
		}

		// From here on, anything reading gameSettings sees the reset values.
		owner.gameSettings.reset();
		owner.camera.a((c_2)null);
		// Every teardown applies the fixed values 225 and 400.
		owner.camera.c(225.0f, 400.0f);
		owner.physicsWorld.a();
		
		if(owner.storyLayer != null) {

			owner.storyLayer.clear();
			owner.storyLayer.aF();
			owner.storyLayer.aD();

			owner.storyLayer.aC();
			owner.storyLayer.aB();
			owner.storyLayer.aN();		
		}
		
		if(owner.bossLayer != null) {

			owner.bossLayer.clear();
			owner.bossLayer.aF();
			owner.bossLayer.aD();

			owner.bossLayer.aC();
			owner.bossLayer.aB();
			owner.bossLayer.aN();		
		}
		
		if(owner.gameLayer != null) {

			owner.gameLayer.clear();
			owner.gameLayer.aF();
			owner.gameLayer.aD();

			owner.gameLayer.aC();
			owner.gameLayer.aB();
			owner.gameLayer.aN();		
		}
		
		owner.disposeBackground();
		owner.aD();
		owner.aF();
		owner.disposeOverlay();
		owner.aC();
		owner.aB();
		owner.aN();
		
		System.gc();		
	}
}
