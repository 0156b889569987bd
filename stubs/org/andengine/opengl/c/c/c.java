// Stand-in for the engine's ITiledTextureRegion (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.c.c;

public interface c extends b {
}
