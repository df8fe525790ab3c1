/*
 * Shows one weekday per row of a schedule list and lets the user toggle each day on or off. Each
 * bind maps the entry's English day name to a Chinese label and takes the text colour and on/off
 * icon from the entry's isSelect flag. The underline colour comes from the template-wide current
 * index. A tap, only when a listener was supplied, records the row as current, flips isSelect on
 * the entry itself, redraws the whole list and then reports the position and entry to the
 * listener.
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
import com.example.tap_pc.utils.StringUtils;

/**
 * 周列表
 */
public class MineConsultWeekTemplate extends BaseTemplate<CounselorWorkTimeEntity.ScheduleListBean, MineConsultWeekTemplate.ViewHolder> {

    private OnAdapterListener<CounselorWorkTimeEntity.ScheduleListBean> mListener;

    /**
     * Position of the last tapped row, shared by every holder of this template; it starts at 0, so
     * the first row is underlined before any tap.
     */
    private int current = 0;

    /**
     * With this constructor mListener stays null, so taps neither toggle the day nor redraw.
     */
    public MineConsultWeekTemplate() {
    }

    public MineConsultWeekTemplate(OnAdapterListener<CounselorWorkTimeEntity.ScheduleListBean> listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_mine_consult_week_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return CounselorWorkTimeEntity.ScheduleListBean.class;
    }

    public class ViewHolder extends BaseViewHolder<CounselorWorkTimeEntity.ScheduleListBean> {

        private TextView mWeekTv;
        private View mWeekLine;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(Context context) {
            mWeekTv = findViewById(R.id.week_tv);
            mWeekLine = findViewById(R.id.week_line);
        }

        @Override
        public void onBindData(CounselorWorkTimeEntity.ScheduleListBean data) {
            // Any day name other than MONDAY through SATURDAY, including null, falls through to
            // Sunday.
            mWeekTv.setText("MONDAY".equals(data.dayOfWeek)?"周一":"TUESDAY".equals(data.dayOfWeek)?"周二":"WEDNESDAY".equals(data.dayOfWeek)?"周三":"THURSDAY".equals(data.dayOfWeek)?"周四":"FRIDAY".equals(data.dayOfWeek)?"周五":"SATURDAY".equals(data.dayOfWeek)?"周六":"周日");

            mWeekTv.setTextColor(Color.parseColor(data.isSelect?"#71A7FF":"#AAAAAA"));
            mWeekTv.setCompoundDrawables(StringUtils.getTextImage(getContext(),data.isSelect? R.mipmap.ic_consult_week_on: R.mipmap.ic_consult_week_off),null,null,null);
            // The underline follows only the current position, not isSelect; tapping row 2 twice
            // leaves its underline highlighted while its isSelect ends up false.
            mWeekLine.setBackgroundColor(Color.parseColor(current!=getDataPosition()?"#F8F8F8":"#71A7FF"));

            mWeekTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null){
                        current = getDataPosition();
                        data.isSelect = !data.isSelect;
                        // The whole list is redrawn because the previously current row's underline
                        // must also revert.
                        getAdapter().notifyDataSetChanged();
                        mListener.onItemClick(current,data);
                    }
                }
            });
        }
    }
}
