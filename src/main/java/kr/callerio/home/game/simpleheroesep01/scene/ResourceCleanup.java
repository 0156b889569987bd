/*
 * Runnable that tears down a GameScene in one pass. It first passes the scene's timers to
 * engine.b, adding the boss's shot timers only when a boss exists. It then calls the boss and
 * player teardown methods, resets the shared gameSettings counters, camera and physics world, and
 * clears and releases each non-null layer. Last it disposes the scene's own background and overlay
 * and requests garbage collection. Boss, player and the three layers are each skipped when null.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class ResourceCleanup implements Runnable {

	final GameScene owner;
	
	ResourceCleanup(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		
		owner.engine.b(owner.titleTimer);
		owner.engine.b(owner.regenTimer);
		owner.engine.b(owner.spawnDelayTimer);
		owner.engine.b(owner.enemySpawnTimer);
		owner.engine.b(owner.attackTimer);
		
		// The boss shot timers and the boss are stopped only when a boss exists. The five
		// timers above are always passed to engine.b.
		if(owner.boss != null) {

			owner.engine.b(owner.chargeShotTimer);
			owner.engine.b(owner.sweepShotTimer);
			owner.engine.b(owner.spinShotTimer);
			owner.engine.b(owner.slamShotTimer);
			owner.engine.b(owner.spitShotTimer);
			owner.engine.b(owner.pounceShotTimer);
			owner.engine.b(owner.quakeShotTimer);
			owner.engine.b(owner.rushShotTimer);
						
			// onDefeated runs before the boss's aD and aF calls, in that fixed order.
			owner.boss.onDefeated();
			owner.boss.aD();
			owner.boss.aF();			
		}
		
		if(owner.player != null) {
			
			owner.player.aF();
			owner.player.aD();
		}

		owner.gameSettings.resetCounters();
		owner.camera.a((c_2)null);
		// The camera is pointed at the fixed position 225, 400, whatever it was tracking before.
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
		
		if(owner.resultLayer != null) {

			owner.resultLayer.clear();
			owner.resultLayer.aF();
			owner.resultLayer.aD();

			owner.resultLayer.aC();
			owner.resultLayer.aB();
			owner.resultLayer.aN();		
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
		
		// Garbage collection is only a request to the JVM, made after the scene's objects have
		// been released.
		System.gc();		
	}
}
