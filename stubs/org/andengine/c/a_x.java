// Stand-in for the engine's Entity (AndEngine GLES2 AnchorCenter, obfuscated name); no rendering.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_x implements c_2 {
    /** Local centre: width * 0.5 and height * 0.5, unscaled. */
    protected float af;
    protected float ag;

    private float x;
    private float y;
    private float width;
    private float height;
    private float anchorX = 0.5f;
    private float anchorY = 0.5f;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float rotation;
    private float red = 1.0f;
    private float green = 1.0f;
    private float blue = 1.0f;
    private float alpha = 1.0f;
    private boolean visible = true;
    private a_x parent;
    private final ArrayList<c_2> children = new ArrayList<>();
    private final ArrayList<org.andengine.c.a.g> modifiers = new ArrayList<>();
    private final ArrayList<org.andengine.b.b.c_x> handlers = new ArrayList<>();

    public a_x() {
        this(0, 0);
    }

    public a_x(float x, float y) {
        this.x = x;
        this.y = y;
    }

    protected void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        this.af = width * 0.5f;
        this.ag = height * 0.5f;
    }

    // ---- update ----

    @Override
    public void b_(float secondsElapsed) {
        // The managed update always runs here; AndEngine's Entity skips it while its ignore-update
        // flag is set, and this class has no such flag.
        this.a_(secondsElapsed);
    }

    /** onManagedUpdate: entity modifiers, update handlers, then children. */
    protected void a_(float secondsElapsed) {
        for (org.andengine.c.a.g modifier : new ArrayList<>(this.modifiers)) {
            if (!this.modifiers.contains(modifier)) {
                continue;
            }
            org.andengine.c.a.d_x m = (org.andengine.c.a.d_x) modifier;
            m.onUpdate(secondsElapsed, this);
            if (m.isFinished() && m.isAutoUnregister()) {
                this.modifiers.remove(modifier);
            }
        }
        for (org.andengine.b.b.c_x handler : new ArrayList<>(this.handlers)) {
            if (this.handlers.contains(handler)) {
                handler.b_(secondsElapsed);
            }
        }
        for (c_2 child : new ArrayList<>(this.children)) {
            if (((a_x) child).parent == this) {
                child.b_(secondsElapsed);
            }
        }
    }

    /** preDraw: never called, nothing is drawn. */
    protected void a_(org.andengine.opengl.util.g glState, org.andengine.b.a.b camera) {
    }

    @Override
    public void c_() {
        this.visible = true;
        this.rotation = 0;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.red = 1.0f;
        this.green = 1.0f;
        this.blue = 1.0f;
        this.alpha = 1.0f;
        for (org.andengine.c.a.g modifier : this.modifiers) {
            modifier.c();
        }
        for (c_2 child : this.children) {
            child.c_();
        }
    }

    // ---- tree ----

    @Override
    public void c(c_2 child) {
        a_x entity = (a_x) child;
        // A child that already has a parent is moved here; AndEngine's attachChild throws
        // IllegalStateException instead.
        if (entity.parent != null) {
            entity.parent.children.remove(entity);
        }
        entity.parent = this;
        this.children.add(entity);
    }

    public boolean aB() {
        if (this.parent == null) {
            return false;
        }
        this.parent.children.remove(this);
        this.parent = null;
        return true;
    }

    public void aC() {
        for (c_2 child : this.children) {
            ((a_x) child).parent = null;
        }
        this.children.clear();
    }

    public void aD() { this.modifiers.clear(); }

    public void aF() { this.handlers.clear(); }

    /** dispose: nothing is held for drawing, so nothing to free. */
    public void aN() {
    }

    /** The children, in attach order (read-only; for tests that walk the scene tree). */
    public List<c_2> getChildren() { return Collections.unmodifiableList(this.children); }

    // ---- handlers and modifiers ----

    @Override
    public void a(org.andengine.c.a.g modifier) {
        if (!this.modifiers.contains(modifier)) {
            this.modifiers.add(modifier);
        }
    }

    @Override
    public boolean b(org.andengine.c.a.g modifier) { return this.modifiers.remove(modifier); }

    public void a(org.andengine.b.b.c_x handler) {
        if (!this.handlers.contains(handler)) {
            this.handlers.add(handler);
        }
    }

    // ---- position, size, scale, rotation ----

    @Override
    public void d(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void f(float x) { this.x = x; }

    public void g(float y) { this.y = y; }

    @Override
    public float ar() { return this.x; }

    @Override
    public float as() { return this.y; }

    public float getX() { return this.ar(); }

    public float getY() { return this.as(); }

    @Override
    public float at() { return this.width; }

    @Override
    public float av() { return this.height; }

    public void k(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    @Override
    public void l(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public void j(float scaleX) { this.scaleX = scaleX; }

    public void k(float scaleY) { this.scaleY = scaleY; }

    public float getScaleX() { return this.scaleX; }

    public float getScaleY() { return this.scaleY; }

    public void i(float degrees) { this.rotation = degrees; }

    public float getRotation() { return this.rotation; }

    // ---- colour and visibility ----

    public void a(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void a(org.andengine.g.a.c.a color) {
        this.a(color.getRed(), color.getGreen(), color.getBlue());
        this.alpha = color.getAlpha();
    }

    public void setAlpha(float alpha) { this.alpha = alpha; }

    public float getAlpha() { return this.alpha; }

    public float getRed() { return this.red; }

    public float getGreen() { return this.green; }

    public float getBlue() { return this.blue; }

    @Override
    public void f(boolean visible) { this.visible = visible; }

    @Override
    public boolean an() { return this.visible; }

    public boolean isVisible() { return this.an(); }

    public void g(boolean enabled) { }

    // ---- coordinates (anchor point at (x, y) in the parent; y up; scale and rotation about the anchor) ----

    /** Local point (0,0 = bottom-left of this entity) to the parent's local coordinates. */
    public float[] toParent(float localX, float localY) {
        float px = (localX - this.anchorX * this.width) * this.scaleX;
        float py = (localY - this.anchorY * this.height) * this.scaleY;
        double r = Math.toRadians(this.rotation);
        float cos = (float) Math.cos(r);
        float sin = (float) Math.sin(r);
        return new float[] { this.x + px * cos + py * sin, this.y - px * sin + py * cos };
    }

    /** Inverse of toParent. */
    public float[] fromParent(float parentX, float parentY) {
        float dx = parentX - this.x;
        float dy = parentY - this.y;
        double r = Math.toRadians(this.rotation);
        float cos = (float) Math.cos(r);
        float sin = (float) Math.sin(r);
        float px = dx * cos - dy * sin;
        float py = dx * sin + dy * cos;
        return new float[] { px / this.scaleX + this.anchorX * this.width, py / this.scaleY + this.anchorY * this.height };
    }

    /** A local point in the coordinates of the root of this entity's tree (the scene). */
    public float[] toScene(float localX, float localY) {
        float[] p = { localX, localY };
        for (a_x e = this; e != null; e = e.parent) {
            p = e.toParent(p[0], p[1]);
        }
        return p;
    }

    /** A point in scene coordinates in this entity's local coordinates. */
    public float[] toLocal(float sceneX, float sceneY) {
        float[] p = this.parent == null ? new float[] { sceneX, sceneY } : this.parent.toLocal(sceneX, sceneY);
        return this.fromParent(p[0], p[1]);
    }

    public float[] getSceneCenter() { return this.toScene(this.width * 0.5f, this.height * 0.5f); }

    /** Whether a scene point falls inside this entity's bounds. */
    public boolean contains(float sceneX, float sceneY) {
        float[] p = this.toLocal(sceneX, sceneY);
        return p[0] >= 0 && p[0] <= this.width && p[1] >= 0 && p[1] <= this.height;
    }
}
