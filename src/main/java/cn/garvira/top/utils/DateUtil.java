/*
 * Formats dates and durations, and lays out daily reminder windows. dateWeek yields one window per
 * day, starting at REMIND_HOUR in the device's time zone. Its LinkedHashMap keeps the days in
 * order.
 */
package cn.garvira.top.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DateUtil {

    /** Hour of day at which the daily sign-in reminder starts. */
    private static final int REMIND_HOUR = 9;
    /**
     * Thirty minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
     */
    private static final long REMIND_LENGTH = 30 * 60 * 1000L;

    /**
     * Today as yyyy-MM-dd, used to show a dialog once a day.
     */
    public static String dateCurrent() {
        // A fixed locale keeps the output the same whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Start and end (ms) of the reminder on each of the next days, today first.
     */
    public static Map<Long, Long> dateWeek(int days) {
        Map<Long, Long> map = new LinkedHashMap<>();
        // Starts from now and resets to 09:00:00.000 today even if 9:00 has passed, so the first
        // window can already lie in the past.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, REMIND_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < days; i++) {
            long start = calendar.getTimeInMillis();
            map.put(start, start + REMIND_LENGTH);
            // Calendar rolls the month and year over, so 31 January plus one day gives 1 February
            // at 09:00. days ≤ 0 returns an empty map.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return map;
    }

    /**
     * Formats a duration in ms with a date pattern, e.g. 90000 with "mm:ss" gives "01:30".
     */
    public static String millsFormat(long mills, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // UTC reads mills as a span from zero, not a local clock time; in a GMT+8 zone "HH" would
        // otherwise add 8 hours. Spans past 24 h wrap, so 90,000,000 ms as HH:mm:ss gives
        // "01:00:00".
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return format.format(new Date(mills));
    }

    /**
     * Seconds as HH:mm:ss, e.g. 3725 gives "01:02:05"; hours go past 24.
     */
    public static String getFormatTime(int seconds) {
        // Integer division splits the count: 3725/3600 = 1 hour, 3725%3600/60 = 2 minutes, 3725%60
        // = 5 seconds.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
