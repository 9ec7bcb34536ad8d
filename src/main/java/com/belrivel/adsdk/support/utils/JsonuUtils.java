/*
 * Serialises any object to JSON text with the shared Gson instance from GsonManager.
 */
package com.belrivel.adsdk.support.utils;

import cn.belrivel.xcspostersdk.utils.GsonManager;

/**
 * 对象转 JSON 字符串
 */
public class JsonuUtils {

    public static String toJson(Object object) {
        return GsonManager.instance().getGson().toJson(object);
    }
}
