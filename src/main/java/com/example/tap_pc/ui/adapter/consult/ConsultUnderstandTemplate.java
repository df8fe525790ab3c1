/*
 * Binds each String item as an image source: initView finds the ImageView once, and each
 * onBindData loads the string with Glide and sets a click that opens the same string in
 * CommonUtils' large single-image viewer.
 */
package com.example.tap_pc.ui.adapter.consult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.utils.CommonUtils;

/**
 * 咨询了解 - 咨询所需信息
 */
public class ConsultUnderstandTemplate extends BaseTemplate<String, ConsultUnderstandTemplate.ViewHolder> {

    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType){

        // Inflates against the parent so the row gets its layout params, but attachToRoot is false
        // because the recycler view adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_consult_understand_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        // Declares String as the item type this template binds.
        return String.class;
    }

    public class ViewHolder extends BaseViewHolder<String> {

        private ImageView mImage;

        public ViewHolder(@NonNull View itemView){
            super(itemView);
        }

        @Override
        public void initView(@NonNull Context context) {
            mImage = findViewById(R.id.image);
        }

        @Override
        public void onBindData(@NonNull String data) {
            // The click listener is set again on every bind, so a reused holder opens its current
            // string and not one from an earlier item.
            Glide.with(getContext()).load(data).into(mImage);
            mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.INSTANCE.scanBigSingleImg(getContext(), data);
                }
            });
        }
    }
}
