// Stand-in for the engine's PhysicsWorld (AndEngine GLES2 Box2D extension, obfuscated name); hands on to libGDX Box2D.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;
import java.util.ArrayList;

public class e implements org.andengine.b.b.c_x {
    /** Pixels per metre. */
    public static final float PIXEL_TO_METER_RATIO = 32.0f;

    private static boolean nativesLoaded;

    private final World world;
    protected final int velocityIterations;
    protected final int positionIterations;
    private final ArrayList<b> connectors = new ArrayList<>();

    public e(Vector2 gravity, boolean allowSleep, int velocityIterations, int positionIterations) {
        if (!nativesLoaded) {
            Box2D.init();
            nativesLoaded = true;
        }
        this.world = new World(gravity, allowSleep);
        this.velocityIterations = velocityIterations;
        this.positionIterations = positionIterations;
    }

    public World getWorld() { return this.world; }

    public void a(com.badlogic.gdx.physics.box2d.ContactListener listener) { this.world.setContactListener(listener); }

    /** registerPhysicsConnector. */
    public void a(b connector) { this.connectors.add(connector); }

    /** clearPhysicsConnectors. */
    public void a() { this.connectors.clear(); }

    /** clearForces. */
    public void b() { this.world.clearForces(); }

    @Override
    public void b_(float secondsElapsed) {
        this.world.step(secondsElapsed, this.velocityIterations, this.positionIterations);
        this.updateConnectors(secondsElapsed);
    }

    protected void updateConnectors(float secondsElapsed) {
        for (b connector : new ArrayList<>(this.connectors)) {
            connector.b_(secondsElapsed);
        }
    }

    @Override
    public void c_() {
    }
}
