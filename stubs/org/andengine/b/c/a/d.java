// Stand-in for the engine's RatioResolutionPolicy (AndEngine GLES2, obfuscated name).
package org.andengine.b.c.a;

public class d {
    /**
     * Both ratios are ignored here, while AndEngine's RatioResolutionPolicy uses them to size the
     * view.
     */
    public d(float widthRatio, float heightRatio) {
    }
}
