/*
 * Shows a month calendar above a 24-row hourly schedule for one selected day, and lets the user
 * pick a shop and a month. loadData sets up the hourly list, runs the late-evening reminder check
 * and requests the shop list. Every outcome of the shop request ends in setCalendar, which builds
 * the calendar cells, then requests per-day counts and the selected day's hourly schedule. Year,
 * month and day live in mSelectDate, which the date cells, the shop picker and results from
 * launched screens update before the same requests run again. Whether the calendar shows one week
 * or the whole month is held in isCalendarShow, and getDays reads it when it builds the cells.
 */
package com.example.tap_pc.ui.activity.mine.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.sqlite.DiskCacheManager;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.DayScheduleEntity;
import com.example.tap_pc.entity.ScheduleDataEntity;
import com.example.tap_pc.entity.ShopDataEntity;
import com.example.tap_pc.entity.UserDataEntity;
import com.example.tap_pc.ui.activity.consult.AllConsultActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultRecordActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mine.schedule.ScheduleCalendarAdapter;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CalendarUtils;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.DateUtils;
import com.example.tap_pc.utils.StringUtils;
import com.netease.yunxin.lite.util.ArrayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineScheduleActivity extends BaseActivity implements View.OnClickListener {
    private ToolbarView mToolbar;
    private RecyclerView mCalendarRv;
    private RecyclerView mScheduleRv;
    private TextView mDateTv;
    private TextView mShopTv;
    private ImageView mShowHideImg;
    private ShopDataEntity mShopData = new ShopDataEntity();
    private List<ShopDataEntity> mShopDataEntities;
    private EasyRvAdapter mDateAdapter;
    private EasyRvAdapter mAdapter;
    /**
     * Read once when the activity is created and then used as "today": for the reminder hour
     * check, for the default selection and for picking the default day after a month change.
     */
    Calendar mCalendar = Calendar.getInstance();
    /**
     * Must stay declared after mCalendar, because the initializers of CurrentSelectDate read
     * mCalendar while this field is being set.
     */
    private CurrentSelectDate mSelectDate = new CurrentSelectDate();
    /**
     * The position of each label is also the hour row's position in the schedule list, so item
     * clicks use the position as an index here, and 23:00 wraps to 00:00 as its end time.
     */
    String[] times = {
            "00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00"
            , "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00",
    };
    /**
     * false shows only the week that holds the selected day; true shows the full month.
     */
    private boolean isCalendarShow = false;
    /**
     * Per-day counts from the last month request, kept so they can be copied onto fresh cells when
     * the calendar is toggled and rebuilt.
     */
    private List<DayScheduleEntity> mDayScheduleList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mine_schedule_layout);
        mToolbar = findViewById(R.id.toolbar);
        mDateTv = findViewById(R.id.date_tv);
        mShopTv = findViewById(R.id.shop_tv);
        mCalendarRv = findViewById(R.id.calendar_rv);
        mShowHideImg = findViewById(R.id.show_hide_img);
        mScheduleRv = findViewById(R.id.schedule_rv);

        mDateTv.setOnClickListener(this);
        mShopTv.setOnClickListener(this);
        mShowHideImg.setOnClickListener(this);

        // Back on the toolbar closes the screen after the base handling runs.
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
        // Header is the year plus a zero-padded month, e.g. month 3 gives "03月".
        mDateTv.setText(mSelectDate.year + "年");
        String month;
        if (mSelectDate.month < 10) {
            month = "0" + mSelectDate.month;
        } else {
            month = mSelectDate.month + "";
        }
        mDateTv.append(month + "月");

        // Seven columns, so each grid row is one week.
        mCalendarRv.setLayoutManager(new GridLayoutManager(this, 7));
        mScheduleRv.setLayoutManager(new LinearLayoutManager(this));

        MineScheduleDayTemplate dayRv = new MineScheduleDayTemplate(new OnAdapterListener<ScheduleDataEntity.ScheduleBoListBean>() {
            @Override
            public void onItemClick(int position, ScheduleDataEntity.ScheduleBoListBean data) {
                // A slot with an appointment id and a false type opens an existing consult; every
                // other slot opens the add screen.
                if (StringUtils.isNotBlank(data.appointmentId) && !data.type) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userData", new UserDataEntity(data.userId, data.name, data.headPic, data.age, data.gender, data.userType, data.fullClassName));
                    // statusVe 3 picks the consult record screen; any other value picks the
                    // all-consult screen.
                    ActivityUtil.goForward(MineScheduleActivity.this, data.statusVe == 3 ?
                            MineConsultRecordActivity.class : AllConsultActivity.class, bundle, false);
                } else {
                    // An empty slot gets its date and hour window from the selection and the
                    // clicked position. For example, position 9 gives 09:00 to 10:00, and position
                    // 23 gives 23:00 to 00:00. The position must be 0 to 23 for the times lookup.
                    if (StringUtils.isBlank(data.appointmentId)) {
                        String month1;
                        if (mSelectDate.month < 10) {
                            month1 = "0" + mSelectDate.month;
                        } else {
                            month1 = mSelectDate.month + "";
                        }
                        String day;
                        if (mSelectDate.day < 10) {
                            day = "0" + mSelectDate.day;
                        } else {
                            day = mSelectDate.day + "";
                        }
                        data.scheduledTime = mSelectDate.year + "-" + month1 + "-" + day;
                        data.startTime = times[position];
                        data.endTime = position == times.length - 1 ? times[0] : times[position + 1];
                    }
                    Intent intent = new Intent(MineScheduleActivity.this, MineScheduleAddConsultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("scheduleData",data);
                    intent.putExtras(bundle);
                    // Launched for a result, so what the add screen returns arrives in
                    // onActivityForResult.
                    register.launch(intent);
                }
            }
        });

        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(dayRv));
        mScheduleRv.setAdapter(mAdapter);

        // The reminder check does not depend on the shop list, so the two requests are started
        // side by side.
        sendGetTodayCustomScheduleList();
        sendSelectShopList();
    }

    @Override
    public void onClick(View v) {
        if (v == mDateTv) {
            Bundle bundle = new Bundle();
            // Passes the current shop's id so the month screen can work on the same shop.
            bundle.putString("shopId", mShopData.shopId);
            Intent intent = new Intent(this, MineScheduleMonthActivity.class);
            intent.putExtras(bundle);
            register.launch(intent);
        } else if (v == mShopTv) {
            // The picker opens only once a non-empty shop list has arrived. The chosen name is
            // matched against that list, and the first shop with that name wins.
            if (!CollectionUtil.isEmpty(mShopDataEntities)) {
                List<String> shopNameList = new ArrayList<>();
                for (ShopDataEntity data : mShopDataEntities) {
                    shopNameList.add(data.shopName);
                }
                ConsultDialogManager.showSelectDialog(this, shopNameList, new ConsultDialogManager.ConsultCallback() {
                    @Override
                    public void OnWheelData(String text) {
                        super.OnWheelData(text);
                        for (ShopDataEntity data : mShopDataEntities) {
                            if (text.equals(data.shopName)) {
                                mShopData = data;
                                mShopTv.setText(mShopData.shopName);
                                // Rebuilds the calendar and reloads counts and the day list for
                                // the new shop, keeping the same date.
                                setCalendar();
                                break;
                            }
                        }
                    }
                });
            }
        } else if (v == mShowHideImg) {
            // Nothing to toggle until setCalendar has created the calendar adapter.
            if (mDateAdapter == null) {
                return;
            }
            // Must flip before getDays runs, since getDays returns a single week or the whole
            // month depending on this flag.
            isCalendarShow = !isCalendarShow;
            mShowHideImg.setRotation(isCalendarShow ? 180 : 0);
            mDateAdapter.clear();
            List<Integer> days = getDays();
            List<DayScheduleEntity> dayScheduleEntities = new ArrayList<>();
            for (Integer day : days) {
                dayScheduleEntities.add(new DayScheduleEntity(day));
            }
            // Copies cached counts onto the new cells by matching the day number, so toggling the
            // view needs no new request.
            if (!CollectionUtil.isEmpty(mDayScheduleList)) {
                for (DayScheduleEntity scheduleEntity : dayScheduleEntities) {
                    for (DayScheduleEntity entity : mDayScheduleList) {
                        if (scheduleEntity.time == entity.time) {
                            scheduleEntity.count = entity.count;
                            break;
                        }
                    }
                }
            }
            mDateAdapter.addAll(dayScheduleEntities);
        }
    }

    private void setCalendar() {
        // Tapping a day cell changes only the day and reloads that day's hourly list; the month
        // counts stay as they are.
        ScheduleCalendarAdapter adapter = new ScheduleCalendarAdapter(mSelectDate.day, new OnAdapterListener<DayScheduleEntity>() {
            @Override
            public void onItemClick(int position, DayScheduleEntity data) {
                if (mShopData == null) {
                    return;
                }
                mSelectDate.day = data.time;
                sendGetMyScheduleList();
            }
        });
        // A new adapter each time, so cells from an earlier shop or month are dropped.
        mDateAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(adapter));
        mCalendarRv.setAdapter(mDateAdapter);
        List<Integer> days = getDays();
        List<DayScheduleEntity> dayScheduleEntities = new ArrayList<>();
        for (Integer day : days) {
            dayScheduleEntities.add(new DayScheduleEntity(day));
        }
        mDateAdapter.addAll(dayScheduleEntities);
        // The toggle appears only now, matching the null check on mDateAdapter in onClick.
        mShowHideImg.setVisibility(View.VISIBLE);
        // Both requests read mShopData and mSelectDate at call time, so the state must be updated
        // before this method runs.
        sendGetMyDayScheduleList();
        sendGetMyScheduleList();
    }

    private List<Integer> getDays() {
        // Flattens the month rows into one list, which only holds up to 42 cells (six rows of
        // seven). Shorter layouts leave trailing zeros, which the cleanup below removes.
        int[][] days = CalendarUtils.getDayOfMonthFormat(mSelectDate.year, mSelectDate.month);
        int[] daysArr = new int[42];
        int index = 0;
        for (int i = 0; i < days.length; i++) {
            for (int j = 0; j < days[i].length; j++) {
                daysArr[index] = days[i][j];
                index = index + 1;
            }
        }
        Integer[] integers = ArrayUtils.toObject(daysArr);
        List<Integer> integerList = new ArrayList<>(Arrays.asList(integers));
        for (int i = 0; i < integerList.size(); i++) {
            // Numbers above 20 in the first seven cells belong to the previous month and become 0,
            // which gives a blank cell. Numbers below 15 past index 20 belong to the next month,
            // or are padding, and are removed. Then i steps back so the element that moved into
            // place is checked again. For example, a first row of 29,30,31,1,2,3,4 becomes
            // 0,0,0,1,2,3,4.
            if (i < 7 && integerList.get(i) > 20) {
                integerList.set(i, 0);
            } else if (i > 20 && integerList.get(i) < 15) {
                integerList.remove(i);
                --i;
            }
            // When collapsed, returns only the week row that holds the selected day, once the same
            // cleanup rules are applied to it.
            if (!isCalendarShow &&
                    integerList.get(i) == mSelectDate.day) {
                // For example, if the selected day sits at index 32, the row is 32 / 7 = 4.
                int row = i < 7 ? 0 : i / 7;
                Integer[] integers1 = ArrayUtils.toObject(days[row]);
                List<Integer> integerList1 = new ArrayList<>(Arrays.asList(integers1));
                for (int j = 0; j < integerList1.size(); j++) {
                    // The test uses i, the selected day's position, so the first row loses
                    // previous-month numbers and a row past index 20 drops next-month numbers. A
                    // last week can therefore have fewer than seven cells.
                    if (i < 7 && integerList1.get(j) > 20) {
                        integerList1.set(j, 0);
                    } else if (i > 20 && integerList1.get(j) < 15) {
                        integerList1.remove(j);
                        --j;
                    }
                }
                return integerList1;
            }
        }
        // Reached when expanded, or when the selected day is not in the cells, and returns the
        // whole cleaned month.
        return integerList;
    }

    // 获取门店信息
    private void sendSelectShopList() {
        // A non-zero code is sent to onError, so success, an empty list and any error all end in
        // setCalendar, and the calendar is always built after this request.
        addSubscription(NetWork.createApi(NetApi.class).sendGetMyShopList(), new RxSubscriber<ApiResponse<List<ShopDataEntity>>>(this, new OnNextListener<ApiResponse<List<ShopDataEntity>>>() {
            @Override
            public void onNext(ApiResponse<List<ShopDataEntity>> data) {
                if (data.code == 0) {
                    // With no shops the shop text is hidden and mShopData keeps its initial empty
                    // object, so later requests leave out shopId whenever it is blank.
                    mShopTv.setVisibility(CollectionUtil.isEmpty(data.data) ? View.GONE : View.VISIBLE);
                    if (!CollectionUtil.isEmpty(data.data)) {
                        mShopDataEntities = data.data;
                        mShopData = data.data.get(0);
                        mShopTv.setText(mShopData.shopName);
                        setCalendar();
                    } else {
                        setCalendar();
                    }
                } else {
                    onError(MineScheduleActivity.this, data.code, data.message);
                }
            }

            @Override
            public void onError(Context context, int code, String message) {
                super.onError(context, code, message);
                setCalendar();
            }
        }));
    }

    /**
     * 获取本月有预约的日期
     */
    private void sendGetMyDayScheduleList() {
        // Reset first so counts from an earlier month or shop cannot be copied onto cells if this
        // request fails.
        mDayScheduleList = new ArrayList<>();
        String month;
        if (mSelectDate.month < 10) {
            month = "0" + mSelectDate.month;
        } else {
            month = "" + mSelectDate.month;
        }
        Map<String, Object> params = new HashMap<>();
        if (StringUtils.isNotBlank(mShopData.shopId)) {
            params.put("shopId", mShopData.shopId);
        }
        // Month key in the form year-MM, with the month zero-padded.
        params.put("time", mSelectDate.year + "-" + month);
        addSubscription(NetWork.createApi(NetApi.class).sendGetMyDayScheduleList((HashMap) params), new RxSubscriber<ApiResponse<List<DayScheduleEntity>>>(this, new OnNextListener<ApiResponse<List<DayScheduleEntity>>>() {
            @Override
            public void onNext(ApiResponse<List<DayScheduleEntity>> data) {
                if (data.code == 0) {
                    mDayScheduleList = data.data;
                    // Copies each returned count onto the cell with the same day number, then
                    // redraws. With a non-zero code the cells stay as they were.
                    for (DayScheduleEntity entity : (List<DayScheduleEntity>) (List) mDateAdapter.getAllData()) {
                        for (DayScheduleEntity scheduleEntity : data.data) {
                            if (entity.time == scheduleEntity.time) {
                                entity.count = scheduleEntity.count;
                            }
                        }
                    }
                    mDateAdapter.notifyDataSetChanged();
                }
            }
        }));
    }

    /**
     * 获取某一天日程列表
     */
    private void sendGetMyScheduleList() {
        String month;
        if (mSelectDate.month < 10) {
            month = "0" + mSelectDate.month;
        } else {
            month = "" + mSelectDate.month;
        }
        String day;
        if (mSelectDate.day < 10) {
            day = "0" + mSelectDate.day;
        } else {
            day = "" + mSelectDate.day;
        }
        Map<String, Object> params = new HashMap<>();
        if (StringUtils.isNotBlank(mShopData.shopId)) {
            params.put("shopId", mShopData.shopId);
        }
        // Date key in the form year-MM-dd, with month and day zero-padded.
        params.put("date", mSelectDate.year + "-" + month + "-" + day);
        addSubscription(NetWork.createApi(NetApi.class).sendGetMyScheduleList((HashMap) params), new RxSubscriber<ApiResponse<List<ScheduleDataEntity>>>(this, new OnNextListener<ApiResponse<List<ScheduleDataEntity>>>() {
            @Override
            public void onNext(ApiResponse<List<ScheduleDataEntity>> data) {
                // Cleared before the code check; both paths below fill the list again, so it never
                // stays empty.
                mAdapter.clear();
                if (data.code == 0) {
                    // Starts with 24 rows, one per label in times, each holding one empty slot, so
                    // every hour can be tapped even with no data.
                    List<ScheduleDataEntity> dataList = new ArrayList<>();
                    for (String time : times) {
                        List<ScheduleDataEntity.ScheduleBoListBean> scheduleBoList = new ArrayList<>();
                        scheduleBoList.add(new ScheduleDataEntity.ScheduleBoListBean());
                        dataList.add(new ScheduleDataEntity(time, scheduleBoList));
                    }
                    if (!CollectionUtil.isEmpty(data.data)) {
                        for (int i = 0; i < dataList.size(); i++) {
                            for (ScheduleDataEntity entity : data.data) {
                                ScheduleDataEntity scheduleData = dataList.get(i);
                                // A returned entry replaces the row whose label matches its time
                                // exactly, e.g. "09:00". The entry and its slots are flagged as
                                // working time, and entries with an unmatched time are dropped.
                                if (scheduleData.time.equals(entity.time)) {
                                    entity.isWorkingTime = true;
                                    // An entry without slots gets one empty slot so its row still
                                    // renders and can be tapped.
                                    if (CollectionUtil.isEmpty(entity.scheduleBoList)) {
                                        entity.scheduleBoList = new ArrayList<>();
                                        entity.scheduleBoList.add(new ScheduleDataEntity.ScheduleBoListBean());
                                    }
                                    for (ScheduleDataEntity.ScheduleBoListBean scheduleBoListBean : entity.scheduleBoList) {
                                        scheduleBoListBean.isWorkingTime = true;
                                    }
                                    dataList.set(i, entity);
                                    break;
                                }
                            }
                        }
                    }
                    mAdapter.addAll(dataList);
                } else {
                    onError(MineScheduleActivity.this, data.code, data.message);
                }
            }

            @Override
            public void onError(Context context, int code, String message) {
                super.onError(context, code, message);
                // On failure the list falls back to the 24 empty rows, so the hourly layout and
                // the click positions stay the same.
                mAdapter.clear();
                List<ScheduleDataEntity> dataList = new ArrayList<>();
                for (String time : times) {
                    List<ScheduleDataEntity.ScheduleBoListBean> scheduleBoList = new ArrayList<>();
                    scheduleBoList.add(new ScheduleDataEntity.ScheduleBoListBean());
                    dataList.add(new ScheduleDataEntity(time, scheduleBoList));
                }
                mAdapter.addAll(dataList);
            }
        }));
    }

    // 检测当日预约
    private void sendGetTodayCustomScheduleList() {
        // 上次检测时间
        long lastBatchCheckTime = DiskCacheManager.getLong("last_batch_check_schedule_time", 0);
        // 7天不提醒的设置时间
        long seven_days_no_remind_time = DiskCacheManager.getLong("schedule_7_days_no_remind_time", 0);
        // Stored milliseconds become a Calendar for the same-day test; 0 means the check has never
        // run. The request goes out only from 22:00 by mCalendar's hour, when no check has been
        // stored for today, and when the seven-day mute is unset or at least seven days old.
        Calendar lastBatchCheckCalendar = Calendar.getInstance();
        lastBatchCheckCalendar.setTimeInMillis(lastBatchCheckTime);
        // 晚上10点以后检测, 当日未检测过, 且不在7天不提醒期内
        if (mCalendar.get(Calendar.HOUR_OF_DAY) >= 22 && (lastBatchCheckTime == 0 || !DateUtils.isToday(lastBatchCheckCalendar, mCalendar))
                && (seven_days_no_remind_time == 0 || DateUtils.calculateDaysBetween(System.currentTimeMillis(), seven_days_no_remind_time) >= 7)) {
            addSubscription(NetWork.createApi(NetApi.class).sendGetTodayCustomScheduleList(), new RxSubscriber<ApiResponse<List<ScheduleDataEntity.ScheduleBoListBean>>>(this, new OnNextListener<ApiResponse<List<ScheduleDataEntity.ScheduleBoListBean>>>() {
                @Override
                public void onNext(ApiResponse<List<ScheduleDataEntity.ScheduleBoListBean>> data) {
                    // The dialog shows only for a successful, non-empty list. Completing from it
                    // reloads the selected day's hourly list.
                    if (data.code == 0 && !CollectionUtil.isEmpty(data.data)) {
                        ConsultDialogManager.showCompleteTodayCustomScheduleDialog(MineScheduleActivity.this, data.data, new ConsultDialogManager.ConsultCallback() {
                            @Override
                            public void onComplateSchedule() {
                                super.onComplateSchedule();
                                sendGetMyScheduleList();
                            }
                        });
                    }
                }
            }));
        }
    }

    /**
     * Holds the current selection and starts at today's date, with a 1-based month.
     */
    private class CurrentSelectDate {
        public int year = mCalendar.get(Calendar.YEAR);
        public int month = mCalendar.get(Calendar.MONTH) + 1;// 月份时间从0开始的 0～11
        public int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        public int[][] days = CalendarUtils.getDayOfMonthFormat(year, month);
    }

    @Override
    public void onActivityForResult(Intent data) {
        super.onActivityForResult(data);
        // A non-blank time extra means a month was chosen; year and month fall back to the current
        // selection when those extras are missing.
        String time = data.getStringExtra("time");
        int year = data.getIntExtra("year", mSelectDate.year);
        int month = data.getIntExtra("month", mSelectDate.month);
        boolean isComplate = data.getBooleanExtra("isComplate", false);
        if (StringUtils.isNotBlank(time)) {
            mSelectDate.year = year;
            mSelectDate.month = month;
            // Choosing the current month goes back to today's day; any other month starts at day
            // 1. For example, picking the next month selects day 1.
            mSelectDate.day = year == mCalendar.get(Calendar.YEAR) && month == mCalendar.get(Calendar.MONTH) + 1 ?
                    mCalendar.get(Calendar.DAY_OF_MONTH) : 1;
            mDateTv.setText(year + "年" + (month < 10 ? "0" + month : "" + month) + "月");
            mSelectDate.days = CalendarUtils.getDayOfMonthFormat(mSelectDate.year, mSelectDate.month);
            setCalendar();
        }
        // Set by screens that changed appointments, so the month counts and the day list are
        // fetched again.
        if (isComplate) {
            sendGetMyDayScheduleList();
            sendGetMyScheduleList();
        }
    }
}
