// Stand-in for the engine's SurfaceScrollDetector (AndEngine GLES2, obfuscated name).
package org.andengine.e.b.b;

public class d extends b {
    /**
     * Nothing is overridden, so scrolling uses the event's scene coordinates, while AndEngine's
     * surface detector reads the raw surface coordinates of the motion event.
     */
    public d(c listener) {
        super(listener);
    }
}
