/*
 * Touch handler for the right move button. It mirrors MoveLeftButton, with the horizontal cut-off
 * at local x above 40 instead of below 2, and returns the base result for every accepted touch.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c.b.b.a_2;

class MoveRightButton extends org.andengine.c.c.b.b.a.b {

	final GameScene owner;
	
	MoveRightButton(GameScene owner, a_2 pMenuItem,
			float pSelectedScale, float pUnselectedScale) {
		
		super(pMenuItem, pSelectedScale, pUnselectedScale);	
		this.owner = owner;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		// The result is false when input is ignored; otherwise it is the base handler's result,
		// whichever branch ran.
		boolean mResult = false;
		
		if(owner.player.currentHp != 0 && !owner.stageCleared) {
			
			if(!owner.cameraChaseSet) {			
				owner.camera.a(owner.player);
				owner.cameraChaseSet = true;
			}

			// Event code 1 and touches past the right edge (x above 40) or outside y 7 to 40 all
			// call stop(true).
			if(pSceneTouchEvent.e() == 1) {

				owner.player.stop(true);

			} else if(pTouchAreaLocalX > 40 || pTouchAreaLocalY > 40 || pTouchAreaLocalY < 7) {

				owner.player.stop(true);

			} else {

				// Code 0 calls moveRight(true). Other codes call moveRight(false) only while moveState is nonzero.
				if (pSceneTouchEvent.e() == 0) {

					owner.player.moveRight(true);

				} else {

					if(owner.player.moveState != 0) {
						owner.player.moveRight(false);
					}
				}
			}

			mResult = super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		
		return mResult;			
	}

}
