/*
 * Month calendar that shows one month at a time in a GridView and reports a chosen date as a
 * zero-padded "year-month-day" string through OnCalendarCallback. The year and month fields hold
 * the displayed month. The arrow clicks step those fields, flatten CalendarUtils' grid into the
 * shared days array, and hand a new CalendarEntity to the adapter. monthNum counts steps forward
 * from the starting month so the back arrow cannot go earlier. A tap on a grid cell and a startup
 * callback delayed by one second both report dates.
 */
package com.example.tap_pc.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.CalendarEntity;
import com.example.tap_pc.ui.adapter.consult.ConsultCalendarAdapter;
import com.example.tap_pc.utils.CalendarUtils;

/**
 * @Description 咨询日历
 */

public class ConsultCalendarView extends ConstraintLayout implements View.OnClickListener, OnAdapterListener<CalendarEntity> {
    private ImageView mLastDate;
    private TextView mCurrentDate;
    private ImageView mNextDate;
    private GridView mCalendarGridView;
    private ConsultCalendarAdapter mDateAdapter;
    /**
     * Read from the isClickBefore attribute and passed to the adapter when it is created.
     */
    private boolean mIsClickBefore = false;
    private int year, month;
    /**
     * Flat buffer that getDays fills and returns for every month, so every CalendarEntity built
     * here is given this same array.
     */
    private int[] days = new int[42];
    /**
     * Number of months moved forward from the starting month. It never goes below 0 because the
     * back arrow stops there.
     */
    private int monthNum = 0;
    private OnCalendarCallback mCalendarCallback;

    public ConsultCalendarView(Context context) {
        this(context, null);
    }

    public ConsultCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsultCalendarView(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);

        // Only isClickBefore is read, and the TypedArray is recycled straight after.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyles, 0);
        mIsClickBefore = array.getBoolean(R.styleable.CalendarView_isClickBefore, false);
        array.recycle();

        View calendarView = inflate(context, R.layout.rv_consult_calendar_layout, this);

        /**
         * 日历
         */
        mLastDate = calendarView.findViewById(R.id.last_date);
        mCurrentDate = calendarView.findViewById(R.id.current_date);
        mNextDate = calendarView.findViewById(R.id.next_date);
        mCalendarGridView = calendarView.findViewById(R.id.calendar_gridView);

        mLastDate.setOnClickListener(this);
        mNextDate.setOnClickListener(this);
        // Only the next arrow is tinted at construction; the back arrow gets its tint after the
        // first arrow click.
        mNextDate.setColorFilter(Color.parseColor("#71A7FF"));

        /**
         * 获取年份
         */
        year = CalendarUtils.getYear();
        month = CalendarUtils.getMonth();
        mCurrentDate.setText(year + "年" + month + "月");

        int[][] day = CalendarUtils.getDayOfMonthFormat(year, month);

        /**
         * 设置adapter
         */
        mDateAdapter = new ConsultCalendarAdapter(mIsClickBefore, context);
        mCalendarGridView.setAdapter(mDateAdapter);
        mDateAdapter.setListener(this);
        mCalendarGridView.setVerticalSpacing(15);
        mCalendarGridView.setEnabled(false);

        /**
         * 展示数据
         */
        CalendarEntity entity = new CalendarEntity(year, month, getDays(day));
        mDateAdapter.addAll(entity);

        /**
         * 延迟一秒回调当天日期
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sends today's date one second after construction, so a callback set shortly
                // after creation still receives it. If none is set by then, nothing is sent.
                if (mCalendarCallback != null) {
                    String m, d;
                    // Single digits get a leading zero: month 3 and day 7 become "03" and "07".
                    m = CalendarUtils.getMonth() >= 10 ? CalendarUtils.getMonth() + "" : "0" + CalendarUtils.getMonth();
                    d = CalendarUtils.getDate() >= 10 ? CalendarUtils.getDate() + "" : "0" + CalendarUtils.getDate();
                    mCalendarCallback.onCalendar(CalendarUtils.getYear() + "-" + m + "-" + d);
                }
            }
        }, 1000);
    }


    @Override
    public void onClick(View v) {
        if (v == mLastDate) {
            // The back arrow is ignored at the starting month, so navigation cannot go before it.
            if (monthNum == 0) return;
            monthNum -= 1;
            int[][] day = prevMonth();
            CalendarEntity entity = new CalendarEntity(year, month, getDays(day));
            mDateAdapter.addAll(entity);
            mCurrentDate.setText(year + "年" + month + "月");
            // The back arrow gets one tint while more back steps remain (monthNum > 0) and another
            // at the starting month.
            mLastDate.setColorFilter(Color.parseColor(monthNum > 0 ? "#71A7FF" : "#CCCCCC"));
        } else if (v == mNextDate) {
                // Forward steps have no upper bound.
                monthNum += 1;
                int[][] day = nextMonth();
                CalendarEntity entity = new CalendarEntity(year, month, getDays(day));
                mDateAdapter.addAll(entity);
                mCurrentDate.setText(year + "年" + month + "月");
                mLastDate.setColorFilter(Color.parseColor(monthNum > 0 ? "#71A7FF" : "#CCCCCC"));
        }
    }

    /**
     * 下一月
     */
    private int[][] nextMonth() {
        // December rolls over to January of the next year; any other month just adds one.
        if (month == 12) {
            month = 1;
            year++;
        } else {
            month++;
        }

        return CalendarUtils.getDayOfMonthFormat(year, month);
    }

    /**
     * 上一月
     */
    private int[][] prevMonth() {
        // January rolls back to December of the previous year.
        if (month == 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
        return CalendarUtils.getDayOfMonthFormat(year, month);
    }

    /**
     * 下一年
     */
    private int[][] nextyear() {

        // Pre-increment changes the year field itself before the lookup; the month stays the same.
        return CalendarUtils.getDayOfMonthFormat(++year, month);
    }

    /**
     * 上一年
     */
    private int[][] prevyear() {

        return CalendarUtils.getDayOfMonthFormat(--year, month);
    }

    /**
     * Copies the grid row by row into days; for example, 5 rows of 7 fill indexes 0 to 34. A grid
     * with more than 42 cells throws ArrayIndexOutOfBoundsException.
     */
    private int[] getDays(int[][] day) {
        int count = 0;
        for (int i = 0; i < day.length; i++) {
            for (int j = 0; j < day[i].length; j++) {
                days[count++] = day[i][j];
            }
        }
        return days;
    }

    @Override
    public void onItemClick(int position, CalendarEntity calendarEntity) {
        if (mCalendarCallback != null) {
            String m, d;
            // Uses the year, month and day of the entity that the adapter passes for the tapped
            // cell, padded the same way as the startup callback.
            m = calendarEntity.month >= 10 ? calendarEntity.month + "" : "0" + calendarEntity.month;
            d = calendarEntity.day >= 10 ? calendarEntity.day + "" : "0" + calendarEntity.day;
            mCalendarCallback.onCalendar(calendarEntity.year + "-" + m + "-" + d);
        }
    }

    /**
     * Can be set at any time; the delayed startup callback reads it only when it fires.
     */
    public void setCalendarCallback(OnCalendarCallback calendarCallback) {
        mCalendarCallback = calendarCallback;
    }

    public interface OnCalendarCallback {
        void onCalendar(String date);
    }

}
