// Stand-in for the engine's TextOptions (AndEngine GLES2, obfuscated name).
package org.andengine.c.f;

public class c {
    final a_2 autoWrap;
    final float autoWrapWidth;

    public c(org.andengine.g.a.a.a align) {
        this(a_2.NONE, 0, align, 0);
    }

    /**
     * Alignment and leading are dropped here, while AndEngine's options keep both and the text
     * layout uses them.
     */
    public c(a_2 autoWrap, float autoWrapWidth, org.andengine.g.a.a.a align, float leading) {
        this.autoWrap = autoWrap;
        this.autoWrapWidth = autoWrapWidth;
    }
}
