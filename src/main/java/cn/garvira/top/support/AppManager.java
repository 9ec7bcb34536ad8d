/*
 * Tracks whether the app is in the foreground by counting started activities through Application
 * lifecycle callbacks, and reports transitions to a single listener. init must be given the
 * Application to register the callbacks. setStateChangeCallback may come before or after init,
 * because every event checks the listener for null.
 */
package cn.garvira.top.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppManager {

    public static final String TAG = "AppManager";
    private static volatile AppManager sAppManager;

    /**
     * Counts activities that have started but not yet stopped. isAppInForeground starts true, so
     * the first activity start does not fire onBackgroundToFront.
     */
    private int mActivityStartCount = 0;
    private boolean isAppInForeground = true;

    private AppManager() {

    }

    /**
     * Double-checked locking on a volatile field, so only one instance is created even when
     * several threads race.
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

    public void init(Application context) {
        registerCallback(context);
    }


    private void registerCallback(Application context) {
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: while in the background, activity A starts. The count goes from 0 to 1,
                // onBackgroundToFront(A) fires, and then the flag becomes true.
                mActivityStartCount++;
                if (!isAppInForeground) {
                    if (mOnStateChangeCallback != null) {
                        mOnStateChangeCallback.onBackgroundToFront(activity);
                    }
                }
                isAppInForeground = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Activities started before registration were never counted, so their stops could
                // push the count below zero. The reset to 0 keeps it from going negative.
                mActivityStartCount--;
                if (mActivityStartCount <= 0) {
                    isAppInForeground = false;
                    mActivityStartCount = 0;
                    if (mOnStateChangeCallback != null) {
                        mOnStateChangeCallback.onFontToBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private OnStateChangeCallback mOnStateChangeCallback;

    public void setStateChangeCallback(OnStateChangeCallback callback) {
        mOnStateChangeCallback = callback;
    }

    public interface OnStateChangeCallback {
        void onBackgroundToFront(Activity activity);

        void onFontToBackground();
    }
}
