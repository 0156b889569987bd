// Stand-in for the engine's Scene (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.c.c;

import java.util.ArrayList;

public class e extends org.andengine.c.a_x {
    private org.andengine.c.c.a.b background = new org.andengine.c.c.a.b(org.andengine.g.a.c.a.b_3);
    private boolean backgroundEnabled = true;
    private e childScene;
    private c sceneTouchListener;
    private final ArrayList<d> touchAreas = new ArrayList<>();

    public e() {
    }

    public void a(org.andengine.c.c.a.b background) { this.background = background; }

    public void a(boolean enabled) { this.backgroundEnabled = enabled; }

    /** setChildScene: the child scene is updated after this one and gets touches first. */
    public void a(e child) {
        // Only the reference is stored here; AndEngine's setChildScene also sets this scene as the
        // child's parent scene.
        this.childScene = child;
    }

    public e getChildScene() { return this.childScene; }

    public void a(d area) { this.touchAreas.add(area); }

    public boolean unregisterTouchArea(d area) { return this.touchAreas.remove(area); }

    public void a(c listener) { this.sceneTouchListener = listener; }

    /** clearTouchAreas. */
    public void bh() { this.touchAreas.clear(); }

    /** clearChildScene. */
    public void bi() {
        this.childScene = null;
    }

    public void disposeBackground() { this.bh(); }

    public void disposeOverlay() { this.bi(); }

    @Override
    protected void a_(float secondsElapsed) {
        if (this.backgroundEnabled && this.background != null) {
            this.background.b_(secondsElapsed);
        }
        super.a_(secondsElapsed);
        if (this.childScene != null) {
            this.childScene.b_(secondsElapsed);
        }
    }

    /**
     * A touch in scene coordinates: the child scene first, then the touch areas (in the order
     * registered, hit-tested by bounds), then the scene touch listener.
     */
    public boolean onSceneTouchEvent(org.andengine.e.b.a_2 event) {
        if (this.childScene != null && this.childScene.onSceneTouchEvent(event)) {
            return true;
        }
        for (d area : new ArrayList<>(this.touchAreas)) {
            org.andengine.c.a_x entity = (org.andengine.c.a_x) area;
            if (entity.contains(event.getX(), event.getY())) {
                float[] local = entity.toLocal(event.getX(), event.getY());
                if (this.onAreaTouched(event, area, local[0], local[1])) {
                    return true;
                }
            }
        }
        return this.sceneTouchListener != null && this.sceneTouchListener.a(this, event);
    }

    protected boolean onAreaTouched(org.andengine.e.b.a_2 event, d area, float localX, float localY) {
        return area.a(event, localX, localY);
    }
}
