/*
 * Lists schedules for batch completion. Each row shows the schedule name, a hyphen and whether it
 * is a video or an in-person consultation, with a check icon that reflects the entry's isSelect
 * flag. Tapping a row flips that flag on the entry and redraws the list. No listener is involved,
 * so whoever holds the entries reads the selection from their flags.
 */
package com.example.tap_pc.ui.adapter.mine.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.entity.ScheduleDataEntity;
import com.example.tap_pc.utils.StringUtils;

public class BatchComplateScheduleTemplate extends BaseTemplate<ScheduleDataEntity.ScheduleBoListBean, BatchComplateScheduleTemplate.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_batch_complate_schedule_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return ScheduleDataEntity.ScheduleBoListBean.class;
    }

    public class ViewHolder extends BaseViewHolder<ScheduleDataEntity.ScheduleBoListBean> {

        private TextView mScheduleTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(Context context) {
            // The view is looked up in initView rather than in the constructor, which only passes
            // the item view on.
            mScheduleTv = findViewById(R.id.schedule_tv);
        }

        @Override
        public void onBindData(ScheduleDataEntity.ScheduleBoListBean data) {
            mScheduleTv.setText(data.name+"-");
            mScheduleTv.append(data.online?"视频咨询":"线下咨询");
            // The check icon sits in the left compound-drawable slot and is chosen afresh on every
            // bind, so recycled rows never keep a stale state.
            mScheduleTv.setCompoundDrawables(StringUtils.getTextImage(getContext(),data.isSelect? R.mipmap.ic_accept_on:R.mipmap.ic_accept_off),null,null,null);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.isSelect = !data.isSelect;
                    // The full refresh re-runs onBindData, which is what swaps the icon to match
                    // the new flag.
                    getAdapter().notifyDataSetChanged();
                }
            });
        }
    }
}
