/*
 * Plain holder for one calendar month. One constructor stores the 42-cell day grid; the other
 * stores a single day and leaves days null.
 */
package com.example.tap_pc.entity;

/**
 * 日历数据：年、月（1~12）、选中的日，days 为 6 行 7 列摊平后的 42 格
 */
public class CalendarEntity {
    public int year;
    public int month;
    public int day;
    public int[] days;

    public CalendarEntity(int year, int month, int[] days) {
        this.year = year;
        this.month = month;
        this.days = days;
    }

    public CalendarEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
