package com.ximalaya.ting.android.opensdk.util;

import android.content.Context;

/**
 * Stand-in for the audio content SDK's process helper. The replacement player runs inside the
 * app's own process, so that process is the player process.
 */
public class BaseUtil {

    public static boolean isPlayerProcess(Context context) {
        return context != null;
    }
}
