/*
 * Renders consultant appointment time slots as selectable cells. All holders share one
 * selectPosition, and each bind compares its own position with it to choose the highlighted
 * background. A click on a bookable slot stores that position and rebinds every row through
 * notifyDataSetChanged. It then reports the slot to the optional listener. The type field, fixed
 * at construction, picks which time string each cell shows.
 */
package com.example.tap_pc.ui.adapter.consult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.ConsultWorkTimeEntity;

/**
 * 顾问预约时间
 */
public class MineConsultAppointTimeTemplate extends BaseTemplate<ConsultWorkTimeEntity, MineConsultAppointTimeTemplate.ViewHolder> {

    /**
     * Starts at Integer.MAX_VALUE so that no row position matches it and nothing is highlighted
     * until the first click on a bookable slot.
     */
    private int selectPosition = Integer.MAX_VALUE;
    private int type = 0; // 0 显示 time，其他显示 timeVe
    private OnAdapterListener<ConsultWorkTimeEntity> mListener;

    public MineConsultAppointTimeTemplate(){
    }

    /**
     * The no-argument constructor leaves type 0 and no listener, so clicks still move the
     * highlight but report to no one.
     */
    public MineConsultAppointTimeTemplate(int type, OnAdapterListener<ConsultWorkTimeEntity> listener){
        this.type = type;
        mListener = listener;
    }

    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType){

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_mine_consult_appoint_time_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return ConsultWorkTimeEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<ConsultWorkTimeEntity> {

        private ConstraintLayout mAppointLayout;
        private TextView mAppointStatusTv;
        private TextView mAppointTimeTv;

        public ViewHolder(@NonNull View itemView){
            super(itemView);
        }

        @Override
        public void initView(@NonNull Context context) {
            mAppointLayout = findViewById(R.id.appoint_layout);
            mAppointStatusTv = findViewById(R.id.appoint_status_tv);
            mAppointTimeTv = findViewById(R.id.appoint_time_tv);
        }

        @Override
        public void onBindData(@NonNull final ConsultWorkTimeEntity data) {
            // The selected row takes priority for the background; otherwise data.type 1 gets the
            // bordered style and every other type the gray fill. The status text follows
            // data.type: 1 shows 可预约, 2 shows 已约, 3 shows 休息中, and any other value shows 不可预约. If
            // any step throws, the exception is printed and the remaining steps are skipped.
            try {
                // 设置背景
                mAppointLayout.setBackgroundResource(selectPosition == getDataPosition() ? R.drawable.theme_blue_select_bg : (data.type == 1 ? R.drawable.border_gray_10 : R.drawable.theme_gray_4));

                // 设置文本
                mAppointStatusTv.setText(data.type == 1 ? "可预约" : (data.type == 2 ? "已约" : (data.type == 3 ? "休息中" : "不可预约")));
                mAppointTimeTv.setText(type == 0 ? data.time : data.timeVe);

                // 设置点击
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For example, a slot with type 2 ignores the tap, so neither the
                        // highlight nor the listener changes.
                        if(data.type != 1) return; // 只有当是可约的时候才可以选择
                        selectPosition = getDataPosition();
                        // Rebinding all rows clears the previous highlight, because each bind
                        // reads selectPosition again.
                        getAdapter().notifyDataSetChanged();
                        if(mListener != null){
                            mListener.onItemClick(getDataPosition(), data);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
