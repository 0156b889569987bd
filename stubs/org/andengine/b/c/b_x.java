// Stand-in for the engine's ConfigChooserOptions (AndEngine GLES2, obfuscated name).
package org.andengine.b.c;

public class b_x {
    /**
     * The flag is ignored here; AndEngine stores the multisampling request.
     */
    public void a(boolean multiSampling) {
    }
}
