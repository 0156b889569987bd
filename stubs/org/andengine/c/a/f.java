// Stand-in for the engine's FadeOutModifier (AndEngine GLES2, obfuscated name).
package org.andengine.c.a;

public class f extends a {
    public f(float duration) {
        super(duration, 1.0f, 0.0f);
    }
}
