// Stand-in for the engine's BlackPawnTextureAtlasBuilder (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.c.a.b.a;

public class a {
    public a(int borderSpacing, int sourceSpacing, int sourcePadding) {
    }
}
