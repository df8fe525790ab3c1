/*
 * Fills a consultation card from a ConsultDataEntity that carries a cancel reason, and reports
 * taps on its two buttons to an adapter listener. The constructor inflates the layout into this
 * view, caches its children and registers this view as click handler for the two buttons only.
 * setData shows the start time, the cancel reason and the online or in-store badge, decides from
 * the start time whether the second button is visible, and keeps the entity for onClick. Status
 * affects nothing here beyond the log line.
 */
package com.example.tap_pc.ui.view.consult;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.ConsultDataEntity;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.DateUtils;
import com.example.tap_pc.utils.TimeUtil;

public class MineConsultUserCancelApplyView extends ConstraintLayout implements View.OnClickListener {
    private ConsultDataEntity mDataEntity;
    private TextView mUserCancelAppointTimeTv;
    private RoundRelativeLayout mUserCancelShopTypeLayout;
    private TextView mUserCancelShopTypeTv;
    private TextView mUserCancelConsultTv;
    private TextView mUserCancelReasonTv;
    private TextView mUserCancelBtnOneTv;
    private TextView mUserCancelBtnTwoTv;
    /**
     * Stays null until setListener is called, and taps are dropped while it is null.
     */
    private OnAdapterListener<ConsultDataEntity> listener;


    public MineConsultUserCancelApplyView(Context context) {
        this(context,null);
    }

    public MineConsultUserCancelApplyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MineConsultUserCancelApplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.rv_mine_consult_user_cancel_apply_layout, this);

        mUserCancelAppointTimeTv = view.findViewById(R.id.user_cancel_appoint_time_tv);
        mUserCancelShopTypeLayout = view.findViewById(R.id.user_cancel_consult_type_layout);
        mUserCancelShopTypeTv = view.findViewById(R.id.user_cancel_consult_type_tv);
        mUserCancelConsultTv = view.findViewById(R.id.user_cancel_consult_tv);
        mUserCancelReasonTv = view.findViewById(R.id.user_cancel_reason_tv);
        mUserCancelBtnOneTv = view.findViewById(R.id.user_cancel_btn_one_tv);
        mUserCancelBtnTwoTv = view.findViewById(R.id.user_cancel_btn_two_tv);

        // Only the two buttons are given this view as click handler.
        mUserCancelBtnOneTv.setOnClickListener(this);
        mUserCancelBtnTwoTv.setOnClickListener(this);

    }

    /**
     * data must not be null, because data.status is read in the log line first. position is only
     * logged.
     */
    public void setData(ConsultDataEntity data, int position){
        Log.d("MineConsultTemplate", "MineConsultUserCancelApplyView: " + data.status + " position:" + position);
        this.mDataEntity = data;

        mUserCancelAppointTimeTv.setText(data.startTimeFormat);
        // cancelReason is shown exactly as stored on the entity.
        mUserCancelReasonTv.setText(data.cancelReason);

        mUserCancelShopTypeTv.setText(data.online? "线上咨询": "门店咨询");
        mUserCancelShopTypeTv.setTextColor(Color.parseColor(data.online? "#71A7FF": "#96C76F"));
        // Online gives a blue badge and in-store a green one, using the same four colours as the
        // other consultation cards.
        mUserCancelShopTypeLayout.setBackgroundColor(Color.parseColor(data.online? "#E6F0FF": "#EAF8DF"));

        // If TimeUtil.isBefore returns false, the yyyy-MM-dd HH:mm:ss start time is turned into a
        // timestamp. The second button stays visible only when that timestamp is today and
        // getDifferMinutes is under 5: 2 keeps it and 10 sets GONE. If isBefore returns true, the
        // button is visible. Each path sets the visibility, so repeated setData calls never keep
        // the earlier value.
        if (!TimeUtil.isBefore(data.startTime)){
            long dateStartTime = TimeUtil.dateToTimestamp(data.startTime, "yyyy-MM-dd HH:mm:ss");
            long differMinutes = TimeUtil.getDifferMinutes(dateStartTime);
            if (DateUtils.isToday(dateStartTime) && differMinutes < 5) {
                //如果在规定时间的5分钟之内，就显示可以进入的时间
                mUserCancelBtnTwoTv.setVisibility(View.VISIBLE);
            } else {
                mUserCancelBtnTwoTv.setVisibility(View.GONE);
            }
        }else{
            mUserCancelBtnTwoTv.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public void onClick(View v) {
        // Action codes: the first button sends 7 and the second button 0. A tap before setData
        // passes a null entity.
        if(v == mUserCancelBtnOneTv){
            if(listener != null) listener.onItemClick(7,mDataEntity);
        }else if(v == mUserCancelBtnTwoTv){
            if(listener != null) listener.onItemClick(0,mDataEntity);
        }else if(v == mUserCancelConsultTv){
            if (listener!=null) listener.onItemClick(3, mDataEntity);
        }
    }

    /**
     * A new listener takes effect on the next tap, and null turns callbacks off.
     */
    public void setListener(OnAdapterListener<ConsultDataEntity> listener) {
        this.listener = listener;
    }
}
