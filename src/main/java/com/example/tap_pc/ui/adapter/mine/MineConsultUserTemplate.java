/*
 * Binds each consulting-user entry to a list row: avatar, name with a gender icon, an age-and-role
 * line, and a booking-quota label. A phone icon appears only when the entry has a phone. The
 * template inflates the row layout and declares ConsultUserEntity as the data type it serves. The
 * holder looks up its views once in its constructor and fills them on every bind. Taps go to the
 * listener given at construction, with code 1 for the phone icon and 0 for the rest of the row.
 */
package com.example.tap_pc.ui.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.ConsultUserEntity;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.utils.StringUtils;

public class MineConsultUserTemplate extends BaseTemplate<ConsultUserEntity, MineConsultUserTemplate.ViewHolder> {

    /**
     * Receives row taps; if it is null, both click handlers do nothing.
     */
    private OnAdapterListener<ConsultUserEntity> mListener;

    public MineConsultUserTemplate(OnAdapterListener<ConsultUserEntity> listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_mine_consult_user_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return ConsultUserEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<ConsultUserEntity>{

        private final RoundImageview mUserAvatarImg;
        private final TextView mUserNameTv;
        private final TextView mUserAgeTypeTv;
        private final ImageView mTelImg;
        private final TextView mNumTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are resolved here rather than in initView, which is left empty, so they are
            // ready before the first bind.
            mUserAvatarImg = itemView.findViewById(R.id.user_avatar_img);
            mUserNameTv = itemView.findViewById(R.id.user_name_tv);
            mUserAgeTypeTv = itemView.findViewById(R.id.user_age_type_tv);
            mTelImg = itemView.findViewById(R.id.tel_img);
            mNumTv = itemView.findViewById(R.id.num_tv);
        }

        @Override
        public void initView(Context context) {

        }

        @Override
        public void onBindData(ConsultUserEntity data) {
            try {
                mUserAvatarImg.setImagePath(data.headPic);
                mUserNameTv.setText(data.name);
                // A true gender flag picks the girl icon and false picks the man icon; the icon
                // goes in the right-hand compound-drawable slot, after the name.
                mUserNameTv.setCompoundDrawables(null,null, StringUtils.getTextImage(getContext(), data.gender?R.mipmap.ic_gender_girl:R.mipmap.ic_gender_man), null);
                mUserAgeTypeTv.setText(data.age+"岁");
                // Appends the role to the age text: 1 is student, 2 teacher, 3 parent, 4
                // individual, and any other value teacher plus parent; for example, age 12 with
                // userType 1 shows 12岁，学生.
                mUserAgeTypeTv.append(data.userType ==1?"，学生":data.userType==2?"，老师":data.userType==3?"，家长":data.userType==4?"，个人":"，老师+家长");
                mNumTv.setText("可预约额度 "+data.resNum);

                // GONE rather than INVISIBLE, so the row keeps no empty space when there is no
                // phone.
                mTelImg.setVisibility(data.isPhone?View.VISIBLE:View.GONE);

                // Listeners are reattached on every bind so they capture the entry now shown in
                // this recycled holder, not an earlier one.
                mTelImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null){
                            // Code 1 tells the listener the phone icon was tapped, as opposed to 0
                            // for the row.
                            mListener.onItemClick(1,data);
                        }
                    }
                });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null){
                            mListener.onItemClick(0,data);
                        }
                    }
                });

            }catch (Exception e){
                // Any exception while binding, such as a null entry, is printed and leaves the row
                // partly filled instead of crashing the list.
                e.printStackTrace();
            }
        }
    }
}
