// Stand-in for the engine's HorizontalAlign (AndEngine GLES2, obfuscated name).
package org.andengine.g.a.a;

public enum a {
    LEFT, CENTER, RIGHT
}
