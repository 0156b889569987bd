// Stand-in for the engine's SAXUtils (AndEngine GLES2, obfuscated name).
package org.andengine.g;

public class e_2 {
    public static String a(org.xml.sax.Attributes attrs, String name) {
        String value = attrs.getValue("", name);
        if (value == null) {
            value = attrs.getValue(name);
        }
        if (value == null) {
            throw new IllegalArgumentException("No value found for attribute: '" + name + "'");
        }
        return value;
    }

    public static int b(org.xml.sax.Attributes attrs, String name) {
        return Integer.parseInt(a(attrs, name));
    }
}
