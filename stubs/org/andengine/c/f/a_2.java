// Stand-in for the engine's AutoWrap (AndEngine GLES2, obfuscated name).
package org.andengine.c.f;

public enum a_2 {
    NONE, WORDS, LETTERS, CJK
}
