/*
 * Reads package data through PackageManager and builds protocol page URLs whose query string
 * carries the package name and the channel. Each URL method calls getPackageName and getChannel
 * itself, so whatever those return, including null or the fallback, goes into the query.
 */
package com.dalletia.olduserandcompliance.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtil {

    /**
     * 获取版本号
     */
    public static String  getVersionName(Context context) {
        // Any failure, including a null context, is printed and turns into a null return.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return  packageInfo.versionName;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getPackageName(Context context) {
        if (context == null){
            return null;
        }
        return context.getPackageName();
    }

    /**
     * 获取渠道号
     *
     * @param context 上下文
     */
    public static String getChannel(Context context) {
        try{
            PackageManager packageManager = context.getPackageManager();
            // GET_META_DATA is required for metaData to be filled; a missing key makes getString
            // return null, while a null metaData throws into the catch below.
            ApplicationInfo appinfo = packageManager.getApplicationInfo(getPackageName(context),
                    PackageManager.GET_META_DATA);
            String channel = appinfo.metaData.getString("UMENG_CHANNEL");
            return channel;
        } catch (Exception e){
            e.printStackTrace();
            // Every failure maps to one fixed fallback channel string rather than null.
            return "huawei";
        }
    }

    public static String getUserProtocolURL(Context context) {
        String name = getPackageName(context);
        String channel = getChannel(context);
        // Parts are concatenated without URL encoding, so a null name or channel appears as the
        // text null.
        return "https://app.sample-host.example/html/app-uniform-user-protocol.html?package=" + name + "&channel=" + channel;
    }

    public static String getPrivacyProcolURL(Context context){
        String name = getPackageName(context);
        String channel = getChannel(context);
        return "https://app.sample-host.example/html/app-uniform-privacy.html?package=" + name + "&channel=" + channel;
    }

    public static String getThirdSdkProURL(Context context){
        String name = getPackageName(context);
        String channel = getChannel(context);
        return "https://app.sample-host.example/html/third-party-SDK-service.html?package=" + name + "&channel=" + channel;
    }


}
