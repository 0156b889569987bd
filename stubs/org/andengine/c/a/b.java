// Stand-in for the engine's ColorModifier (AndEngine GLES2, obfuscated name).
package org.andengine.c.a;

public class b extends d_x {
    private final org.andengine.g.a.c.a from;
    private final org.andengine.g.a.c.a to;

    public b(float duration, org.andengine.g.a.c.a from, org.andengine.g.a.c.a to) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_x entity, float progress) {
        entity.a(between(this.from.getRed(), this.to.getRed(), progress),
                between(this.from.getGreen(), this.to.getGreen(), progress),
                between(this.from.getBlue(), this.to.getBlue(), progress));
    }
}
