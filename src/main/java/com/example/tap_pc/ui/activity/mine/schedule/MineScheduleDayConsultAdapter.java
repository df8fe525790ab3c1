/*
 * Binds one entry of an hourly schedule row to a single TextView. A booked entry, one with an
 * appointmentId, shows "name-type-shop" with colours chosen by statusVe; an empty slot is shaded
 * by whether its hour is working time. Clicks pass the entry to the listener with position 0,
 * which MineScheduleDayTemplate replaces with its own row position.
 */
package com.example.tap_pc.ui.activity.mine.schedule;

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
import com.example.tap_pc.entity.ScheduleDataEntity;
import com.example.tap_pc.utils.StringUtils;

public class MineScheduleDayConsultAdapter extends BaseTemplate<ScheduleDataEntity.ScheduleBoListBean, MineScheduleDayConsultAdapter.ViewHolder> {

    private OnAdapterListener<ScheduleDataEntity.ScheduleBoListBean> mListener;

    public MineScheduleDayConsultAdapter(OnAdapterListener<ScheduleDataEntity.ScheduleBoListBean> listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the inflater passed in, and does not
        // attach the view because the RecyclerView adds it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_mine_schedule_day_consult_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return ScheduleDataEntity.ScheduleBoListBean.class;
    }

    public class ViewHolder extends BaseViewHolder<ScheduleDataEntity.ScheduleBoListBean> {

        private TextView mConsultDataTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(Context context) {
            mConsultDataTv = (TextView) findViewById(R.id.consult_data_tv);
        }

        @Override
        public void onBindData(ScheduleDataEntity.ScheduleBoListBean data) {
            // Any exception thrown while binding is printed and swallowed, which can leave the
            // view partly bound.
            try {
                if (StringUtils.isNotBlank(data.appointmentId)){
                    // For example, name "A", online true and shopName "B" give "A-线上咨询-B"; online
                    // false gives "A-门店咨询-B".
                    mConsultDataTv.setText(data.name);
                    mConsultDataTv.append(data.online ? "-线上咨询" : "-门店咨询");
                    mConsultDataTv.append("-" + data.shopName);

                    // statusVe values 1 to 4 each get their own text and background pair. Any
                    // other value, 5 included, falls through to the last pair.
                    mConsultDataTv.setTextColor(Color.parseColor(data.statusVe == 1 ? "#EF7A7A" : data.statusVe == 2 ? "#FFFFFF" : data.statusVe == 3 ? "#71A7FF" : data.statusVe == 4 ? "#FFFFFF" : "#96C76F"));
                    mConsultDataTv.setBackgroundColor(Color.parseColor(data.statusVe == 1 ? "#FFEBEB" : data.statusVe == 2 ? "#71A7FF" : data.statusVe == 3 ? "#E6F0FF" : data.statusVe == 4 ? "#96C76F" : "#EAF8DF"));
                } else {
                    // An empty slot gets no text here. Working hours are shown plainly on a
                    // transparent background, and other hours are greyed on a light fill.
                    mConsultDataTv.setTextColor(Color.parseColor(data.isWorkingTime ? "#111111" : "#CCCCCC"));
                    mConsultDataTv.setBackgroundColor(data.isWorkingTime ? Color.TRANSPARENT : Color.parseColor("#F8F8F8"));
                }

                // 删除线
                mConsultDataTv.getPaint().setStrikeThruText(data.statusVe == 3 || data.statusVe == 5);

                // 点击
                mConsultDataTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(0, data);
                        }
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
