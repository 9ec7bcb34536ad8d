/*
 * Collects request parameters as strings in insertion order and copies them into a NoHttp request;
 * put returns this, so calls can be chained.
 */
package com.android.baseLib.http;

import com.yanzhenjie.nohttp.rest.Request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters, added to a NoHttp request in the order they were put.
 */
public class HttpParams {

    private final Map<String, String> params = new LinkedHashMap<>();

    public HttpParams put(String key, Object value) {
        if (key != null) {
            // A null value is stored as an empty string. A repeated key replaces the value but
            // keeps its first position.
            params.put(key, value == null ? "" : String.valueOf(value));
        }
        return this;
    }

    public String get(String key) {
        return params.get(key);
    }

    public Map<String, String> getParams() {
        // Returns the live map, so changes made through it show up in later addParams and toString
        // calls.
        return params;
    }

    public void addParams(Request request) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.add(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Example: put("a", 1).put("b", null) gives "a=1&b="; values are written as stored,
            // without URL encoding.
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
