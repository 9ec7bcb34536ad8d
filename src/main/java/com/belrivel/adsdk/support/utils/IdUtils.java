/*
 * Looks up a resource id by its name, type and package; getIdentifier returns 0 when no such
 * resource exists.
 */
package com.belrivel.adsdk.support.utils;

import android.content.Context;

/**
 * 按名称查找资源 id
 */
public class IdUtils {

    public static int getId(Context context, String name, String type, String packageName) {
        return context.getResources().getIdentifier(name, type, packageName);
    }
}
