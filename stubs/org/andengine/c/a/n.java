// Stand-in for the engine's ScaleAtModifier (AndEngine GLES2, obfuscated name); scales about the anchor.
package org.andengine.c.a;

public class n extends d_x {
    private final float from;
    private final float to;

    /**
     * centerX and centerY are ignored here; AndEngine's ScaleAtModifier sets the scale centre from
     * them.
     */
    public n(float duration, float from, float to, float centerX, float centerY) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_x entity, float progress) {
        entity.l(between(this.from, this.to, progress));
    }
}
