/*
 * Renders one day cell of a month calendar. A time of 0 marks a blank filler cell that shows
 * nothing and ignores taps; any other value is the day number. A real day is drawn in the
 * highlight colour when it equals current and in grey otherwise, with a status dot when its count
 * is above zero. Tapping a real day makes it current, redraws every cell so only that day is
 * highlighted, and passes the position and entry to the listener.
 */
package com.example.tap_pc.ui.adapter.mine.schedule;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.DayScheduleEntity;

public class ScheduleCalendarAdapter extends BaseTemplate<DayScheduleEntity, ScheduleCalendarAdapter.ViewHolder> {

    private OnAdapterListener<DayScheduleEntity> mListener;
    /**
     * A day number, not a list position; it is compared against each entry's time and shared by
     * all holders of this template.
     */
    private int current;

    public ScheduleCalendarAdapter(int current, OnAdapterListener<DayScheduleEntity> listener) {
        this.current = current;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_mine_schedule_calendar_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return DayScheduleEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<DayScheduleEntity>{

        private TextView mDateItem;
        private ConstraintLayout mDateLayout;
        private View mStatusView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(Context context) {
            mDateItem = findViewById(R.id.date_item);
            mDateLayout = findViewById(R.id.date_layout);
            mStatusView = findViewById(R.id.status_view);
        }

        @Override
        public void onBindData(DayScheduleEntity data) {
            if (data.time==0){
                // Colour 0 is fully transparent; clearing the text, colour and background keeps a
                // recycled holder from still showing an earlier day.
                mDateItem.setTextColor(0);
                mDateItem.setText("");
                mDateItem.setBackgroundColor(0);
                mStatusView.setVisibility(View.INVISIBLE);
            }else {
                mDateItem.setText(data.time+"");
                // INVISIBLE rather than GONE keeps the dot's space, so every cell lays out the
                // same.
                mStatusView.setVisibility(data.count>0?View.VISIBLE:View.INVISIBLE);
                // With current set to 15, only the cell whose time is 15 gets the highlight
                // colour, and every other real day is grey.
                if (data.time == current){
                    mDateItem.setTextColor( Color.parseColor("#71A7FF"));
                }else {
                    mDateItem.setTextColor( Color.parseColor("#AAAAAA"));
                }
            }

            mDateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Filler cells return early, leaving current and the listener untouched.
                    if (data.time == 0){
                        return;
                    }
                    current = data.time;
                    getAdapter().notifyDataSetChanged();
                    if (mListener != null){
                        // The listener is optional, but the highlight has already moved to the
                        // tapped day even when it is null.
                        mListener.onItemClick(getDataPosition(),data);
                    }
                }
            });
        }
    }
}
