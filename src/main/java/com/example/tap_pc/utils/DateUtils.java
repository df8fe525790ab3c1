/*
 * Formats and parses dates with SimpleDateFormat instances cached per thread, turns timestamps
 * into relative Chinese labels and countdowns, and compares days and ages. Labels and countdowns
 * use elapsed milliseconds with fixed minute, hour and 24-hour day units. Same-day and age checks
 * read Calendar fields in the default time zone.
 */
package com.example.tap_pc.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期工具
 */
public class DateUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * SimpleDateFormat 不是线程安全的，每个线程按 pattern 各缓存一份
     */
    private static final ThreadLocal<Map<String, SimpleDateFormat>> SDF_THREAD_LOCAL = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        protected Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    /**
     * The returned formatter belongs to the calling thread's map and must not be handed to another
     * thread.
     */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        Map<String, SimpleDateFormat> sdfMap = SDF_THREAD_LOCAL.get();
        SimpleDateFormat simpleDateFormat = sdfMap.get(pattern);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            sdfMap.put(pattern, simpleDateFormat);
        }
        return simpleDateFormat;
    }

    /**
     * 时间字符串转毫秒，解析失败返回 -1
     */
    public static long string2Millis(String time, DateFormat format) {
        if (time == null) {
            return -1;
        }
        try {
            // A parse failure falls through to -1, the same value returned for a null string.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 相对时间：刚刚、N分钟前、N小时前、昨天、N天前，30 天以上显示日期
     */
    public static String convertToRelativeTime(long millis) {
        long now = System.currentTimeMillis();
        // A time in the future gives a negative diff and lands in the first branch.
        long diff = now - millis;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            // Example: 90 minutes ago is 5,400,000 ms, which divided by HOUR truncates to "1小时前".
            return diff / HOUR + "小时前";
        } else if (diff < 2 * DAY) {
            // Any diff from 24 up to 48 hours counts as yesterday, whatever the calendar day.
            return "昨天";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return getSafeDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /**
     * 从 now 到 then 还有多久：X天X小时 / X小时X分钟 / X分钟，已过返回 0分钟
     */
    public static String getTimeDifference(long now, long then) {
        long diff = Math.max(then - now, 0);
        long days = diff / DAY;
        // Example: 1 day 3 h 20 min left gives days 1, hours 3 and minutes 20, shown as "1天3小时"
        // with the minutes dropped.
        long hours = diff % DAY / HOUR;
        long minutes = diff % HOUR / MINUTE;
        if (days > 0) {
            return days + "天" + hours + "小时";
        } else if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }

    public static boolean isToday(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return isToday(calendar, Calendar.getInstance());
    }

    /**
     * 两个时间是否同一天
     */
    public static boolean isToday(Calendar calendar, Calendar other) {
        // Same day means equal YEAR and DAY_OF_YEAR, each read in its own calendar's time zone.
        return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 两个时间相差的整天数（不分先后）
     */
    public static long calculateDaysBetween(long millis, long other) {
        // Only whole days count, so times 47 hours apart give 1.
        return Math.abs(millis - other) / DAY;
    }

    /**
     * 根据生日（yyyy-MM-dd）计算周岁，解析失败返回 0
     */
    public static int getAgeFromBirthTime(String birthday) {
        long millis = string2Millis(birthday, getSafeDateFormat("yyyy-MM-dd"));
        if (millis == -1) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // Example: for a birthday on the 20th of May checked on the 19th of May 24 years later,
        // the difference is 24, minus one because the birthday has not been reached, giving 23.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday after today gives a negative age, which is clamped to 0.
        return Math.max(age, 0);
    }
}
