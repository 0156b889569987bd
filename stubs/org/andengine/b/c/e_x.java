// Stand-in for the engine's RenderOptions (AndEngine GLES2, obfuscated name).
package org.andengine.b.c;

public class e_x {
    private final b_x configChooserOptions = new b_x();

    /**
     * Dithering is ignored here; AndEngine's RenderOptions stores it.
     */
    public void a(boolean dithering) {
    }

    public b_x b() { return this.configChooserOptions; }
}
