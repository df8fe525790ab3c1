/*
 * Checks the app's static helpers with plain JUnit 4: the MD5 signature, email validation, joining
 * and splitting on commas, date and timestamp conversion, relative and remaining-time labels, age,
 * and the calendar month grid. The time tests measure against System.currentTimeMillis() and add
 * offsets such as 30 s or 1 s, so that each result stays clear of a unit boundary while the test
 * runs.
 */
package com.example.tap_pc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 作业依赖的规则：验证码请求的 MD5 签名、绑定邮箱的格式校验、逗号拼接、列表上显示的时间换算、日程/预约日历的格子。
 * 这些方法不碰 Android，用普通 JUnit 4。
 */
public class UtilsTest {
    /**
     * HOUR is 3,600,000 ms and DAY is 86,400,000 ms; the long literal makes every product long.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    // ---------------- 签名（J02/J05/J06/J08/J62 的 sign） ----------------

    @Test
    public void md5IsLowercase32HexOfUtf8AndKeepsLeadingZeros() {
        // d4 1d 8c d9 8f 00 b2 04 e9 80 09 98 …：00、04、09 这些字节必须补足两位
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", StringUtils.getMD5_32bit(""));
        // A sign prefix joined to a phone number; the digest is pinned, so any change in how the
        // input is hashed fails here.
        assertEquals("cc9ef5578567ffdea312443208d3e246", StringUtils.getMD5_32bit("tap-counselor-sign13800138000"));
        // UTF-8 bytes
        assertEquals("1617abc18009048e6e430c6aef210678", StringUtils.getMD5_32bit("tap-counselor-sign用户@example.com"));
    }

    // ---------------- 邮箱（J08 绑定邮箱） ----------------

    @Test
    public void emailAcceptsOrdinaryAddressesOnly() {
        // The accepted addresses include a plus tag, a dotted local part, a hyphenated subdomain
        // and a local part made only of digits.
        for (String email : new String[]{"user@example.com", "first.last+tag@mail.example.com.cn",
                "a_b-c@sub-domain.example.org", "12345@qq.com"}) {
            assertTrue(email, StringUtils.isEmail(email));
        }
        // null, a trailing space, a one-letter top-level domain, dots at either end of the local
        // part, doubled dots or @, and a domain starting with a hyphen are all rejected.
        for (String email : new String[]{null, "", "user", "user@", "@example.com", "user@example",
                "user@@example.com", "user name@example.com", "user@example..com", ".user@example.com",
                "user.@example.com", "user@-example.com", "user@example.c", "user@example.com "}) {
            assertFalse(String.valueOf(email), StringUtils.isEmail(email));
        }
    }

    // ---------------- 逗号拼接（照片、标签、日程 id） ----------------

    @Test
    public void spliceJoinsWithCommaAndSplitsBack() {
        List<String> list = Arrays.asList("app/20240101/a.jpg", "app/20240101/b.png");
        String joined = StringUtils.getSpliceString(list);
        assertEquals("app/20240101/a.jpg,app/20240101/b.png", joined);
        // Splitting the joined string gives back the same list, so the pair round-trips for items
        // that contain no comma.
        assertEquals(list, StringUtils.getSpliceList(joined));
        // null and empty input give an empty string when joining and an empty list when splitting.
        assertEquals("", StringUtils.getSpliceString(null));
        assertEquals("", StringUtils.getSpliceString(Collections.emptyList()));
        assertTrue(StringUtils.getSpliceList(null).isEmpty());
        assertTrue(StringUtils.getSpliceList("").isEmpty());
        // 调用方会往结果里增删
        List<String> mutable = StringUtils.getSpliceList("焦虑,抑郁");
        // If a fixed-size list such as Arrays.asList were returned, this add would throw
        // UnsupportedOperationException.
        mutable.add("失眠");
        assertEquals(3, mutable.size());
    }

    // ---------------- 时间换算（咨询计划、通知、信件、报告列表） ----------------

    @Test
    public void dateStringAndTimestampRoundTrip() {
        // Both conversions use the default time zone, so the round trip holds in any zone.
        long ts = TimeUtil.dateToTimestamp("2024-03-05 08:09:10", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2024-03-05 08:09:10", TimeUtil.timestampToDate(ts, "yyyy-MM-dd HH:mm:ss"));
        // The same moment written with dots instead of dashes parses to the same timestamp.
        assertEquals(ts, DateUtils.string2Millis("2024.03.05 08:09:10", DateUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss")));
        // A string that does not match the pattern gives -1 instead of throwing.
        assertEquals(-1, DateUtils.string2Millis("2024/03/05", DateUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")));
    }

    @Test
    public void isBeforeMeansTheTimeHasPassed() {
        long now = System.currentTimeMillis();
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // A time two minutes in the past counts as passed, and a time one hour ahead does not.
        assertTrue(TimeUtil.isBefore(TimeUtil.timestampToDate(now - 2 * MINUTE, pattern)));
        assertFalse(TimeUtil.isBefore(TimeUtil.timestampToDate(now + HOUR, pattern)));
    }

    @Test
    public void differMinutesIsPositiveForTheFuture() {
        long now = System.currentTimeMillis();
        // 开始前 3 分钟（<5）可以进入，10 分钟则不行
        assertEquals(3, TimeUtil.getDifferMinutes(now + 3 * MINUTE + 30 * 1000));
        assertEquals(10, TimeUtil.getDifferMinutes(now + 10 * MINUTE + 30 * 1000));
        assertEquals(-15, TimeUtil.getDifferMinutes(now - 15 * MINUTE - 30 * 1000));
        assertEquals(-90, TimeUtil.getDifferSecond(now - 90 * 1000 - 500));
    }

    @Test
    public void relativeTimeOfListRows() {
        long now = System.currentTimeMillis();
        // Each step down the scale is checked: 20 s, over 5 minutes, over 3 hours and over 4 days;
        // a date from years ago is shown as the plain date.
        assertEquals("刚刚", DateUtils.convertToRelativeTime(now - 20 * 1000));
        assertEquals("5分钟前", DateUtils.convertToRelativeTime(now - 5 * MINUTE - 1000));
        assertEquals("3小时前", DateUtils.convertToRelativeTime(now - 3 * HOUR - 1000));
        assertEquals("4天前", DateUtils.convertToRelativeTime(now - 4 * DAY - 1000));
        long old = TimeUtil.dateToTimestamp("2020-01-02 10:00:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2020-01-02", DateUtils.convertToRelativeTime(old));
    }

    @Test
    public void timeLeftBeforeAReportLocks() {
        long now = System.currentTimeMillis();
        // 2 days 3 hours 10 minutes shows only days and hours, and 5 h 20 min 1 s shows only hours
        // and minutes; an end already past shows 0 minutes.
        assertEquals("2天3小时", DateUtils.getTimeDifference(now, now + 2 * DAY + 3 * HOUR + 10 * MINUTE));
        assertEquals("5小时20分钟", DateUtils.getTimeDifference(now, now + 5 * HOUR + 20 * MINUTE + 1000));
        assertEquals("0分钟", DateUtils.getTimeDifference(now, now - HOUR));
    }

    @Test
    public void sameDayAndDaysBetween() {
        Calendar morning = Calendar.getInstance();
        morning.set(2024, Calendar.MARCH, 5, 0, 5, 0);
        Calendar night = Calendar.getInstance();
        night.set(2024, Calendar.MARCH, 5, 23, 55, 0);
        Calendar nextYear = Calendar.getInstance();
        nextYear.set(2025, Calendar.MARCH, 5, 0, 5, 0);
        // Two times on the same date a year apart are not the same day, so the year is compared as
        // well as the month and day.
        assertTrue(DateUtils.isToday(morning, night));
        assertFalse(DateUtils.isToday(morning, nextYear));
        assertTrue(DateUtils.isToday(System.currentTimeMillis()));
        assertFalse(DateUtils.isToday(System.currentTimeMillis() - 2 * DAY));
        long now = System.currentTimeMillis();
        // "7天不提醒"：之前设置的时间距今满 7 天才再提醒
        assertEquals(7, DateUtils.calculateDaysBetween(now, now - 7 * DAY - MINUTE));
        assertEquals(6, DateUtils.calculateDaysBetween(now, now - 7 * DAY + MINUTE));
    }

    @Test
    public void ageCountsOnlyPassedBirthdays() {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -30);
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow30YearsAgo = TimeUtil.timestampToDate(birthday.getTimeInMillis(), "yyyy-MM-dd");
        // A birthday that falls tomorrow, 30 years back, is not yet reached, so the age is 29;
        // moved to yesterday it gives 30.
        assertEquals(29, DateUtils.getAgeFromBirthTime(tomorrow30YearsAgo));
        birthday.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(30, DateUtils.getAgeFromBirthTime(TimeUtil.timestampToDate(birthday.getTimeInMillis(), "yyyy-MM-dd")));
    }

    // ---------------- 日历格子（J17 改期日历、J55 日程） ----------------

    @Test
    public void monthGridHasSixRowsOfSevenAndNeighbourDaysWhereTheAdaptersLook() {
        // Covers all 60 months from 2023 to 2027, so every starting weekday and every month
        // length, leap Februaries included, occurs.
        for (int year = 2023; year <= 2027; year++) {
            for (int month = 1; month <= 12; month++) {
                int[][] grid = CalendarUtils.getDayOfMonthFormat(year, month);
                String where = year + "-" + month;
                assertEquals(where, 6, grid.length);
                List<Integer> own = new ArrayList<>();
                for (int i = 0; i < 42; i++) {
                    assertEquals(where, 7, grid[i / 7].length);
                    int day = grid[i / 7][i % 7];
                    // 适配器：第一行 >20 是上月，第 21 格以后 <15 是下月，其余是本月
                    boolean neighbour = (i < 7 && day > 20) || (i > 20 && day < 15);
                    if (!neighbour) {
                        own.add(day);
                    }
                }
                Calendar calendar = Calendar.getInstance();
                // clear drops the current time of day, leaving the calendar exactly on the first
                // of the month.
                calendar.clear();
                calendar.set(year, month - 1, 1);
                int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // The cells left after the neighbour rule must be exactly 1 to the month's length,
                // in order.
                assertEquals(where, days, own.size());
                for (int d = 1; d <= days; d++) {
                    assertEquals(where, d, (int) own.get(d - 1));
                }
                // 1 号落在它星期几的那一列（周日为第一列）
                int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
                // DAY_OF_WEEK counts Sunday as 1, so March 2024, which starts on a Friday, must
                // have 1 at grid[0][5].
                assertEquals(where, 1, grid[0][firstColumn]);
            }
        }
    }
}
