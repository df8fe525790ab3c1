/*
 * Shows one consultation entry as a card and passes taps on it to an adapter listener. The
 * constructor inflates the card layout into this view, caches its child views and makes this view
 * their click handler. setData fills the card from a ConsultDataEntity: the online flag picks the
 * badge text and colours, the status picks the button text and which controls are hidden, and the
 * start time decides whether the second button appears. setData also stores the entity, and
 * onClick hands it to the listener with a numeric action code. If a control is tapped before
 * setData runs, the listener receives a null entity.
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

public class MineConsultAwaitConsultView extends ConstraintLayout implements View.OnClickListener {
    public static final String TAG = "MineConsultAwaitConsultView";
    private ConsultDataEntity mDataEntity;
    private TextView mAwaitAppointTimeTv;
    private TextView mAwaitCancelConsultTv;
    private RoundRelativeLayout mAwaitConsultTypeLayout;
    private TextView mAwaitConsultTypeTv;
    private TextView mAwaitBtnOneTv;
    private TextView mAwaitBtnTwoTv;
    /**
     * Receives taps as onItemClick(code, entity). It stays null until setListener is called, and
     * while it is null each tap is dropped.
     */
    private OnAdapterListener<ConsultDataEntity> listener;

    public MineConsultAwaitConsultView(Context context) {
        this(context,null);
    }

    public MineConsultAwaitConsultView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The one- and two-argument constructors call this one with null attrs and style 0. Because
     * this view is passed as the root, the inflated children are attached to it and the returned
     * view is this view, so the lookups below search those children.
     */
    public MineConsultAwaitConsultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.rv_mine_consult_await_consult_layout, this);

        mAwaitAppointTimeTv = view.findViewById(R.id.await_appoint_time_tv);
        mAwaitCancelConsultTv = view.findViewById(R.id.await_cancel_consult_tv);
        mAwaitConsultTypeLayout = view.findViewById(R.id.await_consult_type_layout);
        mAwaitConsultTypeTv = view.findViewById(R.id.await_consult_type_tv);
        mAwaitBtnOneTv = view.findViewById(R.id.await_btn_one_tv);
        mAwaitBtnTwoTv = view.findViewById(R.id.await_btn_two_tv);

        mAwaitCancelConsultTv.setOnClickListener(this);
        mAwaitBtnOneTv.setOnClickListener(this);
        mAwaitBtnTwoTv.setOnClickListener(this);

    }

    /**
     * data must not be null, because the log line reads data.status first. position is used only
     * in that log line.
     */
    public void setData(ConsultDataEntity data, int position){
        Log.d("MineConsultTemplate", "MineConsultAwaitConsultView: " + data.status + " position:" + position);
        this.mDataEntity = data;

        mAwaitConsultTypeTv.setText(data.online? "线上咨询": "门店咨询");

        // Online entries get a blue badge and in-store entries a green one. parseColor reads these
        // fixed #RRGGBB strings.
        mAwaitConsultTypeLayout.setBackgroundColor(Color.parseColor(data.online? "#E6F0FF": "#EAF8DF"));
        mAwaitConsultTypeTv.setTextColor(Color.parseColor(data.online? "#71A7FF": "#96C76F"));

        mAwaitAppointTimeTv.setText(data.startTimeFormat);
        // Worked cases: online with status 2 shows 进入咨询, online with any other status shows 前往咨询,
        // and an in-store entry shows 前往核销 whatever its status.
        mAwaitBtnTwoTv.setText(data.online && data.status == 2? "进入咨询":data.online? "前往咨询": "前往核销");
        // INVISIBLE, unlike GONE, keeps the space of the first button and the cancel text, so the
        // other controls do not shift when status is 2.
        mAwaitBtnOneTv.setVisibility(data.status == 2?View.INVISIBLE:View.VISIBLE);
        mAwaitCancelConsultTv.setVisibility(data.status == 2?View.INVISIBLE:View.VISIBLE);


        // When TimeUtil.isBefore returns false, the start time is parsed with the yyyy-MM-dd
        // HH:mm:ss pattern. The second button is then shown only if DateUtils.isToday accepts the
        // timestamp and getDifferMinutes is under 5: 3 shows it and 5 hides it. When isBefore
        // returns true, the button is shown. Every path sets the visibility, so calling setData
        // again never keeps the earlier state.
        if (!TimeUtil.isBefore(data.startTime)){
            long dateStartTime = TimeUtil.dateToTimestamp(data.startTime, "yyyy-MM-dd HH:mm:ss");
            long differMinutes = TimeUtil.getDifferMinutes(dateStartTime);
            if (DateUtils.isToday(dateStartTime) && differMinutes < 5) {
                //如果在规定时间的5分钟之内，就显示可以进入的时间
                mAwaitBtnTwoTv.setVisibility(View.VISIBLE);
            } else {
                mAwaitBtnTwoTv.setVisibility(View.GONE);
            }
        }else{
            mAwaitBtnTwoTv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // Action codes: the cancel text sends 3, the first button 0 and the second button 1.
        if(v == mAwaitCancelConsultTv){
            if(listener != null) listener.onItemClick(3,mDataEntity);
        }else if(v == mAwaitBtnOneTv){
            if(listener !=null) listener.onItemClick(0,mDataEntity);
        }else if(v == mAwaitBtnTwoTv){
            if(listener !=null) listener.onItemClick(1,mDataEntity);
        }
    }

    /**
     * A new listener applies only to later taps. Passing null silences the card.
     */
    public void setListener(OnAdapterListener<ConsultDataEntity> listener) {
        this.listener = listener;
    }
}
