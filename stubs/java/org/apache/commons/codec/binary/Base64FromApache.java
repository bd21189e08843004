/*
 * Stand-in for the helper class Base64FromApache (not served): hands on to the served
 * commons-codec Base64; see README.
 */
package org.apache.commons.codec.binary;

public final class Base64FromApache {

    private Base64FromApache() {
    }

    /** Base64 without line breaks. */
    public static String encodeBase64String(byte[] data) {
        return Base64.encodeBase64String(data);
    }
}
