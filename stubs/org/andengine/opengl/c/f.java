// Stand-in for the engine's TextureOptions (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.c;

public class f {
    public static final f g = new f();
    public static final f h = new f();
    public static final f i = new f();
}
