/*
 * Turns Activity lifecycle events into app-level transitions. Two counters track live and started
 * activities. Moving to the front, moving to the back and exit are detected when a counter crosses
 * zero, and each is reported to a single callback. init must run once with the Application before
 * anything is counted, and the callback should be set before the transitions it is meant to see,
 * since events with no callback set are dropped.
 */
package com.belrivel.adsdk.support.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 监听应用前后台切换与退出（最后一个 Activity 销毁）
 */
public class AppManager {
    private static volatile AppManager sAppManager;

    /**
     * Activities created and not yet destroyed; when it drops to zero the app counts as exited.
     */
    private int mActivityCount;
    /**
     * Activities started and not yet stopped; its move between zero and one marks a front or back
     * switch.
     */
    private int mStartedCount;
    private boolean isInit;
    private OnStateChangeCallback mOnStateChangeCallback;

    private AppManager() {
    }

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

    /**
     * Registers only on the first call, so repeated init calls do not double every count.
     */
    public void init(Application application) {
        if (isInit) {
            return;
        }
        isInit = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivityCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only the 0→1 step fires. For example, A starts (0→1, fires), B starts (1→2), A
                // stops (2→1), B stops (1→0, fires the background callback).
                if (mStartedCount++ == 0 && mOnStateChangeCallback != null) {
                    mOnStateChangeCallback.onBackgroundToFront();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Clamping to zero keeps an extra stop, such as one for an activity started before
                // init, from driving the count negative.
                if (--mStartedCount <= 0) {
                    mStartedCount = 0;
                    if (mOnStateChangeCallback != null) {
                        mOnStateChangeCallback.onFontToBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Same clamp as the started count; onAppExit fires each time the last tracked
                // activity is destroyed.
                if (--mActivityCount <= 0) {
                    mActivityCount = 0;
                    if (mOnStateChangeCallback != null) {
                        mOnStateChangeCallback.onAppExit();
                    }
                }
            }
        });
    }

    public void setStateChangeCallback(OnStateChangeCallback callback) {
        mOnStateChangeCallback = callback;
    }

    public interface OnStateChangeCallback {
        void onAppExit();

        void onBackgroundToFront();

        void onFontToBackground();
    }
}
