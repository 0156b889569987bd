// Stand-in for the engine's IOnSceneTouchListener (AndEngine GLES2, obfuscated name).
package org.andengine.c.c;

public interface c {
    boolean a(e scene, org.andengine.e.b.a_2 event);
}
