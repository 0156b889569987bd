package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;

class EnemyPortalListener extends org.andengine.c.a.i {

	final EnemyPortalSprite owner;
	
	EnemyPortalListener(EnemyPortalSprite enemyPortal, org.andengine.c.a.g pModifier, int pLoopCount) {
		super(pModifier, pLoopCount);
		
		owner = enemyPortal;
	}

	@Override
	protected void a(c_2 pItem) {
		// Clearing active here lets takeHit accept the next hit; destruction is checked only
		// after that.
		super.a(pItem);
		
		owner.active = false;
		if (owner.hpBarFill.at() <= 0) {
			owner.onPortalDestroyed();
		}
	}
}
