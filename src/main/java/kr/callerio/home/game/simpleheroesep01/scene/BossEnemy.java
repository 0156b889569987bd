/*
 * Runs a boss's timed attack pattern, its hit detection and its defeat, with the pattern varying
 * by bossType. prepareAttack picks step durations for the type, then builds and registers a loop
 * timer and six step timers; each step timer holds a callback named after the next step. Each
 * updatePattern method turns the boss toward the player and then runs that type's moves. Every
 * frame, a_ tests the scene's weapon sprites and the player's hit box against three body parts and
 * sends hits to takeDamage, where awake and stunned decide whether a hit counts. prepareAttack
 * must run before any pattern step or hit, because those use timers and the flash loop that it
 * assigns.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.R;
import kr.callerio.home.game.simpleheroesep01.boss.Boss;

class BossEnemy extends Boss {
    /**
     * The owning scene, read for the player's position and stats, the game settings, the sprites
     * used in hit tests and the engine that gets the timers.
     */
    final GameScene scene;

    BossEnemy(GameScene gameScene, float x, float y, org.andengine.opengl.d.e vbo,
              org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld,
              org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.c.c.c effectTextureRegion,
              int bossType, int health, int attackDamage,
              float moveSpeed, long frameDuration, float attackRange,
              float detectRange, int stage, int arenaMode) {
        // Every argument except the scene goes to Boss unchanged and in the same order.
        super(x, y, vbo, camera, physicsWorld, textureRegion, effectTextureRegion,
                bossType, health, attackDamage, moveSpeed, frameDuration, attackRange, detectRange,
                stage, arenaMode);
        scene = gameScene;
    }

    /**
     * Step A, run from patternZTimer; calls c_ on patternATimer, which leads to step B. Every step
     * faces the player before acting.
     */
    public void updatePatternA() {
        patternATimer.c_();
        faceTarget(scene.player.getX());
        // bossType picks the action; values outside 0–7 fall to dashAtMoveSpeed in every step.
        switch (bossType) {
            case 0:
                dashAtMoveSpeed();
                break;
            case 1:
                // Four times moveSpeed, so a moveSpeed of 2.0 dashes at 8.0; type 7 does the same
                // below.
                dash(moveSpeed * 4.0f);
                break;
            case 2:
                dashAtMoveSpeed();
                break;
            case 3:
                dashAtMoveSpeed();
                break;
            case 4:
                sweepAttack();
                break;
            case 5:
                dashAtMoveSpeed();
                break;
            case 6:
                dashAtMoveSpeed();
                break;
            case 7:
                dash(moveSpeed * 4.0f);
                break;
            default:
                dashAtMoveSpeed();
        }
    }

    /**
     * Step B. Types 0 and 7 jump back at three times moveSpeed, and type 7 also sweeps in the same
     * call.
     */
    public void updatePatternB() {
        patternBTimer.c_();
        faceTarget(scene.player.getX());
        switch (bossType) {
            case 0:
                jumpBack(moveSpeed * 3.0f);
                break;
            case 1:
                dashAtMoveSpeed();
                break;
            case 2:
                spitAttack();
                break;
            case 3:
                leap(moveSpeed * 2.0f);
                break;
            case 4:
                dashAtMoveSpeed();
                break;
            case 5:
                leap(moveSpeed * 3.0f);
                break;
            case 6:
                spitAttack();
                break;
            case 7:
                jumpBack(moveSpeed * 3.0f);
                sweepAttack();
                break;
            default:
                dashAtMoveSpeed();
        }
    }

    /**
     * Step C; calls c_ on patternCTimer, which leads to step D.
     */
    public void updatePatternC() {
        patternCTimer.c_();
        faceTarget(scene.player.getX());
        switch (bossType) {
            case 0:
                sweepAttack();
                break;
            case 1:
                sweepAttack();
                break;
            case 2:
                leap(moveSpeed * 2.0f);
                break;
            case 3:
                spitAttack();
                break;
            case 4:
                // Type 4 jumps back at plain moveSpeed and then spins, while type 7 below plays
                // idle before jumpAt at double speed.
                jumpBack(moveSpeed);
                spinAttack();
                break;
            case 5:
                rushAttack();
                break;
            case 6:
                jumpBack(moveSpeed);
                break;
            case 7:
                playIdle();
                jumpAt(moveSpeed * 2.0f);
                break;
            default:
                dashAtMoveSpeed();
        }
    }

    /**
     * Step D. prepareAttack builds no timer for this step, so unlike the other steps it calls c_
     * on nothing. Every type except 7 just dashes at moveSpeed.
     */
    public void updatePatternD() {
        faceTarget(scene.player.getX());
        switch (bossType) {
            case 0:
                dashAtMoveSpeed();
                break;
            case 1:
                dashAtMoveSpeed();
                break;
            case 2:
                dashAtMoveSpeed();
                break;
            case 3:
                dashAtMoveSpeed();
                break;
            case 4:
                dashAtMoveSpeed();
                break;
            case 5:
                dashAtMoveSpeed();
                break;
            case 6:
                dashAtMoveSpeed();
                break;
            case 7:
                playIdle();
                jumpBack(moveSpeed);
                break;
            default:
                dashAtMoveSpeed();
        }
    }

    public void updateHpBar() {
        // Multiplication comes before division, so health 50 of a maxHealth of 200 passes a
        // quarter of at() to h.
        healthBarFront.h(at() * health / maxHealth);
    }

    /**
     * die never checks health itself; checkDeath is the caller that does. Clearing awake makes
     * takeDamage drop all later hits and stops the contact branch of a_ from hurting the player.
     */
    public void die() {
        stopMoving();
        G();
        awake = false;
        onDefeated();
        a(0.25f, 0.25f, 0.25f);
        healthBarFront.f(false);
        healthBarBack.f(false);
        scene.whiteFlashRect.a(scene.whiteFlashLoop);
        scene.showTitleText(scene.activity.getString(R.string.boss_defeat));
    }

    /**
     * Called with health when the hit animation ends, so death is checked only after that
     * animation.
     */
    public void checkDeath(int health) {
        // Zero counts as dead, and because takeDamage clamps health at 0, a killing hit arrives
        // here as exactly 0.
        if (health <= 0) {
            die();
        }
    }

    /**
     * Accepts a hit only when awake, not stunned and the stage not cleared. stunned stays true
     * until BossHitFlashLoop finishes, so other hits in that window are dropped.
     */
    public void takeDamage(int baseDamage, int source) {
        if (awake && !stunned && !scene.stageCleared) {
            int damage;
            // Set before any feedback, so any later test in the same frame, such as the second
            // cannon in a_, is refused.
            stunned = true;
            // Only vibrationOption 1 vibrates.
            if (scene.gameSettings.vibrationOption == 1) {
                scene.resources.engine.c(15);
            }

            // Applied on every accepted hit, in arena mode or not: a force of 150 on y at the
            // body's own position.
            body.applyForce(0.0f, 150.0f, getX(), getY(), true);
            // In the arena (inArena, arenaMode above 0), hits leave health untouched: they show
            // 1, grant 5 coins and add one point, capped at getMaxArenaScore.
            if (scene.gameSettings.inArena && scene.gameSettings.arenaMode > 0) {
                scene.playSfxFor(source);
                showDamage(1, scene.player.getX(), scene.player.getY());
                BossEnemy.this.hitFlashLoop.c();
                a(BossEnemy.this.hitFlashLoop);
                // Coins are granted on every arena hit, even when arenaScore is already at the
                // cap.
                GameScene.grantCoins(scene, 5);
                if (scene.arenaScore < scene.gameSettings.getMaxArenaScore()) {
                    scene.arenaScore += 1;
                }

                if (scene.gameSettings.inArena) {
                    scene.scoreText.a("Score: " + GameScene.formatNumber(scene.arenaScore));
                }
            } else {
                // Adds up to 10% on top, truncated: baseDamage 50 gives 50 to 54.
                damage = (int) (baseDamage * Math.random() * 0.1d) + baseDamage;
                // health is clamped at 0, never negative; playDeathEffect runs on the hit
                // that reaches zero.
                if (health - damage <= 0) {
                    health = 0;
                    playDeathEffect();
                } else {
                    health -= damage;
                }

                // Runs after health changes, so the bar shows the clamped value, for example 0 on
                // a killing hit.
                updateHpBar();
                scene.playSfxFor(source);
                showDamage(damage, scene.player.getX(), scene.player.getY());
                BossEnemy.this.hitFlashLoop.c();
                a(BossEnemy.this.hitFlashLoop);
                // Score equals the rolled damage, not the health actually removed: a hit of 54 on
                // a boss with 20 health still grants 54.
                GameScene.grantScore(scene, damage);
            }
        }
    }

    @Override
    protected void a_(float pSecondsElapsed) {
        // super.a_ runs first, so Boss's own frame update happens before the hit tests.
        super.a_(pSecondsElapsed);
        // At most one of these three branches fires per frame. The swing wins over the skill
        // sprite, and body contact counts only when neither weapon overlaps redPart, greenPart or
        // bluePart.
        if ((scene.swingSprite.a(redPart) || scene.swingSprite.a(greenPart) || scene.swingSprite.a(bluePart)) && scene.swingSprite.isVisible()) {
            // Source 1 marks the swing and the cannons, 2 the skill sprite and 0 body contact;
            // takeDamage passes it on to playSfxFor.
            takeDamage(scene.player.attackPower, 1);
        } else if ((scene.attackSprite.a(redPart) || scene.attackSprite.a(greenPart) || scene.attackSprite.a(bluePart)) && scene.attackSprite.isVisible()) {
            takeDamage(scene.player.skillDamage, 2);
        } else if ((scene.playerHitBox.a(redPart) || scene.playerHitBox.a(greenPart) || scene.playerHitBox.a(bluePart)) && awake && !stunned) {
            scene.player.takeDamage(getX(), attackDamage);
            takeDamage(scene.player.defense / 10, 0);
        }
        // Above heroIndex 5 two cannons are checked, so shotSprites needs at least two entries; a
        // cannon that hits is hidden.
        if (scene.gameSettings.heroIndex > 5) {
            for (int i = 0; i < 2; i++) {
                // Cannons test the whole boss through a(this) rather than the three parts. If both
                // overlap, cannon 0's accepted hit sets stunned, so cannon 1 fails the stunned
                // test and stays visible.
                if (scene.shotSprites[i].a(this) && scene.shotSprites[i].isVisible() && awake && !stunned) {
                    takeDamage(scene.player.attackPower, 1);
                    scene.shotSprites[i].f(false);
                }
            }
        }
    }

    @Override
    public void prepareAttack() {
        // Defaults that branches override; only bossType 4 keeps timeB at 1.0.
        float timeB = 1.0f;
        float timeC = 0.8f;
        float loopTime = 7.5f;
        float timeX = 1.8f;
        float timeY = 1.6f;
        float timeZ = 0.6f;
        // timeA has no default, so every branch must assign it or the method will not compile.
        float timeA;
        // Types 3 and 5 get identical times. bossType 0 and any value outside 1–7 take the final
        // else, whose values match those of types 1 and 7.
        if (bossType == 1) {
            timeB = 0.4f;
            timeA = 2.0f;
        } else if (bossType == 2) {
            loopTime = 7.4f;
            timeY = 1.4f;
            timeB = 0.4f;
            timeA = 2.0f;
        } else if (bossType == 3) {
            loopTime = 8.6f;
            timeX = 1.4f;
            timeY = 1.2f;
            timeZ = 1.5f;
            timeA = 0.9f;
            timeB = 0.9f;
            timeC = 1.0f;
        } else if (bossType == 4) {
            loopTime = 9.6f;
            timeX = 1.9f;
            timeY = 1.1f;
            timeZ = 1.0f;
            timeC = 1.1f;
            timeA = 0.8f;
        } else if (bossType == 5) {
            loopTime = 8.6f;
            timeX = 1.4f;
            timeY = 1.2f;
            timeZ = 1.5f;
            timeA = 0.9f;
            timeB = 0.9f;
            timeC = 1.0f;
        } else if (bossType == 6) {
            loopTime = 7.5f;
            timeA = 1.5f;
            timeZ = 0.5f;
            timeY = 1.9f;
            timeX = 1.0f;
            timeB = 0.4f;
        } else if (bossType == 7) {
            timeB = 0.4f;
            timeA = 2.0f;
        } else {
            loopTime = 7.5f;
            timeB = 0.4f;
            timeA = 2.0f;
        }

        // Only patternLoopTimer gets true as its second argument. patternXTimer holds the Y
        // callback, Y holds Z, Z holds A, A holds B, B holds C and C holds D. These are the fields
        // the updatePattern methods call c_ on.
        patternLoopTimer = new org.andengine.b.b.b.b(loopTime, true, new BossPatternLoopCallback(BossEnemy.this));

        patternXTimer = new org.andengine.b.b.b.b(timeX, false, new BossPatternYCallback(BossEnemy.this));

        patternYTimer = new org.andengine.b.b.b.b(timeY, false, new BossPatternZCallback(BossEnemy.this));

        patternZTimer = new org.andengine.b.b.b.b(timeZ, false, new BossPatternACallback(BossEnemy.this));

        patternATimer = new org.andengine.b.b.b.b(timeA, false, new BossPatternBCallback(BossEnemy.this));

        patternBTimer = new org.andengine.b.b.b.b(timeB, false, new BossPatternCCallback(BossEnemy.this));

        patternCTimer = new org.andengine.b.b.b.b(timeC, false, new BossPatternDCallback(BossEnemy.this));

        // Registered through scene.resources.engine; onDefeated later passes the same fields to
        // scene.engine.b.
        scene.resources.engine.a(patternXTimer);
        scene.resources.engine.a(patternYTimer);
        scene.resources.engine.a(patternZTimer);
        scene.resources.engine.a(patternATimer);
        scene.resources.engine.a(patternBTimer);
        scene.resources.engine.a(patternCTimer);
        scene.resources.engine.a(patternLoopTimer);
        // Two 0.15 s parts, the second with the first's endpoints swapped, make up the hit
        // animation wrapped in BossHitFlashLoop.
        flashToRed = new org.andengine.c.a.b(0.15f, org.andengine.g.a.c.a.a, org.andengine.g.a.c.a.c);
        flashToWhite = new org.andengine.c.a.b(0.15f, org.andengine.g.a.c.a.c, org.andengine.g.a.c.a.a);
        hitFlash = new org.andengine.c.a.p(flashToRed, flashToWhite);
        // This must exist before takeDamage runs, because every accepted hit calls c on it.
        hitFlashLoop = new BossHitFlashLoop(BossEnemy.this, hitFlash, 1);
        hitFlashLoop.a(true);
        // Ends with dash at half moveSpeed, so a moveSpeed of 4.0 gives 2.0.
        dash(moveSpeed / 2.0f);
    }

    /**
     * Each perform method only restarts the matching shot timer on the scene. Those eight timers
     * are the ones onDefeated passes to scene.engine.b.
     */
    @Override
    public void performCharge() {
        scene.restartChargeShotTimer();
    }

    @Override
    public void performSweep() {
        scene.restartSweepShotTimer();
    }

    @Override
    public void performSpin() {
        scene.restartSpinShotTimer();
    }

    @Override
    public void performSlam() {
        scene.restartSlamShotTimer();
    }

    @Override
    public void performSpit() {
        scene.restartSpitShotTimer();
    }

    @Override
    public void performPounce() {
        scene.restartPounceShotTimer();
    }

    @Override
    public void performQuake() {
        scene.restartQuakeShotTimer();
    }

    @Override
    public void performRush() {
        scene.restartRushShotTimer();
    }

    @Override
    public void onDefeated() {
        // Reached from die: the seven pattern timers go first, then the scene's eight shot timers.
        scene.engine.b(patternLoopTimer);
        scene.engine.b(patternXTimer);
        scene.engine.b(patternYTimer);
        scene.engine.b(patternZTimer);
        scene.engine.b(patternATimer);
        scene.engine.b(patternBTimer);
        scene.engine.b(patternCTimer);
        scene.engine.b(scene.chargeShotTimer);
        scene.engine.b(scene.sweepShotTimer);
        scene.engine.b(scene.spinShotTimer);
        scene.engine.b(scene.slamShotTimer);
        scene.engine.b(scene.spitShotTimer);
        scene.engine.b(scene.pounceShotTimer);
        scene.engine.b(scene.quakeShotTimer);
        scene.engine.b(scene.rushShotTimer);
    }

    /**
     * Step X, whose timer holds the Y callback. Type 7 does jumpAt at double speed and then
     * chargeAttack in the same call.
     */
    public void updatePatternX() {
        patternXTimer.c_();
        faceTarget(scene.player.getX());
        switch (bossType) {
            case 0:
                leap(moveSpeed * 2.0f);
                break;
            case 1:
                chargeAttack();
                break;
            case 2:
                jumpAt(moveSpeed);
                break;
            case 3:
                slamAttack();
                break;
            case 4:
                leap(moveSpeed * 2.0f);
                break;
            case 5:
                slamAttack();
                break;
            case 6:
                slamAttack();
                break;
            case 7:
                jumpAt(moveSpeed * 2.0f);
                chargeAttack();
                break;
            default:
                dashAtMoveSpeed();
        }
    }

    /**
     * Step Y. Type 2 jumps at moveSpeed and then slams, and type 4 jumps back at double speed and
     * then charges.
     */
    public void updatePatternY() {
        patternYTimer.c_();
        faceTarget(scene.player.getX());
        switch (bossType) {
            case 0:
                dashAtMoveSpeed();
                break;
            case 1:
                dashAtMoveSpeed();
                break;
            case 2:
                jumpAt(moveSpeed);
                slamAttack();
                break;
            case 3:
                jumpBack(moveSpeed * 2.0f);
                break;
            case 4:
                jumpBack(moveSpeed * 2.0f);
                chargeAttack();
                break;
            case 5:
                jumpBack(moveSpeed * 2.0f);
                break;
            case 6:
                playIdle();
                leap(moveSpeed * 2.0f);
                break;
            case 7:
                playIdle();
                jumpBack(moveSpeed);
                break;
            default:
                dashAtMoveSpeed();
        }
    }

    /**
     * Step Z, whose timer holds the A callback; of the types listed, only 3, 5 and 7 launch an
     * attack here.
     */
    public void updatePatternZ() {
        patternZTimer.c_();
        faceTarget(scene.player.getX());
        switch (bossType) {
            case 0:
                chargeAttack();
                break;
            case 1:
                leap(moveSpeed);
                break;
            case 2:
                jumpBack(moveSpeed);
                break;
            case 3:
                // Types 3 and 5 clear dashing before their attack, while type 7's quakeAttack runs
                // without clearing it.
                dashing = false;
                pounceAttack();
                break;
            case 4:
                dashAtMoveSpeed();
                break;
            case 5:
                dashing = false;
                quakeAttack();
                break;
            case 6:
                // Three times moveSpeed, so a moveSpeed of 2.0 gives 6.0.
                dash(moveSpeed * 3.0f);
                break;
            case 7:
                quakeAttack();
                break;
            default:
                dashAtMoveSpeed();
        }
    }
}
