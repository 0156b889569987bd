// Stand-in for the engine's entity modifier base (AndEngine GLES2, obfuscated name).
package org.andengine.c.a;

import org.andengine.c.c_2;

public abstract class d_x implements g {
    protected float duration;
    protected float elapsed;
    private boolean started;
    private boolean finished;
    private boolean autoUnregister = true;

    protected d_x(float duration) {
        this.duration = duration;
    }

    @Override
    public void a(boolean autoUnregister) { this.autoUnregister = autoUnregister; }

    @Override
    public void c() {
        this.elapsed = 0;
        this.started = false;
        this.finished = false;
    }

    public boolean isFinished() { return this.finished; }

    public boolean isAutoUnregister() { return this.autoUnregister; }

    /** onModifierFinished. */
    protected void a(Object item) { this.a((c_2) item); }

    /** onModifierStarted. */
    protected void b(Object item) { this.b((c_2) item); }

    /**
     * No modifier listeners exist here, so start and finish reach only these empty hooks;
     * AndEngine's modifiers also notify their registered IModifierListeners.
     */
    protected void a(c_2 item) {
    }

    protected void b(c_2 item) {
    }

    /** Runs this modifier for up to secondsElapsed on the item; returns the seconds it used. */
    public float onUpdate(float secondsElapsed, c_2 item) {
        if (this.finished) {
            return 0;
        }
        if (!this.started) {
            this.started = true;
            this.b((Object) item);
        }
        float used = this.advance(secondsElapsed, item);
        if (this.isDone()) {
            this.finished = true;
            this.a((Object) item);
        }
        return used;
    }

    /** A timed modifier: moves on and applies its value for the fraction of its duration passed. */
    protected float advance(float secondsElapsed, c_2 item) {
        float used = Math.min(secondsElapsed, this.duration - this.elapsed);
        this.elapsed += used;
        this.apply((org.andengine.c.a_x) item, this.duration <= 0 ? 1 : this.elapsed / this.duration);
        return used;
    }

    protected boolean isDone() { return this.elapsed >= this.duration; }

    protected void apply(org.andengine.c.a_x entity, float progress) {
    }

    protected static float between(float from, float to, float progress) {
        return from + (to - from) * progress;
    }
}
