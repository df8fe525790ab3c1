/*
 * Edits a counselor's weekly schedule for one shop, passed in as the "workTimeData" extra.
 * loadData builds seven day rows and swaps in the server entries for days already scheduled.
 * Picking a day sets mCurrentWeek and fills the time fields. Each picker writes into the mAllData
 * row at mCurrentWeek, so edits to several days build up until confirm. Confirm gathers the rows
 * whose isSelect is set and checks each one. It then sends them with the online flag. On success
 * it updates the stored login info and posts the entity to EventBus so the list screen refreshes.
 */
package com.example.tap_pc.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.CounselorWorkTimeEntity;
import com.example.tap_pc.entity.LoginDataEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mine.MineConsultWeekTemplate;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @包名: com.example.tap_pc.ui.activity.mine
 * @类名: MineConsultTimeSetActivity
 * @描述: 接待人员设置咨询时间
 */
public class MineConsultTimeSetActivity extends BaseActivity implements View.OnClickListener {
    private ToolbarView mToolbar;
    private TextView mOnlineConsultTv;
    private RecyclerView mWeekRv;
    private TextView mOpeningTimeTv;
    private TextView mBreakTimeTv;
    private ImageView mBreakTimeClearImg;
    private TextView mClosingTimeTv;
    private TextView mSureTv;
    private TextView mCancelTv;

    /**
     * Entry received from the list screen; its shopId and online flag shape the save request.
     */
    private CounselorWorkTimeEntity mWorkTimeData;
    /**
     * Seven rows in weekData order; mCurrentWeek indexes into this list.
     */
    private List<CounselorWorkTimeEntity.ScheduleListBean> mAllData;
    /**
     * These strings are matched with equals against the server's dayOfWeek values, so they must
     * match exactly.
     */
    private String[] weekData = new String[]{"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};
    /**
     * Starts from the stored login info and flips on each tap of the online row; it is written
     * back to the login info after a successful save.
     */
    private boolean isOnline = false;// 是否接受在线咨询

    private EasyRvAdapter mLeftAdapter; // 时间设置-星期

    /**
     * Starts at 0 (MONDAY) to match the setWeekTimeData(mAllData.get(0)) call at the end of
     * loadData.
     */
    private int mCurrentWeek = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mine_consult_time_set_layout);
        mToolbar = (ToolbarView) findViewById(R.id.toolbar);
        mOnlineConsultTv = (TextView) findViewById(R.id.online_consult_tv);
        mWeekRv = (RecyclerView) findViewById(R.id.week_rv);
        mOpeningTimeTv = (TextView) findViewById(R.id.openingTime_tv);
        mBreakTimeTv = (TextView) findViewById(R.id.breakTime_tv);
        mBreakTimeClearImg = (ImageView) findViewById(R.id.breakTime_clear_img);
        mClosingTimeTv = (TextView) findViewById(R.id.closingTime_tv);
        mSureTv = (TextView) findViewById(R.id.sure_tv);
        mCancelTv = (TextView) findViewById(R.id.cancel_tv);

