// Stand-in for the engine's ScrollDetector (AndEngine GLES2, obfuscated name).
package org.andengine.e.b.b;

public abstract class b {
    private static final float TRIGGER_DISTANCE = 10.0f;

    private final c listener;
    private boolean triggered;
    private float lastX;
    private float lastY;

    protected b(c listener) {
        this.listener = listener;
    }

    /** onTouchEvent: started past the trigger distance, then scrolls, finished on up or cancel. */
    public boolean b(org.andengine.e.b.a_2 event) {
        // Pointer ids are ignored, so every event feeds one gesture and listeners always get 0,
        // whereas AndEngine follows only the pointer that went down.
        float x = event.getX();
        float y = event.getY();
        switch (event.e()) {
            case 0:
                this.lastX = x;
                this.lastY = y;
                this.triggered = false;
                return true;
            case 2:
                float dx = x - this.lastX;
                float dy = y - this.lastY;
                if (this.triggered) {
                    this.listener.b(this, 0, dx, dy);
                } else if (Math.abs(dx) > TRIGGER_DISTANCE || Math.abs(dy) > TRIGGER_DISTANCE) {
                    this.triggered = true;
                    this.listener.a(this, 0, dx, dy);
                } else {
                    return true;
                }
                this.lastX = x;
                this.lastY = y;
                return true;
            case 1:
            case 3:
                if (this.triggered) {
                    this.listener.c(this, 0, x - this.lastX, y - this.lastY);
                }
                this.triggered = false;
                return true;
            default:
                return false;
        }
    }
}
