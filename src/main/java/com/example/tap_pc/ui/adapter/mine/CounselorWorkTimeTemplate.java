/*
 * Renders one work-site row: the shop name, a "全职" or "兼职" badge chosen by the boolean type, one
 * tab per schedule entry, and a block of start, break and end times for one day. Holders are
 * recycled, so each bind first strips the TabLayout of its listeners and tabs. It then rebuilds
 * the tabs from scheduleList and shows the first entry's times directly. A listener added
 * afterwards swaps the text to the entry at the selected tab's index. Two buttons report to an
 * optional OnAdapterListener, and the first argument of onItemClick is used as an action code
 * rather than a row position.
 */
package com.example.tap_pc.ui.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.CounselorWorkTimeEntity;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.tablayout.TabLayout;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

/**
 * 咨询师工作时间Item
 */
public class CounselorWorkTimeTemplate extends BaseTemplate<CounselorWorkTimeEntity, CounselorWorkTimeTemplate.ViewHolder> {

    /**
     * This is null when the no-argument constructor is used, and both button taps then do nothing.
     */
    private OnAdapterListener<CounselorWorkTimeEntity> mListener;

    public CounselorWorkTimeTemplate() {
    }

    public CounselorWorkTimeTemplate(OnAdapterListener<CounselorWorkTimeEntity> listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_counselor_work_time_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return CounselorWorkTimeEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<CounselorWorkTimeEntity> {

        private TextView mShopNameTv;
        private RoundRelativeLayout mWorkTypeLayout;
        private TextView mWorkTypeTv;
        private TextView mWorkSettingTv;
        private TabLayout mTabLayout;
        private TextView mWorkTimeTv;
        private TextView mEmptyContentTv;
        private TextView mDimissionTv;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void initView(Context context) {
            mShopNameTv = (TextView) findViewById(R.id.shop_name_tv);
            mWorkTypeLayout = (RoundRelativeLayout) findViewById(R.id.work_type_layout);
            mWorkTypeTv = (TextView) findViewById(R.id.work_type_tv);
            mWorkSettingTv = (TextView) findViewById(R.id.work_setting_tv);
            mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
            mWorkTimeTv = (TextView) findViewById(R.id.work_time_tv);
            mEmptyContentTv = (TextView) findViewById(R.id.empty_content_tv);
            mDimissionTv = (TextView) findViewById(R.id.dimission_tv);
        }

        @Override
        public void onBindData(CounselorWorkTimeEntity data) {
            try {
                mShopNameTv.setText(data.shopName);
                mWorkTypeLayout.setBackgroundColor(Color.parseColor(data.type ? "#EAF8DF" : "#E6F0FF"));
                mWorkTypeTv.setTextColor(Color.parseColor(data.type ? "#96C76F" : "#71A7FF"));
                mWorkTypeTv.setText(data.type ? "全职" : "兼职");
                // Listeners are removed before the tabs, so no listener holding a previous row's
                // data is left while tabs are removed and rebuilt. Together the two calls stop
                // tabs and listeners from piling up across binds.
                mTabLayout.clearOnTabSelectedListeners();
                mTabLayout.removeAllTabs();
                // The same CollectionUtil.isEmpty test drives this empty text and the branch
                // below, so the empty text and the tabs are never shown together.
                mEmptyContentTv.setVisibility(CollectionUtil.isEmpty(data.scheduleList) ? View.VISIBLE : View.GONE);
                if (!CollectionUtil.isEmpty(data.scheduleList)) {
                    mTabLayout.setVisibility(View.VISIBLE);
                    for (CounselorWorkTimeEntity.ScheduleListBean bean : data.scheduleList) {
                        // Tabs are added in scheduleList order, so tab index i matches
                        // scheduleList.get(i), which the listener relies on. Any dayOfWeek other
                        // than MONDAY through SATURDAY, including null, is labeled "周日".
                        mTabLayout.addTab(mTabLayout.newTab().setText(
                                "MONDAY".equals(bean.dayOfWeek) ? "周一" : "TUESDAY".equals(bean.dayOfWeek) ? "周二" : "WEDNESDAY".equals(bean.dayOfWeek) ? "周三" : "THURSDAY".equals(bean.dayOfWeek) ? "周四" : "FRIDAY".equals(bean.dayOfWeek) ? "周五" : "SATURDAY".equals(bean.dayOfWeek) ? "周六" : "周日"
                        ));
                    }

                    // Blank break times are overwritten with "" in the entity itself, so the break
                    // line shows "休息时间：-" when both are blank. The change stays in scheduleList
                    // for later binds and for the tab listener.
                    if (StringUtils.isBlank(data.scheduleList.get(0).breakStartTime))
                        data.scheduleList.get(0).breakStartTime = "";
                    if (StringUtils.isBlank(data.scheduleList.get(0).breakEndTime))
                        data.scheduleList.get(0).breakEndTime = "";

                    // The first entry is written directly because the new tabs have not yet gone
                    // through the listener, which is only added below.
                    mWorkTimeTv.setText("上班时间：" + data.scheduleList.get(0).openingTime + "\n" +
                            "休息时间：" + data.scheduleList.get(0).breakStartTime + "-" + data.scheduleList.get(0).breakEndTime + "\n" +
                            "下班时间：" + data.scheduleList.get(0).closingTime);
                } else {
                    // With no schedule the times text is cleared, so a recycled row does not keep
                    // the previous row's times.
                    mTabLayout.setVisibility(View.GONE);
                    mWorkTimeTv.setText("");
                }

                // The listener is added only after the tabs are rebuilt, so building them cannot
                // run it. The direct text above covers the first tab.
                mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        // This index check skips any tab position that has no matching entry in
                        // the scheduleList held by data.
                        if (position < data.scheduleList.size()) {

                            if (StringUtils.isBlank(data.scheduleList.get(position).breakStartTime))
                                data.scheduleList.get(position).breakStartTime = "";
                            if (StringUtils.isBlank(data.scheduleList.get(position).breakEndTime))
                                data.scheduleList.get(position).breakEndTime = "";

                            mWorkTimeTv.setText("上班时间：" + data.scheduleList.get(position).openingTime + "\n" +
                                    "休息时间：" + data.scheduleList.get(position).breakStartTime + "-" + data.scheduleList.get(position).breakEndTime + "\n" +
                                    "下班时间：" + data.scheduleList.get(position).closingTime);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                mWorkSettingTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 0 is the action code for a tap on mWorkSettingTv, not a position; the
                        // bound entity tells the caller which site was tapped.
                        if (mListener != null) mListener.onItemClick(0, data);
                    }
                });
                mDimissionTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 1 marks a tap on mDimissionTv, which keeps it apart from the
                        // work-setting tap above.
                        if (mListener != null) mListener.onItemClick(1, data);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
