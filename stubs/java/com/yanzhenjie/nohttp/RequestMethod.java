package com.yanzhenjie.nohttp;

/**
 * Stand-in for NoHttp 1.1's RequestMethod: the HTTP method of a request.
 */
public enum RequestMethod {
    /**
     * Only GET and POST exist here; NoHttp's RequestMethod also has other HTTP methods such as
     * PUT, DELETE and HEAD.
     */
    GET,
    POST
}
