// Stand-in for the engine's IUpdateHandler (AndEngine GLES2, obfuscated name).
package org.andengine.b.b;

public interface c_x {
    void b_(float secondsElapsed);

    void c_();
}
