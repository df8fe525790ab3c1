/*
 * Presents profile-editing input dialogs: bottom-sheet wheel pickers for a date and for a choice
 * from a list, plus a centered dialog for submitting a tag suggestion. Each method builds its
 * dialog through BottomDialogManager or CenterDialogManager from a layout, binds views in
 * onBindView and shows it immediately. Picker results reach the caller as one string through
 * OnWheelChangedCallback.OnWheelData after the dialog is dismissed. The tag dialog sends its
 * trimmed text through NetApi via addSubscription, available from BaseHttpDialog, and closes only
 * when the response code is 0.
 */
package com.example.tap_pc.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torsavik.base.appdialog.BaseHttpDialog;
import com.torsavik.base.appdialog.BottomDialogManager;
import com.torsavik.base.appdialog.CenterDialogManager;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;
import java.util.List;

public class UserDialogManager extends BaseHttpDialog {

    /**
     * The date wheel spans 1970-01-01 through today with today preselected, so no future date can
     * be picked. Confirm returns the selection as a year-month-day string with zero-padded month
     * and day.
     */
    public static void showBirthdayDialog(Activity activity, OnWheelChangedCallback callback) {
        BottomDialogManager.buildBottomSheetDialog(activity, R.layout.dialog_birthday_select_layout, new BottomDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                DateWheelLayout wheelView = view.findViewById(R.id.wheelview);
                Calendar cal = Calendar.getInstance();
                int y = cal.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0 (January is 0), while the DateEntity values here
                // use 1-based months, as the fixed start month of 1 shows; hence the +1.
                int m = cal.get(Calendar.MONTH) + 1;
                int d = cal.get(Calendar.DAY_OF_MONTH);

                DateEntity startDate = new DateEntity();
                startDate.setYear(1970);
                startDate.setMonth(1);
                startDate.setDay(1);

                DateEntity currentEntity = new DateEntity();
                currentEntity.setYear(y);
                currentEntity.setMonth(m);
                currentEntity.setDay(d);

                // The end date equals today, so the upper bound moves with the device clock each
                // time the dialog opens.
                DateEntity endDate = new DateEntity();
                endDate.setYear(y);
                endDate.setMonth(m);
                endDate.setDay(d);

                wheelView.setRange(startDate, endDate, currentEntity);
                wheelView.setDateMode(0);
                wheelView.setDateFormatter(new BirthdayFormatter());
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            dialog.dismiss();
                            // Month and day are padded to two digits: year 1995, month 3, day 7
                            // give "1995-03-07", while month 11 stays "11".
                            String month = wheelView.getSelectedMonth() < 10 ? "0" + wheelView.getSelectedMonth() : wheelView.getSelectedMonth() + "";
                            String day = wheelView.getSelectedDay() < 10 ? "0" + wheelView.getSelectedDay() : wheelView.getSelectedDay() + "";
                            String time = wheelView.getSelectedYear() + "-" + month + "-" + day;
                            callback.OnWheelData(time);
                        }
                    }
                });
            }
        }).show();
    }


    /**
     * The same list both fills the wheel and is indexed by the wheel's current position on
     * confirm, so the returned string is exactly the item shown as selected.
     */
    public static void showGenderDialog(Activity activity, List<String> data, OnWheelChangedCallback callback) {
        BottomDialogManager.buildBottomSheetDialog(activity, R.layout.dialog_academy_select_layout, new BottomDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                WheelView wheelView = view.findViewById(R.id.wheelview);
                wheelView.setData(data);
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            dialog.dismiss();
                            int position = wheelView.getCurrentPosition();
                            callback.OnWheelData(data.get(position));
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * Collects a tag from the user: empty or whitespace-only input shows a toast and sends
     * nothing; otherwise the trimmed text is submitted.
     */
    public static void showEditTagsFeedbackDialog(Activity activity) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_edit_tags_feedback_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                EditText edLable = view.findViewById(R.id.ed_lable);
                view.findViewById(R.id.cancel_tv).setOnClickListener(view1 -> dialog.dismiss());
                view.findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(edLable.getText().toString().trim())) {
                            ToastUtils.show(activity, "请输入标签");
                            return;
                        }
                        // The request goes through an RxSubscriber bound to the activity; the
                        // dialog stays open until a response with code 0 arrives, then shows a
                        // success toast and dismisses. Any other code leaves the dialog open with
                        // the typed text intact.
                        addSubscription(NetWork.createApi(NetApi.class).sendCreateTagsFeedback(edLable.getText().toString().trim()), new RxSubscriber<>(activity, new OnNextListener<ApiResponse>() {
                            @Override
                            public void onNext(ApiResponse checkVersion) {
                                if (checkVersion.code == 0) {
                                    ToastUtils.show(activity, "提交成功");
                                    dialog.dismiss();
                                }
                            }
                        }));
                    }
                });
            }
        }).show();
    }


    /**
     * Shared result callback: showBirthdayDialog and showGenderDialog deliver their picks through
     * OnWheelData. Callers override only the methods they use.
     */
    public static class OnWheelChangedCallback {
        public void OnWheelData(String data) {

        }

        public void onEditUserInfo(String key) {

        }

    }

}
