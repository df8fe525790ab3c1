/*
 * Shows a consultation entry with two times, the entity's newTime and its formatted start time,
 * together with the online or in-store badge. Taps on its controls go to an adapter listener along
 * with an action code. The constructor inflates the layout into this view and registers the click
 * handler. setData stores the entity that onClick passes on. No time or status check changes what
 * is shown.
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

public class MineConsultUpdateDateView extends ConstraintLayout implements View.OnClickListener {
    private ConsultDataEntity mDataEntity;
    private TextView mUpdateAppointTimeTv;
    private TextView mOrgUpdateAppointTimeTv;
    private TextView mUpdateCancelConsultTv;
    private RoundRelativeLayout mUpdateShopTypeLayout;
    private TextView mUpdateShopTypeTv;
    private TextView mUpdateBtnOneTv;
    /**
     * Null until setListener is called, and taps are ignored while it is null.
     */
    private OnAdapterListener<ConsultDataEntity> listener;


    public MineConsultUpdateDateView(Context context) {
        this(context,null);
    }

    public MineConsultUpdateDateView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MineConsultUpdateDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.rv_mine_consult_update_date_layout, this);

        mUpdateAppointTimeTv = view.findViewById(R.id.update_appoint_time_tv);
        mOrgUpdateAppointTimeTv = view.findViewById(R.id.org_update_appoint_time_tv);
        mUpdateCancelConsultTv = view.findViewById(R.id.update_cancel_consult_tv);
        mUpdateShopTypeLayout = view.findViewById(R.id.update_shop_type_layout);
        mUpdateShopTypeTv = view.findViewById(R.id.update_shop_type_tv);
        mUpdateBtnOneTv = view.findViewById(R.id.update_btn_one_tv);

        mUpdateCancelConsultTv.setOnClickListener(this);
        mUpdateShopTypeLayout.setOnClickListener(this);
        mUpdateBtnOneTv.setOnClickListener(this);
    }
    /**
     * data must not be null, because its status is read for the log. newTime fills the first time
     * field and startTimeFormat the second, both as given, with no parsing.
     */
    public void setData(ConsultDataEntity data, int position){
        Log.d("MineConsultTemplate", "MineConsultUpdateDateView: " + data.status + " position:" + position);
        this.mDataEntity = data;

        mUpdateAppointTimeTv.setText(data.newTime);
        mOrgUpdateAppointTimeTv.setText(data.startTimeFormat);
        mUpdateShopTypeTv.setText(data.online? "线上咨询": "门店咨询");
        // Online gives the #E6F0FF background with #71A7FF text, and in-store gives #EAF8DF with
        // #96C76F.
        mUpdateShopTypeLayout.setBackgroundColor(Color.parseColor(data.online? "#E6F0FF": "#EAF8DF"));
        mUpdateShopTypeTv.setTextColor(Color.parseColor(data.online? "#71A7FF": "#96C76F"));
    }


    @Override
    public void onClick(View v) {
        // Action codes: the cancel text sends 3 and the first button 4. A tap before setData
        // passes a null entity.
        if(v == mUpdateCancelConsultTv){
            if(listener != null) listener.onItemClick(3,mDataEntity);
        }else if(v == mUpdateBtnOneTv){
            if(listener!= null) listener.onItemClick(4,mDataEntity);
        }
    }

    /**
     * A new listener applies to later taps only.
     */
    public void setListener(OnAdapterListener<ConsultDataEntity> listener) {
        this.listener = listener;
    }
}
