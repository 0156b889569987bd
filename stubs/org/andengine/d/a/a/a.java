// Stand-in for the engine's FixedStepPhysicsWorld (AndEngine GLES2 Box2D extension, obfuscated name); hands on to libGDX Box2D.
package org.andengine.d.a.a;

public class a extends e {
    private final float stepLength;
    private final int maxStepsPerUpdate;
    private float accumulator;

    public a(int stepsPerSecond, int maxStepsPerUpdate, com.badlogic.gdx.math.Vector2 gravity, boolean allowSleep, int velocityIterations, int positionIterations) {
        super(gravity, allowSleep, velocityIterations, positionIterations);
        this.stepLength = 1.0f / stepsPerSecond;
        this.maxStepsPerUpdate = maxStepsPerUpdate;
    }

    /** Steps the world at the fixed step (at most maxStepsPerUpdate times), then updates the connectors. */
    @Override
    public void b_(float secondsElapsed) {
        this.accumulator += secondsElapsed;
        int steps = this.maxStepsPerUpdate;
        while (this.accumulator >= this.stepLength && steps > 0) {
            this.getWorld().step(this.stepLength, this.velocityIterations, this.positionIterations);
            this.accumulator -= this.stepLength;
            steps--;
        }
        this.updateConnectors(secondsElapsed);
    }
}
