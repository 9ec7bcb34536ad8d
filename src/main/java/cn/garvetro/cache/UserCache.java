/*
 * Holds the signed-in user in a static field backed by a JSON string in SPUtil. getUser restores
 * it lazily after a restart. Two public static counters are also kept here for the running app.
 */
package cn.garvetro.cache;

import android.text.TextUtils;

import cn.garvetro.entitiy.UserBean;

import com.google.gson.Gson;

/**
 * The signed-in user, kept as JSON in SPUtil, and two play counters of the running app.
 */
public class UserCache {
    private static final String KEY_USER = "user_info";

    /**
     * Plays counted by the main screen for its play-success events.
     */
    public static long currentProgress = 0;
    /**
     * Id of the station last reported as playing.
     */
    public static String rId = "";

    private static UserBean user;

    public static void putUser(UserBean userBean) {
        user = userBean;
        // A null user stores the empty string, which getUser reads back as no user. This is how
        // clean logs out.
        SPUtil.putString(KEY_USER, userBean == null ? "" : new Gson().toJson(userBean));
    }

    public static UserBean getUser() {
        if (user == null) {
            String json = SPUtil.getString(KEY_USER);
            if (!TextUtils.isEmpty(json)) {
                // The string is parsed only when the field is null. Later calls return the same
                // object until putUser replaces it.
                user = new Gson().fromJson(json, UserBean.class);
            }
        }
        return user;
    }

    /**
     * Logged in when a user with a session is cached.
     */
    public static boolean isLogin() {
        UserBean userBean = getUser();
        // A cached user without a session counts as logged out.
        return userBean != null && !TextUtils.isEmpty(userBean.getSession());
    }

    public static void clean() {
        putUser(null);
    }
}
