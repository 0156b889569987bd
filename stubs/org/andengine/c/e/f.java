// Stand-in for the engine's TiledSprite (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.c.e;

public class f extends e {
    private final int tileCount;
    private int tileIndex;

    public f(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
        this.tileCount = ((org.andengine.opengl.c.c.a_x) region).getTileCount();
    }

    public void f(int index) { this.tileIndex = index; }

    public int getCurrentTileIndex() { return this.tileIndex; }

    public int getTileCount() { return this.tileCount; }
}
