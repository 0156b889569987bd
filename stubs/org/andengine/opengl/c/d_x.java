// Stand-in for the engine's ITexture (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.c;

public interface d_x {
}
