// Stand-in for the engine's SmoothCamera with bounds (AndEngine GLES2, obfuscated name); moves at once, no rendering.
package org.andengine.b.a;

public class c extends b {
    private float boundsXMin;
    private float boundsYMin;
    private float boundsXMax;
    private float boundsYMax;
    private boolean boundsEnabled;

    /**
     * maxVelocityX, maxVelocityY and maxZoomFactorChange are ignored here, so the camera jumps to
     * each new centre; AndEngine's SmoothCamera limits each step's movement and zoom change by
     * them.
     */
    public c(float x, float y, float width, float height, float maxVelocityX, float maxVelocityY, float maxZoomFactorChange) {
        super(x, y, width, height);
    }

    public void a(float xMin, float yMin, float xMax, float yMax) {
        this.boundsXMin = xMin;
        this.boundsYMin = yMin;
        this.boundsXMax = xMax;
        this.boundsYMax = yMax;
        this.setCenter(this.getCenterX(), this.getCenterY());
    }

    public void a(boolean enabled) {
        this.boundsEnabled = enabled;
        this.setCenter(this.getCenterX(), this.getCenterY());
    }

    public float a() { return this.boundsXMin; }

    public float b() { return this.boundsXMax; }

    public void c(float x, float y) { this.setCenter(x, y); }

    public float l() { return this.getCenterX(); }

    @Override
    public void setCenter(float x, float y) {
        super.setCenter(x, y);
        if (this.boundsEnabled) {
            this.xMin = bound(this.xMin, this.boundsXMin, this.boundsXMax - this.width);
            this.yMin = bound(this.yMin, this.boundsYMin, this.boundsYMax - this.height);
        }
    }

    private static float bound(float min, float low, float high) {
        if (high < low) {
            return (low + high) * 0.5f;
        }
        return Math.max(low, Math.min(high, min));
    }
}
