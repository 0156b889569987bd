// Stand-in for the engine's AlphaModifier (AndEngine GLES2, obfuscated name).
package org.andengine.c.a;

public class a extends d_x {
    private final float from;
    private final float to;

    public a(float duration, float from, float to) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_x entity, float progress) {
        entity.setAlpha(between(this.from, this.to, progress));
    }
}
