package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class SlowTimedSpawnListener extends org.andengine.c.a.i {

	final SlowTimedSpawnSprite owner;
	
	SlowTimedSpawnListener(SlowTimedSpawnSprite sts, org.andengine.c.a.g pParticles, int pEventCount) {
		super(pParticles, pEventCount);
		
		owner = sts;
	}

	@Override
	protected void a(c_2 pModifier) {
		super.a(pModifier);
		owner.dropped = false;
		owner.f(false);
		owner.hide();
	}
}
