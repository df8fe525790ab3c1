/*
 * Renders the mail list. Each row shows the other party's avatar, nickname and letter count, an
 * unread badge, the content, and a relative time built from createTime. Both clickable areas
 * report to the same optional listener, and the position argument tells them apart. The delete
 * button sends the row's data position, while tapping the mail body sends Integer.MAX_VALUE. A
 * listener must therefore treat Integer.MAX_VALUE as an open-detail request and not as a list
 * index.
 */
package com.example.tap_pc.ui.adapter.mail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.MailDataEntity;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.DateUtils;
import com.example.tap_pc.utils.StringUtils;

/**
 * 信件列表
 */
public class MailTemplate extends BaseTemplate<MailDataEntity, MailTemplate.ViewHolder> {

    /**
     * Null when the no-argument constructor is used; then both clicks do nothing.
     */
    private OnAdapterListener<MailDataEntity> mListener;

    public MailTemplate(){
    }
    public MailTemplate(OnAdapterListener<MailDataEntity> listener){
        mListener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType){

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_mail_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return MailDataEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<MailDataEntity> {

        private RoundImageview mUserAvatarImg;
        private TextView mUserNameTv;
        private TextView mMailNumTv;
        private ImageView mMailNewImg;
        private TextView mMailContentTv;
        private TextView mMailTimeTv;
        private RoundRelativeLayout mDeleteLayout;
        private ConstraintLayout mLetterInfoLayout;

        public ViewHolder(@NonNull View itemView){
            super(itemView);
        }

        @Override
        public void initView(@NonNull Context context) {
            mUserAvatarImg = findViewById(R.id.user_avatar_img);
            mUserNameTv = findViewById(R.id.user_name_tv);
            mMailNumTv = findViewById(R.id.mail_num_tv);
            mMailNewImg = findViewById(R.id.mail_new_img);
            mMailContentTv = findViewById(R.id.mail_content_tv);
            mMailTimeTv = findViewById(R.id.mail_time_tv);
            mDeleteLayout = findViewById(R.id.delete_layout);
            mLetterInfoLayout = findViewById(R.id.mail_info_layout);
        }

        @Override
        public void onBindData(@NonNull final MailDataEntity data) {
            // The unread badge is visible only while readStatus is false. If any step throws, the
            // exception is printed and the remaining bind steps are skipped, including the two
            // click listeners.
            try {
                // 设置头像
                mUserAvatarImg.setImagePath(data.fromAvatar);

                // 设置名称
                mUserNameTv.setText(data.fromNickName);

                // 设置数量
                mMailNumTv.setText("来往 " + data.num + " 封信");

                // 设置状态
                mMailNewImg.setVisibility(!data.readStatus ? View.VISIBLE : View.GONE);
                mMailContentTv.setText(data.content);

                // 设置时间
                if(StringUtils.isNotBlank(data.createTime)){
                    // createTime must match the pattern yyyy-MM-dd HH:mm:ss. The parsed
                    // milliseconds are then turned into display text by
                    // DateUtils.convertToRelativeTime.
                    long timeMillis = DateUtils.string2Millis(data.createTime, DateUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                    mMailTimeTv.setText(DateUtils.convertToRelativeTime(timeMillis));
                } else {
                    // Holders are reused, so without this clear a row with a blank createTime
                    // would keep the time of the mail it showed before.
                    mMailTimeTv.setText("");
                }

                // 设置删除点击
                mDeleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mListener != null){
                            // Delete click: the real data position tells the listener which row
                            // the request is for.
                            mListener.onItemClick(getDataPosition(), data);
                        }
                    }
                });

                // 设置信件详情点击
                mLetterInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mListener != null){
                            // Detail click: Integer.MAX_VALUE marks this case apart from the row
                            // positions sent by the delete click, and the entity carries the mail
                            // to open.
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
