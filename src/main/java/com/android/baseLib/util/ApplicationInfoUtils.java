/*
 * Reads the app's manifest metadata through PackageManager for its own package, then looks up one
 * string value in it.
 */
package com.android.baseLib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ApplicationInfoUtils {

    public static Bundle getApplicationMetaData (Context context) {
        String packageName = context.getPackageName();
        Bundle applicationMetaData = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            applicationMetaData = applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is only printed, so the method returns null.
            e.printStackTrace();
        }
        return applicationMetaData;
    }

    public static String getApplicationMetaDataValue(Context context, String key) {
        Bundle applicationMetaData = getApplicationMetaData(context);
        // The empty string comes back only when there is no metadata; a key missing from the
        // metadata still gives null from Bundle.getString.
        String value = "";
        if (applicationMetaData != null) {
            value = applicationMetaData.getString(key);
        }
        return value;
    }
}
