// Stand-in for the engine's PhysicsFactory (AndEngine GLES2 Box2D extension, obfuscated name); hands on to libGDX Box2D.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class d {
    /** createBoxBody: a box of the entity's scaled size at its scene centre. */
    public static Body a(e world, org.andengine.c.c_2 entity, BodyDef.BodyType type, FixtureDef fixtureDef) {
        org.andengine.c.a_x shape = (org.andengine.c.a_x) entity;
        float[] centre = shape.getSceneCenter();
        BodyDef def = new BodyDef();
        def.type = type;
        def.position.set(centre[0] / e.PIXEL_TO_METER_RATIO, centre[1] / e.PIXEL_TO_METER_RATIO);
        def.angle = (float) -Math.toRadians(shape.getRotation());
        Body body = world.getWorld().createBody(def);
        // Box2D rejects a degenerate box, so an empty entity gets a tiny one.
        float halfWidth = Math.max(0.01f, Math.abs(shape.at() * shape.getScaleX()) * 0.5f / e.PIXEL_TO_METER_RATIO);
        float halfHeight = Math.max(0.01f, Math.abs(shape.av() * shape.getScaleY()) * 0.5f / e.PIXEL_TO_METER_RATIO);
        // AndEngine's factory has no such floor and uses the scaled half-sizes as they are.
        PolygonShape box = new PolygonShape();
        box.setAsBox(halfWidth, halfHeight);
        fixtureDef.shape = box;
        body.createFixture(fixtureDef);
        box.dispose();
        return body;
    }

    /** createFixtureDef(density, elasticity, friction). */
    public static FixtureDef a(float density, float elasticity, float friction) {
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = density;
        fixtureDef.restitution = elasticity;
        fixtureDef.friction = friction;
        return fixtureDef;
    }
}
