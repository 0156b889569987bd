// Stand-in for the engine's SoundManager (AndEngine GLES2, obfuscated name).
package org.andengine.a.c;

public class c {
}
