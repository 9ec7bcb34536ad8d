/*
 * Immutable holder of one reply; the body array is stored and returned as passed, so changes to
 * that array show through every getter.
 */
package com.belrivel.simple.http.net;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A received reply: status code, headers (may be null) and body bytes.
 */
public class Response {

    private final int statusCode;
    private final Map<String, String> headers;
    private final byte[] data;

    public Response(int statusCode, Map<String, String> headers, byte[] data) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * The body decoded as UTF-8; "" when there is none.
     */
    public String getString() {
        // The body is always decoded as UTF-8, whatever charset the headers name.
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }
}
