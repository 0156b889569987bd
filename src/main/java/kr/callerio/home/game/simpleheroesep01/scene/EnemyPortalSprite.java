package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.R;
import kr.callerio.home.game.simpleheroesep01.boss.EnemyPortal;

class EnemyPortalSprite extends EnemyPortal {

	EnemyPortalSprite(ObjectXmlParser parser, float pX, float pY, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.b pCamera, org.andengine.d.a.a.e pPhysicsWorld,
			org.andengine.opengl.c.c.c pPortalRegion, org.andengine.opengl.c.c.c pCoinRewardRegion,
			org.andengine.opengl.c.c.c pDeathIcon,
			float pAttackFactor, float pCoinRewardRate, int pLevel) {
		super(pX, pY, pVertexBufferObjectManager,
				pCamera, pPhysicsWorld,
				pPortalRegion, pCoinRewardRegion, pDeathIcon,
				pAttackFactor, pCoinRewardRate, pLevel);
		
		gameContext = parser;
	}

	final ObjectXmlParser gameContext;
	
	@Override
	protected void a_(float pSecondsElapsed) {
		super.a_(pSecondsElapsed);
		
		// A swingSprite hit counts only when startY is strictly within 60 of player.as(). With
		// the player at 300, startY must lie between 240 and 360.
		if (gameContext.scene.swingSprite.a(this)) {
			if (gameContext.scene.swingSprite.an()) {
				if (!active && !gameContext.scene.gameSettings.paused
						&& startY < (gameContext.scene.player.as() + 60)
						&& startY > (gameContext.scene.player.as() - 60)) {
					// An awake boss returns from the whole update, which also skips the
					// attackSprite and cannon checks below.
					if (gameContext.scene.boss != null) {
						if (gameContext.scene.boss.awake) {
							return;
						}
					} 
					takeHit(1.0f);
				}
			}
		}
		
		if (gameContext.scene.attackSprite.a(this)) {
			if (gameContext.scene.attackSprite.an()) {
				if (!active && !gameContext.scene.gameSettings.paused) {
					if (gameContext.scene.boss != null) {
						if (gameContext.scene.boss.awake) {
							return;
						}
					}
					// attackSprite hits deal half damage and have no height check.
					takeHit(0.5f);
				}
			}
		}
		
		// Cannons can hit only above heroIndex 5, and unlike the checks above they require spawned.
		if (gameContext.scene.gameSettings.heroIndex > 5) {
			if (!gameContext.scene.gameSettings.paused) {
				for (int i = 0; i < 2; i++) {
					if (gameContext.scene.shotSprites[i].a(this)) {
						if (gameContext.scene.shotSprites[i].an()) {
							if (spawned && !active) {
								if (gameContext.scene.boss != null) {
									if (gameContext.scene.boss.awake) {
										return;
									}
								}
								takeHit(1.0f);
								// The cannon gets f(false) only after its hit is applied.
								gameContext.scene.shotSprites[i].f(false);
							}
						}
					}
				}
			}
		}
	}
	
	public void takeHit(float damageRate) {
		// active blocks further hits until EnemyPortalListener clears it. Damage is damageRate *
		// 2: a rate of 1.0f takes 2 off the bar, 0.5f takes 1.
		if (!active && spawned) {
			active = true;
			hitCount++;

			if (gameContext.scene.gameSettings.vibrationOption == 1) {
				gameContext.scene.resources.engine.c(15);
			}
			
			// A bar at or below the damage is zeroed. Score and coins from hitCount and coinReward
			// are added only on this destroying hit.
			if (hpBarFill.at() <= (damageRate * 2.0f)) {
				rollCoinReward();
				GameScene.grantScore(gameContext.scene, hitCount);
				GameScene.grantCoins(gameContext.scene, coinReward);
				hpBarFill.h(0.0f);
				maxHp = 0;
			} else {
				hpBarFill.h(hpBarFill.at() - (damageRate * 2.0f));
			}
			// hitFlashLoop is reset and re-applied on every accepted hit.
			hitFlashLoop.c();
			a(hitFlashLoop);
			gameContext.scene.playEnemyPortalHitSound();
		}
	}
	
	@Override
	public void onReady() {
		flashToRed = new org.andengine.c.a.b(0.05f, org.andengine.g.a.c.a.a, org.andengine.g.a.c.a.c);
		flashToWhite = new org.andengine.c.a.b(0.05f, org.andengine.g.a.c.a.c, org.andengine.g.a.c.a.a);
		hitFlash = new org.andengine.c.a.p(flashToRed, flashToWhite);
		hitFlashLoop = new EnemyPortalListener(this, hitFlash, 4);
		hitFlashLoop.a(true);
	}
	
	/**
	 * Runs once EnemyPortalListener sees the bar at 0 or below. spawned is cleared before
	 * checkStageClear, so no further hits are accepted.
	 */
	public void onPortalDestroyed() {
		f(1);
		showDeath();
		hideCoinReward();
		spawned = false;
		hpBarBackground.f(false);
		hpBarFill.f(false);
		gameContext.scene.checkStageClear();
		gameContext.scene.playEnemyPortalDestroyedSound();
		
		gameContext.scene.showTitleText(gameContext.scene.activity.getString(R.string.enemy_portal_destroyed));
	}
}
