// Stand-in for the engine's Font (AndEngine GLES2, obfuscated name); a plain object with its size.
package org.andengine.opengl.a;

public class a_2 implements a_x {
    private final float size;

    public a_2(float size) {
        this.size = size;
    }

    public void d() {
    }

    public float getSize() { return this.size; }
}
