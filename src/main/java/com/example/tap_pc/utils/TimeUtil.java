/*
 * Parses and formats timestamps, creating a new SimpleDateFormat on each call, and measures how
 * far a timestamp lies from now in minutes or seconds. Parse failures give 0 or false instead of
 * an exception.
 */
package com.example.tap_pc.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * 按 pattern 把时间字符串转为毫秒时间戳，解析失败返回 0
     */
    public static long dateToTimestamp(String date, String pattern) {
        if (date == null) {
            return 0;
        }
        try {
            Date parse = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            // A null result is treated like a parse failure.
            return parse == null ? 0 : parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 时间戳距现在的分钟数：将来为正，已过为负
     */
    public static long getDifferMinutes(long timestamp) {
        // Integer division truncates toward zero: 90 s ahead gives 1, 90 s past gives -1, and
        // anything within a minute gives 0.
        return (timestamp - System.currentTimeMillis()) / (60 * 1000);
    }

    /**
     * 时间戳距现在的秒数：将来为正，已过为负
     */
    public static long getDifferSecond(long timestamp) {
        return (timestamp - System.currentTimeMillis()) / 1000;
    }

    /**
     * 该时间（yyyy-MM-dd HH:mm:ss）是否已经在现在之前，即已经开始/已过；解析失败为 false
     */
    public static boolean isBefore(String dateTime) {
        if (dateTime == null) {
            return false;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime);
            // A time equal to now does not count as before.
            return date != null && date.getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String timestampToDate(long timestamp, String pattern) {
        // Formats in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }
}
