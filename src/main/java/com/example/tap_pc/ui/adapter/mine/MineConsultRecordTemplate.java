/*
 * Renders one appointment record row for a counselor. It shows the scheduled date split into a
 * year part and the rest, the client avatar, name with a gender icon, age, start time, an online
 * or in-store badge, an optional result note and a status label. All steps run in one try block,
 * so an exception, such as one from a short or null scheduledTime, prints its trace and leaves the
 * remaining views unset for this bind. Status values 6, 7, 2 and 5 each get a label and a color
 * pair, and any other value clears the label.
 */
package com.example.tap_pc.ui.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.entity.MineConsultRecordEntity;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.StringUtils;

/**
 * 咨询师-我的管理-预约
 */
public class MineConsultRecordTemplate extends BaseTemplate<MineConsultRecordEntity, MineConsultRecordTemplate.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_mine_consult_record_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return MineConsultRecordEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<MineConsultRecordEntity> {

        private TextView mConsultDateTv;
        private TextView mConsultYearTv;
        private RoundImageview mUserAvatarImg;
        private TextView mUserNameTv;
        private TextView user_age_tv;
        private TextView mRecordStatusTv;
        private TextView mAppointTimeTv;
        private RoundRelativeLayout mShopTypeLayout;
        private TextView mShopTypeTv;
        private TextView mComplainResultTv;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void initView(Context context) {
            mConsultDateTv = (TextView) findViewById(R.id.consult_date_tv);
            mConsultYearTv = (TextView) findViewById(R.id.consult_year_tv);
            mUserAvatarImg = (RoundImageview) findViewById(R.id.user_avatar_img);
            mUserNameTv = (TextView) findViewById(R.id.user_name_tv);
            user_age_tv = (TextView) findViewById(R.id.user_age_tv);
            mRecordStatusTv = (TextView) findViewById(R.id.record_status_tv);
            mAppointTimeTv = (TextView) findViewById(R.id.appoint_time_tv);
            mShopTypeLayout = (RoundRelativeLayout) findViewById(R.id.shop_type_layout);
            mShopTypeTv = (TextView) findViewById(R.id.shop_type_tv);
            mComplainResultTv = (TextView) findViewById(R.id.complain_result_tv);
        }

        @Override
        public void onBindData(MineConsultRecordEntity data) {
            try {
                mUserAvatarImg.setImagePath(data.headPic);
                // These substrings expect the year in the first four characters and at least five
                // characters in total. For a value shaped "YYYY-MM-DD", index 5 onward gives
                // "MM-DD" here and indices 0 to 4 give "YYYY" on the next line. A shorter string
                // makes substring throw StringIndexOutOfBoundsException, which is caught below.
                mConsultDateTv.setText(data.scheduledTime.substring(5));
                mConsultYearTv.setText(data.scheduledTime.substring(0, 4));

                mUserNameTv.setText(data.name);
                // The icon goes in the end slot of the name view: a true gender gives
                // ic_gender_girl and a false one gives ic_gender_man. setCompoundDrawables draws
                // each drawable within its own bounds and does not size it.
                mUserNameTv.setCompoundDrawables(null,
                        null,
                        StringUtils.getTextImage(getContext(), data.gender ? R.mipmap.ic_gender_girl : R.mipmap.ic_gender_man),
                        null
                );
                user_age_tv.setText(data.age + "岁");

                mAppointTimeTv.setText(data.startTimeFormat);
                // online sets the label, text color and background together: true gives "线上咨询" and
                // false gives "门店咨询".
                mShopTypeTv.setText(data.online ? "线上咨询" : "门店咨询");
                mShopTypeTv.setTextColor(Color.parseColor(data.online ? "#71A7FF" : "#96C76F"));
                mShopTypeLayout.setBackgroundColor(Color.parseColor(data.online ? "#E6F0FF" : "#EAF8DF"));

                // The note is hidden when explainResult is blank, but its text is set in both
                // cases.
                mComplainResultTv.setVisibility(StringUtils.isNotBlank(data.explainResult) ? View.VISIBLE : View.GONE);
                mComplainResultTv.setText(data.explainResult);

                // Statuses 6 and 2 share one label color pair, while 7 and 5 each have their own.
                if (data.status == 6) {
                    mRecordStatusTv.setText("退回违约金");
                    mRecordStatusTv.setTextColor(Color.parseColor("#96C76F"));
                    mRecordStatusTv.setBackgroundColor(Color.parseColor("#EAF8DF"));
                } else if (data.status == 7) {
                    mRecordStatusTv.setText("扣除违约金");
                    mRecordStatusTv.setTextColor(Color.parseColor("#EF7A7A"));
                    mRecordStatusTv.setBackgroundColor(Color.parseColor("#FFEBEB"));
                } else if (data.status == 2) {
                    mRecordStatusTv.setText("已核销");
                    mRecordStatusTv.setTextColor(Color.parseColor("#96C76F"));
                    mRecordStatusTv.setBackgroundColor(Color.parseColor("#EAF8DF"));
                } else if (data.status == 5) {
                    mRecordStatusTv.setText("已取消");
                    mRecordStatusTv.setTextColor(Color.parseColor("#AAAAAA"));
                    mRecordStatusTv.setBackgroundColor(Color.parseColor("#F8F8F8"));
                } else {
                    mRecordStatusTv.setText("");
                    mRecordStatusTv.setBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
