// Stand-in for the engine's Debug (AndEngine GLES2, obfuscated name).
package org.andengine.g.d;

public class a {
    public static void a(Throwable t) {
        android.util.Log.e("AndEngine", "", t);
    }
}
