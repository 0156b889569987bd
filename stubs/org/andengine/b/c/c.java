// Stand-in for the engine's EngineOptions (AndEngine GLES2, obfuscated name).
package org.andengine.b.c;

public class c {
    private final org.andengine.b.a.b camera;
    private final g_x touchOptions = new g_x();
    private final a_x audioOptions = new a_x();
    private final e_x renderOptions = new e_x();

    /**
     * Only the camera is kept; AndEngine's EngineOptions also stores the fullscreen flag,
     * orientation and resolution policy.
     */
    public c(boolean fullscreen, f orientation, org.andengine.b.c.a.d resolutionPolicy, org.andengine.b.a.b camera) {
        this.camera = camera;
    }

    public org.andengine.b.a.b getCamera() { return this.camera; }

    public g_x c() { return this.touchOptions; }

    public a_x d() { return this.audioOptions; }

    public e_x e() { return this.renderOptions; }

    public void a(int priority) {
    }
}
