// Stand-in for the engine's FadeInModifier (AndEngine GLES2, obfuscated name).
package org.andengine.c.a;

public class e extends a {
    public e(float duration) {
        super(duration, 0.0f, 1.0f);
    }
}
