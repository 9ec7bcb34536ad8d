/*
 * Wraps RSA encryption and decryption with Base64 strings at both ends. The public String and
 * byte[] overloads all lead into encrypt or decrypt. Those two rebuild the key from its Base64
 * text on every call, run an RSA/ECB/PKCS1Padding cipher once over the whole input, and turn any
 * exception into a null result. createPublicPrivateKey produces a pair in the same Base64 formats
 * those two methods parse, so its output can be passed straight back in. Data encrypted with one
 * key of a pair is decrypted with the other.
 */
package cn.garvira.top.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {
    /**
     * Base64 of an X.509-encoded RSA public key, the form encrypt and decrypt parse when isPublic
     * is true; SignUtil passes it to publicEncrypt.
     */
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjGkU3HqQ55QeqwenzX8pJPKb21ijvIOu/YOfuyRo6aNGfP2JXireEkatP81rQ2YFiS4pqWGQaiZ/pTKFFTjsk9nVFIqYTxo5QIF19HeTXeINKyQQ6YN3GV4n0FYv5bRGmjX/OHxIvKTz2NpjZglCBydw8ZCz1AsXvt1LEls9yPn5EqIUK5y4SS4b6I2xDwoubCTv1zE7Ciai6VWqrTHi0A9UaWtSh07cINqjOfcZ26FlXpbHRTgSMH4qf3t8amPUOpoAR93v35Q94aMguvy4e2isRV2Mv2fKUHjeCl4IhiMIaLN4c3is5aJBSQSm82myCdv9jh7g0xR/nSCGZ7lwyQIDAQAB";
    // 算法/模式/补码方式
    private final static String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * Used both to read keys and input and to write results, so the output has no line breaks and
     * can go straight back into these methods.
     */
    private static final int FLAG = Base64.NO_WRAP;

    /**
     * 公钥加密
     *
     * @param data 为 null 时返回 null
     * @return 经过加密后的 base64 字串，失败时为 null
     */
    public static String publicEncrypt(String data, String key) {
        if (data == null) return null;
        // Text is converted as UTF-8, matching the UTF-8 decoding in decrypt, so a string survives
        // a round trip.
        return publicEncrypt(data.getBytes(StandardCharsets.UTF_8), key);
    }

    /**
     * 公钥加密
     *
     * @param data 为 null 或空时返回 null
     * @return 经过加密后的 base64 字串，失败时为 null
     */
    public static String publicEncrypt(byte[] data, String publicKey) {
        return encrypt(true, publicKey, data);
    }

    /**
     * 私钥加密
     *
     * @param data 为 null 时返回 null
     * @return 经过加密后的 base64 字串，失败时为 null
     */
    public static String privateEncrypt(String data, String key) {
        if (data == null) return null;
        return privateEncrypt(data.getBytes(StandardCharsets.UTF_8), key);
    }

    /**
     * 私钥加密
     *
     * @param data 为 null 或空时返回 null
     * @return 经过加密后的 base64 字串，失败时为 null
     */
    public static String privateEncrypt(byte[] data, String privateKey) {
        return encrypt(false, privateKey, data);
    }

    /**
     * Shared by both encrypt overloads: isPublic picks X.509 parsing for a public key or PKCS#8
     * parsing for a private key. With PKCS#1 v1.5 padding a single block holds at most the key
     * size in bytes minus 11, e.g. 245 bytes for a 2048-bit key. Longer input makes doFinal throw,
     * and the method then returns null.
     */
    private static String encrypt(boolean isPublic, String key, byte[] data) {
        // Null or empty input returns null before any key is parsed.
        if (data == null || data.length <= 0) return null;
        try {
            byte[] bytes = Base64.decode(key, FLAG);
            Key rsaKey = isPublic ? KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes)) :
                    KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(bytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
            byte[] encrypt = cipher.doFinal(data);
            return Base64.encodeToString(encrypt, FLAG);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 公钥解密
     *
     * @param data 经过 base64 之后的字串，为 null 时返回 null
     * @param key  base64 格式的公钥
     * @return 经过解密的字串，失败时为 null
     */
    public static String publicDecrypt(String data, String key) {
        if (data == null) return null;
        return publicDecrypt(Base64.decode(data, FLAG), key);
    }

    /**
     * 公钥解密
     *
     * @param data      为 null 或空时返回 null
     * @param publicKey base64 格式的公钥
     * @return 经过解密的字串，失败时为 null
     */
    public static String publicDecrypt(byte[] data, String publicKey) {
        return decrypt(true, publicKey, data);
    }

    /**
     * 私钥解密
     *
     * @param data 经过 base64 之后的字串，为 null 时返回 null
     * @param key  base64 格式的私钥
     * @return 经过解密的字串，失败时为 null
     */
    public static String privateDecrypt(String data, String key) {
        if (data == null) return null;
        return privateDecrypt(Base64.decode(data, FLAG), key);
    }

    /**
     * 私钥解密
     *
     * @param data       为 null 或空时返回 null
     * @param privateKey base64 格式的私钥
     * @return 经过解密的字串，失败时为 null
     */
    public static String privateDecrypt(byte[] data, String privateKey) {
        return decrypt(false, privateKey, data);
    }

    /**
     * Mirror of encrypt with the same key parsing, but the plaintext bytes are read back as UTF-8,
     * so bytes that were not UTF-8 text come back changed rather than causing a failure.
     */
    private static String decrypt(boolean isPublic, String key, byte[] data) {
        if (data == null || data.length <= 0) return null;
        try {
            byte[] bytes = Base64.decode(key, FLAG);
            Key rsaKey = isPublic ? KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes)) :
                    KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(bytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, rsaKey);
            byte[] decrypt = cipher.doFinal(data);
            return new String(decrypt, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生成公钥和私钥
     */
    public static PublicPrivateKey createPublicPrivateKey(int keySize) {
        // keySize is the modulus length in bits, e.g. 2048; a size the provider rejects makes
        // initialize throw and the method return null. The private key is kept as Base64 of its
        // PKCS#8 encoding and the public key as Base64 of its X.509 encoding, the formats encrypt
        // and decrypt parse.
        try {
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
            keyPairGen.initialize(keySize, new SecureRandom());
            KeyPair keyPair = keyPairGen.generateKeyPair();
            PrivateKey privateKey = keyPair.getPrivate();
            PublicKey publicKey = keyPair.getPublic();
            String pri = Base64.encodeToString(privateKey.getEncoded(), Base64.NO_WRAP);
            String pub = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
            PublicPrivateKey publicPrivateKey = new PublicPrivateKey();
            publicPrivateKey.setPrivateKey(pri);
            publicPrivateKey.setPublicKey(pub);
            return publicPrivateKey;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Holder for the two Base64 key strings filled by createPublicPrivateKey; both stay null until
     * they are set.
     */
    public static class PublicPrivateKey {
        private String privateKey;
        private String publicKey;

        public String getPrivateKey() {
            return privateKey;
        }

        public void setPrivateKey(String privateKey) {
            this.privateKey = privateKey;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }
}
