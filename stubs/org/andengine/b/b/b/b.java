// Stand-in for the engine's TimerHandler (AndEngine GLES2, obfuscated name).
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c_x {
    private float seconds;
    private float elapsed;
    private boolean expired;
    private final boolean autoReset;
    private final a callback;

    public b(float seconds, a callback) {
        this(seconds, false, callback);
    }

    public b(float seconds, boolean autoReset, a callback) {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    public void b(float seconds) { this.seconds = seconds; }

    @Override
    public void b_(float secondsElapsed) {
        if (this.autoReset) {
            this.elapsed += secondsElapsed;
            while (this.elapsed >= this.seconds) {
                this.elapsed = this.seconds > 0 ? this.elapsed - this.seconds : 0;
                this.callback.a(this);
                // Zero or negative seconds fire the callback once per update and then stop here;
                // AndEngine's TimerHandler loop has no such break.
                if (this.seconds <= 0) {
                    break;
                }
            }
        } else if (!this.expired) {
            this.elapsed += secondsElapsed;
            if (this.elapsed >= this.seconds) {
                this.expired = true;
                this.callback.a(this);
            }
        }
    }

    @Override
    public void c_() {
        this.expired = false;
        this.elapsed = 0;
    }
}
