package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class EnemyPortalListener extends org.andengine.c.a.i {

	final EnemyPortalSprite owner;
	
	EnemyPortalListener(EnemyPortalSprite eps, org.andengine.c.a.g pParticles, int pEventCount) {
		super(pParticles, pEventCount);
		
		owner = eps;
	}

	@Override
	protected void a(c_2 pModifier) {
		// Clearing active here lets attackPlayer accept the next hit; destruction is checked only
		// after that.
		super.a(pModifier);
		
		owner.active = false;
		if (owner.hpBarFill.at() <= 0) {
			owner.onPortalDestroyed();
		}
	}
}
