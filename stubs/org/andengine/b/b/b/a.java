// Stand-in for the engine's ITimerCallback (AndEngine GLES2, obfuscated name).
package org.andengine.b.b.b;

public interface a {
    void a(b timerHandler);
}
