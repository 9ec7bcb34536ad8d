/*
 * Formats epoch millis with SimpleDateFormat patterns, turns "HH:mm" or "HH:mm:ss" clock strings
 * into seconds so they can be compared, writes durations as clock text, and compares calendar
 * days. All of it uses the default locale and time zone.
 */
package com.android.baseLib.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for schedules ("HH:mm") and track durations.
 */
public class TimeUtil {

    /**
     * Pattern strings to pass to getDateToString.
     */
    public static final String HOUR = "HH:mm";
    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String getDateToString(long millis, String pattern) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Seconds since midnight of "HH:mm" or "HH:mm:ss"; 0 for an empty or unreadable time.
     */
    public static int timeToSecond(String time) {
        if (time == null || time.trim().isEmpty()) return 0;
        // Example: "08:30" gives 8*3600 + 30*60 = 30600, and "8:5:9" gives 28800 + 300 + 9 =
        // 29109.
        String[] parts = time.trim().split(":");
        int seconds = 0;
        try {
            if (parts.length > 0) seconds += Integer.parseInt(parts[0].trim()) * 3600;
            if (parts.length > 1) seconds += Integer.parseInt(parts[1].trim()) * 60;
            // Parts after the third are ignored, and a non-number anywhere gives 0, which is the
            // same as midnight.
            if (parts.length > 2) seconds += Integer.parseInt(parts[2].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    /**
     * True when time1 is the same as or later than time2 within the day.
     */
    public static boolean compareHourTime(String time1, String time2) {
        // Both sides go through timeToSecond, so an unreadable time counts as 00:00 and every time
        // is >= it.
        return timeToSecond(time1) >= timeToSecond(time2);
    }

    /**
     * A duration in seconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String int2Str(int seconds) {
        // A negative duration is shown as 00:00.
        if (seconds < 0) seconds = 0;
        // Example: 3725 gives h=1, m=2, s=5, so "1:02:05"; 125 gives "02:05".
        int h = seconds / 3600;
        int m = (seconds % 3600) / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(millis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(millis2);
        // The same year and day of year in the default zone means the same local date.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
