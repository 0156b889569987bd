// Stand-in for the engine's PhysicsConnector (AndEngine GLES2 Box2D extension, obfuscated name): moves its entity to its body.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class b implements org.andengine.b.b.c_x {
    private final org.andengine.c.c_2 entity;
    private final Body body;
    private final boolean updatePosition;
    private final boolean updateRotation;

    public b(org.andengine.c.c_2 entity, Body body, boolean updatePosition, boolean updateRotation) {
        this.entity = entity;
        this.body = body;
        this.updatePosition = updatePosition;
        this.updateRotation = updateRotation;
    }

    public Body getBody() { return this.body; }

    @Override
    public void b_(float secondsElapsed) {
        if (this.updatePosition) {
            Vector2 position = this.body.getPosition();
            this.entity.d(position.x * e.PIXEL_TO_METER_RATIO, position.y * e.PIXEL_TO_METER_RATIO);
        }
        if (this.updateRotation) {
            ((org.andengine.c.a_x) this.entity).i((float) -Math.toDegrees(this.body.getAngle()));
        }
    }

    @Override
    public void c_() {
    }
}
