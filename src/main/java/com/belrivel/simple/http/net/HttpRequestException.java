/*
 * Carries an int code next to the message, so callbacks can report it as onFailed(code, message).
 */
package com.belrivel.simple.http.net;

/**
 * A request that ended without a 200 reply: the HTTP status, or -1 for a transport error.
 */
public class HttpRequestException extends Exception {

    private final int code;

    public HttpRequestException(int code, String message) {
        super(message);
        this.code = code;
    }

    public HttpRequestException(Exception cause) {
        // A null cause gives a null message, and the code is still -1.
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = -1;
    }

    public int getCode() {
        return code;
    }
}
