// Stand-in for the engine's SimpleLevelLoader (AndEngine GLES2, obfuscated name): SAX over the level asset.
package org.andengine.g.f.b;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import javax.xml.parsers.SAXParserFactory;
import org.andengine.c.c_2;
import org.andengine.g.f.a_2;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class b {
    private final a data;
    private final HashMap<String, a_2> loaders = new HashMap<>();

    public b(org.andengine.opengl.d.e vbom) {
        this.data = new a(vbom);
    }

    public void a(a_2 loader) {
        for (String name : loader.getEntityNames()) {
            this.loaders.put(name, loader);
        }
    }

    /** Hands each tag to its loader and attaches what it returns to the entity of the enclosing tag. */
    public void a(android.content.res.AssetManager assets, String path) {
        final ArrayList<c_2> parents = new ArrayList<>();
        try (InputStream in = assets.open(path)) {
            SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attrs) {
                    String name = localName == null || localName.isEmpty() ? qName : localName;
                    c_2 parent = parents.isEmpty() ? null : parents.get(parents.size() - 1);
                    a_2 loader = b.this.loaders.get(name);
                    if (loader == null) {
                        throw new IllegalArgumentException("Unexpected tag: '" + name + "'.");
                    }
                    c_2 entity = loader.a(name, parent, attrs, b.this.data);
                    if (parent != null && entity != null) {
                        parent.c(entity);
                    }
                    parents.add(entity);
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    parents.remove(parents.size() - 1);
                }
            });
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Read and parse failures leave as an unchecked IllegalStateException that names the
            // path, whereas AndEngine's loader declares IOException.
            throw new IllegalStateException("Could not load level '" + path + "'", e);
        }
    }
}
