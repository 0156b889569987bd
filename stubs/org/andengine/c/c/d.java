// Stand-in for the engine's ITouchArea (AndEngine GLES2, obfuscated name).
package org.andengine.c.c;

public interface d {
    boolean a(org.andengine.e.b.a_2 event, float localX, float localY);
}
