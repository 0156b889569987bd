// Stand-in for the engine's IMenuItem (AndEngine GLES2, obfuscated name).
package org.andengine.c.c.b.b;

public interface a_2 extends org.andengine.c.d.a_x, org.andengine.c.c.d {
    int a();
}
