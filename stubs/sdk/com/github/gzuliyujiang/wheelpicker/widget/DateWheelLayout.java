/*
 * Stand-in for the AndroidPicker wheel widgets (com.github.gzuliyujiang, JitPack only, not served by
 * any registry here): the date picker layout, three WheelViews for year, month and day side by side.
 * setRange limits what can be picked (the month and day wheels follow the selected year and month),
 * setDateMode hides wheels (0 year-month-day, 1 year-month, 2 month-day) and setDateFormatter
 * labels the items.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private BirthdayFormatter dateFormatter;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads nothing from attrs and builds only the three wheels, while the library's
     * DateWheelLayout also reads its styled attributes and shows label views beside the wheels.
     */
    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
        yearWheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                selectedYear = years.get(position);
                fillMonths();
            }
        });
        monthWheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                selectedMonth = months.get(position);
                fillDays();
            }
        });
        dayWheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                selectedDay = days.get(position);
            }
        });
    }

    private WheelView addWheel(Context context) {
        WheelView wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheelView;
    }

    /**
     * The pickable range is start..end (both included); defaultValue is selected, or start when
     * it lies outside the range.
     */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity selected = defaultValue == null || compare(defaultValue, startValue) < 0 || compare(defaultValue, endValue) > 0 ? startValue : defaultValue;
        selectedYear = selected.getYear();
        selectedMonth = selected.getMonth();
        selectedDay = selected.getDay();
        fillYears();
    }

    /**
     * 0 年月日, 1 年月 (no day wheel), 2 月日 (no year wheel).
     */
    public void setDateMode(int dateMode) {
        yearWheelView.setVisibility(dateMode == 2 ? GONE : VISIBLE);
        dayWheelView.setVisibility(dateMode == 1 ? GONE : VISIBLE);
    }

    /**
     * Takes BirthdayFormatter itself, where the library takes its DateFormatter interface, which
     * BirthdayFormatter implements there.
     */
    public void setDateFormatter(BirthdayFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        if (startValue != null) {
            fillYears();
        }
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    private void fillYears() {
        years.clear();
        List<String> labels = new ArrayList<>();
        for (int year = startValue.getYear(); year <= endValue.getYear(); year++) {
            years.add(year);
            labels.add(dateFormatter == null ? String.valueOf(year) : dateFormatter.formatYear(year));
        }
        selectedYear = clamp(selectedYear, startValue.getYear(), endValue.getYear());
        yearWheelView.setData(labels);
        yearWheelView.setDefaultPosition(years.indexOf(selectedYear));
        fillMonths();
    }

    private void fillMonths() {
        int min = selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
        int max = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        months.clear();
        List<String> labels = new ArrayList<>();
        for (int month = min; month <= max; month++) {
            months.add(month);
            labels.add(dateFormatter == null ? String.valueOf(month) : dateFormatter.formatMonth(month));
        }
        selectedMonth = clamp(selectedMonth, min, max);
        monthWheelView.setData(labels);
        monthWheelView.setDefaultPosition(months.indexOf(selectedMonth));
        fillDays();
    }

    private void fillDays() {
        boolean startMonth = selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth();
        boolean endMonth = selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth();
        int min = startMonth ? startValue.getDay() : 1;
        int max = endMonth ? endValue.getDay() : new GregorianCalendar(selectedYear, selectedMonth - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        days.clear();
        List<String> labels = new ArrayList<>();
        for (int day = min; day <= max; day++) {
            days.add(day);
            labels.add(dateFormatter == null ? String.valueOf(day) : dateFormatter.formatDay(day));
        }
        selectedDay = clamp(selectedDay, min, max);
        dayWheelView.setData(labels);
        dayWheelView.setDefaultPosition(days.indexOf(selectedDay));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int compare(DateEntity a, DateEntity b) {
        int ka = a.getYear() * 10000 + a.getMonth() * 100 + a.getDay();
        int kb = b.getYear() * 10000 + b.getMonth() * 100 + b.getDay();
        return Integer.compare(ka, kb);
    }
}
