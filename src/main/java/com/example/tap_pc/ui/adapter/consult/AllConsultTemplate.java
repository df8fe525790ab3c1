/*
 * Binds each consult entry in the full consult list to a card. The card's date comes from
 * scheduledTime. One of five state layouts is shown, chosen by status and changeApply. Status 3 is
 * a reschedule and status 4 is a cancellation, each split into two layouts by changeApply 1 or 2.
 * Statuses 0 to 2 show the waiting layout. Only the visible layout receives the data, the item
 * position and the shared listener. For status 1 with a non-blank oldTime, a bottom info strip and
 * a connector line are also shown, the line placed after layout from the info block's measured
 * height.
 */
package com.example.tap_pc.ui.adapter.consult;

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
import com.example.tap_pc.entity.ConsultDataEntity;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.consult.MineConsultAwaitConsultView;
import com.example.tap_pc.ui.view.consult.MineConsultCounselorCancelApplyView;
import com.example.tap_pc.ui.view.consult.MineConsultUpdateDateView;
import com.example.tap_pc.ui.view.consult.MineConsultUserCancelApplyView;
import com.example.tap_pc.ui.view.consult.MineConsultUserUpdateDateView;
import com.example.tap_pc.utils.StringUtils;
import com.qbb.cqdazong.direr.appsharelib.utils.DensityUtil;

/**
 * 全部咨询列表的条目模板
 */
public class AllConsultTemplate extends BaseTemplate<ConsultDataEntity, AllConsultTemplate.ViewHolder> {

    /**
     * Null when the no-argument constructor is used. It is passed unchanged to whichever state
     * layout is bound.
     */
    private OnAdapterListener<ConsultDataEntity> listener;

    public AllConsultTemplate() {
        super();
    }

