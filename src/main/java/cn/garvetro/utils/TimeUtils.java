package cn.garvetro.utils;

import java.util.Formatter;
import java.util.Locale;

/**
 * Play positions and countdowns as clock text.
 */
public class TimeUtils {
    private final StringBuilder mFormatBuilder = new StringBuilder();
    private final Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public String stringForTime(int timeMs) {
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Milliseconds as "mm:ss", the minutes counting past 59.
     */
    public String stringForTime2(long timeMs) {
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        mFormatBuilder.setLength(0);
        return mFormatter.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60).toString();
    }

    /**
     * Seconds as stringForTime shows them.
     */
    public String stringForTime3(int seconds) {
        return stringForTime(seconds * 1000);
    }
}
