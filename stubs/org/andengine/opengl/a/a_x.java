// Stand-in for the engine's IFont (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.a;

public interface a_x {
}
