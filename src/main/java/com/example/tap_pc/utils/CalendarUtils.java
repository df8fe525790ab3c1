/*
 * Gives today's year, 1-based month and day, and lays out a month as a 6×7 grid padded with days
 * from the months on either side.
 */
package com.example.tap_pc.utils;

import java.util.Calendar;

/**
 * 日历工具，月份均为 1~12
 */
public class CalendarUtils {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH counts from 0, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDate() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某月的 6 行 7 列日历（周日在第一列）。第一行开头是上个月的最后几天，最后几行末尾是下个月的 1、2、3…日
     */
    public static int[][] getDayOfMonthFormat(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 1 号前面空出的格数：周日 0，周一 1 … 周六 6
        int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Stepping back from day 1 never clamps, so this reads the previous month's length; for
        // January it reaches December of the prior year.
        calendar.add(Calendar.MONTH, -1);
        int daysOfLastMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        int[][] days = new int[6][7];
        // Example: a month that starts on a Wednesday with 28 days, after a 31-day month, has
        // leading 3, so row one reads 29 30 31 1 2 3 4 and cell 41 holds 11.
        for (int i = 0; i < 42; i++) {
            int day;
            if (i < leading) {
                day = daysOfLastMonth - leading + 1 + i;
            } else if (i < leading + daysOfMonth) {
                day = i - leading + 1;
            } else {
                day = i - leading - daysOfMonth + 1;
            }
            days[i / 7][i % 7] = day;
        }
        return days;
    }
}
