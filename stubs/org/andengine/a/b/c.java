// Stand-in for the engine's MusicManager (AndEngine GLES2, obfuscated name).
package org.andengine.a.b;

public class c {
}
