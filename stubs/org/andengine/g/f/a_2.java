// Stand-in for the engine's EntityLoader (AndEngine GLES2, obfuscated name).
package org.andengine.g.f;

public abstract class a_2 {
    private final String[] entityNames;

    public a_2(String... entityNames) {
        this.entityNames = entityNames;
    }

    public String[] getEntityNames() { return this.entityNames; }

    /** onLoadEntity: the entity for this tag (attached to parent by the loader), or null. */
    public abstract org.andengine.c.c_2 a(String entityName, org.andengine.c.c_2 parent, org.xml.sax.Attributes attrs, c data);
}
