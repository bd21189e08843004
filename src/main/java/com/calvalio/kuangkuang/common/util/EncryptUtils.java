/*
 * Computes an MD5 digest of a string, optionally with a salt appended, and returns it as 32
 * uppercase hexadecimal characters. Both public methods end in the same digest-and-encode routine.
 */
package com.calvalio.kuangkuang.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具：MD5，结果为大写十六进制字符串
 */
public final class EncryptUtils {

    /**
     * Lookup table from a 4-bit value (0 to 15) to its uppercase hex digit.
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String encryptMD5ToString(String data) {
        // An empty salt makes this the plain MD5 of the data.
        return encryptMD5ToString(data, "");
    }

    /**
     * md5(data + salt)
     */
    public static String encryptMD5ToString(String data, String salt) {
        try {
            // The salt is appended, not prepended. The bytes come from the platform default
            // charset, so non-ASCII input hashes the same only where that charset is the same.
            byte[] digest = MessageDigest.getInstance("MD5").digest((data + salt).getBytes());
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Each byte gives two characters, high nibble first. For the byte 0xAB (signed
                // -85), >>> 4 on the promoted int followed by & 0x0f yields 10, or 'A'. The low
                // mask yields 11, or 'B'.
                out[i * 2] = HEX[(digest[i] >>> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a standard JDK algorithm, so this is wrapped as unchecked rather than
            // declared.
            throw new IllegalStateException(e);
        }
    }
}
