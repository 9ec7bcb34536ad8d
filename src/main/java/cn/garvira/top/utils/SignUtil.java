/*
 * Builds request signatures and encrypted request bodies. paramsToSign reverses the ordered
 * parameter text, AES-encrypts it, hashes that with MD5 and reverses the digest. paramsToJson
 * seals the parameters with a random AES key and sends that key RSA-encrypted under
 * RSAUtil.PUBLIC_KEY.
 */
package cn.garvira.top.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * 生成签名字串
 */
public class SignUtil {

    public static String paramsToSign(Map<String, String> params) throws GeneralSecurityException {
        String text = AesEncryptUtils.getOrderText(params);

        String base = new StringBuilder(text).reverse().toString();
        String aes = AesEncryptUtils.encrypt(base);
        return new StringBuilder(MD5Util.md5(aes)).reverse().toString();
    }

    public static String paramsToJson(Map<String, Object> params) throws GeneralSecurityException {
        String encrypt_Token = StateManager.getInstance().getToken();
        // This changes the caller's map: the token is added, then on success every entry is
        // replaced by just key and data.
        if (!TextUtils.isEmpty(encrypt_Token)) params.put("encryptToken", encrypt_Token);
        String json = new Gson().toJson(params);
        String key = AesEncryptUtils.getRandomString(16);
        try {
            String aesKey = AesEncryptUtils.encrypt(json, key);
            params.clear();
            // If RSA encryption fails, publicEncrypt returns null, and Gson leaves null values out
            // of the JSON by default.
            params.put("key", RSAUtil.publicEncrypt(key, RSAUtil.PUBLIC_KEY));
            params.put("data", aesKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Gson().toJson(params);
    }
}
