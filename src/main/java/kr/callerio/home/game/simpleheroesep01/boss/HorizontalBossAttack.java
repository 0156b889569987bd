/*
 * Boss projectile that moves only horizontally. The constructor builds a kinematic body tagged
 * "boss_attack" and linked through HorizontalAttackConnector, then picks a start offset and speed
 * from the level. moveTowardTarget places the body beside the caster, shifted toward the target,
 * and gives it a constant speed along x. The child in sprite is sized to 75 and 85 percent of at()
 * and av().
 */
package kr.callerio.home.game.simpleheroesep01.boss;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

public class HorizontalBossAttack extends org.andengine.c.e.e {

    private Body body;
    public org.andengine.c.b.b sprite;
    /**
     * Horizontal distance from the caster where the attack starts, and the vertical shift of that
     * start.
     */
    private int offset = 0;
    private int offsetY = 0;

    private float speed = 10.0f;

    public int hitCount = 0;

    public HorizontalBossAttack(int level, float centerX, float centerY, org.andengine.opengl.d.e vbom, org.andengine.b.a.b camera, org.andengine.d.a.a.e physicsWorld) {
        super(centerX, centerY, ResourceManager.getInstance().bossHorizontalAttackRegion, vbom);

        this.initBody(camera, physicsWorld);

        // Only levels 91 and 56 move the start sideways, by 185 and 125; level 91 also slows to 7
        // and level 37 to 9, while unlisted levels start 30 lower.
        if (level == 99) {
            this.offset = 0;
            this.offsetY = 0;
        }
        else if (level == 100) {
            this.offset = 0;
            this.offsetY = 0;
        }
        else if (level==91) {
            this.offset = 185;
            this.offsetY = 20;
            this.speed = 7.0f;
        }
        else if (level==74) {
            this.offset = 0;
            this.offsetY=0;
        }
        else if (level==56) {
            this.offset = 125;
            this.offsetY=-40;
        }
        else if (level==37) {
            this.offset = 0;
            this.offsetY=0;
            this.speed=9.0f;
        }
        else if (level==17) {
            this.offset = 0;
            this.offsetY=0;
        }
        else {
            this.offset = 0;
            this.offsetY=-30;
        }

        this.sprite = new org.andengine.c.b.b(this.at()*0.5f, this.av()*0.5f, this.at()*0.75f, this.av()*0.85f, vbom);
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
        // Kinematic, so the velocity set in moveTowardTarget is kept without gravity acting on it.
        this.body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.KinematicBody, org.andengine.d.a.a.d.a(0,0,0));
        this.body.setUserData("boss_attack");
        this.body.setFixedRotation(true);

        physicsWorld.a(new HorizontalAttackConnector(this,this, this.body, true, false));
    }




    public void moveTowardTarget(float entityX, float entityY, float targetX, float targetY) {

        this.f(true);
        float startX = 0;

        // A target within offset of entityX on either side returns early, after f(true) has run
        // and with the body unmoved: entityX 100, offset 125 and targetX 150 fail both tests. With
        // offset 0 every target takes one of the first two branches.
        if (targetX >= entityX + this.offset) {
            this.i(true);
            startX = entityX + this.offset;
        }
        else if (targetX < entityX - this.offset) {
            this.i(false);
            startX = entityX - this.offset;
        }
        else {
            return;
        }

        float startY = entityY + this.offsetY;

        float dx = targetX - startX;
        // the attack only travels horizontally
        float dy = 0;
        // length equals the absolute value of dx, so the velocity is plus or minus speed: dx -300
        // at level 91 gives -7.
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // A target straight above or below the start gives no direction, so the attack stays where it starts.
        if (length == 0) {
            length = 1;
        }
        // The start is divided by 32 before setTransform, as in Enemy.respawn.
        this.body.setTransform(startX/32f, startY/32f, this.body.getAngle());
        this.body.setLinearVelocity(speed*dx/length, speed*dy/length);

    }
}
