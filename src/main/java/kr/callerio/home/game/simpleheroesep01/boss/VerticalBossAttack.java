/*
 * Boss projectile that moves only vertically, from the caster's position toward the target's
 * height. The constructor builds a kinematic body tagged "boss_attack" and linked through
 * VerticalAttackConnector. Every level branch sets offset and offsetY to 0, so the start is the
 * caster's own position and the speed stays 11. moveTowardTarget writes that start to the body,
 * then a constant vertical velocity.
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

public class VerticalBossAttack extends org.andengine.c.e.e {

    private Body body;
    public org.andengine.c.b.b sprite;
    private int offset = 0;
    private int offsetY = 0;

    private float speed =11.0f;

    public int hitCount = 0;

    public VerticalBossAttack(int level, float centerX, float centerY, org.andengine.opengl.d.e vbom, org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld) {
        super(centerX, centerY, ResourceManager.getInstance().bossVerticalAttackRegion, vbom);

        this.initBody(camera, physicsWorld);

        // All eight branches store 0 and 0 and leave speed at its default of 11.
        if (level == 99) {
            this.offset = 0;
            this.offsetY = 0;
        }
        else if (level == 100) {
            this.offset = 0;
            this.offsetY = 0;
        }
        else if (level==91) {
            this.offset = 0;
            this.offsetY = 0;
        }
        else if (level==74) {
            this.offset = 0;
            this.offsetY=0;
        }
        else if (level==56) {
            this.offset = 0;
            this.offsetY=0;
        }
        else if (level==37) {
            this.offset = 0;
            this.offsetY=0;
        }
        else if (level==17) {
            this.offset = 0;
            this.offsetY=0;
        }
        else {
            this.offset = 0;
            this.offsetY=0;
        }

        this.sprite = new org.andengine.c.b.b(this.at()*0.5f, this.av()*0.5f, this.at()*0.7f, this.av()*0.7f, vbom);
        this.sprite.k(0.5f, 0.5f);
        this.sprite.a(1f,0f,0f);
        this.sprite.f(false);
        this.c(this.sprite);


        this.l(2.0f);
        this.f(false);
        this.g(true);
    }

    public void reset() {

    }


    private void initBody(org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld) {
        this.body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.KinematicBody, org.andengine.d.a.a.d.a(0,0,0));
        this.body.setUserData("boss_attack");
        this.body.setFixedRotation(true);

        physicsWorld.a(new VerticalAttackConnector(this,this, this.body, true, false));
    }




    public void moveTowardTarget(float entityX, float entityY, float targetX, float targetY) {

        this.f(true);
        float startX = 0;

        // With offset 0, only the i() argument depends on this test; a target at exactly entityX
        // takes the first branch.
        if (targetX >= entityX) {
            this.i(true);
            startX = entityX + this.offset;
        }
        else {
            this.i(false);
            startX = entityX - this.offset;
        }

        float startY = entityY + this.offsetY;

        // the attack only travels vertically
        float dx = 0;
        float dy = targetY - startY;
        // length equals the absolute value of dy, so the velocity is (0, plus or minus 11):
        // entityY 200 and targetY 500 give dy 300 and a velocity of (0, 11).
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // A target level with the start gives no direction, so the attack stays where it starts.
        if (length == 0) {
            length = 1;
        }
        // The start is divided by 32 before setTransform, the same scale the horizontal attack
        // uses.
        this.body.setTransform(startX/32f, startY/32f, this.body.getAngle());
        this.body.setLinearVelocity(speed*dx/length, speed*dy/length);

    }
}
