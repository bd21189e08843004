/*
 * Encrypts bytes with DES under a key given as a string, using the provider's default mode and
 * padding for "DES".
 */
package com.calvalio.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密（/forwards 的 ticket）
 */
public class DESCoder {

    /** 与网关约定的密钥（原值不在代码里，这里是本地的一个） */
    public static final String KEY = "kuangkuang";

    /**
     * DESKeySpec takes the first 8 UTF-8 bytes of the key and throws if there are fewer; doFinal
     * encrypts the data in one call.
     */
    public static byte[] encrypt(byte[] data, String key) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, factory.generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
        return cipher.doFinal(data);
    }
}
