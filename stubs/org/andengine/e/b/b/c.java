// Stand-in for the engine's ScrollDetector.IScrollDetectorListener (AndEngine GLES2, obfuscated name).
package org.andengine.e.b.b;

public interface c {
    void a(b detector, int pointerId, float dx, float dy);

    void b(b detector, int pointerId, float dx, float dy);

    void c(b detector, int pointerId, float dx, float dy);
}
