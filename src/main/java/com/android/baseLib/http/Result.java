/*
 * Parses a JSON reply once, in the constructor, into a code, a message and a data string, keeping
 * the raw text. Callers then read these fields or turn data into beans through JSONUtil. A JSON
 * error inside the constructor is caught, never thrown.
 */
package com.android.baseLib.http;

import com.android.baseLib.util.JSONUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A server reply {"code":..,"msg":..,"data":..}; a reply without a code counts as received. A
 * reply that is not JSON is a Result with code {@link ResultCode#FAIL}.
 */
public class Result {

    /**
     * Stays FAIL for null input, because the constructor returns before parsing.
     */
    private int code = ResultCode.FAIL;
    private String msg;
    private String data;
    private String json;

    public Result(String json) {
        this.json = json;
        if (json == null) return;
        try {
            JSONObject object = new JSONObject(json);
            code = object.optInt("code", ResultCode.SUCCESS);
            // Falls back to "message", and to an empty string when neither key is present.
            msg = object.optString("msg", object.optString("message"));
            Object value = object.opt("data");
            // An object or array in data is kept as its JSON text, and a number or boolean as its
            // string; a missing key or JSON null gives null.
            data = (value == null || value == JSONObject.NULL) ? null : String.valueOf(value);
        } catch (JSONException e) {
            code = ResultCode.FAIL;
            // Text that is not a JSON object leaves the parser's message in msg.
            msg = e.getMessage();
        }
    }

    public boolean isSuccess() {
        return code == ResultCode.SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    /**
     * The whole reply as received.
     */
    public String getJson() {
        return json;
    }

    public <T> T getObj(Class<T> cls) {
        try {
            // Any failure, including malformed or mismatched data, gives null.
            return JSONUtil.getObj(data, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> List<T> getListObj(Class<T> cls) {
        // Unlike getObj, no exception from JSONUtil is caught here.
        return JSONUtil.getListObj(data, cls);
    }
}
