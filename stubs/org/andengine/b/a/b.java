// Stand-in for the engine's Camera (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.b.a;

public class b {
    protected float xMin;
    protected float yMin;
    protected final float width;
    protected final float height;
    private org.andengine.c.c_2 chaseEntity;

    public b(float x, float y, float width, float height) {
        this.xMin = x;
        this.yMin = y;
        this.width = width;
        this.height = height;
    }

    public void a(org.andengine.c.c_2 entity) { this.chaseEntity = entity; }

    public float getXMin() { return this.xMin; }

    public float getYMin() { return this.yMin; }

    public float getCenterX() { return this.xMin + this.width * 0.5f; }

    public float getCenterY() { return this.yMin + this.height * 0.5f; }

    public void setCenter(float x, float y) {
        this.xMin = x - this.width * 0.5f;
        this.yMin = y - this.height * 0.5f;
    }

    /** Follows the chase entity's scene centre. */
    public void onUpdate(float secondsElapsed) {
        if (this.chaseEntity != null) {
            float[] centre = ((org.andengine.c.a_x) this.chaseEntity).getSceneCenter();
            this.setCenter(centre[0], centre[1]);
        }
    }
}
