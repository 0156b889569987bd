// Stand-in for the engine's IEntity (AndEngine GLES2, obfuscated name).
package org.andengine.c;

public interface c_2 extends org.andengine.b.b.c_x {
    void c(c_2 child);

    void d(float x, float y);

    void l(float scale);

    void a(org.andengine.c.a.g modifier);

    boolean b(org.andengine.c.a.g modifier);

    void f(boolean visible);

    boolean an();

    float ar();

    float as();

    float at();

    float av();
}
