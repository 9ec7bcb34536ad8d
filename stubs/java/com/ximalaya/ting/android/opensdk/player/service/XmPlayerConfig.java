package com.ximalaya.ting.android.opensdk.player.service;

import android.content.Context;

/**
 * Stand-in for the audio content SDK's player settings: the title and text the player
 * notification shows while nothing is playing.
 */
public class XmPlayerConfig {
    private static XmPlayerConfig instance;
    private String defaultNotificationNickName;
    private String defaultNotificationInfo;

    public static synchronized XmPlayerConfig getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerConfig();
        }
        return instance;
    }

    public void setDefualtNotificationNickNameAndInfo(String nickName, String info) {
        this.defaultNotificationNickName = nickName;
        this.defaultNotificationInfo = info;
    }

    public String getDefaultNotificationNickName() {
        return defaultNotificationNickName;
    }

    public String getDefaultNotificationInfo() {
        return defaultNotificationInfo;
    }
}
