/*
 * Encodes params through UrlUtils: null entries are dropped, and an empty map gives an empty query
 * or an empty POST body.
 */
package com.brisafen.http.net.request;

import com.belrivel.simple.http.support.UrlUtils;

/**
 * Params sent url-encoded: in the query of a GET, as the form body of a POST.
 */
public class FormRequest extends BaseRequest<FormRequest> {

    public FormRequest(String url) {
        super(url);
    }

    @Override
    public String encodeParams() {
        return UrlUtils.buildParams(getParams());
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded";
    }
}
