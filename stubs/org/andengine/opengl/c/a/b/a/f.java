// Stand-in for the engine's TextureAtlasBuilderException (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
    public f() {
    }
}
