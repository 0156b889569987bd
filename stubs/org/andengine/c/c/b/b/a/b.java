// Stand-in for the engine's ScaleMenuItemDecorator (AndEngine GLES2, obfuscated name): an entity of the item's size holding the item at its centre; no rendering.
package org.andengine.c.c.b.b.a;

public class b extends org.andengine.c.d.b_x implements org.andengine.c.c.b.b.a_2 {
    private final org.andengine.c.c.b.b.a_2 item;
    private final float selectedScale;
    private final float unselectedScale;

    public b(org.andengine.c.c.b.b.a_2 item, float selectedScale, float unselectedScale) {
        super(0, 0, item.at(), item.av());
        this.item = item;
        this.selectedScale = selectedScale;
        this.unselectedScale = unselectedScale;
        item.d(item.at() * 0.5f, item.av() * 0.5f);
        this.c(item);
        this.l(unselectedScale);
    }

    @Override
    public int a() { return this.item.a(); }

    /** onSelected / onUnselected. */
    public void select(boolean selected) {
        this.l(selected ? this.selectedScale : this.unselectedScale);
    }
}
