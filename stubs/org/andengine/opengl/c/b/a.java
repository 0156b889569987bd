// Stand-in for the engine's BitmapTextureFormat (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.c.b;

public enum a {
    RGBA_8888, RGB_565, RGBA_4444, A_8
}
