// Stand-in for the engine's FontManager (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.a;

public class c_x {
}
