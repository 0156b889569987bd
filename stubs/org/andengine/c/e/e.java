// Stand-in for the engine's Sprite (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.c.e;

public class e extends org.andengine.c.d.b_x {
    public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
        super(x, y, ((org.andengine.opengl.c.c.a_x) region).getWidth(), ((org.andengine.opengl.c.c.a_x) region).getHeight());
    }

    /**
     * The flag is ignored and the sprite's state never changes.
     */
    public void i(boolean flipped) { }
}
