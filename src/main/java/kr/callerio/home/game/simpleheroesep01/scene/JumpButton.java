/*
 * Touch handler for the jump button. While currentHp is nonzero and the stage is not cleared, it
 * starts the camera chase once, then jumps on event code 0.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c.b.b.a_2;

class JumpButton extends org.andengine.c.c.b.b.a.b {

	final GameScene owner;
	
	JumpButton(GameScene owner, a_2 pMenuItem,
			float pSelectedScale, float pUnselectedScale) {
		super(pMenuItem, pSelectedScale, pUnselectedScale);
		this.owner = owner;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		// This stays false unless event code 0 is accepted. The move buttons, by contrast, return
		// the base result for every accepted code.
		boolean mResult = false;
		
		if(owner.player.currentHp != 0 && !owner.stageCleared) {
			
			if(!owner.cameraChaseSet) {			
				owner.camera.a(owner.player);
				owner.cameraChaseSet = true;
			}
			
			// Only event code 0 calls jump() and reaches the base handler. Any other code returns
			// false.
			if(pSceneTouchEvent.e() == 0) {			
				owner.player.jump();
				mResult = super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		}
			
		return mResult;			
	}
}
