package cn.garvetro.utils;

import android.os.Looper;

public class RunningState {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
