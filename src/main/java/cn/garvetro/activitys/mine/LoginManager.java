/*
 * Gives one shared place to check sign-in state, which it reads only from UserCache, and to open
 * LoginActivity when the user must sign in.
 */
package cn.garvetro.activitys.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.garvetro.cache.UserCache;

/**
 * Answers whether a user is signed in, and opens the sign-in screen.
 */
public class LoginManager {
    /**
     * volatile, so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile LoginManager instance;

    /**
     * Double-checked locking: the lock is taken only while instance is still null.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * True when signed in; otherwise opens the sign-in screen and answers false.
     */
    public boolean checkLogin(Context context) {
        if (UserCache.isLogin()) {
            return true;
        }
        login(context, false);
        return false;
    }

    /**
     * Only answers whether a user is signed in; the caller decides what to do when not.
     */
    public boolean checkLoginV2(Context context) {
        return UserCache.isLogin();
    }

    /**
     * Opens the sign-in screen (phone number and code). One-key sign-in needs the carrier's SDK,
     * which the app does not ship, so it takes the same screen. A signed-in user there binds a
     * phone number instead.
     */
    public void login(Context context, boolean oneKey) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-activity context, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK. An activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
