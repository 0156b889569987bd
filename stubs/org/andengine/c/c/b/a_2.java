// Stand-in for the engine's MenuScene, a camera scene (AndEngine GLES2, obfuscated name); no rendering.
package org.andengine.c.c.b;

import java.util.ArrayList;

public class a_2 extends org.andengine.c.c.e {
    private final org.andengine.b.a.b camera;
    private final ArrayList<org.andengine.c.c.b.b.a_2> items = new ArrayList<>();
    private b_2 listener;
    private org.andengine.c.c.b.b.a_2 selected;

    public a_2(org.andengine.b.a.b camera) {
        this.camera = camera;
    }

    /** addMenuItem: attached and registered as a touch area. */
    public void a(org.andengine.c.c.b.b.a_2 item) {
        this.items.add(item);
        this.c(item);
        this.a((org.andengine.c.c.d) item);
    }

    public void a(b_2 listener) { this.listener = listener; }

    /** buildAnimations: the game places its items itself afterwards. */
    public void d() {
    }

    /** clearMenuItems. */
    public void b() {
        for (org.andengine.c.c.b.b.a_2 item : this.items) {
            ((org.andengine.c.a_x) item).aB();
            this.unregisterTouchArea(item);
        }
        this.items.clear();
    }

    public void clear() { this.b(); }

    /** A camera scene takes touches in camera coordinates. */
    @Override
    public boolean onSceneTouchEvent(org.andengine.e.b.a_2 event) {
        float sceneX = event.getX();
        float sceneY = event.getY();
        event.set(sceneX - this.camera.getXMin(), sceneY - this.camera.getYMin());
        boolean handled = super.onSceneTouchEvent(event);
        event.set(sceneX, sceneY);
        if (!handled && this.selected != null) {
            select(this.selected, false);
            this.selected = null;
        }
        return handled;
    }

    /** The item's own handler first; else down selects it, up clicks it through the listener. */
    @Override
    protected boolean onAreaTouched(org.andengine.e.b.a_2 event, org.andengine.c.c.d area, float localX, float localY) {
        if (super.onAreaTouched(event, area, localX, localY)) {
            return true;
        }
        if (!(area instanceof org.andengine.c.c.b.b.a_2)) {
            return false;
        }
        org.andengine.c.c.b.b.a_2 item = (org.andengine.c.c.b.b.a_2) area;
        switch (event.e()) {
            case 0:
                if (this.selected != null && this.selected != item) {
                    select(this.selected, false);
                }
                this.selected = item;
                select(item, true);
                break;
            case 1:
                if (this.listener != null) {
                    boolean handled = this.listener.a(this, item, localX, localY);
                    select(item, false);
                    this.selected = null;
                    return handled;
                }
                break;
            case 3:
                select(item, false);
                this.selected = null;
                break;
            // A move (action 2) ends up here and leaves the selection unchanged; AndEngine's
            // MenuScene handles a move like a down and selects the item.
            default:
                break;
        }
        return true;
    }

    private static void select(org.andengine.c.c.b.b.a_2 item, boolean selected) {
        if (item instanceof org.andengine.c.c.b.b.a.b) {
            ((org.andengine.c.c.b.b.a.b) item).select(selected);
        }
    }
}
