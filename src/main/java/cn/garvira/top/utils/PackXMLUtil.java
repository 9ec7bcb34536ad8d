/*
 * Looks up one value the manifest declares as application meta-data and returns it as text.
 */
package cn.garvira.top.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads values the app puts in its manifest as application meta-data.
 */
public class PackXMLUtil {

    public static String getChannelByXML(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // No meta-data, no such key or a failed lookup all give an empty string; the method
            // never returns null.
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                // String.valueOf also turns integer or boolean meta-data into text, so 123 becomes
                // "123".
                return value == null ? "" : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
