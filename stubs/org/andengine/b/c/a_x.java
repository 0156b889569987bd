// Stand-in for the engine's AudioOptions (AndEngine GLES2, obfuscated name).
package org.andengine.b.c;

public class a_x {
    /**
     * These flags are ignored and nothing is stored; AndEngine's AudioOptions keeps them.
     */
    public a_x a(boolean needsMusic) { return this; }

    public a_x b(boolean needsSound) { return this; }
}
