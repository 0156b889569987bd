// Stand-in for the engine's plain no-argument entity used as an overlay (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.c.g;

public class a extends org.andengine.c.a_x {
    public a() {
    }
}
