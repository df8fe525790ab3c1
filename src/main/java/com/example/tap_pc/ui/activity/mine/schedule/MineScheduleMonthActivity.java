/*
 * Lets the user pick a month from a four-column grid of one year, with per-month counts fetched
 * from the server, and hands the choice back to the screen that opened it. loadData reads the
 * optional shop id, takes the current year and zero-based month from a Calendar, shows them in the
 * header, wires the adapter and requests that year's list. The year arrows change mYear and
 * request the list again. Each cell binds by its adapter position, so the list should hold one
 * entry per month in January-to-December order. Tapping a cell puts year, one-based month and the
 * entry's time string into the launching intent, sets RESULT_OK and finishes.
 */
package com.example.tap_pc.ui.activity.mine.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.MothScheduleEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.DoubleClickUtils;
import com.example.tap_pc.utils.StringUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 我的日程选择月
 */
public class MineScheduleMonthActivity extends BaseActivity implements View.OnClickListener {

    private ToolbarView mToolbar;
    private TextView mDateTv;
    private ImageView mLastYear;
    private TextView mYearTv;
    private ImageView mNextYear;
    private RecyclerView mMonthRvList;
    private EasyRvAdapter mAdapter;
    /**
     * Year currently shown. It starts at 0, is set in loadData, and is moved by the arrows.
     */
    private int mYear = 0;
    /**
     * Zero-based month from Calendar.MONTH, so March is 2. It is read only when the template
     * builds its first highlight key.
     */
    private int mMonth = 0;
    /**
     * Comes from the "shopId" extra. It is sent only when StringUtils.isNotBlank accepts it.
     */
    private String mShopId = "";
    /**
     * Captured once in loadData. Its YEAR is the reference that decides the next-year arrow's
     * tint.
     */
    private Calendar mCalendar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mine_schedule_month_layout);
        mToolbar = (ToolbarView) findViewById(R.id.toolbar);
        mDateTv = (TextView) findViewById(R.id.date_tv);
        mLastYear = (ImageView) findViewById(R.id.last_year);
        mYearTv = (TextView) findViewById(R.id.year_tv);
        mNextYear = (ImageView) findViewById(R.id.next_year);
        mMonthRvList = (RecyclerView) findViewById(R.id.month_rv_list);

        // Both arrows share onClick, which tells them apart by view identity.
        mLastYear.setOnClickListener(this);
        mNextYear.setOnClickListener(this);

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
        mShopId = getIntent().getStringExtra("shopId");
        mCalendar = Calendar.getInstance();
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);

        // Calendar.MONTH is zero-based, so one is added and single digits are padded: index 2
        // becomes "03", while index 10 becomes "11" with no padding.
        int tempMonth = mMonth + 1;
        String text = tempMonth < 10 ? "0" + (tempMonth) : tempMonth + "";
        mDateTv.setText(mYear + "-" + text);
        mYearTv.setText(mYear + "年");

        // Four fixed columns stacked vertically lay twelve months out as three rows.
        mMonthRvList.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // The template must be created after mYear and mMonth are set, because its currentMonth
        // field is initialised from them when it is constructed.
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new MonthTemplate()));
        mMonthRvList.setAdapter(mAdapter);
        sendGetMyMothScheduleList();
    }

    @Override
    public void onClick(View v) {
        if (v == mLastYear) {
            // When DoubleClickUtils reports a fast repeat tap, the click is ignored and neither
            // the year nor the request changes.
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            mYear--;
            mYearTv.setText(mYear + "年");

            sendGetMyMothScheduleList();

            // After stepping back, the next arrow takes the tint the other branch uses for any
            // year other than the calendar's current one.
            mNextYear.setColorFilter(Color.parseColor("#71A7FF"));

        } else if (v == mNextYear) {

            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            mYear++;

            // Stepping forward onto the calendar's current year greys the arrow; any other year
            // gets the blue tint.
            if (mYear == mCalendar.get(Calendar.YEAR)) {
                mNextYear.setColorFilter(Color.parseColor("#AAAAAA"));
            } else {
                mNextYear.setColorFilter(Color.parseColor("#71A7FF"));
            }

            mYearTv.setText(mYear + "年");
            sendGetMyMothScheduleList();
        }
    }

    /**
     * Binds each entity to a month cell. currentMonth holds a "year-zeroBasedMonth" key, for
     * example year-2 for March. It is compared with mYear plus the cell position, so the highlight
     * shows only in the year it was set for.
     */
    private class MonthTemplate extends BaseTemplate<MothScheduleEntity, MonthTemplate.ViewHolder> {
        private String currentMonth = mYear + "-" + mMonth;
        /**
         * Labels are indexed by position 0 to 11. A higher position throws, and the try block in
         * onBindData catches it.
         */
        private String[] months = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};

        @Override
        public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_mine_schedule_month_layout, parent, false));
        }

        public class ViewHolder extends BaseViewHolder<MothScheduleEntity> {

            private final TextView mMonthTv;
            private final TextView mCountTv;

            public ViewHolder(View itemView) {
                super(itemView);
                mMonthTv = (TextView) itemView.findViewById(R.id.month_tv);
                mCountTv = (TextView) itemView.findViewById(R.id.count_tv);
            }

            @Override
            public void initView(Context context) {

            }

            @Override
            public void onBindData(MothScheduleEntity data) {
                try {
                    // The entry's position in the data list doubles as the zero-based month index.
                    int dataPosition = getDataPosition();
                    mMonthTv.setText(months[dataPosition]);
                    // The matching cell gets white bold text on theme_blue_20. The others get grey
                    // text, and resource 0 clears their background.
                    mMonthTv.setTextColor(Color.parseColor(currentMonth.equals(mYear + "-" + dataPosition) ? "#ffffff" : "#999999"));
                    mMonthTv.setBackgroundResource(currentMonth.equals(mYear + "-" + dataPosition) ? R.drawable.theme_blue_20 : 0);
                    mMonthTv.setTypeface(currentMonth.equals(mYear + "-" + dataPosition) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    mCountTv.setText(data.count + "场");
                    // INVISIBLE rather than GONE keeps the count's space, so cells with a zero or
                    // negative count stay the same height.
                    mCountTv.setVisibility(data.count <= 0 ? View.INVISIBLE : View.VISIBLE);

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moves the highlight key to this cell and redraws the grid before the
                            // screen closes.
                            currentMonth = mYear + "-" + dataPosition;
                            mDateTv.setText(data.time);
                            getAdapter().notifyDataSetChanged();

                            // The launching intent is reused as the result, so the caller's
                            // original extras go back with it. The month is made one-based:
                            // position 2 returns 3.
                            Intent intent = getIntent();
                            intent.putExtra("time", data.time);
                            intent.putExtra("year", mYear);
                            intent.putExtra("month", dataPosition + 1);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });


                } catch (Exception e) {
                    // Any binding exception is printed and the cell keeps whatever was set before
                    // the failure.
                    e.printStackTrace();
                }

            }
        }

        @Override
        public Object getDataType() {
            return MothScheduleEntity.class;
        }
    }

    private void sendGetMyMothScheduleList() {
        // The query always carries year, and carries shopId only when one was given.
        HashMap<String, Object> map = new HashMap<>();

        if (StringUtils.isNotBlank(mShopId)) {
            map.put("shopId", mShopId);
        }

        map.put("year", mYear);

        addSubscription(NetWork.createApi(NetApi.class).sendGetMyMothScheduleList(map)
                , new RxSubscriber<>(this, new OnNextListener<ApiResponse<List<MothScheduleEntity>>>() {
                    @Override
                    public void onNext(ApiResponse<List<MothScheduleEntity>> apiResponse) {
                        // Clearing before either branch keeps the previous year's cells from
                        // mixing with the new ones.
                        mAdapter.clear();
                        if (apiResponse.code == 0) {
                            // On code 0 the server list is used as-is, so its order and length
                            // decide which month each cell shows.
                            mAdapter.addAll(apiResponse.data);
                        } else {
                            // On any other code, twelve default entities keep all month cells on
                            // screen.
                            for (int i = 0 ; i < 12 ; i++) {
                                mAdapter.add(new MothScheduleEntity());
                            }
                        }
                    }
                }));


    }


}
