/*
 * Implementations return the current session on each call; nothing is cached here.
 */
package com.belrivel.http.remote.user;

/**
 * Supplies the signed-in user's session, sent by the HTTP client as the Authorization header.
 */
public interface SessionInterface {
    String getSession();
}
