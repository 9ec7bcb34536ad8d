/*
 * Passes PlaceListener callbacks on to subclass hooks only while the owning Activity or Fragment
 * is still usable; otherwise the callbacks are dropped. The Activity or Fragment is held through a
 * weak reference. Subclasses implement the two onSafe methods, because the PlaceListener methods
 * are final.
 */
package top.dalletia.lottery.listener;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import top.dalletia.lottery.entity.Place;

/**
 * 带Activity、Fragment保护的PlaceListener
 */
public abstract class SafePlaceListener implements PlaceListener {

    /**
     * Only one of these two references is set, depending on which constructor ran.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<Fragment> fragmentRef;

    public SafePlaceListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public SafePlaceListener(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * The Activity reference is checked first when it is set: the Activity is alive if it has not
     * been collected and is not finishing. Otherwise the Fragment must be set, not collected and
     * not detached.
     */
    private boolean isAlive() {
        if (activityRef != null) {
            return activityRef.get() != null && !activityRef.get().isFinishing();
        } else {
            return fragmentRef != null && fragmentRef.get() != null && !fragmentRef.get().isDetached();
        }
    }

    @Override
    public final void onPlaceFailed(int errorCode, String errorMsg) {
        if (!isAlive()) {
            return;
        }
        // errorCode and errorMsg are not passed on to the subclass hook.
        onSafePlaceFailed();
    }

    @Override
    public final void onPlaceSuccess(Place place) {
        if (!isAlive()) {
            return;
        }
        onSafePlaceSuccess(place);
    }

    /**
     * 获取广告位失败
     */
    protected abstract void onSafePlaceFailed();

    /**
     * 获取广告位成功
     *
     * @param place 广告位信息
     */
    protected abstract void onSafePlaceSuccess(Place place);
}
