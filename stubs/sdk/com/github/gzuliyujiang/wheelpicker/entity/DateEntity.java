/*
 * Stand-in for the AndroidPicker wheel widgets (com.github.gzuliyujiang, JitPack only, not served by any registry here):
 * a year/month/day value (month 1-12) for DateWheelLayout's range.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class DateEntity implements Serializable {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
