/*
 * Immutable reply body plus the charset used to decode it; instances come only from create, which
 * falls back to UTF-8 when no charset is given.
 */
package com.brisafen.http.bean;

import java.io.UnsupportedEncodingException;

/**
 * A reply body and the charset it is decoded with.
 */
public class Response {

    private final byte[] data;
    private final String charset;

    private Response(byte[] data, String charset) {
        this.data = data;
        this.charset = charset == null ? "UTF-8" : charset;
    }

    public static Response create(byte[] data, String charset) {
        return new Response(data, charset);
    }

    public byte[] getData() {
        return data;
    }

    public String getString() {
        if (data == null) return "";
        try {
            return new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform's default charset instead of
            // failing.
            return new String(data);
        }
    }
}
