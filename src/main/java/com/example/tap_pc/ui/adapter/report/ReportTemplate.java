/*
 * Binds report rows. Each ViewHolder fills avatar, name, age and user type, consultation mode,
 * report progress and a lock countdown from one ReportDataEntity. The OnAdapterListener passed to
 * the constructor is shared by all rows and receives item clicks with the row position. A null
 * listener makes clicks do nothing.
 */
package com.example.tap_pc.ui.adapter.report;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.ReportDataEntity;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.DateUtils;
import com.example.tap_pc.utils.StringUtils;

public class ReportTemplate extends BaseTemplate<ReportDataEntity, ReportTemplate.ViewHolder> {



    private OnAdapterListener<ReportDataEntity> mListener;

    public ReportTemplate(OnAdapterListener<ReportDataEntity> listener){
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_report_layout, viewGroup, false));
    }

    @Override
    public Object getDataType() {
        return ReportDataEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<ReportDataEntity> {

        private RoundImageview mUserAvatarImg;
        private TextView mUserNameTv;
        private TextView mUserAgeAndUsertypeTv;
        private RoundRelativeLayout mConsultTypeLayout;
        private TextView mConsultTypeTv;
        private TextView mConsultTimeTv;
        private ProgressBar mReportProgressBar;
        private TextView mReportProgressTv;
        private TextView mLockTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(Context context) {
            mUserAvatarImg = findViewById(R.id.user_avatar_img);
            mUserNameTv = findViewById(R.id.user_name_tv);
            mUserAgeAndUsertypeTv = findViewById(R.id.user_age_and_usertype_tv);
            mConsultTypeLayout = findViewById(R.id.consult_type_layout);
            mConsultTypeTv = findViewById(R.id.consult_type_tv);
            mConsultTimeTv = findViewById(R.id.consult_time_tv);
            mReportProgressBar = findViewById(R.id.report_progressBar);
            mReportProgressTv = findViewById(R.id.report_progress_tv);
            mLockTimeTv = findViewById(R.id.lock_time_tv);
        }

        @Override
        public void onBindData(final ReportDataEntity data) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(getDataPosition(), data);
                    }
                }
            });
            // Exceptions are printed and swallowed. The click listener is set first, so a row that
            // fails to bind still opens its own report.
            try {
                mUserAvatarImg.setImagePath(data.headPic);
                mUserNameTv.setText(data.name);
                // gender true selects the girl icon and false the man icon, set as the right-side
                // drawable of the name.
                mUserNameTv.setCompoundDrawables(null, null, StringUtils.getTextImage(getContext(), data.gender?R.mipmap.ic_gender_girl:R.mipmap.ic_gender_man), null);
                mUserAgeAndUsertypeTv.setText(data.age + "岁");
                // userType 1 to 4 each map to a label, and any other value falls back to the same
                // label as 3. Example: age 12 with userType 1 gives "12岁,学生"; userType 7 gives
                // "12岁,家长".
                mUserAgeAndUsertypeTv.append(data.userType == 1 ? ",学生" : data.userType == 2 ? ",老师" : data.userType == 3 ? ",家长" : data.userType == 4 ? ",个人" : ",家长");
                // online selects one of two color pairs and labels, so background, text color and
                // label always switch together.
                mConsultTypeLayout.setBackgroundColor(Color.parseColor(data.online ? "#E6F0FF" : "#EAF8DF"));
                mConsultTypeTv.setTextColor(Color.parseColor(data.online ? "#71A7FF" : "#96C76F"));
                mConsultTypeTv.setText(data.online ? "线上咨询" : "门店咨询");
                mConsultTimeTv.setText(data.scheduleTime);
                // totalProcess is used as a percentage. 0 shows the start-report text; 40 shows
                // "继续填写40%" and switches the text color.
                mReportProgressBar.setProgress(data.totalProcess);
                mReportProgressTv.setTextColor(Color.parseColor(data.totalProcess > 0 ? "#ffffff" : "#71A7FF"));
                mReportProgressTv.setText(data.totalProcess>0?"继续填写"+data.totalProcess+"%":"填写报告");

                // lockTime uses dots between the date parts, unlike the dashed pattern the
                // notification rows parse.
                long lockTimeMillis = DateUtils.string2Millis(data.lockTime, DateUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss"));
                // DateUtils renders the gap from now to the lock time. A blank result hides the
                // line, though the text is still set first.
                String timeinterval = DateUtils.getTimeDifference(System.currentTimeMillis(), lockTimeMillis);
                //锁定时间
                mLockTimeTv.setText(timeinterval + "后 锁定档案");
                mLockTimeTv.setVisibility(StringUtils.isBlank(timeinterval) ? View.GONE : View.VISIBLE);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
