// Stand-in for the engine's MoveYModifier (AndEngine GLES2, obfuscated name).
package org.andengine.c.a;

import org.andengine.c.c_2;

public class k extends d_x {
    private final float from;
    private final float to;

    public k(float duration, float from, float to) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_x entity, float progress) {
        entity.g(between(this.from, this.to, progress));
    }

    // This class's finish and start hooks reach the typed hooks crossed over (b on finish, a on start).
    @Override
    protected void a(Object item) { this.b((c_2) item); }

    @Override
    protected void b(Object item) { this.a((c_2) item); }
}
