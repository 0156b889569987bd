// Stand-in for the engine's MenuScene.IOnMenuItemClickListener (AndEngine GLES2, obfuscated name).
package org.andengine.c.c.b;

public interface b_2 {
    boolean a(a_2 menuScene, org.andengine.c.c.b.b.a_2 item, float localX, float localY);
}
