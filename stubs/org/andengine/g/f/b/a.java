// Stand-in for the engine's SimpleLevelEntityLoaderData (AndEngine GLES2, obfuscated name).
package org.andengine.g.f.b;

public class a implements org.andengine.g.f.c {
    private final org.andengine.opengl.d.e vbom;

    public a(org.andengine.opengl.d.e vbom) {
        this.vbom = vbom;
    }

    public org.andengine.opengl.d.e getVertexBufferObjectManager() { return this.vbom; }
}
