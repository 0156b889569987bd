// Stand-in for the engine's BuildableBitmapTextureAtlas (AndEngine GLES2, obfuscated name); holds no pixels.
package org.andengine.opengl.c.a.a;

public class c implements org.andengine.opengl.c.d_x {
    public c(org.andengine.opengl.c.e_x textureManager, int width, int height, org.andengine.opengl.c.b.a format, org.andengine.opengl.c.f options) {
    }

    /**
     * The body is empty, so the declared exception never occurs, whereas AndEngine's atlas build
     * throws it when the added sources do not fit.
     */
    public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
    }

    public void f() { }

    public void g() { }
}
