/*
 * Menu-item wrapper whose touch handler returns false and does nothing while the player's
 * currentHp is 0 or the stage is cleared. Otherwise it calls camera.a with the player only while
 * cameraChaseSet is false, then sets that flag, runs attack, and returns the superclass's touch
 * result.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c.b.b.a_2;

class AttackButton extends org.andengine.c.c.b.b.a.b {

	final GameScene owner;
	
	AttackButton(GameScene owner, a_2 pMenuItem,
			float pSelectedScale, float pUnselectedScale) {
		super(pMenuItem, pSelectedScale, pUnselectedScale);
		this.owner = owner;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		boolean mResult = false;
		
		// Only a currentHp of exactly 0 blocks; any other value, negative included, lets the touch
		// through.
		if(owner.player.currentHp != 0 && !owner.stageCleared) {
			
			if(!owner.cameraChaseSet) {			
				owner.camera.a(owner.player);
				owner.cameraChaseSet = true;
			}		

			// attack() runs for every event passed in, whatever e() returns.
			owner.player.attack();			
			mResult = super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		
		return mResult;			
	}

}
