// Stand-in for the engine's Music (AndEngine GLES2, obfuscated name); keeps its state, plays nothing.
package org.andengine.a.b;

public class a_2 {
    private boolean looping;
    private float volume = 1.0f;
    private int position;
    private boolean playing;

    public void a(boolean looping) { this.looping = looping; }

    public void a(float volume) { this.volume = volume; }

    public void a(int ms) { this.position = ms; }

    public boolean j() { return this.playing; }

    public void e() { this.playing = false; }

    public void f() { this.playing = true; }

    public boolean isLooping() { return this.looping; }

    public float getVolume() { return this.volume; }
}
