// Stand-in for the engine's Music (AndEngine GLES2, obfuscated name); keeps its state, plays nothing.
package org.andengine.a.b;

public class a_2 {
    private float volume = 1.0f;
    private boolean playing;

    public void a(boolean looping) { }

    public void a(float volume) { this.volume = volume; }

    public void a(int ms) { }

    public boolean j() { return this.playing; }

    public void e() { this.playing = false; }

    public void f() { this.playing = true; }

    public float getVolume() { return this.volume; }
}
