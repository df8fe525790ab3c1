/*
 * Binds a consult entry to a card showing the user's avatar, name, gender icon, age, user type,
 * online or in-store badge and start time. For status 3 or 4 a notice names who applied to
 * reschedule or cancel. A start button is allowed for statuses 0 to 2 and for status 4 with
 * changeApply 2, then narrowed by comparing startTime with now. The shared listener receives code
 * 0 for the start button and code 1 for a tap on the card.
 */
package com.example.tap_pc.ui.adapter.consult;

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
import com.example.tap_pc.entity.ConsultDataEntity;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.DateUtils;
import com.example.tap_pc.utils.StringUtils;
import com.example.tap_pc.utils.TimeUtil;

public class ConsultTemplate extends BaseTemplate<ConsultDataEntity, ConsultTemplate.ViewHolder> {

    /**
     * Null when the no-argument constructor is used. In that case clicks do nothing.
     */
    private OnAdapterListener<ConsultDataEntity> mListener;

    public ConsultTemplate() {

    }

    public ConsultTemplate(OnAdapterListener<ConsultDataEntity> listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_consult_layout, viewGroup, false));
    }

    @Override
    public Object getDataType() {
        return ConsultDataEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<ConsultDataEntity> {

        private RoundImageview mUserAvatarImg;
        private TextView mUserNameTv;
        private TextView mConsultApplyTv;
        private TextView mUserAgeAndUsertypeTv;
        private RoundRelativeLayout mConsultTypeLayout;
        private TextView mConsultTypeTv;
        private TextView mConsultTimeTv;
        private TextView mStartConsultTv;
        private TextView mStartConsultTimeTv;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void initView(Context context) {
            mUserAvatarImg = findViewById(R.id.user_avatar_img);
            mUserNameTv = findViewById(R.id.user_name_tv);
            mConsultApplyTv = findViewById(R.id.consult_apply_tv);
            mUserAgeAndUsertypeTv = findViewById(R.id.user_age_and_usertype_tv);
            mConsultTypeLayout = findViewById(R.id.consult_type_layout);
            mConsultTypeTv = findViewById(R.id.consult_type_tv);
            mConsultTimeTv = findViewById(R.id.consult_time_tv);
            mStartConsultTv = findViewById(R.id.start_consult_tv);
            mStartConsultTimeTv = findViewById(R.id.start_consult_time_tv);
        }

        @Override
        public void onBindData(final ConsultDataEntity data) {
            try {
                mUserAvatarImg.setImagePath(data.headPic);
                mUserNameTv.setText(data.name);
                // A true gender shows the girl icon, and false shows the man icon.
                mUserNameTv.setCompoundDrawables(null, null, StringUtils.getTextImage(getContext(), data.gender ? R.mipmap.ic_gender_girl : R.mipmap.ic_gender_man), null);

                mConsultApplyTv.setVisibility(data.status == 3 || data.status == 4 ? View.VISIBLE : View.GONE);
                if (data.status == 3 || data.status == 4) {
                    // 所有申请状态的消息提醒
                    mConsultApplyTv.setText(data.changeApply == 1 && data.status == 3 ? "用户申请改期" : data.changeApply == 1 && data.status == 4 ? "用户申请取消" : data.changeApply == 2 && data.status == 3 ? "我的申请改期" : "我的申请取消");
                }
                mUserAgeAndUsertypeTv.setText(data.age + "岁");
                // userType 1 to 4 map to student, teacher, parent and individual. Any other value
                // shows parent, the same as 3.
                mUserAgeAndUsertypeTv.append(data.userType == 1 ? ",学生" : data.userType == 2 ? ",老师" : data.userType == 3 ? ",家长" : data.userType == 4 ? ",个人" : ",家长");
                mConsultTypeLayout.setBackgroundColor(Color.parseColor(data.online ? "#E6F0FF" : "#EAF8DF"));
                mConsultTypeTv.setTextColor(Color.parseColor(data.online ? "#71A7FF" : "#96C76F"));
                mConsultTypeTv.setText(data.online ? "线上咨询" : "门店咨询");
                mConsultTimeTv.setText(data.startTimeFormat);
                // The time checks below refine this visibility only for statuses 0 to 2 and my own
                // pending cancellation (status 4, changeApply 2), which its card also lets me
                // start; other statuses keep the button hidden.
                boolean canStart = data.status == 0 || data.status == 1 || data.status == 2 || data.status == 4 && data.changeApply == 2;
                mStartConsultTv.setVisibility(canStart ? View.VISIBLE : View.GONE);
                // Online sessions show a blue "开始咨询" button. In-store sessions show a pink "未核销"
                // button.
                mStartConsultTv.setText(data.online ? "开始咨询" : "未核销");
                mStartConsultTv.setBackgroundResource(data.online ? R.drawable.theme_blue_20 : R.drawable.theme_pinkred_20);
                mStartConsultTv.setTextColor(Color.parseColor(data.online ? "#ffffff" : "#EF7A7A"));
                // startTime is parsed with the given pattern, and min is the minute difference
                // TimeUtil computes from it. Both feed the checks below.
                long time = TimeUtil.dateToTimestamp(data.startTime, "yyyy-MM-dd HH:mm:ss");
                long min = TimeUtil.getDifferMinutes(time);
                mStartConsultTimeTv.setVisibility(data.online && TimeUtil.isBefore(data.startTime) ? View.VISIBLE : View.GONE);
                // On this branch the button is shown when canStart, and the label uses Math.abs(min), so
                // the sign of the difference does not change the text. The label itself is shown
                // only for online sessions.
                if (TimeUtil.isBefore(data.startTime)) {
                    mStartConsultTv.setVisibility(canStart ? View.VISIBLE : View.GONE);
                    mStartConsultTimeTv.setText("已开始" + Math.abs(min) + "分钟");
                } else {
                    // This overrides the visibility set above. The button shows only when starting
                    // is allowed, the time is today and min is below 5. For example, min 3 shows
                    // it and min 10 hides it.
                    if (canStart && DateUtils.isToday(time) && min < 5) {
                        mStartConsultTv.setVisibility(View.VISIBLE);
                    } else {
                        mStartConsultTv.setVisibility(View.GONE);
                    }
                }
                // Both listeners are set again on every bind so they capture the current entity.
                // The first argument is an action code, not a list position.
                mStartConsultTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(0, data);
                        }
                    }
                });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onItemClick(1, data);
                        }
                    }
                });

            } catch (Exception e) {
                // A failure stops the binding at that point, so the remaining views and listeners
                // keep the values from the holder's previous entity.
                e.printStackTrace();
            }
        }
    }
}
