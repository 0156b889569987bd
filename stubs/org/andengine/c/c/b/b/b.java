// Stand-in for the engine's SpriteMenuItem (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.c.c.b.b;

public class b extends org.andengine.c.e.e implements a_2 {
    private final int id;

    public b(int id, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
        super(0, 0, region, vbom);
        this.id = id;
    }

    @Override
    public int a() { return this.id; }
}
