/*
 * Form-encodes a parameter map into one string, used both as a query and as a request body.
 */
package com.belrivel.simple.http.support;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class UrlUtils {

    /**
     * "k1=v1&k2=v2" with URL-encoded values; "" for no params. Null values are skipped.
     */
    public static String buildParams(Map<String, Object> params) {
        if (params == null || params.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Entries with a null key or value are dropped, and the length check keeps a skipped
            // first entry from leaving a leading '&'. Example: {a="x y", b=null, c=1} gives
            // "a=x+y&c=1", in the map's iteration order.
            if (entry.getKey() == null || entry.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
