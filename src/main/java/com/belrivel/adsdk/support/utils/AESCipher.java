/*
 * Decrypts ad API payloads: Base64-decodes the text, AES-decrypts it with the given key and
 * returns the plaintext as UTF-8.
 */
package com.belrivel.adsdk.support.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 广告接口返回数据的解密：Base64 编码的 AES/ECB/PKCS5Padding 密文，16 字节密钥
 */
public class AESCipher {

    public static String aesDecryptString(String content, String key) throws Exception {
        byte[] encrypted = Base64.decode(content, Base64.DEFAULT);
        // The key's UTF-8 bytes form the AES key, so their length must be 16, 24 or 32 bytes, or
        // cipher.init throws.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        // A wrong key or corrupt ciphertext usually fails the padding check in doFinal, and that
        // exception propagates to the caller.
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }
}
