/*
 * Fills a consultation card from a ConsultDataEntity and passes taps on three of its controls to
 * an adapter listener, each with its own action code. The constructor inflates the layout into
 * this view, caches the child views and makes this view the click handler. setData sets the start
 * time text and the online or in-store badge, decides from the start time whether the second
 * button shows, and stores the entity that onClick hands on. Nothing on this card depends on the
 * entity's status.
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

public class MineConsultCounselorCancelApplyView extends ConstraintLayout implements View.OnClickListener {
    private ConsultDataEntity mDataEntity;
    private TextView mCounselorCancelAppointTimeTv;
    private RoundRelativeLayout mCounselorCancelShopTypeLayout;
    private TextView mCounselorCancelShopTypeTv;
    private TextView mCounselorCancelApplyCheTv;
    private TextView mCounselorCancelBtnOneTv;
    private TextView mCounselorCancelBtnTwoTv;
    /**
     * Stays null until setListener is called, and while it is null each tap is ignored.
     */
    private OnAdapterListener<ConsultDataEntity> listener;


    public MineConsultCounselorCancelApplyView(Context context) {
        this(context,null);
    }

    public MineConsultCounselorCancelApplyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Only the apply text and the two buttons get this view as click handler. The time text and
     * the badge are display only.
     */
    public MineConsultCounselorCancelApplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.rv_mine_consult_counselor_cancel_apply_layout, this);

        mCounselorCancelAppointTimeTv = view.findViewById(R.id.counselor_cancel_appoint_time_tv);
        mCounselorCancelShopTypeLayout = view.findViewById(R.id.counselor_cancel_consult_type_layout);
        mCounselorCancelShopTypeTv = view.findViewById(R.id.counselor_cancel_consult_type_tv);
        mCounselorCancelApplyCheTv = view.findViewById(R.id.counselor_cancel_apply_che_tv);
        mCounselorCancelBtnOneTv = view.findViewById(R.id.counselor_cancel_btn_one_tv);
        mCounselorCancelBtnTwoTv = view.findViewById(R.id.counselor_cancel_btn_two_tv);

        mCounselorCancelApplyCheTv.setOnClickListener(this);
        mCounselorCancelBtnOneTv.setOnClickListener(this);
        mCounselorCancelBtnTwoTv.setOnClickListener(this);

    }

    /**
     * data must not be null, because the log line reads data.status first. position is used only
     * in that log line.
     */
    public void setData(ConsultDataEntity data, int position){
        Log.d("MineConsultTemplate", "MineConsultCounselorCancelApplyView: " + data.status + " position:" + position);
        this.mDataEntity = data;

        mCounselorCancelAppointTimeTv.setText(data.startTimeFormat);
        // Worked case: online true gives 线上咨询 in #71A7FF text on #E6F0FF, and false gives 门店咨询 in
        // #96C76F on #EAF8DF.
        mCounselorCancelShopTypeTv.setText(data.online? "线上咨询": "门店咨询");
        mCounselorCancelShopTypeTv.setTextColor(Color.parseColor(data.online? "#71A7FF": "#96C76F"));
        mCounselorCancelShopTypeLayout.setBackgroundColor(Color.parseColor(data.online? "#E6F0FF": "#EAF8DF"));

        // If TimeUtil.isBefore returns false, the start time is parsed with the yyyy-MM-dd
        // HH:mm:ss pattern. The second button then shows only when the timestamp is today and
        // getDifferMinutes is below 5: 4 shows it and 6 hides it. If isBefore returns true, the
        // button shows. Every path sets the visibility, so a later setData call replaces the
        // earlier state.
        if (!TimeUtil.isBefore(data.startTime)){
            long dateStartTime = TimeUtil.dateToTimestamp(data.startTime, "yyyy-MM-dd HH:mm:ss");
            long differMinutes = TimeUtil.getDifferMinutes(dateStartTime);
            if (DateUtils.isToday(dateStartTime) && differMinutes < 5) {
                //如果在规定时间的5分钟之内，就显示可以进入的时间
                mCounselorCancelBtnTwoTv.setVisibility(View.VISIBLE);
            } else {
                // GONE also removes the button's space, so the layout closes up around it.
                mCounselorCancelBtnTwoTv.setVisibility(View.GONE);
            }
        }else{
            mCounselorCancelBtnTwoTv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // Action codes: the apply text sends 2, the first button 0 and the second button 1. A tap
        // before setData passes a null entity.
        if(v == mCounselorCancelApplyCheTv){
            if(listener != null) listener.onItemClick(2,mDataEntity);
        }else if(v == mCounselorCancelBtnOneTv){
            if(listener != null) listener.onItemClick(0,mDataEntity);
        }else if(v == mCounselorCancelBtnTwoTv){
            if(listener != null) listener.onItemClick(1,mDataEntity);
        }
    }

    /**
     * A new listener takes effect for the next tap. Passing null stops all callbacks.
     */
    public void setListener(OnAdapterListener<ConsultDataEntity> listener) {
        this.listener = listener;
    }
}
