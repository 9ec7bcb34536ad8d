/*
 * A process-wide singleton list of activities in the order they were added. Screens add and remove
 * themselves, and the list is searched from the newest end or used to finish many activities at
 * once.
 */
package com.android.baseLib.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that one can be found by class or all but one finished.
 */
public class MyActivityManager {

    /**
     * Created on first use by getActivity, with double-checked locking.
     */
    private static MyActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();

    /**
     * Returns the single manager, not an activity.
     */
    public static MyActivityManager getActivity() {
        if (instance == null) {
            synchronized (MyActivityManager.class) {
                if (instance == null) {
                    instance = new MyActivityManager();
                }
            }
        }
        return instance;
    }

    public void add(Activity activity) {
        // Null and duplicates are skipped, so each activity is listed once.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently added live instance of the class, or null.
     */
    public Activity get(Class<?> cls) {
        // Walks from the end so the newest instance wins when a class is open twice; the class
        // must match exactly, so a subclass does not match.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public void finishExceptOne(Class<?> cls) {
        // Iterates over a copy, because matching entries are removed inside the loop; removing
        // from the list being iterated would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // finish() only asks each activity to close; the list is emptied right after.
        activities.clear();
    }
}
