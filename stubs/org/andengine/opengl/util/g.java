// Stand-in for the engine's GLState (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.opengl.util;

public class g {
    public void d() {
    }
}
