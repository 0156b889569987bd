// Stand-in for the engine's IGameInterface.OnPopulateSceneCallback (AndEngine GLES2, obfuscated name).
package org.andengine.f;

public interface d {
    void a();
}
