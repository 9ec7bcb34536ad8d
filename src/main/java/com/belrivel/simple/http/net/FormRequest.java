package com.belrivel.simple.http.net;

import com.belrivel.simple.http.IRequest;
import com.belrivel.simple.http.support.UrlUtils;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

/**
 * Http request with a URL-encoded form body
 */

public class FormRequest extends IRequest<JsonRequest> {

    public FormRequest(String url) {
        super(url);
    }

    private String boundary = UUID.randomUUID().toString();

    /**
     * Encodes the parameters as a URL-encoded form body, using the platform default charset.
     */
    @Override
    protected byte[] encodeParameters(Map<String, Object> params, String paramsEncoding) throws IOException {
        // The body uses the same string that GET appends to the URL, encoded with the platform
        // default charset; the paramsEncoding argument is ignored.
        return UrlUtils.buildParams(params).getBytes();
    }

    /**
     * Override this method to set different types of requests
     */
    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded";
    }
}
