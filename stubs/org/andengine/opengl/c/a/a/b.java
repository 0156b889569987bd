// Stand-in for the engine's BitmapTextureAtlasTextureRegionFactory (AndEngine GLES2, obfuscated name): placeholder regions, no image is read.
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.c.a_x;

public class b {
    public static void a(String path) { }

    public static org.andengine.opengl.c.c.b a(c atlas, android.content.Context ctx, String path) {
        return new a_x(1, 1);
    }

    public static org.andengine.opengl.c.c.c a(c atlas, android.content.Context ctx, String path, int columns, int rows) {
        return new a_x(columns, rows);
    }

    public static org.andengine.opengl.c.c.b a(a_2 atlas, android.content.Context ctx, String path, int texX, int texY) {
        return new a_x(1, 1);
    }
}
