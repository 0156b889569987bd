// Stand-in for the engine's IGameInterface.OnCreateResourcesCallback (AndEngine GLES2, obfuscated name).
package org.andengine.f;

public interface b {
    void a();
}
