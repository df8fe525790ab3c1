/*
 * Shows one section of an appointment's report and routes edits to that section. loadData takes
 * either a full ReportDetailEntity or just an appointmentId from the intent extras, fetching the
 * detail in the second case. setreportDetailData fills the user header and builds the one section
 * view picked by mType. For case record and feedback, tapping an item opens
 * ReportCaseAndFeedbackEditActivity. For user status and base info, the tapped bean is sent to the
 * server, and on success a ReportDetailEntity is posted on EventBus. Because this activity is
 * registered, that event comes back to onMessageEvent, which refetches the detail and rebuilds the
 * screen.
 */
package com.example.tap_pc.ui.activity.report;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.PermissionUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.ui.dialog.ReportDialogManager;
import com.example.tap_pc.ui.dialog.ShowDialogManager;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.report.ReportBaseInfoView;
import com.example.tap_pc.ui.view.report.ReportCaseRecordView;
import com.example.tap_pc.ui.view.report.ReportFeedbackView;
import com.example.tap_pc.ui.view.report.ReportUserStatusView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references found in initView; loadData and the click handler need them set first.
     */
    private ImageView mToolBarBack;
    //TAP数据、咨询记录
    private TextView mTapDataTv, mConsultRecordTv;
    private RoundImageview mUserAvatarImg;//用户头像
    private TextView mUserNameTv;//用户名称
    private ImageView mUserTelImg;//电话
    private TextView mConsultStatusTv;//咨询状态
    private TextView mUserSchoolInfoTv;//学校信息
    private TextView mUserAgeTv;//年龄
    /**
     * Current report detail shared by every request and click; null until loaded, and most clicks
     * are ignored while it is null.
     */
    private ReportDetailEntity mReportDetail;
    //报告内容
    private LinearLayout mReportContent;
    private int mType = 0;//0 主诉 1反馈  2风险评估 3学生就诊基本信息
    private ShowDialogManager mDialogManager;
    /**
     * Id used by sendGetReportDetail; it starts as an extra and is replaced by the loaded entity's
     * id.
     */
    private String appointmentId = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy, so update events reach
        // this screen only while it exists.
        EventBus.getDefault().register(ReportEditActivity.this);
        setContentView(R.layout.act_report_edit_layout);
        mToolBarBack = findViewById(R.id.tool_bar_back);
        mTapDataTv = findViewById(R.id.tap_data_tv);
        mConsultRecordTv = findViewById(R.id.consult_record_tv);
        mUserAvatarImg = findViewById(R.id.user_avatar_img);
        mUserNameTv = findViewById(R.id.user_name_tv);
        mUserAgeTv = findViewById(R.id.user_age_tv);
        mUserSchoolInfoTv = findViewById(R.id.user_school_info_tv);
        mUserTelImg = findViewById(R.id.user_tel_img);
        mReportContent = findViewById(R.id.report_content);
        mToolBarBack.setOnClickListener(this);
        mTapDataTv.setOnClickListener(this);
        mConsultRecordTv.setOnClickListener(this);
        mUserTelImg.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The dialog manager is created before any detail is applied, because setreportDetailData
        // shows it straight away.
        mDialogManager = new ShowDialogManager(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mReportDetail = (ReportDetailEntity) bundle.getSerializable("reportDetail");
            appointmentId = bundle.getString("appointmentId");
            mType = bundle.getInt("type", 0);
            // A passed-in entity wins over the id extra and is shown without a request; only an id
            // with no entity triggers a fetch.
            if (mReportDetail != null) {
                // Taking the entity's own id keeps later refetches pointed at the same appointment
                // as the data on screen.
                appointmentId = mReportDetail.appointmentId;
                setreportDetailData();
            } else if (StringUtils.isNotBlank(appointmentId)) {
                sendGetReportDetail();
            }

        }
    }

    /**
     * Fetches the report detail for appointmentId and re-renders it; used on first load and again
     * on every ReportDetailEntity event.
     */
    private void sendGetReportDetail() {
        addSubscription(NetWork.createApi(NetApi.class)
                .sendGetReportDetail(appointmentId),
                new RxSubscriber<ApiResponse<ReportDetailEntity>>(this, new OnNextListener<ApiResponse<ReportDetailEntity>>() {
                    @Override
                    public void onNext(ApiResponse<ReportDetailEntity> response) {
                        // Any non-zero code leaves the current data and views as they were.
                        if (response.code == 0) {
                            mReportDetail = response.data;
                            setreportDetailData();
                        }
                    }
                }));
    }

    private void setreportDetailData() {
        // The loading dialog is dismissed inside each section branch once that section has its
        // data.
        mDialogManager.show();
        mDialogManager.showMessage("加载中...");
        mUserSchoolInfoTv.setText(mReportDetail.schoolName);
        mUserAvatarImg.setImagePath(mReportDetail.headPic);
        mUserNameTv.setText(mReportDetail.name);
        // A true gender flag picks the girl icon, false the man icon; it is drawn to the right of
        // the name.
        Drawable drawable = mReportDetail.gender ? StringUtils.getTextImage(ReportEditActivity.this, R.mipmap.ic_gender_girl) : StringUtils.getTextImage(ReportEditActivity.this, R.mipmap.ic_gender_man);
        mUserNameTv.setCompoundDrawables(null, null, drawable, null);
        mUserAgeTv.setText(mReportDetail.age + "岁");
        mUserTelImg.setVisibility(mReportDetail.isPhone ? View.VISIBLE : View.GONE);
        // The rebuild is posted to the container's message queue, so it runs on the UI thread
        // after the current pass. Clearing first means each refresh replaces the section instead
        // of stacking a second copy below it.
        mReportContent.post(new Runnable() {
            @Override
            public void run() {
                mReportContent.removeAllViews();
                if (mType == 0) {
                    ReportCaseRecordView reportCaseRecordView = new ReportCaseRecordView(ReportEditActivity.this);
                    mReportContent.addView(reportCaseRecordView);
                    reportCaseRecordView.setData(mReportDetail.lockStatus, mReportDetail.caseRecord);
                    mDialogManager.dismiss();
                    // The edit screen is opened without waiting for a result; this screen
                    // refreshes only when a ReportDetailEntity event arrives.
                    reportCaseRecordView.setListener(new OnAdapterListener() {
                        @Override
                        public void onItemClick(int pos, Object bean) {
                            Bundle bundle = new Bundle();
                            bundle.putString("editType", "caseRecord");
                            bundle.putSerializable("reportDetail", mReportDetail);
                            ActivityUtil.goForward(ReportEditActivity.this, ReportCaseAndFeedbackEditActivity.class, bundle, false);
                        }
                    });
                } else if (mType == 1) {
                    ReportFeedbackView reportFeedbackView = new ReportFeedbackView(ReportEditActivity.this);
                    mReportContent.addView(reportFeedbackView);
                    reportFeedbackView.setData(mReportDetail.lockStatus, mReportDetail.feedback);
                    mDialogManager.dismiss();
                    reportFeedbackView.setListener(new OnAdapterListener() {
                        @Override
                        public void onItemClick(int pos, Object bean) {
                            Bundle bundle = new Bundle();
                            bundle.putString("editType", "feedback");
                            bundle.putSerializable("reportDetail", mReportDetail);
                            ActivityUtil.goForward(ReportEditActivity.this, ReportCaseAndFeedbackEditActivity.class, bundle, false);
                        }
                    });
                } else if (mType == 2) {
                    ReportUserStatusView reportUserStatusView = new ReportUserStatusView(ReportEditActivity.this);
                    mReportContent.addView(reportUserStatusView);
                    reportUserStatusView.setData(mReportDetail.lockStatus, mReportDetail.userStatus);
                    mDialogManager.dismiss();
                    // A tap sends the whole edited status bean with the appointment id as the
                    // request body, and nothing is changed locally.
                    reportUserStatusView.setListener(new OnAdapterListener<ReportDetailEntity.UserStatusBean>() {
                        @Override
                        public void onItemClick(int pos, ReportDetailEntity.UserStatusBean bean) {
                            HashMap<String, Object> sendMap = new HashMap<>();
                            sendMap.put("userStatus", bean);
                            sendMap.put("appointmentId", mReportDetail.appointmentId);
                            sendUpdateReport(sendMap);
                        }
                    });
                } else if (mType == 3) {
                    ReportBaseInfoView reportBaseInfoView = new ReportBaseInfoView(ReportEditActivity.this);
                    mReportContent.addView(reportBaseInfoView);
                    reportBaseInfoView.setData(mReportDetail.lockStatus, mReportDetail.base);
                    mDialogManager.dismiss();
                    // Same save path as user status, but under the key base.
                    reportBaseInfoView.setListener(new OnAdapterListener<ReportDetailEntity.BaseBean>() {
                        @Override
                        public void onItemClick(int pos, ReportDetailEntity.BaseBean bean) {
                            HashMap<String, Object> sendMap = new HashMap<>();
                            sendMap.put("base", bean);
                            sendMap.put("appointmentId", mReportDetail.appointmentId);
                            sendUpdateReport(sendMap);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Back works even before data loads; the other buttons need mReportDetail and do nothing
        // until it is set.
        if (v == mToolBarBack) {
            finish();
        } else if (mReportDetail == null) {
            return;
        } else if (v == mTapDataTv) {//看tap信息
            sendGetTapPlatformData();
        } else if (v == mConsultRecordTv) {//查看咨询记录
            sendGetRemarkDetail();
        } else if (v == mUserTelImg) {//拨打电话
            sendBindVirtualPhone(mReportDetail.userId);
        }
    }

    /**
     * Asks whether this user's platform data may be viewed. A true result opens
     * UserDataCenterActivity with the detail. False or null shows the no-permission dialog with
     * false, and code 401 shows it with true. Any other code does nothing.
     */
    private void sendGetTapPlatformData() {
        addSubscription(NetWork.createApi(NetApi.class)
                .sendGetTapPlatformData(mReportDetail.userId),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse<Boolean>>() {
                    @Override
                    public void onNext(ApiResponse<Boolean> response) {
                        if (response.code == 0) {
                            if (response.data != null && response.data) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("reportDetail", mReportDetail);
                                ActivityUtil.goForward(ReportEditActivity.this, UserDataCenterActivity.class, bundle, false);
                            } else {
                                ReportDialogManager.showUnTapPermissionDialog(ReportEditActivity.this, false, mReportDetail.userId);
                            }
                        } else if (response.code == 401) {
                            ReportDialogManager.showUnTapPermissionDialog(ReportEditActivity.this, true, mReportDetail.userId);
                        }
                    }
                }));
    }

    //咨询记录
    private void sendGetRemarkDetail() {
        // Loads the consultation remark for the appointment and shows it in a dialog together with
        // the scheduled time.
        addSubscription(NetWork.createApi(NetApi.class)
                .sendGetRemarkDetail(mReportDetail.appointmentId),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (response.code == 0) {
                            ConsultDialogManager.showConsultRecordDialog(ReportEditActivity.this, mReportDetail.scheduledTimeFormat, response.data);
                        }
                    }
                }));
    }

    //获取虚拟电话
    private void sendBindVirtualPhone(String userId) {
        // Requests a number linking the logged-in user's phone to the given user; this needs login
        // info to be present.
        HashMap<String, Object> sendMap = new HashMap<>();
        sendMap.put("phoneA", UserInfoManager.getLoginInfo().userLoginInfo.phone);
        sendMap.put("type", 2);
        sendMap.put("userId", userId);
        addSubscription(NetWork.createApi(NetApi.class)
                .sendBindVirtualPhone(NetWork.Body(sendMap)),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (response.code == 0) {
                            // Only a non-blank returned number is passed on to the phone
                            // permission check.
                            if (StringUtils.isNotBlank(response.data)) {
                                PermissionUtils.INSTANCE.checkPermissionPhone(ReportEditActivity.this, response.data);
                            }
                        }
                    }
                }));
    }

    /**
     * Posts an edited section to the server; the reply body is not read, only its code.
     */
    private void sendUpdateReport(HashMap<String, Object> sendMap) {
        addSubscription(NetWork.createApi(NetApi.class)
                .sendUpdateReport(NetWork.Body(sendMap)),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse response) {
                        if (response.code == 0) {
                            // The posted object is the unchanged local detail; it serves only as a
                            // signal, and onMessageEvent fetches the fresh copy.
                            EventBus.getDefault().post(mReportDetail);
                        }
                    }
                }));
    }

    /**
     * Delivered on the main thread so the rebuild it triggers can touch views. The event's
     * contents are ignored, and any non-null ReportDetailEntity causes a full refetch by
     * appointmentId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportDetailEntity reportDetail) {
        if (reportDetail == null) {
            return;
        }
        sendGetReportDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog left showing past the activity's end is dismissed here.
        if (mDialogManager != null && mDialogManager.isShowing()) {
            mDialogManager.dismiss();
        }
        // Clearing the section views drops their listeners, which hold references back to this
        // activity.
        mReportContent.removeAllViews();
        EventBus.getDefault().unregister(ReportEditActivity.this);
    }
}
