// Stand-in for the engine's TouchEvent (AndEngine GLES2, obfuscated name).
package org.andengine.e.b;

public class a_2 {
    private final int action;
    private float x;
    private float y;

    /** action as MotionEvent's (0 down, 1 up, 2 move, 3 cancel); x, y in scene coordinates. */
    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int e() { return this.action; }

    /** isActionUp. */
    public boolean g() { return this.action == 1; }

    public float getX() { return this.x; }

    public float getY() { return this.y; }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
