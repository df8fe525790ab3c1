/*
 * Builds and shows the consultation dialogs as static helpers. Each method inflates a layout
 * through CenterDialogManager or BottomDialogManager and wires click listeners inside the bind
 * callback. User choices go back through a ConsultCallback whose methods are no-ops unless
 * overridden. Dialogs that act on an appointment check their text input, then send a map keyed by
 * appointmentId to NetApi through addSubscription, inherited from BaseHttpDialog. They change
 * state only when the response code is 0, and several successful requests also post a
 * HomeNumDataEntity on the default EventBus.
 */
package com.example.tap_pc.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavik.base.appdialog.BaseHttpDialog;
import com.torsavik.base.appdialog.BottomDialogManager;
import com.torsavik.base.appdialog.CenterDialogManager;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.torsavik.base.sqlite.DiskCacheManager;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.entity.ConsultDataEntity;
import com.example.tap_pc.entity.HomeNumDataEntity;
import com.example.tap_pc.entity.NotificationDataEntity;
import com.example.tap_pc.entity.ScheduleDataEntity;
import com.example.tap_pc.ui.activity.consult.ConsultAppealActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mine.schedule.BatchComplateScheduleTemplate;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extending BaseHttpDialog gives these static methods access to addSubscription; every entry point
 * here is static and no instance is created in this code.
 */
