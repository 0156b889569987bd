// Stand-in for the engine's FontFactory (AndEngine GLES2, obfuscated name); reads no font file.
package org.andengine.opengl.a;

public class b {
    public static void a(String path) { }

    public static a_2 a(c_x fontManager, org.andengine.opengl.c.d_x texture, android.content.res.AssetManager assets, String path, float size, boolean antiAlias, int color) {
        // Only the size is used and the asset is never opened, whereas AndEngine reads the font
        // file from the assets here.
        return new a_2(size);
    }
}
