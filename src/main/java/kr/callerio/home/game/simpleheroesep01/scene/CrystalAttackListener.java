/*
 * After the base callback runs, destroys the owning crystal once its hp is zero or below;
 * destroyCrystal ignores repeat calls.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class CrystalAttackListener extends org.andengine.c.a.i {

	final CrystalSprite owner;
	
	CrystalAttackListener(CrystalSprite crystal, org.andengine.c.a.g glow, int loopCount) {
		super(glow, loopCount);
		owner = crystal;
	}

	@Override
	protected void a(c_2 pItem) {
		super.a(pItem);
		
		if (owner.hp <= 0) {
			owner.destroyCrystal();
		}
	}
}
