// Stand-in for the engine's IEntityModifier (AndEngine GLES2, obfuscated name).
package org.andengine.c.a;

public interface g {
    void a(boolean autoUnregister);

    void c();
}
