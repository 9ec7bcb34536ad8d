/*
 * Creates an HttpClient backed by a new RequestManagerRetriver on every build() call.
 */
package com.belrivel.simple.http.net;

import com.belrivel.simple.http.lifecycle.RequestManagerRetriver;

/**
 * Builder for HttpClient
 */

public class HttpClientBuilder {

    public HttpClient build() {
        RequestManagerRetriver retriver = new RequestManagerRetriver();
        return new HttpClient(retriver);
    }
}
