/*
 * A jumping enemy driven by two engine timers and a per-frame update. setupSprites runs from the
 * constructor and registers a jump timer and a land timer, whose callbacks choose a jump,
 * backflip, special attack or plain movement by enemyType. Each frame, a_ tests overlap with the
 * player's swing, skill and body, the hero portal and, above heroIndex 5, two shot sprites, and
 * sends every hit through takeHit. takeHit applies knockback and damage, grants rewards only on
 * rewarded kills, and sets invincible until the flash listener clears it.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.Enemy;

class JumpingEnemy extends Enemy {
    final GameScene scene;

    JumpingEnemy(GameScene gameScene, float x, float y, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld, org.andengine.opengl.c.c.c region, org.andengine.opengl.c.c.c coinRewardRegion, org.andengine.opengl.c.c.c effectRegion, int type, int healthMultiplier, int attackMultiplier, float speedMultiplier, long frameDuration, float knockbackX, float knockbackY, float coinRewardMultiplier, float bonus, int level) {
        super(x, y, vertexBufferObjectManager, camera, physicsWorld, region, coinRewardRegion, effectRegion, type, healthMultiplier, attackMultiplier, speedMultiplier, frameDuration, knockbackX, knockbackY, coinRewardMultiplier, bonus, level);
        // scene must be assigned before setupSprites, which reads scene.resources to register both
        // timers.
        this.scene = gameScene;
        setupSprites();
    }

    /**
     * Any positive hp resumes movement, while zero or a negative value stops the enemy and clears
     * active, so takeHit ignores it afterwards.
     */
    public void updateState(int hp) {
        if (hp > 0) {
            resumeMovement();
        } else {
            stopAndDeactivate();
        }
    }

    @Override
    public void takeHit(int attackPower, boolean rewarded, int source) {
        // The invincible flag makes each hit count only once. EnemyHitListener clears it when the
        // hit animation finishes.
        if (this.active && !this.invincible) {
            this.invincible = true;
            if (this.scene.gameSettings.vibrationOption == 1) {
                this.scene.resources.engine.c(15);
            }
            stopMoving();
            // Knockback is positive when the player's ar() is not greater than this enemy's, and
            // negative otherwise. Source 1 uses knockbackX; other sources use a fixed 96.
            if (this.scene.player.ar() <= ar()) {
                if (source == 1) {
                    this.body.applyForce(this.knockbackX, this.knockbackY, ar(), as(), true);
                } else {
                    this.body.applyForce(96.0f, this.knockbackY, ar(), as(), true);
                }
            } else if (source == 1) {
                this.body.applyForce(-this.knockbackX, this.knockbackY, ar(), as(), true);
            } else {
                this.body.applyForce(-96.0f, this.knockbackY, ar(), as(), true);
            }
            // up to 10% random bonus on top of the base damage
            int damage = (int) (attackPower * Math.random() * 0.1d) + attackPower;
            // Health is clamped at 0, so updateHealthBar never gets a negative value.
            if (this.health - damage <= 0) {
                this.health = 0;
                this.scene.playEnemyDeathSound();
                playDeathEffect();
                // Only kills with rewarded true give a drop, rewards and score. Forced removals pass
                // false.
                if (rewarded) {
                    this.scene.dropPotion(ar(), as());
                    rollCoinReward();
                    GameScene.grantCoins(this.scene, this.coinReward);
                    GameScene.grantScore(this.scene, this.scoreReward);
                    // arenaScore never rises past getMaxArenaScore().
                    if (this.scene.arenaScore < this.scene.gameSettings.getMaxArenaScore()) {
                        this.scene.arenaScore++;
                    }
                    if (this.scene.gameSettings.inArena) {
                        this.scene.scoreText.a("Score: " + GameScene.formatNumber(this.scene.arenaScore));
                    }
                }
            } else {
                this.health -= damage;
            }
            updateHealthBar();
            this.scene.playSfxFor(source);
            showDamage(damage, rewarded);
            this.hitFlashLoop.c();
            a(this.hitFlashLoop);
        }
    }

    @Override
    protected void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        // After the stage is cleared, each enemy takes an unrewarded maxHealth hit, but only while
        // the player is alive. The else-if chain then skips every other hit source.
        if (this.scene.stageCleared) {
            if (this.scene.player.currentHp > 0) {
                takeHit(this.maxHealth, false, -1);
            }
        } else if (this.scene.swingSprite.a(this.hitArea) && this.scene.swingSprite.an() && as() < this.scene.player.as() + 120.0f) {
            takeHit(this.scene.player.attackPower, true, 1);
        } else if (this.scene.attackSprite.a(this.hitArea) && this.scene.attackSprite.an()) {
            takeHit(this.scene.player.skillDamage, true, 2);
        } else if (this.scene.playerHitBox.a(this.hitArea) && this.active && !this.invincible) {
            this.scene.player.takeDamage(ar(), this.attackDamage);
            // Contact hurts the player at this enemy's ar(), and the enemy takes defense/10, so a
            // defense of 45 deals 4.
            takeHit(this.scene.player.defense / 10, true, 0);
        } else if (this.scene.portalHitBox.a(this.hitArea) && this.active && !this.invincible) {
            this.scene.heroPortal.takeDamage(this.attackDamage);
            // Reaching the portal damages it and removes the enemy with an unrewarded maxHealth
            // hit.
            takeHit(this.maxHealth, false, -1);
        }
        // Cannons are only checked above heroIndex 5. A cannon that hits is passed f(false).
        if (this.scene.gameSettings.heroIndex > 5) {
            // The shot loop runs after the chain. If a source above already landed, invincible is
            // set, so no shot hits in that frame.
            for (int i = 0; i < 2; i++) {
                if (this.scene.shotSprites[i].a(this.hitArea) && this.scene.shotSprites[i].an() && this.active && !this.invincible) {
                    takeHit(this.scene.player.attackPower, true, 1);
                    this.scene.shotSprites[i].f(false);
                }
            }
        }
        // getUserData() must not be null here. While the tag stays "enemy_jump", jump() is called
        // every frame.
        if (this.body.getUserData().equals("enemy_jump")) {
            jump();
        } else if (this.body.getUserData().equals("enemy_jump_random")) {
            highJump();
        }
    }

    @Override
    public void setupSprites() {
        // timer delays depend on the attack type
        float jumpDelay = 3.0f;
        float landDelay = 1.5f;
        if (this.enemyType == 0) {
            jumpDelay = 2.8f;
            landDelay = 1.8f;
        } else if (this.enemyType == 4) {
            jumpDelay = 4.67f;
            landDelay = 2.25f;
        }
        // Type 0 uses 2.8 and 1.8, type 4 uses 4.67 and 2.25, and all other types use 3.0 and 1.5.
        // The jump timer gets true as its second argument and the land timer gets false.
        this.jumpTimer = new org.andengine.b.b.b.b(jumpDelay, true, new JumpTimerCallback(this));
        this.landTimer = new org.andengine.b.b.b.b(landDelay, false, new LandTimerCallback(this));
        this.scene.resources.engine.a(this.jumpTimer);
        this.scene.resources.engine.a(this.landTimer);
        this.flashToRed = new org.andengine.c.a.b(0.15f, org.andengine.g.a.c.a.a, org.andengine.g.a.c.a.c);
        this.flashToWhite = new org.andengine.c.a.b(0.15f, org.andengine.g.a.c.a.c, org.andengine.g.a.c.a.a);
        this.hitFlash = new org.andengine.c.a.p(this.flashToRed, this.flashToWhite);
        this.hitFlashLoop = new EnemyHitListener(this, this.hitFlash, 1);
        this.hitFlashLoop.a(true);
    }

    public void onJumpTimer() {
        this.landTimer.c_();
        faceTarget(this.scene.heroPortal.ar());
        // jumpTicks counts jump ticks. On the 51st the enemy is removed without reward, and
        // because that hit sets invincible, no move follows.
        int i = this.jumpTicks + 1;
        this.jumpTicks = i;
        if (i > 50) {
            takeHit(this.maxHealth, false, -1);
        }
        if (!this.invincible) {
            // Type 0 high-jumps, type 4 uses its special attack and other types resume movement.
            // An enemy that is still invincible from a hit does nothing on this tick.
            if (this.enemyType == 0) {
                highJump();
            } else if (this.enemyType == 4) {
                triggerSpecialAttack();
            } else {
                resumeMovement();
            }
        }
    }

    public void onLandTimer() {
        // Only type 0 backflips here. Type 4 and all other types resume movement.
        if (!this.invincible) {
            if (this.enemyType == 0) {
                backflip();
            } else {
                resumeMovement();
            }
        }
    }

    public void updateHealthBar() {
        // The width is at() scaled by health/maxHealth, so 30 of 120 health gives a quarter of
        // at(), and 0 health gives 0.
        this.healthBarFront.h((at() * this.health) / this.maxHealth);
    }

    public void stopAndDeactivate() {
        // Clearing active makes takeHit, and the contact, portal and shot checks, skip this enemy.
        stop();
        this.active = false;
    }
}
