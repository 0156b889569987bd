/*
 * Concrete player for the game scene, linking the Player base class to scene UI, sounds and timers
 * through gameContext.scene. onCreated, called from the constructor, builds the jump, attack,
 * attack-effect, skill and skill-effect timers with hero-dependent durations, plus the hit flash
 * loop. onJump, onAttack and onSkill register those timers with the engine the first time and call
 * c_() on them afterwards. takeDamage applies defense-reduced damage, knockback and flash effects;
 * onHealthChanged runs when the hit flash ends, and kill calls GameScene.finishGame with false.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.Player;

class PlayerSprite extends Player {

	/**
	 * Shared game context; every scene access in this class goes through gameContext.scene.
	 */
	final ObjectXmlParser gameContext;
	
	PlayerSprite(ObjectXmlParser parser, float pX, float pY,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.b pCamera,
			org.andengine.d.a.a.e pPhysicsWorld, int maxHp, int maxMp,
			int attack, int defense, int moveSpeed, int skillDamage, int attackBonus,
			int skillBonus, int warpCost, int skillCost) {
		super(pX, pY, pVertexBufferObjectManager, pCamera, pPhysicsWorld, maxHp, maxMp,
				attack, defense, moveSpeed, skillDamage, attackBonus, skillBonus,
				warpCost, skillCost);

		gameContext = parser;
		// onCreated reads gameContext.scene, so the field assignment above must come first.
		onCreated();
	}
	
	@Override
	public void takeDamage(float fromX, int damage) {
		// Hits are ignored while hurt or not alive, while scene.invincible holds, or while a
		// boss is not awake. hurt is set before any damage, so later hits are
		// dropped until something clears it.
		if (!hurt && alive) {
			if (!gameContext.scene.invincible) {
				if (gameContext.scene.boss != null) {
					if (!gameContext.scene.boss.awake) {
						return;
					}
				} 
				// PlayerHitListener clears hurt when the hit flash loop ends, which bounds the
				// window in which later hits are ignored.
				hurt = true;
				int mobDamage;
				
				if (gameContext.scene.gameSettings.vibrationOption == 1) {
					gameContext.scene.resources.engine.c(15);
				}
				
				// The hit is damage minus defense, never below 1. Damage 12 with defense 5
				// gives 7; damage 5 with defense 5 gives 1.
				if (damage > defense) {
					mobDamage = damage - defense;
				} else {
					mobDamage = 1;
				}
				// Hp is lowered here, but death is not checked here. PlayerHitListener calls
				// onHealthChanged with currentHp once the hit flash loop ends, and that is where
				// kill runs.
				setCurrentHp(currentHp - mobDamage);
				// The reduced amount is shown with a second argument of 1; onSkill passes 11 for
				// the MP cost.
				showDamage(mobDamage, 1);
				// knock back away from the attacker
				if (ar() > fromX) {
					turnLeft();
					// The horizontal force of 225 points away from fromX; the vertical force of
					// 270 is the same either way.
					body.applyForce(225.0f, 270.0f, ar(), as(), true);
				} else {
					turnRight();
					body.applyForce(-225.0f, 270.0f, ar(), as(), true);
				}
				stagger();
				hitFlashLoop.c();
				// c() is called on the single hitFlashLoop built in onCreated before it is applied
				// again, so every hit reuses that one object.
				a(hitFlashLoop);
				// The four damage flash modifiers are reset before damageFlashLoop is applied to
				// damageFlashRect.
				gameContext.scene.damageFlashEnd.c();
				gameContext.scene.damageFlashSequence.c();
				gameContext.scene.damageFlashStart.c();
				gameContext.scene.damageFlashLoop.c();
				gameContext.scene.damageFlashRect.a(gameContext.scene.damageFlashLoop);
				gameContext.scene.playPlayerHitSound();
			}
		}
	}

	@Override
	public void showMessage(String text, boolean silent) {
		// Only text that is not silent plays the error sound first.
		if (!silent) {
			gameContext.scene.playErrorSound();
		}
		gameContext.scene.showTitleText(text);
	}
	
	/**
	 * PlayerHitListener calls this after each hit flash, passing currentHp as hp.
	 */
	public void onHealthChanged(int hp) {
        // An hp of zero or below kills; any positive hp only calls updateState(true).
        if (hp <= 0) {
			kill();
		} else {
			updateState(true);
		}
	}

	@Override
	public void onCreated() {
		float attackInterval;
		
		// When this 0.25s timer fires, JumpUnlockCallback sets jumpFlag back to 0.
		jumpUnlockTimer = new org.andengine.b.b.b.b(0.25f,
				new JumpUnlockCallback(this));
		// shotDuration is set to 0.3f only for heroes 10 and 11; every other heroIndex keeps its
		// current value.
		if (gameContext.scene.gameSettings.heroIndex >= 2) {
			if (gameContext.scene.gameSettings.heroIndex >= 4) {
				if (gameContext.scene.gameSettings.heroIndex >= 6) {
					if (gameContext.scene.gameSettings.heroIndex >= 8) {
						if (gameContext.scene.gameSettings.heroIndex >= 10) {
							if (gameContext.scene.gameSettings.heroIndex < 12) {
								shotDuration = 0.3f;
							}
						}
					}
				}
			}
		}
		// After 0.45s, AttackEndCallback resets attacking, updates player state, may fire the next
		// shot and plays the attack sound.
		attackEndTimer = new org.andengine.b.b.b.b(0.45f,
				new AttackEndCallback(this));

		// The attack timer is 0.3s above heroIndex 4 and 0.2s up to heroIndex 4.
		if (gameContext.scene.gameSettings.heroIndex > 4) {
			attackInterval = 0.3f;
		} else {
			attackInterval = 0.2f;
		}
		
		attackEffectTimer = new org.andengine.b.b.b.b(attackInterval,
				new AttackEffectCallback(this));
		skillEndTimer = new org.andengine.b.b.b.b(0.45f,
				new SkillEndCallback(this));
		// skillAttackDuration by heroIndex: below 2 gives 1.5, 2-3 gives 1.1, 4-5 gives 5.0, 6-7 gives 2.0,
		// 8-9 gives 2.5, 10-11 gives 1.0. heroIndex 12 and above keeps its current value.
		if (gameContext.scene.gameSettings.heroIndex < 2) {
			skillAttackDuration = 1.5f;
		} else if (gameContext.scene.gameSettings.heroIndex < 4) {
			skillAttackDuration = 1.1f;
		} else if (gameContext.scene.gameSettings.heroIndex < 6) {
			skillAttackDuration = 5.0f;
		} else if (gameContext.scene.gameSettings.heroIndex < 8) {
			skillAttackDuration = 2.0f;
		} else if (gameContext.scene.gameSettings.heroIndex < 10) {
			skillAttackDuration = 2.5f;
		} else if (gameContext.scene.gameSettings.heroIndex < 12) {
			skillAttackDuration = 1.0f;
		}
		// The 0.4s timer's HidePlayerSkillEffectHandler calls f(false) on playerSkillEffect;
		// onSkill registers this timer together with skillEndTimer.
		skillEffectHideTimer = new org.andengine.b.b.b.b(0.4f,
				new HidePlayerSkillEffectHandler(this));
		
		flashToMagenta = new org.andengine.c.a.b(0.1f, org.andengine.g.a.c.a.a, org.andengine.g.a.c.a.h);
		flashToWhite = new org.andengine.c.a.b(0.1f, org.andengine.g.a.c.a.h, org.andengine.g.a.c.a.a);
		// hitFlash combines flashToMagenta and flashToWhite, 0.1s each, and hitFlashLoop wraps
		// hitFlash with count 2. takeDamage calls c() on the loop and applies it per hit.
		hitFlash = new org.andengine.c.a.p(flashToMagenta, flashToWhite);
		hitFlashLoop = new PlayerHitListener(this, hitFlash, 2);
		hitFlashLoop.a(true);
	}
		
	@Override
	public void onJump() {
		// The first call registers jumpUnlockTimer and sets jumpTimerRegistered; while jumpTimerRegistered holds, later calls
		// only call c_(), so the timer is never registered twice.
		if (jumpTimerRegistered) {
			jumpUnlockTimer.c_();
		} else {
			gameContext.scene.engine.a(jumpUnlockTimer);
			jumpTimerRegistered = true;
		}
	}
	
	@Override
	public void onAttack() {
		// The same once-only registration for attackEndTimer and attackEffectTimer, guarded by attackTimersRegistered.
		if (attackTimersRegistered) {
            attackEndTimer.c_();
            attackEffectTimer.c_();
		} else {
			gameContext.scene.engine.a(attackEndTimer);
			gameContext.scene.engine.a(attackEffectTimer);
			attackTimersRegistered = true;
		}
	}

	@Override
	public void onSkill() {
		// The same once-only registration for skillEndTimer and skillEffectHideTimer, guarded by skillTimersRegistered.
		if (skillTimersRegistered) {
            skillEndTimer.c_();
            skillEffectHideTimer.c_();
		} else {
			gameContext.scene.engine.a(skillEndTimer);
			gameContext.scene.engine.a(skillEffectHideTimer);
			skillTimersRegistered = true;
		}
		
		// The cost is read from gameContext.scene.player rather than from this object.
		showDamage(gameContext.scene.player.skillMpCost, 11);

		// playerSkillModifier gets c() before it is applied to playerSkillEffect, the same pattern
		// used for the hit flash and the damage flash.
		gameContext.scene.playerSkillModifier.c();
		gameContext.scene.playerSkillEffect.a(gameContext.scene.playerSkillModifier);
	}

	@Override
	public void onHpChanged() {
		// The gauge scales to 200, so 30 of 120 hp gives 50. A maxHp of 0 makes the width Infinity
		// or NaN.
		gameContext.scene.hpGauge.h((200.0f * currentHp) / maxHp);	// hp
		// The text is built by concatenating the ints, for example 30 / 120.
		gameContext.scene.hpValueText.a(currentHp + " / " + maxHp);
		// resultHpBar copies the fill value, so it must be set after hpGauge.
		gameContext.scene.resultHpBar.h(gameContext.scene.hpGauge.at());
		gameContext.scene.hpValueLabel.a(currentHp + " / " + maxHp);
	}

	@Override
	public void onMpChanged() {
		// The same 200 scale applies: 45 of 90 mp gives 100.
		gameContext.scene.mpGauge.h((200.0f * currentMp) / maxMp);	// mp
		gameContext.scene.mpValueText.a(currentMp + " / " + maxMp);
		// Same ordering rule as for hp: mpGauge is set before resultMpBar reads it through at(). A
		// maxMp of 0 gives the same Infinity or NaN width.
		gameContext.scene.resultMpBar.h(gameContext.scene.mpGauge.at());
		gameContext.scene.mpValueLabel.a(currentMp + " / " + maxMp);
	}

	public void kill() {
		// alive is cleared first, so takeDamage ignores hits from here on.
		alive = false;
		// Forces hp to 0 even if a hit left it negative; for example, hp 2 taking a hit of 5 would
		// sit at -3.
		setCurrentHp(0);
		stagger();
		// GameScene.finishGame receives the scene and false after the player's own state is
		// settled.
		GameScene.finishGame(gameContext.scene, false);
	}
}
