package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class CrystalAttackListener extends org.andengine.c.a.i {

	final CrystalSprite owner;
	
	CrystalAttackListener(CrystalSprite cs, org.andengine.c.a.g glow, int eventCount) {
		super(glow, eventCount);
		owner = cs;
	}

	@Override
	protected void a(c_2 pModifier) {
		// When the glow listener runs, a crystal at hp 0 or below is destroyed.
		super.a(pModifier);
		
		if (owner.hp <= 0) {
			owner.destroyCrystal();
		}
	}
}
