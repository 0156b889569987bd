// Stand-in for the engine's TouchOptions (AndEngine GLES2, obfuscated name).
package org.andengine.b.c;

public class g_x {
    /**
     * The flag is ignored here; AndEngine's TouchOptions stores it.
     */
    public g_x a(boolean multiTouch) { return this; }
}
