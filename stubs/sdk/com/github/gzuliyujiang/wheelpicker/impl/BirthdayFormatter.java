/*
 * Stand-in for the AndroidPicker wheel widgets (com.github.gzuliyujiang, JitPack only, not served by any registry here):
 * the labels of DateWheelLayout's year, month and day wheels ("1990年", "3月", "5日").
 */
package com.github.gzuliyujiang.wheelpicker.impl;

public class BirthdayFormatter {

    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
