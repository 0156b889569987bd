// Stand-in for the engine's (tiled) TextureRegion (AndEngine GLES2, obfuscated name): a placeholder of a fixed size per tile.
package org.andengine.opengl.c.c;

public class a_x implements c {
    /** Every tile is this many units wide and high (the images are never read). */
    public static final float TILE_SIZE = 64.0f;

    private final int tileCount;

    public a_x(int columns, int rows) {
        this.tileCount = columns * rows;
    }

    public float getWidth() { return TILE_SIZE; }

    public float getHeight() { return TILE_SIZE; }

    public int getTileCount() { return this.tileCount; }
}
