// Stand-in for the engine's RotationAtModifier (AndEngine GLES2, obfuscated name); rotates about the anchor.
package org.andengine.c.a;

public class l extends d_x {
    private final float from;
    private final float to;

    /**
     * centerX and centerY are ignored here; AndEngine's RotationAtModifier sets the rotation
     * centre from them.
     */
    public l(float duration, float from, float to, float centerX, float centerY) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_x entity, float progress) {
        entity.i(between(this.from, this.to, progress));
    }
}
