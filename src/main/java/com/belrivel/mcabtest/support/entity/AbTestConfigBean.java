/*
 * Gson fills data from the reply's "data" object, alongside the inherited code and msg fields.
 */
package com.belrivel.mcabtest.support.entity;

import com.google.gson.JsonObject;

/**
 * An experiment's configuration; data holds the variables, e.g. "experiment_variable".
 */
public class AbTestConfigBean extends BaseResponse {

    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
