// Stand-in for the engine's AutoParallaxBackground (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.c.c.a;

public class a extends d {
    private final float changePerSecond;

    public a(float red, float green, float blue, float changePerSecond) {
        super(red, green, blue);
        this.changePerSecond = changePerSecond;
    }

    @Override
    public void b_(float secondsElapsed) {
        super.b_(secondsElapsed);
        this.parallaxValue += this.changePerSecond * secondsElapsed;
    }
}
