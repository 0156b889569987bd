// Stand-in for the engine's VertexBufferObjectManager (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.d;

public class e {
}
