/*
 * Parses a date string into Unix epoch seconds, using SimpleDateFormat with Locale.CHINA and the
 * device's default time zone.
 */
package com.zennonix.publicuseuilibrary.exterior.util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public class PUDate {
    /**
     * 时间转时间戳
     *
     * @param date 时间  2021-10-27 10:55:00
     * @return 时间戳
     */
    public static long date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // Milliseconds are dropped by integer division. Any parse failure or null result
            // prints the stack trace and falls through to return 0, so 0 also means failure.
            return Objects.requireNonNull(sdf.parse(date)).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 时间转时间戳
     *
     * @param date 时间  2021-10-27 10:55:00
     * @return 时间戳
     */
    public static long date2TimeStamp(String date) {
        String format = "yyyy-MM-dd HH:mm:ss";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return Objects.requireNonNull(sdf.parse(date)).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
