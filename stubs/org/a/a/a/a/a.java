// Stand-in for the obfuscated Base64 codec that AesCipher calls; it hands on to commons-codec.
package org.a.a.a.a;

public final class a {
    private a() {
    }

    public static byte[] a(byte[] encoded) {
        return org.apache.commons.codec.binary.Base64.decodeBase64(encoded);
    }
}
