/*
 * Shows the consultation report for one appointment and lets the user act on it. The appointment
 * id comes from the intent extras and drives the detail request, which fills the user header and
 * the pending markers for each section. The user can pull to refresh, pick a data status from a
 * wheel dialog, open the edit screen for four sections by type, check test-platform authorization,
 * view the consult record, and call through a virtual number. mReportDetail stays null until the
 * first successful load, and every click handler except back returns early while it is null. The
 * activity registers with EventBus in initView and unregisters in onDestroy, and any
 * ReportDetailEntity event reloads the details.
 */
package com.example.tap_pc.ui.activity.report;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.PermissionUtils;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.ui.dialog.ReportDialogManager;
import com.example.tap_pc.ui.dialog.SettingDialogManager;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.DoubleClickUtils;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 咨询汇报详情
 */
public class ReportDetailsActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The spinner is started by pull-to-refresh and cleared in both onNext and onError of
     * sendGetReportDetail.
     */
    private SwipeRefreshLayout mRefreshLayout;
    private ImageView mToolBarBack;
    private TextView mTapDataTv;//适配测试平台
    private TextView mConsultRecordTv;//咨询单查看
    private RoundImageview mUserAvatarImg;
    private TextView mUserNameTv;
    private TextView mUserAgeTv;
    private TextView mUserSchoolInfoTv;
    private ImageView mUserTelImg;
    private View mStateLayout;
    private TextView mDataStatusTv;
    private TextView mDataStatusWriteStatusTv;
    private View mCaseRecordLayout;
    private TextView mCaseRecordWriteStatusTv;
    private View mConsultFeedbackLayout;
    private TextView mConsultFeedbackWriteStatusTv;
    private View mUserStatusLayout;
    private TextView mUserStatusWriteStatusTv;
    private View mBaseLayout;
    private TextView mReportLockTime;

    /**
     * Set once in loadData from the "appointmentId" extra, then sent with the detail, remark and
     * status-update requests.
     */
    private String appointmentId;
    /**
     * Holds the latest successful detail response and is replaced on each load; the data-status
     * update also changes it in place, and it is passed as a Serializable to other screens.
     */
    private ReportDetailEntity mReportDetail;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering here lets onMessageEvent receive events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);//注册EventBus

        setContentView(R.layout.act_report_details_layout);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mToolBarBack = findViewById(R.id.tool_bar_back);
        mTapDataTv = findViewById(R.id.tap_data_tv);
        mConsultRecordTv = findViewById(R.id.consult_record_tv);
        mUserAvatarImg = findViewById(R.id.user_avatar_img);
        mUserNameTv = findViewById(R.id.user_name_tv);
        mUserAgeTv = findViewById(R.id.user_age_tv);
        mUserSchoolInfoTv = findViewById(R.id.user_school_info_tv);
        mUserTelImg = findViewById(R.id.user_tel_img);
        mStateLayout = findViewById(R.id.state_layout);
        mDataStatusTv = findViewById(R.id.data_status_tv);
        mDataStatusWriteStatusTv = findViewById(R.id.datastatus_write_status_tv);
        mCaseRecordLayout = findViewById(R.id.caseRecord_layout);
        mCaseRecordWriteStatusTv = findViewById(R.id.caseRecord_write_status_tv);
        mConsultFeedbackLayout = findViewById(R.id.consult_feedback_layout);
        mConsultFeedbackWriteStatusTv = findViewById(R.id.consult_feedback_write_status_tv);
        mUserStatusLayout = findViewById(R.id.userStatus_layout);
        mUserStatusWriteStatusTv = findViewById(R.id.userStatus_write_status_tv);
        mBaseLayout = findViewById(R.id.base_layout);
        mReportLockTime = findViewById(R.id.report_lock_time);

        // Every clickable view routes to this activity's onClick, which picks the branch by
        // comparing view identity.
        mToolBarBack.setOnClickListener(this);
        mTapDataTv.setOnClickListener(this);
        mConsultRecordTv.setOnClickListener(this);
        mUserTelImg.setOnClickListener(this);
        mStateLayout.setOnClickListener(this);
        mCaseRecordLayout.setOnClickListener(this);
        mConsultFeedbackLayout.setOnClickListener(this);
        mUserStatusLayout.setOnClickListener(this);
        mBaseLayout.setOnClickListener(this);

        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {
        // With no extras or a blank id, nothing is requested, so mReportDetail stays null and the
        // guarded click handlers do nothing.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null) return;
        //预约单ID
        appointmentId = mBundle.getString("appointmentId");
        if (!StringUtils.isNotBlank(appointmentId)) return;

        sendGetReportDetail();
    }

    @Override
    public void onRefresh() {
        sendGetReportDetail();
    }

    /**
     * 请求获取咨询汇报详情
     */
    private void sendGetReportDetail() {
        // The request runs through BaseActivity.addSubscription, and its result comes back to the
        // RxSubscriber listener below.
        addSubscription(NetWork.createApi(NetApi.class).sendGetReportDetail(appointmentId), new RxSubscriber<>(this, new OnNextListener<ApiResponse<ReportDetailEntity>>() {
            @Override
            public void onNext(ApiResponse<ReportDetailEntity> response) {
                // The spinner is cleared for every response code, but only code 0 updates the
                // views; other codes keep the data already shown.
                mRefreshLayout.setRefreshing(false);
                if (response.code == 0) {
                    mReportDetail = response.data;
                    setUserData();
                    // Maps codes 1–4 to labels; 0 or any other value gives empty text. For
                    // example, dataStatus 3 shows "中度".
                    mDataStatusTv.setText(response.data.dataStatus == 1 ? "正常" : response.data.dataStatus == 2 ? "初级" : response.data.dataStatus == 3 ? "中度" : response.data.dataStatus == 4 ? "重度" : "");
                    // A dataStatus of 0 means no status has been set yet, so the pending marker
                    // shows; GONE removes it from the layout.
                    mDataStatusWriteStatusTv.setVisibility(response.data.dataStatus == 0 ? View.VISIBLE : View.GONE);
                    // Each process flag of 0 shows that section's pending marker; INVISIBLE hides
                    // it but keeps its space, so rows stay aligned.
                    mCaseRecordWriteStatusTv.setVisibility(response.data.caseProcess == 0 ? View.VISIBLE : View.INVISIBLE);
                    mConsultFeedbackWriteStatusTv.setVisibility(response.data.feedbackProcess == 0 ? View.VISIBLE : View.INVISIBLE);
                    mUserStatusWriteStatusTv.setVisibility(response.data.userStatusProcess == 0 ? View.VISIBLE : View.INVISIBLE);
                }
            }

            @Override
            public void onError(Context context, int code, String message) {
                // The spinner must be cleared here too, or it keeps spinning after a failed
                // request.
                super.onError(context, code, message);
                mRefreshLayout.setRefreshing(false);
            }
        }));
    }

    /**
     * 设置用户数据
     */
    private void setUserData() {
        // Reads mReportDetail, so it must run after the assignment in onNext.
        mUserAvatarImg.setImagePath(mReportDetail.headPic);
        mUserNameTv.setText(mReportDetail.name);
        // A gender of true shows the girl icon and false the man icon, drawn to the right of the
        // name.
        mUserNameTv.setCompoundDrawables(null, null, StringUtils.getTextImage(this, mReportDetail.gender ? R.mipmap.ic_gender_girl : R.mipmap.ic_gender_man), null);
        // For example, an age of 20 is shown as "20岁".
        mUserAgeTv.setText(mReportDetail.age + "岁");
        mUserSchoolInfoTv.setText(mReportDetail.schoolName);
        // The call icon shows only when isPhone is true, so the call branch of onClick can only be
        // reached then.
        mUserTelImg.setVisibility(mReportDetail.isPhone ? View.VISIBLE : View.GONE);
        // lockTime is inserted as received, between the two fixed strings.
        mReportLockTime.setText("咨询报告" + mReportDetail.lockTime + "锁定");
    }

    @Override
    public void onClick(View v) {
        if (v == mToolBarBack) {//左上角返回按钮
            finish();

        } else if (v == mTapDataTv) {//适配测试平台
            // The fast-double-click guard keeps one tap from sending duplicate requests or opening
            // two dialogs; every branch but back uses it.
            if (DoubleClickUtils.isFastDoubleClick()) return;

            if(mReportDetail == null) return;

            sendGetTapPlatformData();

        } else if (v == mConsultRecordTv) {//咨询单查看
            if (DoubleClickUtils.isFastDoubleClick()) return;

            if(mReportDetail == null) return;

            sendGetRemarkDetail();

        } else if (v == mUserTelImg) {//打电话
            if (DoubleClickUtils.isFastDoubleClick()) return;

            if(mReportDetail == null) return;

            sendBindVirtualPhone(mReportDetail.userId);

        } else if (v == mStateLayout) {//用户状态
            if (DoubleClickUtils.isFastDoubleClick()) return;

            if(mReportDetail == null) return;

            // The label order matches status codes 1–4, and the callback maps the chosen label
            // back to its code.
            List<String> mList = List.of("正常", "初级", "中度", "重度");
            SettingDialogManager.showSelectDialog(ReportDetailsActivity.this, mList, new SettingDialogManager.SettingCallback() {
                @Override
                public void OnWheelData(int index, String data) {
                    super.OnWheelData(index, data);
                    Map<String, Object> map = new HashMap<>();
                    map.put("appointmentId",appointmentId);
                    // Any label other than the first three maps to 4; for example, "重度" gives 4
                    // and "初级" gives 2.
                    map.put("dataStatus","正常".equals(data) ? 1 : "初级".equals(data) ? 2 : "中度".equals(data) ? 3 : 4);
                    addSubscription(NetWork.createApi(NetApi.class).sendUpdateReport(NetWork.Body(map)), new RxSubscriber<>(ReportDetailsActivity.this, new OnNextListener<ApiResponse>() {
                        @Override
                        public void onNext(ApiResponse response) {
                            // On success the local entity is updated to the code that was sent, so
                            // later edit screens get the new status without a reload; the pending
                            // marker is then hidden and the chosen label shown.
                            if (response.code == 0) {
                                //移除待处理图标
                                mReportDetail.dataStatus = "正常".equals(data) ? 1 : "初级".equals(data) ? 2 : "中度".equals(data) ? 3 : 4;
                                mDataStatusWriteStatusTv.setVisibility(View.GONE);
                                mDataStatusTv.setText(data);
                            }else {
                                // On a nonzero code only the server message is shown, and the
                                // status label and marker stay as they were.
                                ToastUtils.show(ReportDetailsActivity.this,response.message);
                            }
                        }
                    }));
                }
            });

        }else if (v == mCaseRecordLayout){//案例记录
            if (DoubleClickUtils.isFastDoubleClick()) return;

            if(mReportDetail == null) return;

            // Each section branch passes the current entity plus a type: 0 for case record, 1 for
            // consult feedback, 2 for user status and 3 for base info.
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("reportDetail",mReportDetail);
            mBundle.putInt("type",0);
            //报告编辑
            ActivityUtil.goForward(this,ReportEditActivity.class,mBundle,false);

        }else if (v == mConsultFeedbackLayout){//咨询反馈
            if (DoubleClickUtils.isFastDoubleClick()) return;

            if(mReportDetail == null) return;

            Bundle mBundle = new Bundle();
            mBundle.putSerializable("reportDetail",mReportDetail);
            mBundle.putInt("type",1);
            //报告编辑
            ActivityUtil.goForward(this,ReportEditActivity.class,mBundle,false);
        }else if (v == mUserStatusLayout){//用户现状
            if (DoubleClickUtils.isFastDoubleClick()) return;

            if(mReportDetail == null) return;

            Bundle mBundle = new Bundle();
            mBundle.putSerializable("reportDetail",mReportDetail);
            mBundle.putInt("type",2);
            //报告编辑
            ActivityUtil.goForward(this,ReportEditActivity.class,mBundle,false);
        }else if (v == mBaseLayout){//基础信息
            if (DoubleClickUtils.isFastDoubleClick()) return;

            if(mReportDetail == null) return;

            Bundle mBundle = new Bundle();
            mBundle.putSerializable("reportDetail",mReportDetail);
            mBundle.putInt("type",3);
            //报告编辑
            ActivityUtil.goForward(this,ReportEditActivity.class,mBundle,false);
        }
    }

    /**
     * 请求获取测评平台接入授权状态(测评平台的数据)
     */
    private void sendGetTapPlatformData() {
        // Code 0 with true opens UserDataCenterActivity with the entity. Code 0 with false or null
        // shows the no-permission dialog with false. Code 401 shows it with true. Any other code
        // does nothing.
        addSubscription(NetWork.createApi(NetApi.class).sendGetTapPlatformData(mReportDetail.userId), new RxSubscriber<>(this, new OnNextListener<ApiResponse<Boolean>>() {
            @Override
            public void onNext(ApiResponse<Boolean> response) {
                if (response.code == 0) {
                    if (response.data != null && response.data) {
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("reportDetail", mReportDetail);
                        ActivityUtil.goForward(ReportDetailsActivity.this, UserDataCenterActivity.class,mBundle,false);
                    } else {
                        ReportDialogManager.showUnTapPermissionDialog(ReportDetailsActivity.this,false, mReportDetail.userId);
                    }
                } else if (response.code == 401) {
                    ReportDialogManager.showUnTapPermissionDialog(ReportDetailsActivity.this,true, mReportDetail.userId);
                }
            }
        }));
    }

    /**
     * 获取咨询单详情
     */
    private void sendGetRemarkDetail() {
        // On code 0, shows the returned text in a dialog together with the scheduled time from
        // mReportDetail; other codes are ignored.
        addSubscription(NetWork.createApi(NetApi.class).sendGetRemarkDetail(appointmentId), new RxSubscriber<>(ReportDetailsActivity.this, new OnNextListener<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> response) {
                if (response.code == 0) {
                    ConsultDialogManager.showConsultRecordDialog(ReportDetailsActivity.this,mReportDetail.scheduledTimeFormat,response.data);
                }
            }
        }));
    }

    /**
     * 获取虚拟手机号并拨打电话
     */
    private void sendBindVirtualPhone(String userId) {
        // The body sends the logged-in user's phone as phoneA, type 2 and the target userId. Only
        // a non-blank number returned with code 0 is passed to the phone permission check.
        Map<String, Object> map = new HashMap<>();
        map.put("phoneA", UserInfoManager.getLoginInfo().userLoginInfo.phone);
        map.put("type", 2);
        map.put("userId", userId);
        addSubscription(NetWork.createApi(NetApi.class).sendBindVirtualPhone(NetWork.Body(map)), new RxSubscriber<>(ReportDetailsActivity.this, new OnNextListener<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> response) {
                if (response.code == 0 && StringUtils.isNotBlank(response.data)) {
                    PermissionUtils.INSTANCE.checkPermissionPhone(ReportDetailsActivity.this, response.data);
                }
            }
        }));
    }

    /**
     * 数据更新提醒
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportDetailEntity data) {
        // A null event is ignored. Any non-null entity triggers a full reload, and its contents
        // are not read.
        if(data == null) return;

        sendGetReportDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
}
