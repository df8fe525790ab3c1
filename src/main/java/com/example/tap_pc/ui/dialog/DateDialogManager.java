/*
 * Builds bottom-sheet pickers that return the chosen value as a string through an onDateCallback.
 * Each method passes a layout to BottomDialogManager.buildBottomSheetDialog and sets up the wheel
 * inside the binding callback. It then shows the dialog and reads the wheel's current selection
 * when the confirm button is pressed. Dates come back as year-MM-dd or year-MM with zero-padded
 * fields, and the list picker returns the chosen element of the caller's list. In each picker a
 * null callback makes the confirm button do nothing, so the dialog stays open.
 */
package com.example.tap_pc.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.torsavik.base.appdialog.BottomDialogManager;
import com.example.tap_pc.R;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;
import java.util.List;

public class DateDialogManager {

    /**
     * Shows the caller's strings on a single wheel; the selection is read only when confirm is
     * pressed, not while the wheel scrolls.
     */
    public static void showDateDialog(Activity activity, List<String> data, final onDateCallback onDateCallback) {
        BottomDialogManager.buildBottomSheetDialog(activity, R.layout.dialog_select_year_layout, new BottomDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, final Dialog dialog) {
                final WheelView wheelView = view.findViewById(R.id.wheelview);
                wheelView.setData(data);
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDateCallback != null) {
                            dialog.dismiss();
                            // The current wheel position indexes data directly, so the string
                            // passed back is the list element at that position; the dialog is
                            // dismissed before the callback runs.
                            onDateCallback.onDateTime(data.get(wheelView.getCurrentPosition()));
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * 年月日选择，可选范围为1900年1月1日至当前日期后10年
     */
    public static void showAllYearMonthDaYDialog(Activity activity, final onDateCallback onDateCallback) {
        BottomDialogManager.buildBottomSheetDialog(activity, R.layout.dialog_select_date_layout, new BottomDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, final Dialog dialog) {
                final DateWheelLayout wheelView = view.findViewById(R.id.wheelview);
                // Calendar.MONTH is zero-based, hence the +1 below, so the month uses the same 1
                // to 12 values that DateEntity gets for January in startDate and that the padding
                // code expects.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // 可选最小值
                DateEntity startDate = new DateEntity();
                startDate.setYear(1900);
                startDate.setMonth(1);
                startDate.setDay(1);
                // Preselects today so the wheel opens on the current date inside the allowed
                // range.
                DateEntity selectDate = new DateEntity();
                selectDate.setYear(year);
                selectDate.setMonth(month);
                selectDate.setDay(day);
                // 可选最大值
                DateEntity endDate = new DateEntity();
                // The upper bound keeps today's month and day and adds ten only to the year.
                endDate.setYear(year + 10);
                endDate.setMonth(month);
                endDate.setDay(day);
                wheelView.setRange(startDate, endDate, selectDate);
                // 年月日模式
                wheelView.setDateMode(0);
                wheelView.setDateFormatter(new BirthdayFormatter());
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDateCallback != null) {
                            dialog.dismiss();
                            // Month and day are left-padded to two digits: a selected month 3 and
                            // day 12 become "03" and "12", so the callback receives year-03-12.
                            String month = wheelView.getSelectedMonth() < 10 ? "0" + wheelView.getSelectedMonth() : wheelView.getSelectedMonth() + "";
                            String day = wheelView.getSelectedDay() < 10 ? "0" + wheelView.getSelectedDay() : wheelView.getSelectedDay() + "";
                            String date = wheelView.getSelectedYear() + "-" + month + "-" + day;
                            onDateCallback.onDateTime(date);
                        }
                    }
                });
            }
        }).show();
    }

    public static void showYearMonthDaYDialog(Activity activity, final onDateCallback onDateCallback) {
        BottomDialogManager.buildBottomSheetDialog(activity, R.layout.dialog_select_date_layout, new BottomDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, final Dialog dialog) {
                final DateWheelLayout wheelView = view.findViewById(R.id.wheelview);
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // 可选最小值
                DateEntity startDate = new DateEntity();
                // The range runs from January 1 of the current year to today, so only this year's
                // months up to the current one can be picked.
                startDate.setYear(year);
                startDate.setMonth(1);
                startDate.setDay(1);
                DateEntity selectDate = new DateEntity();
                selectDate.setYear(year);
                selectDate.setMonth(month);
                selectDate.setDay(day);
                // 可选最大值
                DateEntity endDate = new DateEntity();
                endDate.setYear(year);
                endDate.setMonth(month);
                endDate.setDay(day);
                wheelView.setRange(startDate, endDate, selectDate);
                // 年月模式
                wheelView.setDateMode(1);
                wheelView.setDateFormatter(new BirthdayFormatter());
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDateCallback != null) {
                            dialog.dismiss();
                            String month = wheelView.getSelectedMonth() < 10 ? "0" + wheelView.getSelectedMonth() : wheelView.getSelectedMonth() + "";
                            // Only the year and the zero-padded month are returned, so month 9
                            // yields year-09; the selected day is never read.
                            String date = wheelView.getSelectedYear() + "-" + month;
                            onDateCallback.onDateTime(date);
                        }
                    }
                });
            }
        }).show();
    }

    public static void showYearDialog(Activity activity, final onDateCallback onDateCallback) {
        BottomDialogManager.buildBottomSheetDialog(activity, R.layout.dialog_select_year_layout, new BottomDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, final Dialog dialog) {
                final WheelView wheelView = view.findViewById(R.id.wheelview);
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDateCallback != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * A plain class with empty methods rather than an interface, so a caller overrides only the
     * method it needs; the pickers here call only onDateTime.
     */
    public static class onDateCallback {

        public void onDateTime(String date) {
        }

        public void onYear(String year) {
        }
    }

}
