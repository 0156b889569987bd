// Stand-in for the engine's IEntityLoaderData (AndEngine GLES2, obfuscated name).
package org.andengine.g.f;

public interface c {
}
