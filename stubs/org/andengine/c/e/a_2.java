// Stand-in for the engine's AnimatedSprite (AndEngine GLES2, obfuscated name); frames advance with time, no rendering.
package org.andengine.c.e;

public class a_2 extends f {
    private long[] durations;
    private int first;
    private int loopCount;
    private long elapsedMs;
    private boolean running;

    public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }

    /** animate(durations, first, last, loop): loops for ever or plays once. */
    public a_2 a(long[] durations, int first, int last, boolean loop) {
        return this.a(durations, first, last, loop ? -1 : 0);
    }

    /** animate(durations, first, last, loopCount): plays loopCount + 1 times (-1: for ever). */
    public a_2 a(long[] durations, int first, int last, int loopCount) {
        // last is never read; the frame count comes from durations.length, while AndEngine throws
        // IllegalArgumentException when the two disagree.
        this.durations = durations;
        this.first = first;
        this.loopCount = loopCount;
        this.elapsedMs = 0;
        this.running = true;
        this.f(first);
        return this;
    }

    public void G() { this.running = false; }

    @Override
    protected void a_(float secondsElapsed) {
        super.a_(secondsElapsed);
        if (!this.running) {
            return;
        }
        this.elapsedMs += Math.round(secondsElapsed * 1000);
        long total = 0;
        for (long d : this.durations) {
            total += d;
        }
        long time = this.elapsedMs;
        if (total <= 0) {
            return;
        }
        if (this.loopCount >= 0 && time >= total * (this.loopCount + 1)) {
            this.running = false;
            this.f(this.first + this.durations.length - 1);
            return;
        }
        time %= total;
        int frame = 0;
        while (time >= this.durations[frame]) {
            time -= this.durations[frame];
            frame++;
        }
        this.f(this.first + frame);
    }
}
