/*
 * Joins the two strings with no separator, hashes their UTF-8 bytes, and returns the 32-character
 * lowercase hex digest; for example, "123" and "456" hash "123456".
 */
package cn.garvetro.http;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs a verification-code request: the MD5 hex of the phone number followed by the time in
 * seconds, so the server can tell the two belong together.
 */
public class RequestVerifyUtils {

    public static String getVerifySign(String phone, String time) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((phone + time).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // & 0xff makes the byte unsigned and %02x pads it to two digits: byte -1 gives
                // "ff", byte 5 gives "05".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Returns "" instead of throwing when MD5 is unavailable.
            return "";
        }
    }
}
