// Stand-in for the engine's TextureManager (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.c;

public class e_x {
}
