/*
 * Shows a user's consultation reports: one report's date and online or offline mode, plus entries
 * that open its four record screens. loadData reads the user id from the intent extras, and
 * onRefresh posts a request for all reports of that user. A successful non-empty reply stores the
 * list and selects its first report. A date dialog can then switch the selection among the stored
 * reports by schedule time. The record entries open ReportEditActivity for the selected report's
 * appointment with a type value from 0 to 3.
 */
package com.example.tap_pc.ui.fragment.consult;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.entity.ReportDataEntity;
import com.example.tap_pc.entity.UserDataEntity;
import com.example.tap_pc.ui.activity.consult.ConsultUnderstandActivity;
import com.example.tap_pc.ui.activity.report.ReportEditActivity;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllConsultReportFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    private UserDataEntity mUserData;
    private String mUserId;

    private SwipeRefreshLayout mRefreshLayout;
    private View mDateLayout;
    private TextView mDateTv,mOnlineTypeTv,mConsultUnderstandTv;
    private View mReportLayout;
    private View mCaseRecordLayout, mConsultFeedbackLayout, mUserStatusRecordLayout, mBasicInformationRecordLayout;
    private View mEmptyLayout;

    /**
     * mReportDataList holds the last non-empty list received. mReportData is the report currently
     * shown and is always one of its elements once set.
     */
    private List<ReportDataEntity> mReportDataList;
    private ReportDataEntity mReportData;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_all_consult_report_layout;
    }

    @Override
    protected void initView(View rootView) {

        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);

        mDateLayout = rootView.findViewById(R.id.date_layout);

        mDateTv = rootView.findViewById(R.id.date_tv);
        mOnlineTypeTv = rootView.findViewById(R.id.online_type_tv);
        mConsultUnderstandTv = rootView.findViewById(R.id.consult_understand_tv);

        mReportLayout = rootView.findViewById(R.id.report_layout);

        mCaseRecordLayout = rootView.findViewById(R.id.case_record_layout);
        mConsultFeedbackLayout = rootView.findViewById(R.id.consult_feedback_layout);
        mUserStatusRecordLayout = rootView.findViewById(R.id.user_status_record_layout);
        mBasicInformationRecordLayout = rootView.findViewById(R.id.basic_information_record_layout);

        mEmptyLayout = rootView.findViewById(R.id.empty_layout);

        // Every clickable view registers this fragment, and onClick tells them apart by comparing
        // view identity.
        mDateLayout.setOnClickListener(this);
        mConsultUnderstandTv.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        mCaseRecordLayout.setOnClickListener(this);
        mConsultFeedbackLayout.setOnClickListener(this);
        mUserStatusRecordLayout.setOnClickListener(this);
        mBasicInformationRecordLayout.setOnClickListener(this);

    }

    @Override
    protected void loadData() {
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            mUserData = (UserDataEntity) extras.getSerializable("userData");
            mUserId = extras.getString("userId");
            // A userId inside the userData extra overrides the separate "userId" extra.
            if(mUserData != null){
                mUserId = mUserData.userId;
            }
            // The first fetch happens only when extras exist. Otherwise the screen keeps its
            // initial layout until the user pulls to refresh.
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        sendGetReportList();
    }

    private void sendGetReportList() {
        // The request body carries isAll set to true together with the resolved userId.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("isAll", true);
        maps.put("userId", mUserId);

        addSubscription(NetWork.createApi(NetApi.class).sendGetReportList(NetWork.Body(maps)), new RxSubscriber<ApiResponse<List<ReportDataEntity>>>(false, getActivity(), new OnNextListener<ApiResponse<List<ReportDataEntity>>>() {
            @Override
            public void onNext(ApiResponse<List<ReportDataEntity>> entity) {
                // The spinner is stopped for any delivered response, whatever its code. A non-zero
                // code then changes nothing else on screen.
                mRefreshLayout.setRefreshing(false);
                if (entity.code == 0) {
                    // The empty layout and the report layout are toggled as opposites, so exactly
                    // one of them is visible after a successful reply.
                    mEmptyLayout.setVisibility(CollectionUtil.isEmpty(entity.data)?View.VISIBLE:View.GONE);
                    mReportLayout.setVisibility(CollectionUtil.isEmpty(entity.data)?View.GONE:View.VISIBLE);
                    // An empty result hides the report layout but leaves the stored list and
                    // selection as they were.
                    if(!CollectionUtil.isEmpty(entity.data)){
                        mReportDataList = entity.data;
                        // Each refresh resets the selection to the first report, even if another
                        // date had been picked.
                        mReportData = entity.data.get(0);
                        setReportData();
                    }
                }
            }

            @Override
            public void onError(Context context, int code, String message) {
                super.onError(context, code, message);
                // Without this the refresh indicator would keep spinning after a failed request.
                mRefreshLayout.setRefreshing(false);
            }
        }));
    }


    private void setReportData() {
        mDateTv.setText(mReportData.scheduleTime);
        // A true online flag shows "线上", and false shows "线下".
        mOnlineTypeTv.setText(mReportData.online?"线上":"线下");
    }

    @Override
    public void onClick(View view) {
        if (view == mDateLayout) {
            // Tapping the date does nothing until a non-empty list has been loaded.
            if(CollectionUtil.isEmpty(mReportDataList)) return;

            // The dialog entries follow the list order, one per report.
            List<String> timeList = new ArrayList<>();
            for(ReportDataEntity reportData:mReportDataList){
                timeList.add(reportData.scheduleTime);
            }
            ConsultDialogManager.showSelectDialog(getActivity(), timeList, new ConsultDialogManager.ConsultCallback() {
                @Override
                public void OnWheelData(String data) {
                    super.OnWheelData(data);

                    // The picked string is matched back by scheduleTime, and the first match wins.
                    // If two reports share a time, the earlier one is always selected.
                    for(ReportDataEntity reportData:mReportDataList){
                        if(data.equals(reportData.scheduleTime)){
                            mReportData = reportData;
                            setReportData();

                            break;
                        }
                    }
                }
            });
        } else if (view == mConsultUnderstandTv) {
            //咨询了解

            Bundle bundle = new Bundle();
            // Needs only the user id, so this entry works even before any report has loaded.
            bundle.putString("userId",mUserId);

            ActivityUtil.goForward(getActivity(), ConsultUnderstandActivity.class, bundle, false);
        } else if (view == mCaseRecordLayout) {
            //病历记录
            if(mReportData == null) return;

            Bundle bundle = new Bundle();
            // The record entries return early until a report is selected. Each passes the selected
            // report's appointmentId, and only the type differs: 0 here for the case record.
            bundle.putString("appointmentId", mReportData.appointmentId);
            bundle.putInt("type", 0);

            ActivityUtil.goForward(getActivity(), ReportEditActivity.class, bundle, false);
        } else if (view == mConsultFeedbackLayout) {
            //咨询反馈
            if(mReportData == null) return;

            Bundle bundle = new Bundle();
            bundle.putString("appointmentId", mReportData.appointmentId);
            // Type 1 is sent from the consultation feedback entry.
            bundle.putInt("type", 1);

            ActivityUtil.goForward(getActivity(), ReportEditActivity.class, bundle, false);
        } else if (view == mUserStatusRecordLayout) {
            //状态记录
            if(mReportData == null) return;

            Bundle bundle = new Bundle();
            bundle.putString("appointmentId", mReportData.appointmentId);
            // Type 2 is sent from the user status record entry.
            bundle.putInt("type", 2);

            ActivityUtil.goForward(getActivity(), ReportEditActivity.class, bundle, false);
        } else if (view == mBasicInformationRecordLayout) {
            //基本信息记录
            if(mReportData == null) return;

            Bundle bundle = new Bundle();
            bundle.putString("appointmentId", mReportData.appointmentId);
            // Type 3 is sent from the basic information record entry.
            bundle.putInt("type", 3);

            ActivityUtil.goForward(getActivity(), ReportEditActivity.class, bundle, false);
        }

    }
}
