// Stand-in for the engine's Rectangle (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.c.b;

public class b extends org.andengine.c.d.b_x {
    public b(float x, float y, float width, float height, org.andengine.opengl.d.e vbom) {
        super(x, y, width, height);
    }
}
