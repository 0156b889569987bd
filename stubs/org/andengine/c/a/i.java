// Stand-in for the engine's LoopEntityModifier (AndEngine GLES2, obfuscated name).
package org.andengine.c.a;

import org.andengine.c.c_2;

public class i extends d_x {
    private final d_x modifier;
    private final int count;
    private int loops;

    /** Loops for ever. */
    public i(g modifier) {
        this(modifier, -1);
    }

    public i(g modifier, int count) {
        super(0);
        this.modifier = (d_x) modifier;
        this.count = count;
    }

    @Override
    public void c() {
        super.c();
        this.loops = 0;
        this.modifier.c();
    }

    @Override
    protected float advance(float secondsElapsed, c_2 item) {
        float left = secondsElapsed;
        while (!this.isDone()) {
            float used = this.modifier.onUpdate(left, item);
            left -= used;
            if (!this.modifier.isFinished()) {
                break;
            }
            this.loops++;
            if (!this.isDone()) {
                this.modifier.c();
                if (used <= 0 || left <= 0) {
                    break;
                }
            }
        }
        return secondsElapsed - left;
    }

    @Override
    protected boolean isDone() { return this.count >= 0 && this.loops >= this.count; }
}
