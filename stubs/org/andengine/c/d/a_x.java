// Stand-in for the engine's IShape (AndEngine GLES2, obfuscated name).
package org.andengine.c.d;

public interface a_x extends org.andengine.c.c_2 {
    boolean a(a_x other);
}
