/*
 * Turns an OkHttp request into a cache key and returns it as the lowercase hex MD5 of a UTF-8
 * string. The string is the full URL, then the form fields for a POST, then the Authorization
 * header. Only GET and form-encoded POST requests get a key; every other case yields null.
 */
package com.belrivel.http.remote.cache.lru;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.ByteString;

/**
 * 从请求的request中获取到我们的键值
 */
public class GenerateKeyFactory {

    /**
     * 根据原始请求req，获取md5加密后的值作为key
     * @param req 原始请求
     * @return 加密后的key
     */
    public static String generateRequestKey(Request req) {
        try {
            String hashUrl;
            // Upper-casing lets a method written as "get" match too; DELETE, PUT, PATCH and any
            // other method throw, and the catch below turns that into a null key.
            switch (req.method().toUpperCase()) {
                case "GET":
                    hashUrl = getGetMethodKey(req);
                    break;

                case "POST":
                    hashUrl = getPostMethodKey(req);
                    break;

                case "DELETE":
                case "PUT":
                case "PATCH":
                default:
                    throw new IllegalArgumentException("not support the request method");
            }
            if(hashUrl != null) {
                return ByteString.encodeUtf8(hashUrl).md5().hex();
            }
        } catch (IllegalArgumentException ignored) { }

        return null;
    }

    private static String getGetMethodKey(Request req) {
        // Appending the header keeps requests sent with different tokens apart; with no header
        // nothing is added.
        String args = req.header("Authorization") == null ? "" : req.header("Authorization");
        return req.url().url().toString() + args;
    }

    private static String getPostMethodKey(Request req) {
        RequestBody body = req.body();
        if(body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            StringBuilder postArgs = new StringBuilder();
            for (int i = 0; i < formBody.size(); i++) {
                postArgs.append(formBody.name(i));
                postArgs.append("=");
                // Pairs are joined with no separator between them, so fields a=1 and b=2 become
                // "a=1b=2".
                postArgs.append(formBody.value(i));
            }
            String args = req.header("Authorization") == null ? "" : req.header("Authorization");
            return req.url().url().toString() + postArgs.toString() + args;
        }
        return null;
    }
}
