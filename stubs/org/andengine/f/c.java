// Stand-in for the engine's IGameInterface.OnCreateSceneCallback (AndEngine GLES2, obfuscated name).
package org.andengine.f;

public interface c {
    void a(org.andengine.c.c.e scene);
}