    public AllConsultTemplate(OnAdapterListener<ConsultDataEntity> listener) {
        super();
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // Inflates from the parent's context with attachToRoot false. The layoutInflater argument
        // is not used.
        return new AllConsultTemplate.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_all_consult_layout, viewGroup, false));
    }

    @Override
    public Object getDataType() {
        // The entity class is returned as this template's data type.
        return ConsultDataEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<ConsultDataEntity> {

        private TextView mConsultDateTv;
        private TextView mConsultYearTv;

        // 咨询信息的一个布局
        private ConstraintLayout mConsultInfoLayout;

        // 待咨询
        private MineConsultAwaitConsultView mAwaitConsultLayout;

        // 改期申请
        private MineConsultUpdateDateView mUpdateDateLayout;

        // 用户申请改期
        private MineConsultUserUpdateDateView mUserUpdateDateLayout;

        // 取消申请
        private MineConsultCounselorCancelApplyView mCounselorCancelApplyLayout;

        // 用户申请取消
        private MineConsultUserCancelApplyView mUserCancelApplyLayout;

        private ConstraintLayout mConsultBottomInfoLayout;
        private TextView mAppointUpdateStatusTv;
        private TextView mAppointUpdateTimeTv;
        private TextView mAppointUpdateTimeShopTypeTv;
        private RoundRelativeLayout mAppointUpdateTimeShopTypeLayout;

        private ConstraintLayout mConsultLineLayout;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void initView(Context context) {
            mConsultDateTv = findViewById(R.id.consult_day_tv);
            mConsultYearTv = findViewById(R.id.consult_year_tv);
            mConsultInfoLayout = findViewById(R.id.consult_info_layout);
            mAwaitConsultLayout = findViewById(R.id.await_consult_layout);
            mUpdateDateLayout = findViewById(R.id.update_date_layout);
            mUserUpdateDateLayout = findViewById(R.id.user_update_date_layout);
            mCounselorCancelApplyLayout = findViewById(R.id.counselor_cancel_apply_layout);
            mUserCancelApplyLayout = findViewById(R.id.user_cancel_apply_layout);
            mConsultBottomInfoLayout = findViewById(R.id.consult_bottom_info_layout);
            mAppointUpdateStatusTv = findViewById(R.id.appoint_update_status_tv);
            mAppointUpdateTimeTv = findViewById(R.id.appoint_update_time_tv);
            mAppointUpdateTimeShopTypeTv = findViewById(R.id.appoint_update_time_shop_type_tv);
            mAppointUpdateTimeShopTypeLayout = findViewById(R.id.appoint_update_time_shop_type_layout);
            mConsultLineLayout = findViewById(R.id.consult_line_layout);
        }

        @Override
        public void onBindData(final ConsultDataEntity data) {
            try {
                // For a value starting yyyy-MM-dd, substring(5) drops the year and its dash, and
                // substring(0, 4) keeps the year. A null or shorter string throws, and the catch
                // below ends the binding there.
                mConsultDateTv.setText(data.scheduledTime.substring(5));
                mConsultYearTv.setText(data.scheduledTime.substring(0, 4));

                // The four apply layouts and the waiting layout are mutually exclusive. A status
                // outside 0 to 4, or status 3 or 4 with a changeApply other than 1 or 2, leaves
                // all five hidden.
                mUpdateDateLayout.setVisibility(data.status == 3 && data.changeApply == 2 ? View.VISIBLE : View.GONE);

                // 用户申请改期
                mUserUpdateDateLayout.setVisibility(data.status == 3 && data.changeApply == 1 ? View.VISIBLE : View.GONE);

                // 咨询师申请取消
                mCounselorCancelApplyLayout.setVisibility(data.status == 4 && data.changeApply == 2 ? View.VISIBLE : View.GONE);

                // 用户申请取消
                mUserCancelApplyLayout.setVisibility(data.status == 4 && data.changeApply == 1 ? View.VISIBLE : View.GONE);

                mAwaitConsultLayout.setVisibility((data.status == 0 || data.status == 1 || data.status == 2) ? View.VISIBLE : View.GONE);

                // Both views are hidden first because holders are reused. Only the status 1 path
                // below shows them again.
                mConsultBottomInfoLayout.setVisibility(View.GONE);
                mConsultLineLayout.setVisibility(View.GONE);
                // These branches mirror the visibility checks above. Anything that matches no
                // apply case falls to the waiting layout, which is bound even when it stays
                // hidden, for example status 3 with changeApply 0.
                if (data.status == 3 && data.changeApply == 2) {
                    mUpdateDateLayout.setData(data, getDataPosition());
                    mUpdateDateLayout.setListener(listener);
                } else if (data.status == 3 && data.changeApply == 1) {
                    mUserUpdateDateLayout.setData(data, getDataPosition());
                    mUserUpdateDateLayout.setListener(listener);
                } else if (data.status == 4 && data.changeApply == 2) {
                    mCounselorCancelApplyLayout.setData(data, getDataPosition());
                    mCounselorCancelApplyLayout.setListener(listener);
                } else if (data.status == 4 && data.changeApply == 1) {
                    mUserCancelApplyLayout.setData(data, getDataPosition());
                    mUserCancelApplyLayout.setListener(listener);
                } else {
                    // 其余状态按待咨询布局展示
                    mAwaitConsultLayout.setData(data, getDataPosition());

                    mAwaitConsultLayout.setListener(listener);

                    // oldTime and the online or in-store badge are filled on every call to this
                    // branch, though the strip holding them is visible only in the status 1 case.
                    mAppointUpdateTimeTv.setText(data.oldTime);
                    mAppointUpdateTimeShopTypeTv.setText(data.online ? "线上咨询" : "门店咨询");
                    mAppointUpdateTimeShopTypeLayout.setBackgroundColor(Color.parseColor(data.online ? "#E6F0FF" : "#EAF8DF"));
                    mAppointUpdateTimeShopTypeTv.setTextColor(Color.parseColor(data.online ? "#71A7FF" : "#96C76F"));
                    // The strip appears only for status 1 with a non-blank previous time.
                    if (data.status == 1 && StringUtils.isNotBlank(data.oldTime)) {
                        mConsultBottomInfoLayout.setVisibility(View.VISIBLE);
                        // The work is posted so that it runs after layout, when mConsultInfoLayout
                        // has a measured height. Read earlier, the height could be 0 and the line
                        // would sit at a negative margin.
                        mConsultBottomInfoLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                mConsultLineLayout.setVisibility(View.VISIBLE);
                                // The label is chosen by changeApply: 1 gives "我发起", and any other
                                // value gives "用户发起".
                                mAppointUpdateStatusTv.setText(data.changeApply == 1 ? "我发起" : "用户发起");
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mConsultLineLayout.getLayoutParams();
                                // The line sits 12dp above the bottom of the info block. For
                                // example, if dip2px gives 36px and the block is 300px tall, the
                                // top margin is 264px.
                                layoutParams.topMargin = mConsultInfoLayout.getHeight() - DensityUtil.INSTANCE.dip2px(getContext(), 12);
                                mConsultLineLayout.setLayoutParams(layoutParams);
                            }
                        });
                    } else {
                        mConsultBottomInfoLayout.setVisibility(View.GONE);
                        mConsultLineLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
