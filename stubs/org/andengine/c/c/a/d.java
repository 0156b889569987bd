// Stand-in for the engine's ParallaxBackground (AndEngine GLES2, obfuscated name); keeps its layers and value, no rendering.
package org.andengine.c.c.a;

import java.util.ArrayList;

public class d extends b {
    private final ArrayList<e> layers = new ArrayList<>();
    protected float parallaxValue;

    public d(float red, float green, float blue) {
        super(red, green, blue);
    }

    public void a(e layer) { this.layers.add(layer); }

    public void b(float value) { this.parallaxValue = value; }
}
