// Stand-in for the engine's SimpleLevelEntityLoaderData (AndEngine GLES2, obfuscated name).
package org.andengine.g.f.b;

public class a implements org.andengine.g.f.c {
    /**
     * The vbom argument is dropped, whereas AndEngine's loader data keeps it and returns it to
     * entity loaders.
     */
    public a(org.andengine.opengl.d.e vbom) {
    }
}
