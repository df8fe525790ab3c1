/*
 * Renders a month grid of 42 day cells (6 rows of 7) from the days array of a CalendarEntity.
 * Cells whose numbers belong to the previous month (first row) or the next month (from position 21
 * on) are blanked and ignore clicks. The selection starts at today. A click stores the chosen day
 * on the shown calendar entity, makes that same object the selection, notifies the listener and
 * redraws, so the highlighted cell moves.
 */
package com.example.tap_pc.ui.adapter.consult;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.CalendarEntity;
import com.example.tap_pc.utils.CalendarUtils;

/**
 * 渲染日历数据
 */
public class ConsultCalendarAdapter extends BaseAdapter {

    /**
     * Before addAll, all 42 cells hold 0. addAll must first receive a non-null calendar, because
     * any cell not blanked reads mCalendar.
     */
    private int[] days = new int[42];
    private CalendarEntity selectData = new CalendarEntity(CalendarUtils.getYear(), CalendarUtils.getMonth(), CalendarUtils.getDate());
    private Context context;
    private boolean mIsClickBefore;

    private CalendarEntity mCalendar;

    private OnAdapterListener<CalendarEntity> mListener;

    public ConsultCalendarAdapter(boolean isClickBefore, Context context) {
        mIsClickBefore = isClickBefore;
        this.context = context;
    }

    /**
     * A null calendar clears mCalendar but keeps the previous days and does not redraw.
     */
    public void addAll(CalendarEntity calendar) {
        mCalendar = calendar;
        if (calendar == null) {
            return;
        }

        days = mCalendar.days;
        notifyDataSetChanged();
    }

    public void setListener(OnAdapterListener<CalendarEntity> listener) {
        this.mListener = listener;
    }

    public CalendarEntity getSelectData() {
        return selectData;
    }

    @Override
    public int getCount() {
        return days.length;
    }

    @Override
    public Object getItem(int position) {
        return days[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.rv_mine_consult_calendar_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.mDateItem = convertView.findViewById(R.id.date_item);
            viewHolder.mDateLayout = convertView.findViewById(R.id.date_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Heuristic for neighbouring-month cells. For example, 28 at position 2 is the previous
        // month's tail, and 3 at position 36 is the next month's head. Positions 7 to 20 are
        // always drawn.
        if ((position < 7 && days[position] > 20) || (position > 20 && days[position] < 15)) {
            // A colour value of 0 is transparent, so blanked cells show neither text nor
            // background.
            viewHolder.mDateItem.setTextColor(0);
            viewHolder.mDateItem.setText("");
            viewHolder.mDateItem.setBackgroundColor(0);
        } else {
            viewHolder.mDateItem.setText("" + days[position]);
            // A cell is highlighted only when the shown year and month match the selection and its
            // number equals the selected day.
            if (mCalendar.year == selectData.year && mCalendar.month == selectData.month && days[position] == selectData.day) {
                viewHolder.mDateItem.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.mDateItem.setBackgroundColor(Color.parseColor("#71A7FF"));
            } else {
                viewHolder.mDateItem.setTextColor(Color.parseColor("#111111"));
                // The 00 alpha in this colour makes the background fully transparent.
                viewHolder.mDateItem.setBackgroundColor(Color.parseColor("#0071A7FF"));
            }
        }
        // The listener is set again on every bind so that it captures this cell's position, since
        // convertViews are reused.
        viewHolder.mDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((position < 7 && days[position] > 20) || (position > 20 && days[position] < 15)) {
                    return;
                }
                // 不允许选择本月今天之前的日期
                if (!mIsClickBefore && mCalendar.year == CalendarUtils.getYear() && mCalendar.month == CalendarUtils.getMonth() && days[position] < CalendarUtils.getDate()) {
                    return;
                }
                // The selection becomes the same object as the shown calendar, so later clicks
                // change both. A different entity passed to addAll leaves selectData pointing at
                // the old one.
                mCalendar.day = mCalendar.days[position];
                selectData = mCalendar;
                if (mListener != null) {
                    mListener.onItemClick(position, selectData);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView mDateItem;
        LinearLayout mDateLayout;
    }
}
