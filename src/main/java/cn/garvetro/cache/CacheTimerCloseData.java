/*
 * Keeps the sleep timer as static state shared by every caller. saveTimeIndex turns a picked row
 * into a duration and stores an absolute stop time. The getters report the millis left until that
 * time, and closeTimerSet clears both fields.
 */
package cn.garvetro.cache;

import android.text.format.DateUtils;

/**
 * The sleep timer chosen in TimerCloseDialog: the row picked and the time playback stops.
 */
public class CacheTimerCloseData {
    /**
     * Durations of the dialog rows in millis: 0 cancels, -1 stops after the current sound (album
     * rows only), then 10, 20, 30, 60 and 90 minutes.
     */
    public static final long[] tiemrs = {0, -1, 10 * DateUtils.MINUTE_IN_MILLIS, 20 * DateUtils.MINUTE_IN_MILLIS,
            30 * DateUtils.MINUTE_IN_MILLIS, 60 * DateUtils.MINUTE_IN_MILLIS, 90 * DateUtils.MINUTE_IN_MILLIS};

    private static int timeIndex = 0;
    private static long closeTime = 0;

    /**
     * Saves the picked row; radio lists lack the row "after the current sound", so their rows are
     * one place further on in tiemrs.
     */
    public static void saveTimeIndex(int index, boolean isRadio) {
        timeIndex = index;
        // Radio rows skip the -1 entry. For example, radio row 2 maps to tiemrs[3], which is 20
        // minutes, while album row 2 maps to tiemrs[2], which is 10 minutes. Row 0 cancels in both
        // lists.
        int timerIndex = isRadio && index > 0 ? index + 1 : index;
        // Radio row 6 would map to index 7, which is past the end of tiemrs, so it falls back to
        // 0, which means no timer.
        long duration = timerIndex < tiemrs.length ? tiemrs[timerIndex] : 0;
        // A duration of 0 and a duration of -1 both leave closeTime at 0. The remaining time
        // therefore reads 0 for cancel and also for stop after the current sound.
        closeTime = duration > 0 ? System.currentTimeMillis() + duration : 0;
    }

    public static int getTimeIndex() {
        return timeIndex;
    }

    /**
     * Millis left until the album timer stops playback.
     */
    public static long getCloseTimer() {
        // The result is clamped at zero, so an expired or unset timer never reports a negative
        // time.
        return Math.max(closeTime - System.currentTimeMillis(), 0);
    }

    /**
     * Millis left until the radio timer stops playback.
     */
    public static long getRaidoCloseTimer() {
        // Both lists share the same closeTime, so this always equals getCloseTimer.
        return getCloseTimer();
    }

    /**
     * The timer has run out or was cancelled.
     */
    public static void closeTimerSet() {
        timeIndex = 0;
        closeTime = 0;
    }
}
