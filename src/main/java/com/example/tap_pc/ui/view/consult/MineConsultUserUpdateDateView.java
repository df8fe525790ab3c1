/*
 * Shows a consultation entry with both its newTime and its formatted start time, along with the
 * online or in-store badge, and offers four buttons. Each button reports to an adapter listener
 * with its own action code. The constructor inflates the layout into this view, caches the
 * children and registers all four buttons with this view as click handler. setData only sets text
 * and colours and stores the entity, so no button is ever hidden by this class.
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

public class MineConsultUserUpdateDateView extends ConstraintLayout implements View.OnClickListener {
    private ConsultDataEntity mDataEntity;
    private TextView mUserUpdateAppointTimeTv;
    private TextView mOrgCounselorUpdateAppointTimeTv;
    private RoundRelativeLayout mUserUpdateShopTypeLayout;
    private TextView mUserUpdateShopTypeTv;
    private TextView mUserUpdateBtnOneTv;
    private TextView mUserUpdateBtnTwoTv;
    private TextView mUserUpdateBtnThreeTv;
    private TextView mUserUpdateBtnFourTv;
    /**
     * Null until setListener is called, and taps are ignored while it is null.
     */
    private OnAdapterListener<ConsultDataEntity> listener;


    public MineConsultUserUpdateDateView(Context context) {
        this(context,null);
    }

    public MineConsultUserUpdateDateView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The one- and two-argument constructors end here with null attrs and style 0. Inflating with
     * this view as root attaches the layout's children directly to it.
     */
    public MineConsultUserUpdateDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.rv_mine_consult_user_update_date_layout, this);

        mUserUpdateAppointTimeTv = view.findViewById(R.id.user_update_appoint_time_tv);
        mOrgCounselorUpdateAppointTimeTv = view.findViewById(R.id.org_user_update_appoint_time_tv);
        mUserUpdateShopTypeLayout = view.findViewById(R.id.user_update_consult_type_layout);
        mUserUpdateShopTypeTv = view.findViewById(R.id.user_update_consult_type_tv);
        mUserUpdateBtnOneTv = view.findViewById(R.id.user_update_btn_one_tv);
        mUserUpdateBtnTwoTv = view.findViewById(R.id.user_update_btn_two_tv);
        mUserUpdateBtnThreeTv = view.findViewById(R.id.user_update_btn_three_tv);
        mUserUpdateBtnFourTv = view.findViewById(R.id.user_update_btn_four_tv);

        mUserUpdateBtnOneTv.setOnClickListener(this);
        mUserUpdateBtnTwoTv.setOnClickListener(this);
        mUserUpdateBtnThreeTv.setOnClickListener(this);
        mUserUpdateBtnFourTv.setOnClickListener(this);

    }

    /**
     * data must not be null, since its status is logged first. newTime goes to the first time
     * field and startTimeFormat to the second, unparsed.
     */
    public void setData(ConsultDataEntity data,int position){
        Log.d("MineConsultTemplate", "MineConsultCounselorUpdateDateView: " + data.status + " position:" + position);
        this.mDataEntity = data;

        mUserUpdateAppointTimeTv.setText(data.newTime);
        mOrgCounselorUpdateAppointTimeTv.setText(data.startTimeFormat);
        mUserUpdateShopTypeTv.setText(data.online? "线上咨询": "门店咨询");
        // Online gives #E6F0FF behind #71A7FF text, and in-store gives #EAF8DF behind #96C76F.
        mUserUpdateShopTypeLayout.setBackgroundColor(Color.parseColor(data.online? "#E6F0FF": "#EAF8DF"));
        mUserUpdateShopTypeTv.setTextColor(Color.parseColor(data.online? "#71A7FF": "#96C76F"));
    }


    @Override
    public void onClick(View v) {
        // Action codes: the first button sends 5, the second 0, the third 6 and the fourth 3. The
        // branches are tested in the order three, one, two, four, but a tapped view matches at
        // most one. A tap before setData passes a null entity.
        if(v == mUserUpdateBtnThreeTv){
            if(listener != null) listener.onItemClick(6,mDataEntity);
        }else if(v == mUserUpdateBtnOneTv){
            if(listener != null) listener.onItemClick(5,mDataEntity);
        }else if(v == mUserUpdateBtnTwoTv){
            if(listener != null) listener.onItemClick(0,mDataEntity);
        }else if(v == mUserUpdateBtnFourTv){
            if (listener != null) listener.onItemClick(3,mDataEntity);
        }
    }

    /**
     * A new listener applies only to later taps.
     */
    public void setListener(OnAdapterListener<ConsultDataEntity> listener) {
        this.listener = listener;
    }
}
