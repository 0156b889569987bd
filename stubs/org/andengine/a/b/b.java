// Stand-in for the engine's MusicFactory (AndEngine GLES2, obfuscated name); plays nothing.
package org.andengine.a.b;

public class b {
    public static void a(String path) { }

    public static a_2 a(c manager, android.content.Context ctx, String path) throws java.io.IOException {
        return new a_2();
    }
}