public class ConsultDialogManager extends BaseHttpDialog {
    /**
     * Shows the shop-invitation dialog with data.content as its text. Neither answer button
     * dismisses it; both hand the Dialog to onShopInvite so the callback decides when to close it.
     * The returned Dialog is the one already shown.
     */
    public static Dialog showShopInviteDialog(Activity activity, NotificationDataEntity data, ConsultCallback callback) {
        Dialog dialog1 = CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_shop_invite_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                TextView inviteContentTv = view.findViewById(R.id.invite_content_tv);
                inviteContentTv.setText(data.content);
                view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) callback.onShopInvite(dialog, 2);
                    }
                });
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) callback.onShopInvite(dialog, 3);
                    }
                });
                // The close icon is the only control in this dialog that dismisses it directly,
                // and it reports nothing to the callback.
                view.findViewById(R.id.cancel_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog1.show();
        return dialog1;
    }


    /**
     * Bottom sheet with a single wheel over data. Confirming dismisses first, then passes the
     * string at the wheel's current position to OnWheelData; with a null callback the choice is
     * dropped after dismissal.
     */
    public static void showSelectDialog(Activity activity, List<String> data, ConsultCallback callback) {
        BottomDialogManager.buildBottomSheetDialog(activity, R.layout.dialog_select_layout, new BottomDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                WheelView wheelView = view.findViewById(R.id.wheelview);
                wheelView.setData(data);
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (callback != null) {
                            // The index read from the wheel maps straight back into data because
                            // the wheel was filled from that same list.
                            int currentPosition = wheelView.getCurrentPosition();
                            callback.OnWheelData(data.get(currentPosition));
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * Bottom sheet with two wheels used as a start and an end value; confirming is blocked until
     * the second wheel's index is not below the first one's.
     */
    public static void showSelectTwoDialog(Activity activity, List<String> data, List<String> twoData, ConsultCallback callback) {
        BottomDialogManager.buildBottomSheetDialog(activity, R.layout.dialog_select_two_layout, new BottomDialogManager.OnBindViewCallback() {

            @Override
            public void onBindView(View view, Dialog dialog) {
                WheelView wheelView = view.findViewById(R.id.wheelview);
                WheelView wheelView2 = view.findViewById(R.id.wheelview2);
                wheelView.setData(data);
                wheelView2.setData(twoData);
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int currentPosition = wheelView.getCurrentPosition();
                        int currentPosition2 = wheelView2.getCurrentPosition();

                        // Indices are compared, not strings, so the check only means something
                        // when both lists hold the same values in the same ascending order.
                        // Example: start at index 4 and end at index 2 shows the toast and keeps
                        // the sheet open, while equal indices pass.
                        if (currentPosition2 < currentPosition) {
                            ToastUtils.show(activity, "休息结束时间不可小于开始时间");
                            return;
                        }
                        // Dismissal comes only after the check passes, so a rejected pick leaves
                        // both wheels where the user set them.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.OnWheelTwoData(data.get(currentPosition), twoData.get(currentPosition2));
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * Verification-code dialog for one appointment, offering the appeal screen, cancel, or code
     * submission. A successful submission switches the dialog in place from the input layout to a
     * status layout whose know button closes it. Nothing is reported to the caller apart from the
     * event bus post.
     */
    public static void showUseAppointmentCodeDialog(Activity activity, ConsultDataEntity data) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_use_appoint_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                View edCodeLayout = view.findViewById(R.id.ed_code_layout);
                EditText edCode = view.findViewById(R.id.ed_code);
                View verificationStatusLayout = view.findViewById(R.id.verification_status_layout);
                view.findViewById(R.id.user_absent_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole entity travels to ConsultAppealActivity as a Serializable
                        // under the key data, and the activity is started before the dialog is
                        // dismissed.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        ActivityUtil.goForward(activity, ConsultAppealActivity.class, bundle, false);
                        dialog.dismiss();
                    }
                });
                view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // know_tv belongs to the status layout shown after success, so this listener only
                // matters once verification has gone through.
                view.findViewById(R.id.know_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is trimmed before the blank check so whitespace-only input is
                        // refused. It is trimmed again when sent, so the server gets the same text
                        // that was checked.
                        if (StringUtils.isBlank(edCode.getText().toString().trim())) {
                            ToastUtils.show(activity, "请输入核销码");
                            return;
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("appointmentId", data.appointmentId);
                        map.put("code", edCode.getText().toString().trim());
                        // appointmentId and code are wrapped by NetWork.Body. The call and its
                        // RxSubscriber are handed to addSubscription inherited from
                        // BaseHttpDialog.
                        addSubscription(NetWork.createApi(NetApi.class).sendUseAppointmentCode(NetWork.Body(map)), new RxSubscriber<>(activity, new OnNextListener<ApiResponse>() {
                            @Override
                            public void onNext(ApiResponse apiResponse) {
                                // Only code 0 changes the UI; any other response leaves the input
                                // layout visible with the typed code still in it.
                                if (apiResponse.code == 0) {
                                    ToastUtils.show(activity, "核销成功！");
                                    // Swapping visibility instead of dismissing keeps the dialog
                                    // open to show the result; closing is left to know_tv or
                                    // cancel_tv.
                                    edCodeLayout.setVisibility(View.GONE);
                                    verificationStatusLayout.setVisibility(View.VISIBLE);
                                    // Posts an empty HomeNumDataEntity on the default EventBus so
                                    // any subscriber can react to the completed verification.
                                    EventBus.getDefault().post(new HomeNumDataEntity());
                                }
                            }
                        }));
                    }
                });
            }
        }).show();
    }

    /**
     * Dialog where the consultant asks to cancel an appointment and must give a reason. On success
     * the reason input is replaced by a waiting message, and the callback gets
     * OnConsultCancel(true) while the dialog stays open. A later btn_know or cancel_tv press
     * dismisses it and sends OnConsultCancel(false), so one dialog can report true and then false.
     */
    public static Dialog showConsultCancelDialog(Activity activity, ConsultDataEntity data, ConsultCallback callback) {
        Dialog dialog1 = CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_consult_cancel_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                View edReasonLayout = view.findViewById(R.id.ed_reason_layout);
                EditText edReason = view.findViewById(R.id.ed_reason);
                View cancelStatusLayout = view.findViewById(R.id.cancel_status_layout);
                TextView cancelNameTv = view.findViewById(R.id.cancel_name_tv);
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isBlank(edReason.getText().toString().trim())) {
                            ToastUtils.show(activity, "请输入取消咨询原因");
                            return;
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("appointmentId", data.appointmentId);
                        map.put("cancelReason", edReason.getText().toString().trim());
                        // This endpoint takes the raw map rather than a NetWork.Body wrapper.
                        addSubscription(NetWork.createApi(NetApi.class).sendApplyCancelAppointment(map), new RxSubscriber<>(activity, new OnNextListener<ApiResponse>() {
                            @Override
                            public void onNext(ApiResponse apiResponse) {
                                if (apiResponse.code == 0) {
                                    edReasonLayout.setVisibility(View.GONE);
                                    cancelStatusLayout.setVisibility(View.VISIBLE);
                                    // The waiting text names data.name and takes the place of the
                                    // reason input inside the same dialog.
                                    cancelNameTv.setText("您已向" + data.name + "申请【取消咨询】\n等待确认中…");
                                    if (callback != null) callback.OnConsultCancel(true);
                                }
                            }
                        }));
                    }
                });
                view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (callback != null) callback.OnConsultCancel(false);
                    }
                });
                view.findViewById(R.id.btn_know).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (callback != null) callback.OnConsultCancel(false);
                    }
                });
            }
        });
        dialog1.show();
        return dialog1;
    }

    /**
     * Dialog for refusing an appointment with a required reason. It sends audit false together
     * with the reason. On code 0 it dismisses, reports OnConsultCancel(true) and posts
     * HomeNumDataEntity; cancel dismisses and reports false.
     */
    public static Dialog showConsultrefuseReasonDialog(Activity activity, ConsultDataEntity data, ConsultCallback callback) {
        Dialog dialog1 = CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_consult_refuse_reason_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                EditText edReason = view.findViewById(R.id.ed_reason);
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isBlank(edReason.getText().toString().trim())) {
                            ToastUtils.show(activity, "请输入拒绝原因");
                            return;
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("appointmentId", data.appointmentId);
                        // audit false marks this as a refusal on the same
                        // NetApi.sendAuditAppointment endpoint that showUserCancelApply calls with
                        // audit true to agree.
                        map.put("audit", false);
                        map.put("refuseReason", edReason.getText().toString().trim());
                        addSubscription(NetWork.createApi(NetApi.class).sendAuditAppointment(NetWork.Body(map)), new RxSubscriber<>(activity, new OnNextListener<ApiResponse>() {
                            @Override
                            public void onNext(ApiResponse apiResponse) {
                                if (apiResponse.code == 0) {
                                    dialog.dismiss();
                                    if (callback != null) callback.OnConsultCancel(true);
                                    EventBus.getDefault().post(new HomeNumDataEntity());
                                }
                            }
                        }));
                    }
                });
                view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (callback != null) callback.OnConsultCancel(false);
                    }
                });
            }
        });
        dialog1.show();
        return dialog1;
    }

    /**
     * Dialog answering a user's request to cancel a consultation, with two panels in one layout.
     * The first shows the request built from data.name and data.cancelReason; the second holds a
     * refusal reason input. Agreeing or submitting a refusal both go through the private
     * sendAuditAppointment helper, which on code 0 calls onUserCancelConsult(0) and posts a
     * HomeNumDataEntity. The dialog does not dismiss itself here, so the caller closes the
     * returned Dialog.
     */
    public static Dialog showUserCancelApply(Activity activity, ConsultDataEntity data, ConsultCallback callback) {
        Dialog dialog1 = CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_consult_user_cancel_apply_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                View cancelApplyLayout = view.findViewById(R.id.cancel_apply_layout);
                TextView applyContentTv = view.findViewById(R.id.apply_content_tv);
                View edReasonLayout = view.findViewById(R.id.ed_reason_layout);
                EditText edReason = view.findViewById(R.id.ed_reason);
                applyContentTv.setText(data.name + "申请取消本次咨询\n" + data.cancelReason);
                view.findViewById(R.id.refuse_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refuse only switches panels; no request is sent until sure_tv has
                        // checked the reason.
                        edReasonLayout.setVisibility(View.VISIBLE);
                        cancelApplyLayout.setVisibility(View.GONE);
                    }
                });
                view.findViewById(R.id.agree_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The empty reason is never sent because the helper adds refuseReason only
                        // when audit is false.
                        sendAuditAppointment(true, "");
                    }
                });
                view.findViewById(R.id.user_tel_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) callback.onUserCancelConsult(1);
                    }
                });
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isBlank(edReason.getText().toString().trim())) {
                            ToastUtils.show(activity, "请输入拒绝理由");
                            return;
                        }
                        String refuseReason = edReason.getText().toString().trim();
                        sendAuditAppointment(false, refuseReason);
                    }
                });
                view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel in the reason panel goes back to the request panel without
                        // clearing the field, so the typed reason is still there if refuse is
                        // pressed again.
                        edReasonLayout.setVisibility(View.GONE);
                        cancelApplyLayout.setVisibility(View.VISIBLE);
                    }
                });
            }

            // Declared on the anonymous bind callback so the listeners above share it while
            // capturing data, activity and callback. Example: agreeing sends appointmentId with
            // audit true; refusing with text x sends appointmentId, audit false and refuseReason
            // x.
            private void sendAuditAppointment(boolean audit, String refuseReason) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("appointmentId", data.appointmentId);
                map.put("audit", audit);
                if (!audit) {
                    map.put("refuseReason", refuseReason);
                }
                addSubscription(NetWork.createApi(NetApi.class).sendAuditAppointment(NetWork.Body(map)), new RxSubscriber<>(activity, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        if (apiResponse.code == 0) {
                            if (callback != null) callback.onUserCancelConsult(0);
                            EventBus.getDefault().post(new HomeNumDataEntity());
                        }
                    }
                }));
            }
        });
        dialog1.show();
        return dialog1;
    }

    /**
     * Blocking status dialog with a message and button text supplied by the caller. Back press and
     * outside touches are disabled, so its button is the only way out, and that button only calls
     * onExitConsult. The caller must close the returned Dialog.
     */
    public static Dialog showConsultUserStatusDialog(Activity activity, String content, String sure, ConsultCallback callback) {
        Dialog dialog1 = CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_consult_user_status_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                // With both flags off, neither a back press nor a tap outside can cancel the
                // dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                TextView contentTv = view.findViewById(R.id.content_tv);
                contentTv.setText(content);
                TextView btnKnowTv = view.findViewById(R.id.btn_know_tv);
                btnKnowTv.setText(sure);
                btnKnowTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) callback.onExitConsult();
                    }
                });
            }
        });
        dialog1.show();
        return dialog1;
    }

    /**
     * Blocking dialog shown when the other party is not online, set up as non-cancelable in the
     * same way. It reports a choice without dismissing: btn_know_tv gives OnConsultCancel(false)
     * and btn_cancel_tv gives OnConsultCancel(true), leaving closing to the caller.
     */
    public static Dialog showConsultUserUnOnLineStatusDialog(Activity activity, ConsultCallback callback) {
        Dialog dialog1 = CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_consult_user_unonline_status_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                view.findViewById(R.id.btn_know_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) callback.OnConsultCancel(false);
                    }
                });
                view.findViewById(R.id.btn_cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) callback.OnConsultCancel(true);
                    }
                });
            }
        });
        dialog1.show();
        return dialog1;
    }

    /**
     * Editable note dialog for a consultation record, prefilled with content when that is not
     * blank. Saving non-blank trimmed text sends it to onUserConsultRecord and dismisses.
     * Cancelling the dialog with text still in the field also sends it, so a record typed and then
     * backed out of is still delivered.
     */
    public static void showConsultRecordDialog(Activity activity, String content, ConsultCallback callback) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_consult_record_layout, new CenterDialogManager.OnBindViewCallback() {
            // Assigned only on the UI thread about 300 ms after binding. Until then it stays null,
            // which the save handler checks before hiding the keyboard.
            InputMethodManager mImm;

            @Override
            public void onBindView(View view, Dialog dialog) {
                EditText edRecord = view.findViewById(R.id.ed_record);
                edRecord.setFocusable(true);
                edRecord.setFocusableInTouchMode(true);
                // Focus is requested at once so the field is the target when the delayed
                // showSoftInput runs.
                edRecord.requestFocus();

                // 延迟弹出软键盘
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The pause runs on a background thread so the dialog window has time to
                        // attach before the keyboard is requested. runOnUiThread then returns to
                        // the main thread for the input method and window calls.
                        SystemClock.sleep(300);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mImm = (InputMethodManager) edRecord.getContext().getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                                mImm.showSoftInput(edRecord, InputMethodManager.SHOW_IMPLICIT);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // ADJUST_RESIZE lets the dialog window shrink to stay above
                                    // the keyboard instead of being covered by it.
                                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                }

                            }
                        });
                    }
                }).start();

                if (StringUtils.isNotBlank(content)) {
                    edRecord.setText(content);
                    // The cursor goes after the prefilled text; content.length() is in range
                    // because setText just placed that same string.
                    edRecord.setSelection(content.length());
                }
                view.findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isBlank(edRecord.getText().toString().trim())) {
                            ToastUtils.show(activity, "请输入咨询记录");
                            return;
                        }

                        // A save pressed within the first 300 ms finds mImm still null and skips
                        // hiding the keyboard.
                        if (mImm != null) {
                            mImm.hideSoftInputFromWindow(edRecord.getWindowToken(), 0);
                        }

                        // Dismissal sits inside the null check, so with no callback a valid save
                        // leaves the dialog open.
                        if (callback != null) {
                            callback.onUserConsultRecord(edRecord.getText().toString().trim());
                            dialog.dismiss();
                        }

                    }
                });

                // Android fires this listener when the dialog is cancelled by a back press or an
                // outside touch. It does not fire for the plain dismiss() in the save path, so a
                // saved record is not reported twice.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (StringUtils.isNotBlank(edRecord.getText().toString().trim())) {
                            if (callback != null) callback.onUserConsultRecord(edRecord.getText().toString().trim());
                        }
                    }
                });
            }
        }).show();
    }


    /**
     * Read-only overload: shows title after a fixed label and sets the body only when content is
     * not blank, otherwise leaving the layout's own text. No callback or buttons are wired.
     */
    public static void showConsultRecordDialog(Activity activity, String title, String content) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_user_consult_record_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                TextView consultDateTv = view.findViewById(R.id.consult_date_tv);
                TextView consultContentTv = view.findViewById(R.id.consult_content_tv);
                consultDateTv.setText("咨询记录  " + title);
                if (StringUtils.isNotBlank(content)) {
                    consultContentTv.setText(content);
                }
            }
        }).show();
    }


    /**
     * Dialog listing today's schedule entries for batch completion. Opening it stamps the check
     * time and resets the 7-day reminder key in DiskCacheManager. Complete-all sends every
     * appointmentId from allData, while sure sends only entries whose isSelect flag is set. Both
     * paths go through sendCompleteTodayCustomSchedule, which dismisses and calls
     * onComplateSchedule on code 0.
     */
    public static void showCompleteTodayCustomScheduleDialog(Activity activity, List<ScheduleDataEntity.ScheduleBoListBean> allData, ConsultCallback callback) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_batch_complate_schedule_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                // Both writes happen on every bind, so showing the dialog resets any earlier 7-day
                // value to 0; pressing day7_no_remind stores the current time again.
                DiskCacheManager.putLong("last_batch_check_schedule_time", System.currentTimeMillis());
                DiskCacheManager.putLong("schedule_7_days_no_remind_time", 0);
                RecyclerView scheduleRv = view.findViewById(R.id.schedule_rv);
                scheduleRv.setLayoutManager(new LinearLayoutManager(activity));
                // Rows are rendered by BatchComplateScheduleTemplate, and sure_tv later reads the
                // items back from the adapter rather than from allData.
                EasyRvAdapter adapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new BatchComplateScheduleTemplate()));
                scheduleRv.setAdapter(adapter);
                adapter.addAll(allData);

                view.findViewById(R.id.all_complate_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection is ignored here: every entry in allData is sent, in list
                        // order.
                        List<String> list = new ArrayList<>();
                        for (ScheduleDataEntity.ScheduleBoListBean bean : allData) {
                            list.add(bean.appointmentId);
                        }
                        // getSpliceString turns the id list into the single string the endpoint
                        // takes. This path has no empty check, unlike the sure path.
                        String spliceString = StringUtils.getSpliceString(list);
                        sendCompleteTodayCustomSchedule(spliceString, dialog);

                    }
                });

                view.findViewById(R.id.day7_no_remind).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the press only; the dialog stays open and no request is sent.
                        DiskCacheManager.putLong("schedule_7_days_no_remind_time", System.currentTimeMillis());
                    }
                });

                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<>();
                        // getAllData yields Objects, so each item is type-checked before its
                        // isSelect flag is read.
                        for (Object obj : adapter.getAllData()) {
                            if (obj instanceof ScheduleDataEntity.ScheduleBoListBean) {
                                ScheduleDataEntity.ScheduleBoListBean bean = (ScheduleDataEntity.ScheduleBoListBean) obj;
                                if (bean.isSelect) {
                                    list.add(bean.appointmentId);
                                }
                            }
                        }

                        // An empty selection stops here with a toast, so this path never sends a
                        // request without ids.
                        if (list.isEmpty()) {
                            ToastUtils.show(activity, "请选择完成的日程");
                            return;
                        }

                        String spliceString = StringUtils.getSpliceString(list);
                        sendCompleteTodayCustomSchedule(spliceString, dialog);

                    }
                });
            }

            // Shared by both completion buttons. The Dialog is passed in so a successful response
            // can dismiss it from inside the subscriber.
            private void sendCompleteTodayCustomSchedule(String collect, Dialog dialog) {
                addSubscription(NetWork.createApi(NetApi.class).sendCompleteTodayCustomSchedule(collect), new RxSubscriber<>(activity, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        if (apiResponse.code == 0) {
                            dialog.dismiss();
                            if (callback != null) callback.onComplateSchedule();
                        }
                    }
                }));
            }
        }).show();
    }

    /**
     * Base callback in which every method has an empty body, so callers subclass it and override
     * only the events their dialog fires. Each show method calls only its own subset, and only
     * after a null check on the callback.
     */
    public static class ConsultCallback {
        /**
         * 滑轮选中的数据
         */
        public void OnWheelData(String data) {
        }

        /**
         * 两个滑轮选中的数据
         */
        public void OnWheelTwoData(String data, String twoData) {
        }

        /**
         * 取消咨询
         */
        public void OnConsultCancel(boolean isRresh) {
        }

        /**
         * 店长邀您加入店铺操作（2：取消 3：确认）
         */
        public void onShopInvite(Dialog dialog, int audit) {
        }

        /**
         * 用户申请取消咨询的操作（0：审核完成 1：联系用户）
         */
        public void onUserCancelConsult(int audit) {
        }

        /**
         * Called by the button of showConsultUserStatusDialog, which cannot be closed any other
         * way by the user.
         */
        public void onExitConsult() {
        }

        /**
         * Receives trimmed record text from the editable showConsultRecordDialog, either on save
         * or when the dialog is cancelled with text in it.
         */
        public void onUserConsultRecord(String content) {
        }

        /**
         * Fired after a successful batch completion, once the dialog has already been dismissed.
         */
        public void onComplateSchedule() {
        }
    }
}
