// Stand-in for the engine's ParallaxBackground.ParallaxEntity (AndEngine GLES2, obfuscated name).
package org.andengine.c.c.a;

public class e {
    final float factor;
    final org.andengine.c.c_2 entity;

    public e(float factor, org.andengine.c.c_2 entity) {
        this.factor = factor;
        this.entity = entity;
    }
}
