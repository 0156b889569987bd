/*
 * Loop modifier that RedPotionDrop.onInit builds around blink with a count of 7. Its a() step runs
 * the base step, then clears the owner's dropped flag, passes f(false) and hides the owner.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class RedPotionBlinkListener extends org.andengine.c.a.i {

	final RedPotionDrop owner;
	
	RedPotionBlinkListener(RedPotionDrop drop, org.andengine.c.a.g pModifier, int pLoopCount) {
		super(pModifier, pLoopCount);
		
		owner = drop;
	}

	@Override
	protected void a(c_2 pItem) {
		super.a(pItem);
		owner.dropped = false;
		owner.f(false);
		owner.hide();
	}
}
