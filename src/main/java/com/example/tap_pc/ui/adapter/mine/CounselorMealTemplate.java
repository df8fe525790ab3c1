/*
 * Renders one counselor package row and reports taps to an optional OnAdapterListener. The type
 * field sets both the badge colors and its label: type 1 gives "单次", and any other value gives
 * "套餐". Both prices get a "¥ " prefix, and the limit line is built from maxBuy.
 * StringUtils.setDeleteLine is applied to the original price view on every bind.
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
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.MealDetailsEntity;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.StringUtils;

/**
 * 咨询师套餐列表Item
 */
public class CounselorMealTemplate extends BaseTemplate<MealDetailsEntity, CounselorMealTemplate.ViewHolder> {

    /**
     * This is null when the no-argument constructor is used; taps are then ignored, because the
     * click handler checks for null first.
     */
    private OnAdapterListener<MealDetailsEntity> mListener;

    public CounselorMealTemplate() {
    }

    public CounselorMealTemplate(OnAdapterListener<MealDetailsEntity> listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_counselor_meal_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return MealDetailsEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<MealDetailsEntity> {

        private RoundRelativeLayout mMealTypeLayout;
        private TextView mMealTypeTv;
        private TextView mMealTitleTv;
        private TextView mMealLimitedTv;
        private TextView mMealPriceTv;
        private TextView mMealOriginalPriceTv;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void initView(Context context) {
            mMealTypeLayout = (RoundRelativeLayout) findViewById(R.id.meal_type_layout);
            mMealTypeTv = (TextView) findViewById(R.id.meal_type_tv);
            mMealTitleTv = (TextView) findViewById(R.id.meal_title_tv);
            mMealLimitedTv = (TextView) findViewById(R.id.meal_limited_tv);
            mMealPriceTv = (TextView) findViewById(R.id.meal_price_tv);
            mMealOriginalPriceTv = (TextView) findViewById(R.id.meal_original_price_tv);
        }

        @Override
        public void onBindData(MealDetailsEntity data) {
            try {
                // The background and text colors are chosen by the same type == 1 test as the
                // label below, so a badge never mixes the two color schemes.
                mMealTypeLayout.setBackgroundColor(Color.parseColor(data.type == 1 ? "#E6F0FF" : "#FFEBEB"));
                mMealTypeTv.setTextColor(Color.parseColor(data.type == 1 ? "#71A7FF" : "#EF7A7A"));
                mMealTypeTv.setText(data.type == 1 ? "单次" : "套餐");
                mMealPriceTv.setText("¥ " + data.discountPrice);
                mMealTitleTv.setText(data.title + "");
                // A maxBuy of -1 prints the no-limit text. Any other value is printed as a count,
                // for example 3 gives "每人限购 3 份".
                mMealLimitedTv.setText(data.maxBuy == -1 ? "每人不限购" : "每人限购 " + data.maxBuy + " 份");
                mMealOriginalPriceTv.setText("¥ " + data.originalPrice);
                StringUtils.setDeleteLine(mMealOriginalPriceTv);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getDataPosition() is read when the tap happens, and the entity captured
                        // at bind time is passed along with it.
                        if (mListener != null) mListener.onItemClick(getDataPosition(), data);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
