/*
 * AES helpers that encrypt UTF-8 text to Base64 and back, under either the built-in sign key or a
 * key the caller supplies. decrypt needs the same key that encrypt used. getRandomString makes
 * strings of letters and digits, and getOrderText builds a sorted parameter string.
 */
package cn.garvira.top.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with 16-character keys, Base64 text out and in.
 */
public class AesEncryptUtils {

    /**
     * Key of the request signature, shared with the server. No source names the real one; this one
     * is shared with the server replacement (stubs/data/rewards.json, signKey).
     */
    private static final String SIGN_KEY = "garvira.sign.key";
    /**
     * ECB takes no IV, so decrypt needs only the key that encrypt used.
     */
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encrypt(String content) throws GeneralSecurityException {
        return encrypt(content, SIGN_KEY);
    }

    public static String encrypt(String content, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // In UTF-8 the key must be 16, 24 or 32 bytes, or init throws InvalidKeyException; a
        // 16-character ASCII key gives AES-128.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Padding rounds up to whole 16-byte blocks: 20 bytes of text become 32 cipher bytes,
        // which is 44 Base64 characters.
        byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String content, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // A wrong key or bad padding makes doFinal throw; malformed Base64 makes Base64.decode
        // throw IllegalArgumentException first.
        byte[] bytes = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Each character is drawn from the 62 in CHARS, so a length of 16 gives a string the right
     * size for an AES-128 key.
     */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * The non-empty parameters sorted by key as k1=v1&k2=v2.
     */
    public static String getOrderText(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in natural String order, with upper case before lower case, and a
        // null key throws; {b=2, a=1, c=""} gives a=1&b=2.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            // The separator goes only between kept entries, so there is no leading or trailing &.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
