package com.belrivel.simple.http.net;

import com.belrivel.simple.http.IRequest;

import java.util.Map;

/**
 * Http request with a JSON body
 */

public class JsonRequest extends IRequest<JsonRequest> {

    public JsonRequest(String url, String json) {
        super(url);
        this.json = json;
    }

    /**
     * Set only by the constructor; a null json makes encodeParameters throw NullPointerException.
     */
    private String json;

    /**
     * Uses the JSON string as the request body, encoded with the platform default charset.
     */
    @Override
    protected byte[] encodeParameters(Map<String, Object> params, String encode) {
        // The params map is ignored; the body is the JSON string alone.
        return json.getBytes();
    }

    /**
     * Override this method to set different types of requests
     */
    @Override
    public String getContentType() {
        return "application/json";
    }
}
