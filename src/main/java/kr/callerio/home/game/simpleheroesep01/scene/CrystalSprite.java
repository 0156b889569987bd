/*
 * Runs the player's crystal. onInit builds a magenta-to-white flash that is looped four times.
 * takeDamage lowers the health bar, replays that flash and plays a hit sound. When hp reaches
 * zero, destroyCrystal ends the game through GameScene.finishGame; the intact flag makes that
 * happen only once, even though both takeDamage and the loop listener call it.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.R;
import kr.callerio.home.game.simpleheroesep01.boss.HeroPortal;

class CrystalSprite extends HeroPortal {

	final ObjectXmlParser gameContext;
	
	CrystalSprite(ObjectXmlParser parser, float pX, float pY, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.b pCamera, org.andengine.opengl.c.c.c pIcon, org.andengine.opengl.c.c.c pDeathEffect,
			org.andengine.d.a.a.e pPhysicsWorld) {
		super(pX, pY, pVertexBufferObjectManager, 
				pCamera, pIcon, pDeathEffect, pPhysicsWorld);
		
		gameContext = parser;
	}

	@Override
	protected void a_(float pSecondsElapsed) {
		super.a_(pSecondsElapsed);
	}

	@Override
	public void onInit() {
		flashToMagenta = new org.andengine.c.a.b(0.05f, org.andengine.g.a.c.a.a, org.andengine.g.a.c.a.h);
		flashToWhite = new org.andengine.c.a.b(0.05f, org.andengine.g.a.c.a.h, org.andengine.g.a.c.a.a);
		hitFlash = new org.andengine.c.a.p(flashToMagenta, flashToWhite);
		hitFlashLoop = new CrystalAttackListener(this, hitFlash, 4);
		hitFlashLoop.a(true);
	}
	
	@Override
	public void takeDamage(int amount) {
		// Each hit takes 4 off the bar whatever amount is passed: a bar at 10 falls to 6, and a
		// bar at 4 or less is set to 0 with hp 0.
		if ((hpBarFill.at() - 4.0f) <= 0.0f) {
			hpBarFill.h(0.0f);
			hp = 0;
		} else {
			// The int cast truncates the bar value, so a bar at 9.5 leaves hp at 5.
			hp = (int) hpBarFill.at() - 4;
			hpBarFill.h(hp);
			
			// The warning is shown only on hits the crystal survives.
			gameContext.scene.showTitleText(gameContext.scene.activity.getString(R.string.crystal_under_attack));
		}
		
		if (hp <= 0) {
			destroyCrystal();
		}
		// hitFlashLoop is reset and re-applied on every hit, including the destroying one.
		hitFlashLoop.c();
		a(hitFlashLoop);		
		gameContext.scene.playHeroPortalHitSound();
	}
	
	/**
	 * Called whenever hp <= 0, both here and from CrystalAttackListener; it runs once, as intact
	 * is false from then until heal.
	 */
	public void destroyCrystal() {
		if (!intact) {
			return;
		}
		f(1);
		showDeath();
		intact = false;
		gameContext.scene.playHeroPortalDestroyedSound();
		gameContext.scene.showTitleText(gameContext.scene.activity.getString(R.string.crystal_destroyed));
		GameScene.finishGame(gameContext.scene, false);
		gameContext.scene.player.stop(true);
	}
}
