/*
 * The AES encoding that the ad and A/B servers wrap their answers in, and that the clients'
 * AESCipher.aesDecryptString(text, key) undoes: AES/ECB/PKCS5Padding, the 16-byte key's UTF-8
 * bytes as key, the cipher text in Base64.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Aes {

    private Aes() {
    }

    public static String encrypt(String plain, String key) {
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8), key));
    }

    public static String decrypt(String base64, String key) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(base64), key), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] input, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
