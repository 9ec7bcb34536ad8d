/*
 * Contract for a registry of HTTP clients whose proxy use is switched as one group.
 */
package com.belrivel.control;

/**
 * A set of HTTP clients whose proxy use can be switched together.
 */
public interface proxy<T> {

    /**
     * @param status true lets the clients use the system proxy, false forces a direct connection
     */
    void changeProxy(boolean status);

    /**
     * Registers a client so later changeProxy calls reach it too.
     */
    void add(T client);
}
