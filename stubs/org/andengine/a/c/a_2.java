// Stand-in for the engine's Sound (AndEngine GLES2, obfuscated name); keeps its state, plays nothing.
package org.andengine.a.c;

public class a_2 {
    private boolean looping;
    private float volume = 1.0f;
    private boolean playing;
    private boolean released;

    public void a(boolean looping) { this.looping = looping; }

    public void a(float volume) { this.volume = volume; }

    public boolean k() { return !this.released; }

    public void h() {
        this.check();
        this.released = true;
        this.playing = false;
    }

    public void g() {
        this.check();
        this.playing = false;
    }

    public void d() {
        this.check();
        this.playing = true;
    }

    public boolean isPlaying() { return this.playing; }

    public boolean isLooping() { return this.looping; }

    public float getVolume() { return this.volume; }

    private void check() {
        if (this.released) {
            throw new org.andengine.a.c.a.b();
        }
    }
}
