// Stand-in for the engine's Sound (AndEngine GLES2, obfuscated name); keeps its state, plays nothing.
package org.andengine.a.c;

public class a_2 {
    private float volume = 1.0f;
    private boolean released;

    public void a(boolean looping) { }

    public void a(float volume) { this.volume = volume; }

    public boolean k() { return !this.released; }

    public void h() {
        this.check();
        this.released = true;
    }

    public void g() {
        this.check();
    }

    public void d() {
        this.check();
    }

    public float getVolume() { return this.volume; }

    private void check() {
        if (this.released) {
            throw new org.andengine.a.c.a.b();
        }
    }
}
