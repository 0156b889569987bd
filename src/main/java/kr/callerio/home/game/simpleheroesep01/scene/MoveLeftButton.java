/*
 * Touch handler for the left move button. Accepted touches start the camera chase once, then
 * either stop the player or move it left, and always return the base handler's result.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c.b.b.a_2;

class MoveLeftButton extends org.andengine.c.c.b.b.a.b {

	final GameScene owner;
	
	MoveLeftButton(GameScene owner, a_2 pMenuItem,
			float pSelectedScale, float pUnselectedScale) {
		super(pMenuItem, pSelectedScale, pUnselectedScale);
		this.owner = owner;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		boolean mResult = false;
		
		// All input is ignored once HP is 0 or the stage is cleared, and false is returned.
		if(owner.player.currentHp != 0 && !owner.stageCleared) {
			
			// camera.a(player) runs on the first accepted touch only. cameraChaseSet blocks
			// repeats, and all touch areas share it.
			if(!owner.cameraChaseSet) {			
				owner.camera.a(owner.player);
				owner.cameraChaseSet = true;
			}

			// Event code 1 and touches at the left edge (x below 2) or outside y 7 to 40 all call
			// stop(true).
			if(pSceneTouchEvent.e() == 1) {

				owner.player.stop(true);				

			} else if(pTouchAreaLocalX < 2 || pTouchAreaLocalY > 40 || pTouchAreaLocalY < 7) {

				owner.player.stop(true);

			} else {

				// Inside the active zone, code 0 calls moveLeft(true). Any other code calls
				// moveLeft(false), but only while moveState is nonzero. For example, a touch at
				// local (20, 20) with code 2 while moveState is 0 changes nothing.
				if(pSceneTouchEvent.e() == 0) {

					owner.player.moveLeft(true);

				} else {

					if(owner.player.moveState != 0) {
						owner.player.moveLeft(false);
					}
				}
			}

			mResult = super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		
		return mResult;			
	}

}
