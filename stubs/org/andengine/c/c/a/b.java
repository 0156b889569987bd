// Stand-in for the engine's Background (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.c.c.a;

public class b {
    private final float red;
    private final float green;
    private final float blue;

    public b(org.andengine.g.a.c.a color) {
        this(color.getRed(), color.getGreen(), color.getBlue());
    }

    protected b(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** onUpdate, called by the scene (a background is not an update handler). */
    public void b_(float secondsElapsed) {
    }

    public void c_() {
    }
}
