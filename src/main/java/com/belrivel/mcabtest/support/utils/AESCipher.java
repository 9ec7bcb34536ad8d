/*
 * Symmetric AES helpers that use the key string's UTF-8 bytes as the raw key, so the key must be
 * 16, 24 or 32 bytes long or init throws.
 */
package com.belrivel.mcabtest.support.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with a 16-byte key; cipher text travels as Base64.
 */
public class AESCipher {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String aesDecryptString(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // The input is trimmed first, so whitespace or a trailing newline around the reply does
        // not break Base64 decoding.
        byte[] plain = cipher.doFinal(Base64.decode(content.trim(), Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public static String aesEncryptString(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // PKCS5 always adds padding: 5 bytes become 16 bytes and 24 Base64 characters, while 16
        // bytes become 32 bytes and 44 characters.
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
