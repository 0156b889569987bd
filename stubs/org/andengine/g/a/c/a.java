// Stand-in for the engine's Color (AndEngine GLES2, obfuscated name).
package org.andengine.g.a.c;

public class a {
    public static final a a = new a(1, 1, 1, 1);
    public static final a b_3 = new a(0, 0, 0, 1);
    public static final a c = new a(1, 0, 0, 1);
    public static final a d = new a(1, 1, 0, 1);
    public static final a f = new a(0, 1, 1, 1);
    public static final a h = new a(1, 0, 1, 1);
    public static final a i = new a(0, 0, 0, 0);

    /**
     * The components are final here, whereas AndEngine's Color can be changed through setters.
     */
    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    public a(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public float getRed() { return this.red; }

    public float getGreen() { return this.green; }

    public float getBlue() { return this.blue; }

    public float getAlpha() { return this.alpha; }
}
