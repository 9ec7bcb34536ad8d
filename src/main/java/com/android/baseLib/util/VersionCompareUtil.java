/*
 * Compares dotted version names part by part as numbers, treating missing parts as 0.
 */
package com.android.baseLib.util;

/**
 * Compares dotted version names part by part as numbers.
 */
public class VersionCompareUtil {

    /**
     * -1 when version1 is older than version2, 1 when newer, 0 when equal.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1 == null) version1 = "";
        if (version2 == null) version2 = "";
        // The dot is escaped because split takes a regex. "1.10" against "1.9" compares 10 with 9,
        // so 1.10 is newer.
        String[] a = version1.split("\\.");
        String[] b = version2.split("\\.");
        // Missing trailing parts count as 0, so "1", "1.0" and "1.0.0" are equal.
        int len = Math.max(a.length, b.length);
        for (int i = 0; i < len; i++) {
            long x = i < a.length ? parse(a[i]) : 0;
            long y = i < b.length ? parse(b[i]) : 0;
            if (x < y) return -1;
            if (x > y) return 1;
        }
        return 0;
    }

    private static long parse(String part) {
        // Non-digits are dropped: "2b" gives 2 and "rc1" gives 1. A part with no digits, or with
        // too many digits for a long, gives 0.
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return 0;
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
