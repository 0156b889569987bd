// Stand-in for the engine's SoundReleasedException (AndEngine GLES2, obfuscated name).
package org.andengine.a.c.a;

public class b extends RuntimeException {
    public b() {
    }
}
