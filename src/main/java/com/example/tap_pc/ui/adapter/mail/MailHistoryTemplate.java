package com.example.tap_pc.ui.adapter.mail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.MailHistoryDataEntity;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.utils.DateUtils;
import com.example.tap_pc.utils.StringUtils;

/**
 * 信件历史列表
 */
public class MailHistoryTemplate extends BaseTemplate<MailHistoryDataEntity, MailHistoryTemplate.ViewHolder> {

    /**
     * Optional. With the no-argument constructor, clicks do nothing.
     */
    private OnAdapterListener<MailHistoryDataEntity> mListener;

    public MailHistoryTemplate(){
    }
    public MailHistoryTemplate(OnAdapterListener<MailHistoryDataEntity> listener){
        mListener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType){

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_mail_history_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return MailHistoryDataEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<MailHistoryDataEntity> {

        private RoundImageview mUserAvatarImg;
        private TextView mUserNameTv;
        private View mMailNewImg;
        private ImageView mMailCreatImg;
        private TextView mMailShieldflagTv;
        private TextView mMailContentTv;
        private TextView mMailTimeTv;

        public ViewHolder(@NonNull View itemView){
            super(itemView);
        }

        @Override
        public void initView(@NonNull Context context) {
            mUserAvatarImg = findViewById(R.id.user_avatar_img);
            mUserNameTv = findViewById(R.id.user_name_tv);
            mMailNewImg = findViewById(R.id.mail_new_img);
            mMailCreatImg = findViewById(R.id.mail_creat_img);
            mMailShieldflagTv = findViewById(R.id.mail_shieldflag_tv);
            mMailContentTv = findViewById(R.id.mail_content_tv);
            mMailTimeTv = findViewById(R.id.mail_time_tv);
        }

        @Override
        public void onBindData(@NonNull final MailHistoryDataEntity data) {
            // type true uses the counselor's avatar and name, the to-send icon and createTime.
            // type false uses the sender's avatar and name, the to-me icon and receiveTime. The
            // unread dot can only show when type is false.
            try {
                // 设置头像
                mUserAvatarImg.setImagePath(data.type ? data.counselorAvatar : data.fromAvatar);

                // 设置名称
                mUserNameTv.setText(data.type ? data.counselorName : data.fromNickName);

                // 设置未读状态
                mMailNewImg.setVisibility((!data.readStatus && !data.type) ? View.VISIBLE : View.GONE);

                // 设置图片
                mMailCreatImg.setImageResource(data.type ? R.mipmap.ic_mail_to_send : R.mipmap.ic_mail_to_me);

                // 设置是否屏蔽
                mMailShieldflagTv.setVisibility(data.shieldFlag ? View.VISIBLE : View.GONE);
                // A shielded mail shows empty text on a gray background. Background 0 removes that
                // gray on rows that are not shielded, since a recycled view may still carry it.
                mMailContentTv.setText(data.shieldFlag ? "" : data.content);
                mMailContentTv.setBackgroundResource(data.shieldFlag ? R.drawable.theme_gray_4 : 0);

                // 设置时间
                if(StringUtils.isNotBlank(data.type ? data.createTime : data.receiveTime)){
                    // The time must match yyyy-MM-dd HH:mm:ss and is shown relative to now.
                    long timeMillis = DateUtils.string2Millis(data.type ? data.createTime : data.receiveTime, DateUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                    mMailTimeTv.setText(DateUtils.convertToRelativeTime(timeMillis));
                } else {
                    mMailTimeTv.setText("");
                }

                // 设置点击
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mListener != null){
                            // Integer.MAX_VALUE is passed instead of a row position, the same
                            // marker MailTemplate uses for opening a mail. Receivers must not use
                            // it as an index.
                            mListener.onItemClick(Integer.MAX_VALUE, data);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
