// Stand-in for the engine's BitmapTextureAtlas (AndEngine GLES2, obfuscated name); holds no pixels.
package org.andengine.opengl.c.a.a;

public class a_2 implements org.andengine.opengl.c.d_x {
    public a_2(org.andengine.opengl.c.e_x textureManager, int width, int height, org.andengine.opengl.c.b.a format, org.andengine.opengl.c.f options) {
    }

    public void f() { }

    public void g() { }
}
