/*
 * Renders one hour row of a day schedule: a time label shaded by whether the hour is working time,
 * plus a nested RecyclerView that lays that hour's entries side by side through
 * MineScheduleDayConsultAdapter. Entry clicks are passed up with this row's data position. The
 * "00:00" and "23:00" rows get rounded corners, and the "23:00" row also hides its divider, so the
 * rows read as a single card.
 */
package com.example.tap_pc.ui.activity.mine.schedule;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.ScheduleDataEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.qbb.cqdazong.direr.appsharelib.utils.DensityUtil;

public class MineScheduleDayTemplate extends BaseTemplate<ScheduleDataEntity, MineScheduleDayTemplate.ViewHolder> {

    /**
     * Receives the row's data position and the tapped entry.
     */
    private OnAdapterListener<ScheduleDataEntity.ScheduleBoListBean> mListener;

    public MineScheduleDayTemplate(OnAdapterListener<ScheduleDataEntity.ScheduleBoListBean> listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_mine_schedule_day_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return ScheduleDataEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<ScheduleDataEntity> {

        private RoundRelativeLayout mItemLayout;
        private TextView mTimeTv;
        private RecyclerView mScheduleBoRv;
        private View mLineView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(Context context) {
            mItemLayout = (RoundRelativeLayout) findViewById(R.id.item_layout);
            mTimeTv = (TextView) findViewById(R.id.time_tv);
            mScheduleBoRv = (RecyclerView) findViewById(R.id.scheduleBo_rv);
            mLineView = (View) findViewById(R.id.line_view);
        }

        @Override
        public void onBindData(ScheduleDataEntity data) {
            try {
                mTimeTv.setText(data.time);
                mTimeTv.setTextColor(Color.parseColor(data.isWorkingTime ? "#111111" : "#CCCCCC"));
                mTimeTv.setBackgroundColor(data.isWorkingTime ? Color.TRANSPARENT : Color.parseColor("#F8F8F8"));

                // 设置adapter
                mScheduleBoRv.setLayoutManager(new StaggeredGridLayoutManager(data.scheduleBoList.isEmpty() ? 1 : data.scheduleBoList.size(), StaggeredGridLayoutManager.VERTICAL));
                // A new inner adapter is built on every bind. Its listener swaps the inner
                // position 0 for this row's getDataPosition().
                MineScheduleDayConsultAdapter consultAdapter = new MineScheduleDayConsultAdapter(new OnAdapterListener<ScheduleDataEntity.ScheduleBoListBean>() {
                    @Override
                    public void onItemClick(int position, ScheduleDataEntity.ScheduleBoListBean data) {
                        if (mListener != null){
                            mListener.onItemClick(getDataPosition(), data);
                        }
                    }
                });
                EasyRvAdapter adapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(consultAdapter));
                mScheduleBoRv.setAdapter(adapter);
                adapter.addAll(data.scheduleBoList);

                // 设置圆角
                mItemLayout.setCornerRadius(
                        "00:00".equals(data.time) ? DensityUtil.INSTANCE.dip2px(getContext(), 12) : 0,
                        "00:00".equals(data.time) ? DensityUtil.INSTANCE.dip2px(getContext(), 12) : 0,
                        "23:00".equals(data.time) ? DensityUtil.INSTANCE.dip2px(getContext(), 12) : 0,
                        "23:00".equals(data.time) ? DensityUtil.INSTANCE.dip2px(getContext(), 12) : 0);
                // No divider is drawn after the "23:00" row; every other row shows one.
                mLineView.setVisibility("23:00".equals(data.time) ? View.GONE : View.VISIBLE);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