        mOnlineConsultTv.setOnClickListener(this);
        mOpeningTimeTv.setOnClickListener(this);
        mBreakTimeTv.setOnClickListener(this);
        mBreakTimeClearImg.setOnClickListener(this);
        mClosingTimeTv.setOnClickListener(this);
        mSureTv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);

        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }
        });

    }

    @Override
    protected void loadData() {
        // Precondition: the activity was started with a bundle holding "workTimeData", as
        // MineConsultTimeActivity does.
        mWorkTimeData = (CounselorWorkTimeEntity) getIntent().getExtras().getSerializable("workTimeData");
        isOnline = UserInfoManager.getLoginInfo().userLoginInfo.online;
        // The online toggle is shown only when the entry allows online consulting;
        // sendSetWorkTimeApp follows the same rule.
        mOnlineConsultTv.setVisibility(mWorkTimeData.online ? View.VISIBLE : View.GONE);
        mOnlineConsultTv.setCompoundDrawables(StringUtils.getTextImage(this, isOnline ? R.mipmap.ic_accept_on : R.mipmap.ic_accept_off), null, null, null);

        mAllData = new ArrayList<>();
        for (String weekDatum : weekData) {
            mAllData.add(new CounselorWorkTimeEntity.ScheduleListBean(weekDatum));
        }
        if (!CollectionUtil.isEmpty(mWorkTimeData.scheduleList)){
            for (CounselorWorkTimeEntity.ScheduleListBean data : mAllData) {

            }
            // For each day, a server entry with the same dayOfWeek replaces the placeholder and is
            // marked selected. The list then holds the server object itself. Example: entries for
            // TUESDAY and FRIDAY replace indexes 1 and 4. If two entries share a day, the later
            // one wins.
            for (int i = 0; i < mAllData.size(); i++) {
                for (CounselorWorkTimeEntity.ScheduleListBean listBean : mWorkTimeData.scheduleList) {
                    if (mAllData.get(i).dayOfWeek.equals(listBean.dayOfWeek)) {
                        listBean.isSelect = true;
                        mAllData.set(i,listBean);
                    }
                }
            }
        }

        mWeekRv.setLayoutManager(new LinearLayoutManager(this));
        mLeftAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new MineConsultWeekTemplate(new OnAdapterListener<CounselorWorkTimeEntity.ScheduleListBean>() {
            @Override
            public void onItemClick(int position, CounselorWorkTimeEntity.ScheduleListBean data) {
                // The index is set before the fields are filled, so later picker results go to the
                // day just tapped.
                mCurrentWeek = position;
                setWeekTimeData(data);
            }
        })));
        mWeekRv.setAdapter(mLeftAdapter);
        mLeftAdapter.addAll(mAllData);
        setWeekTimeData(mAllData.get(0));
    }

    /**
     * 设置数据
     *
     * @param data 时间设置-星期 右边数据展示
     */
    private void setWeekTimeData(CounselorWorkTimeEntity.ScheduleListBean data) {
        // A blank value shows as empty text, so the previous day's values never remain on screen.
        mOpeningTimeTv.setText(StringUtils.isNotBlank(data.openingTime) ? data.openingTime : "");
        // The clear icon and the break text need both break ends to be present.
        mBreakTimeClearImg.setVisibility(StringUtils.isNotBlank(data.breakStartTime) && StringUtils.isNotBlank(data.breakEndTime) ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotBlank(data.breakStartTime) && StringUtils.isNotBlank(data.breakEndTime)) {
            mBreakTimeTv.setText(data.breakStartTime + "-" + data.breakEndTime);
        } else {
            mBreakTimeTv.setText("");
        }
        mClosingTimeTv.setText(StringUtils.isNotBlank(data.closingTime) ? data.closingTime : "");
    }

    @Override
    public void onClick(View v) {
        if (v == mOnlineConsultTv) {
            isOnline = !isOnline;
            mOnlineConsultTv.setCompoundDrawables(StringUtils.getTextImage(this, isOnline ? R.mipmap.ic_accept_on : R.mipmap.ic_accept_off), null, null, null);
        } else if (v == mOpeningTimeTv) {
            List<String> list = new ArrayList<>();
            // Builds the 24 labels "00:00" to "23:00". The zero padding (9 gives "09:00") keeps
            // every hour at two digits, which the string comparisons in the confirm checks rely
            // on.
            for (int i = 0; i < 24; i++) {
                list.add((i < 10 ? "0" : "") + i + ":00");
            }
            ConsultDialogManager.showSelectDialog(this, list, new ConsultDialogManager.ConsultCallback() {
                @Override
                public void OnWheelData(String seleteData) {
                    super.OnWheelData(seleteData);
                    // The index is checked before writing the picked value.
                    if (mCurrentWeek < mAllData.size()) {
                        mAllData.get(mCurrentWeek).openingTime = seleteData;
                        mOpeningTimeTv.setText(seleteData);
                    }
                }
            });
        } else if (v == mBreakTimeTv) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                list.add((i < 10 ? "0" : "") + i + ":00");
            }

            // Both wheels use the same hour list; data1 is the break start and data2 the break
            // end.
            ConsultDialogManager.showSelectTwoDialog(this, list, list, new ConsultDialogManager.ConsultCallback() {

                @Override
                public void OnWheelTwoData(String data1, String data2) {
                    super.OnWheelTwoData(data1, data2);
                    if (mCurrentWeek < mAllData.size()) {
                        mAllData.get(mCurrentWeek).breakStartTime = data1;
                        mAllData.get(mCurrentWeek).breakEndTime = data2;
                        mBreakTimeTv.setText(data1 + "-" + data2);
                        mBreakTimeClearImg.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (v == mBreakTimeClearImg) {
            mBreakTimeTv.setText("");
            if (mCurrentWeek < mAllData.size()) {
                // Empty strings count as no break: setWeekTimeData hides the break, and the
                // confirm check skips it.
                mAllData.get(mCurrentWeek).breakStartTime = "";
                mAllData.get(mCurrentWeek).breakEndTime = "";
            }
            mBreakTimeClearImg.setVisibility(View.GONE);
        } else if (v == mClosingTimeTv) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                list.add((i < 10 ? "0" : "") + i + ":00");
            }

            ConsultDialogManager.showSelectDialog(this, list, new ConsultDialogManager.ConsultCallback() {

                @Override
                public void OnWheelData(String seleteData) {
                    super.OnWheelData(seleteData);
                    if (mCurrentWeek < mAllData.size()) {
                        mAllData.get(mCurrentWeek).closingTime = seleteData;
                        mClosingTimeTv.setText(seleteData);
                    }
                }
            });
        } else if (v == mSureTv) {
            List<CounselorWorkTimeEntity.ScheduleListBean> selectData = new ArrayList<>();
            for (CounselorWorkTimeEntity.ScheduleListBean listBean : mAllData) {
                if (listBean.isSelect) {
                    // Every selected row gets the logged-in counselorId and this entry's shopId
                    // before it is sent.
                    listBean.counselorId = UserInfoManager.getLoginInfo().userLoginInfo.counselorId;
                    listBean.shopId = mWorkTimeData.shopId;
                    selectData.add(listBean);
                }
            }
            // At least one selected day is required before anything is sent.
            if (selectData.isEmpty()) {
                ToastUtils.show(this, "请选择咨询时间");
                return;
            }
            String weekStr = "";
            // Days are checked in list order; the first failure shows a message naming that day
            // and stops the save.
            for (CounselorWorkTimeEntity.ScheduleListBean selectDatum : selectData) {
                if ("MONDAY".equals(selectDatum.dayOfWeek)) {
                    weekStr = "周一";
                } else if ("TUESDAY".equals(selectDatum.dayOfWeek)) {
                    weekStr = "周二";
                } else if ("WEDNESDAY".equals(selectDatum.dayOfWeek)) {
                    weekStr = "周三";
                } else if ("THURSDAY".equals(selectDatum.dayOfWeek)) {
                    weekStr = "周四";
                } else if ("FRIDAY".equals(selectDatum.dayOfWeek)) {
                    weekStr = "周五";
                } else if ("SATURDAY".equals(selectDatum.dayOfWeek)) {
                    weekStr = "周六";
                } else {
                    weekStr = "周日";
                }
                // Each selected day needs both an opening time and a closing time.
                if (StringUtils.isBlank(selectDatum.openingTime) || StringUtils.isBlank(selectDatum.closingTime)) {
                    ToastUtils.show(this, weekStr + "设置时间不合理");
                    return;
                }
                String[] time1 = selectDatum.openingTime.split(":");
                String[] time2 = selectDatum.closingTime.split(":");
                // Compares the two-digit hour strings. Opening "20:00" and closing "08:00" fail
                // because "20" is greater than "08". Equal hours pass.
                if (time1[0].compareTo(time2[0]) > 0) {
                    ToastUtils.show(this, weekStr + "设置上下班时间不合理");
                    return;
                }
                // The break is checked only when both ends are set. Its start must not be before
                // opening and its end not after closing. Example: open 09, close 18, break 08-12
                // fails because "08" is less than "09". Break start and end are not compared with
                // each other.
                if (StringUtils.isNotBlank(selectDatum.breakStartTime) && StringUtils.isNotBlank(selectDatum.breakEndTime)) {
                    String[] time3 = selectDatum.breakStartTime.split(":");
                    String[] time4 = selectDatum.breakEndTime.split(":");
                    if (time3[0].compareTo(time1[0]) < 0 || time2[0].compareTo(time4[0]) < 0) {
                        ToastUtils.show(this, weekStr + "设置休息时间不合理");
                        return;
                    }
                }
            }
            // Runs only when every selected day passed the checks.
            sendSetWorkTimeApp(selectData);
        } else if (v == mCancelTv) {
            finish();
        }
    }

    /**
     * 接待人员设置咨询时间
     */
    private void sendSetWorkTimeApp(List<CounselorWorkTimeEntity.ScheduleListBean> selectData) {
        HashMap<String, Object> params = new HashMap<>();
        // isOnline is sent only when the entry allows online consulting; otherwise the entry's own
        // false value is sent.
        params.put("online", mWorkTimeData.online ? isOnline : mWorkTimeData.online);
        params.put("scheduleList", selectData);
        addSubscription(NetWork.createApi(NetApi.class).sendSetWorkTimeApp(NetWork.Body(params)),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse response) {
                        if (response.code == 0) {
                            LoginDataEntity loginInfo = UserInfoManager.getLoginInfo();
                            // The stored login info is updated to match, so the next time this
                            // screen opens the toggle starts from the saved state.
                            loginInfo.userLoginInfo.online = isOnline;
                            UserInfoManager.putLoginInfo(loginInfo);
                            // MineConsultTimeActivity subscribes to this type and refreshes its
                            // list when the entity arrives.
                            EventBus.getDefault().post(mWorkTimeData);
                            ToastUtils.show(MineConsultTimeSetActivity.this, "设置成功");
                        }
                    }
                }));
    }
}
