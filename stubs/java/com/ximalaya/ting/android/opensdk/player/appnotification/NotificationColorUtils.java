package com.ximalaya.ting.android.opensdk.player.appnotification;

/**
 * Stand-in for the audio content SDK's notification colour helper: the app sets whether it
 * targets API 24 or later; the replacement's notification reads nothing else from it.
 */
public class NotificationColorUtils {
    public static boolean isTargerSDKVersion24More;
}
