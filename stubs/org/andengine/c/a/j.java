// Stand-in for the engine's MoveXModifier (AndEngine GLES2, obfuscated name).
package org.andengine.c.a;

import org.andengine.c.c_2;

public class j extends d_x {
    private float from;
    private float to;

    public j(float duration, float from, float to) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    /** Reset with new values. */
    public void a(float duration, float from, float to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
        this.c();
    }

    @Override
    protected void apply(org.andengine.c.a_x entity, float progress) {
        entity.f(between(this.from, this.to, progress));
    }

    // This class's finish and start hooks reach the typed hooks crossed over (b on finish, a on start).
    @Override
    protected void a(Object item) { this.b((c_2) item); }

    @Override
    protected void b(Object item) { this.a((c_2) item); }
}
