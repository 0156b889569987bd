// Stand-in for the engine's ITextureRegion (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.c.c;

public interface b {
}
