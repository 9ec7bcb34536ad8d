/*
 * Detects when the whole app moves between foreground and background by counting started
 * activities through Application lifecycle callbacks. It tells registered OnStateChangeCallback
 * listeners about each switch. init must be called with the Application before any transition can
 * be seen. The count, the foreground flag and the listener list all live in the single shared
 * instance and are updated from the lifecycle callbacks.
 */
package cn.garvetro.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import cn.garvetro.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：管理app最顶层activity的状态
 */
public class AppManager {

    public static final String TAG = "AppManager";

    private static volatile AppManager sAppManager;

    /**
     * 记录app打开的activity个数
     */
    private int mActivityStartCount = 0;

    /**
     * 状态改变的监听者集合
     */
    private List<OnStateChangeCallback> mOnStateChangeCallbacks;

    /**
     * app是否位于前台状态
     */
    private boolean isAppInForeground = true;

    /**
     * Returns the one shared instance, creating it lazily under a class lock; repeated calls
     * return the same object.
     */
    public static AppManager newInstance() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    private AppManager() {
    }

    /**
     * Each call registers another lifecycle listener, so calling it twice would count every start
     * and stop twice.
     */
    public void init(Application application) {
        registerCallback(application);
    }

    private void registerCallback(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.d("qqqqyumi", "" + activity.getLocalClassName()); 
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.d("onActivityStarted", " onActivityStarted");
                // Counted in Started, which every API level calls, and lowered in Stopped; moving
                // either one means changing the other to match.
                mActivityStartCount++;
                // Only a switch from background to foreground notifies listeners. Because the flag
                // starts true, the first activity start of the process notifies nobody.
                if (!isAppInForeground) {
                    notifyBackgroundToFrontChange(activity);
                }
                isAppInForeground = true;
            }

            // The Pre and Post hooks exist only from API 29.
            @Override
            public void onActivityPreStarted(Activity activity) {
                Log.d("onActivityPreStarted", " onActivityPreStarted");
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                Log.d("onActivityPostStarted", " onActivityPostStarted");
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.d("onActivityStarted", " onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityStartCount--;
                // Example: A started (1), B started (2), A stopped (1) keeps the app in front; B
                // stopped (0) sends it to background. The reset to 0 keeps the count from going
                // negative when a stop arrives for a start that was not counted.
                if (mActivityStartCount <= 0) {
                    isAppInForeground = false;
                    mActivityStartCount = 0;
                    // Listeners receive the activity whose stop emptied the count.
                    notifyFrontToBackgroundChange(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                int activityStartCount = mActivityStartCount;
            }
        });
    }


    /**
     * 通知app状态改变
     *
     * @param activity 切换时的activity
     */
    private void notifyFrontToBackgroundChange(Activity activity) {
        // The list is created by the first addStateChangeCallback, so if no listener was ever
        // added there is nothing to notify.
        if (mOnStateChangeCallbacks == null) {
            return;
        }
        for (OnStateChangeCallback callback : mOnStateChangeCallbacks) {
            callback.onFontToBackground(activity);
        }
    }

    private void notifyBackgroundToFrontChange(Activity activity) {
        if (mOnStateChangeCallbacks == null) {
            return;
        }
        for (OnStateChangeCallback callback : mOnStateChangeCallbacks) {
            callback.onBackgroundToFront(activity);
        }
    }

    /**
     * There is no duplicate check. A callback added twice is notified twice and needs two
     * removals, since ArrayList.remove drops only the first match.
     */
    public void addStateChangeCallback(OnStateChangeCallback callback) {
        if (mOnStateChangeCallbacks == null) {
            mOnStateChangeCallbacks = new ArrayList<>();
        }
        mOnStateChangeCallbacks.add(callback);
    }

    public void removeStateChangeCallback(OnStateChangeCallback callback) {
        if (mOnStateChangeCallbacks != null) {
            mOnStateChangeCallbacks.remove(callback);
        }
    }

    /**
     * onBackgroundToFront gets the activity being started, and onFontToBackground gets the one
     * whose stop made the count zero.
     */
    public interface OnStateChangeCallback {
        void onBackgroundToFront(Activity activity);

        void onFontToBackground(Activity activity);
    }

}
