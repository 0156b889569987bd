// Stand-in for the engine's SequenceEntityModifier (AndEngine GLES2, obfuscated name).
package org.andengine.c.a;

import org.andengine.c.c_2;

public class p extends d_x {
    private final d_x[] modifiers;
    private int current;

    /**
     * An empty list is accepted here and is done at once; AndEngine's SequenceModifier throws
     * IllegalArgumentException for it.
     */
    public p(g... modifiers) {
        super(0);
        this.modifiers = new d_x[modifiers.length];
        for (int i = 0; i < modifiers.length; i++) {
            this.modifiers[i] = (d_x) modifiers[i];
            this.duration += this.modifiers[i].duration;
        }
    }

    @Override
    public void c() {
        super.c();
        this.current = 0;
        for (d_x modifier : this.modifiers) {
            modifier.c();
        }
    }

    @Override
    protected float advance(float secondsElapsed, c_2 item) {
        float left = secondsElapsed;
        while (this.current < this.modifiers.length) {
            d_x modifier = this.modifiers[this.current];
            left -= modifier.onUpdate(left, item);
            if (!modifier.isFinished()) {
                break;
            }
            this.current++;
        }
        return secondsElapsed - left;
    }

    @Override
    protected boolean isDone() { return this.current >= this.modifiers.length; }
}
