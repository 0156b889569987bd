// Stand-in for the engine's rectangular Shape (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.c.d;

public abstract class b_x extends org.andengine.c.a_x implements a_x, org.andengine.c.c.d {
    protected b_x(float x, float y, float width, float height) {
        super(x, y);
        this.setSize(width, height);
    }

    /** collidesWith: the scene-space bounding boxes overlap. */
    @Override
    public boolean a(a_x other) {
        // Unlike AndEngine, which tests the shapes' rotated corners, this compares the
        // axis-aligned boxes around each shape's scene corners, so rotated shapes can report
        // overlap where they do not touch.
        float[] mine = this.sceneBounds();
        float[] theirs = ((b_x) other).sceneBounds();
        return mine[0] <= theirs[2] && theirs[0] <= mine[2] && mine[1] <= theirs[3] && theirs[1] <= mine[3];
    }

    /** onAreaTouched: not handled by default. */
    @Override
    public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) {
        return false;
    }

    public void h(float width) { this.setSize(width, this.av()); }

    private float[] sceneBounds() {
        float[][] corners = { this.toScene(0, 0), this.toScene(this.at(), 0), this.toScene(0, this.av()), this.toScene(this.at(), this.av()) };
        float[] box = { corners[0][0], corners[0][1], corners[0][0], corners[0][1] };
        for (float[] c : corners) {
            box[0] = Math.min(box[0], c[0]);
            box[1] = Math.min(box[1], c[1]);
            box[2] = Math.max(box[2], c[0]);
            box[3] = Math.max(box[3], c[1]);
        }
        return box;
    }
}
