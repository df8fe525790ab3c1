/*
 * Shows a user's purchased consultation items, one row per UserBuyMealEntity. Each bind works out
 * the row's look from the entity alone. The type field picks the badge colors and label, status
 * decides whether a refund tag appears, and share toggles the share marker. A click anywhere on
 * the row passes the position and the entity to the listener given in the constructor, and the
 * call is skipped when that listener is null.
 */
package com.example.tap_pc.ui.adapter.consult;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.UserBuyMealEntity;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

/**
 * 用户购买套餐
 */
public class UserBuyMealTemplate extends BaseTemplate<UserBuyMealEntity, UserBuyMealTemplate.ViewHolder> {

    /**
     * May be null. The click handler checks for this before calling it.
     */
    private OnAdapterListener<UserBuyMealEntity> mListener;

    public UserBuyMealTemplate(OnAdapterListener<UserBuyMealEntity> listener){
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType){

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_user_buy_meal_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return UserBuyMealEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<UserBuyMealEntity> {

        private RoundRelativeLayout mMealTypeLayout;
        private TextView mMealTypeTv;
        private TextView mMealTitleTv;
        private TextView mMealUsedNumTv;
        private TextView mShareStatusTv;
        private TextView mMealPriceTv;
        private TextView mMealStatusTv;

        public ViewHolder(@NonNull View itemView){
            super(itemView);
        }

        @Override
        public void initView(@NonNull Context context) {
            mMealTypeLayout = findViewById(R.id.meal_type_layout);
            mMealTypeTv = findViewById(R.id.meal_type_tv);
            mMealTitleTv = findViewById(R.id.meal_title_tv);
            mMealUsedNumTv = findViewById(R.id.meal_usedNum_tv);
            mShareStatusTv = findViewById(R.id.share_status_tv);
            mMealPriceTv = findViewById(R.id.meal_price_tv);
            mMealStatusTv = findViewById(R.id.meal_status_tv);
        }

        @Override
        public void onBindData(@NonNull final UserBuyMealEntity data) {
            // data.type 1 gets the first color pair and the label 单次; every other value, including
            // 0, gets the second pair and 套餐. If any step throws, the exception is printed and the
            // remaining steps are skipped.
            try {
                // 设置类型
                mMealTypeLayout.setBackgroundColor(Color.parseColor((data.type == 1 ? "#E6F0FF" : "#FFEBEB")));
                mMealTypeTv.setTextColor(Color.parseColor((data.type == 1 ? "#71A7FF" : "#EF7A7A")));
                // Below, adding an empty string makes a null title show as the text null. The
                // usage line reads usedNum/sumNum, for example 使用情况  2/5 for two of five uses.
                mMealTypeTv.setText(data.type == 1 ? "单次" : "套餐");

                // 设置价格
                mMealPriceTv.setText("¥ " + data.payAmount);

                // 设置标题
                mMealTitleTv.setText(data.title + "");

                // 设置使用情况
                mMealUsedNumTv.setText("使用情况  " + data.usedNum + "/" + data.sumNum);

                // 设置分享状态
                mShareStatusTv.setVisibility(data.share ? View.VISIBLE : View.GONE);

                // 设置退款状态
                mMealStatusTv.setText(data.status == 3 ? "已退款" : "退款中");
                // Text and visibility are set separately: status 3 shows 已退款 and status 4 shows
                // 退款中. For any other status the text is still set to 退款中 but the view is gone, so
                // status 1 shows no tag.
                mMealStatusTv.setVisibility((data.status == 3 || data.status == 4) ? View.VISIBLE : View.GONE);

                // 设置点击
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mListener != null){
                            // Reports the position read through getDataPosition when the click
                            // happens, together with the entity captured by this bind.
                            mListener.onItemClick(getDataPosition(), data);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
