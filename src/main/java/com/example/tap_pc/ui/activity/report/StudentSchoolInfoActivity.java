/*
 * Shows a student's school state records one date at a time. loadData reads the userId extra, and
 * sendHistoryState fetches the history list into mHistoryEntities. The detail of the list's first
 * entry is then loaded by sendDetailState. Tapping the date text opens a picker built from each
 * entry's createTimeFormat, and the picked date's entry is loaded the same way. The history list
 * is the shared state between the fetch and the date picker; the picker does nothing until the
 * list is filled.
 */
package com.example.tap_pc.ui.activity.report;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.LableDataBean;
import com.example.tap_pc.entity.StudentSchoolDataHistoryEntity;
import com.example.tap_pc.ui.dialog.DateDialogManager;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudentSchoolInfoActivity extends BaseActivity implements View.OnClickListener {
    private ToolbarView mToolbar;
    private TextView mDateTimeTv;
    private StackLabelView mLableView;
    private TextView mContentTv;
    private ConstraintLayout mEmptyLayout;
    private View mEmptyView;
    private String mUserId;
    /**
     * Stays null when the history is empty or the request fails, which turns the date tap into a
     * no-op.
     */
    private List<StudentSchoolDataHistoryEntity> mHistoryEntities;
    private StudentSchoolDataHistoryEntity mDataDetails;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_student_school_info_layout);
        mToolbar = findViewById(R.id.toolbar);
        mDateTimeTv = findViewById(R.id.date_time_tv);
        mLableView = findViewById(R.id.lable_view);
        mContentTv = findViewById(R.id.content_tv);
        mEmptyLayout = findViewById(R.id.empty_layout);
        mEmptyView = findViewById(R.id.empty_view);
        mDateTimeTv.setOnClickListener(this);
        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                finish();
            }
        });

    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mUserId = bundle.getString("userId");
            if (StringUtils.isNotBlank(mUserId)) {
                sendHistoryState();
            }
        }
    }


    //历史数据
    private void sendHistoryState() {
        HashMap<String, Object> sendMap = new HashMap<>();
        sendMap.put("userId", mUserId);
        sendMap.put("type", false);
        // The request carries userId and a type flag of false.
        addSubscription(NetWork.createApi(NetApi.class)
                .sendHistoryState(sendMap),
                new RxSubscriber<ApiResponse<List<StudentSchoolDataHistoryEntity>>>(this, new OnNextListener<ApiResponse<List<StudentSchoolDataHistoryEntity>>>() {
                    @Override
                    public void onNext(ApiResponse<List<StudentSchoolDataHistoryEntity>> response) {
                        if (response.code == 0) {
                            // An empty or null list shows the empty view and stops before
                            // mHistoryEntities is set.
                            if (CollectionUtil.isEmpty(response.data)) {
                                mEmptyView.setVisibility(View.VISIBLE);
                                return;
                            }
                            mHistoryEntities = response.data;
                            // The first list entry is the one shown on arrival.
                            sendDetailState(response.data.get(0));
                            mEmptyLayout.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    //详情数据
    private void sendDetailState(StudentSchoolDataHistoryEntity details) {
        // The date label changes before the request, so a failed request still shows the chosen
        // date with cleared content.
        mDateTimeTv.setText(details.createTimeFormat);
        addSubscription(NetWork.createApi(NetApi.class)
                .sendDetailState(details.stateId),
                new RxSubscriber<ApiResponse<StudentSchoolDataHistoryEntity>>(this, new OnNextListener<ApiResponse<StudentSchoolDataHistoryEntity>>() {
                    @Override
                    public void onNext(ApiResponse<StudentSchoolDataHistoryEntity> response) {
                        if (response.code == 0) {
                            if (response.data != null) {
                                // Only the first loaded detail is kept here; later date picks do
                                // not replace it.
                                if (mDataDetails == null) {
                                    mDataDetails = response.data;
                                }
                                // Each entry's text becomes a label, and status 2 entries are also
                                // marked selected. For example, entries A with status 1 and B with
                                // status 2 give labels [A, B] and selected [B].
                                if (!CollectionUtil.isEmpty(response.data.entryList)) {
                                    List<String> labels = new ArrayList<>();
                                    List<String> selects = new ArrayList<>();//2异常词条
                                    for (LableDataBean label : response.data.entryList) {
                                        labels.add(label.entry);
                                        if (label.status == 2) {
                                            selects.add(label.entry);
                                        }
                                    }
                                    mLableView.setLabels(labels);
                                    mLableView.setSelectMode(true,selects);

                                } else {
                                    // An empty entry list clears the labels, but the content text
                                    // below is still set.
                                    mLableView.setLabels(new ArrayList<>());
                                }
                                mContentTv.setText(response.data.content);
                            } else {
                                mLableView.setLabels(new ArrayList<>());
                                mContentTv.setText("");
                            }
                        } else {
                            // A non-zero code goes through the same onError path, so the labels
                            // and content are cleared just as on a network failure.
                            onError(StudentSchoolInfoActivity.this, 0, response.message);
                        }
                    }

                    // Clearing here stops details from a previously shown date staying on screen
                    // after a failed load.
                    @Override
                    public void onError(Context context, int code, String msg) {
                        super.onError(context, code, msg);
                        mLableView.setLabels(new ArrayList<>());
                        mContentTv.setText("");
                    }
                }));
    }


    @Override
    public void onClick(View v) {
        if (v == mDateTimeTv) {
            if (CollectionUtil.isEmpty(mHistoryEntities)) {
                return;
            }
            List<String> dates = new ArrayList<>();
            for (StudentSchoolDataHistoryEntity studentSchoolDataHistoryEntity : mHistoryEntities) {
                dates.add(studentSchoolDataHistoryEntity.createTimeFormat);
            }
            // With one record there is nothing else to pick, so a toast is shown instead of the
            // dialog.
            if (dates.size() < 2) {
                ToastUtils.show(StudentSchoolInfoActivity.this, "暂无更多记录");
                return;
            }
            DateDialogManager.showDateDialog(this, dates, new DateDialogManager.onDateCallback() {
                @Override
                public void onDateTime(String dateTime) {
                    super.onDateTime(dateTime);
                    // The pick is matched back by formatted time string, and the first match in
                    // list order wins. Two entries with the same formatted time can therefore
                    // never reach the later one.
                    for (StudentSchoolDataHistoryEntity studentSchoolDataHistoryEntity : mHistoryEntities) {
                        if (dateTime.equals(studentSchoolDataHistoryEntity.createTimeFormat)) {
                            sendDetailState(studentSchoolDataHistoryEntity);
                            break;
                        }
                    }
                }
            });
        }
    }
}
