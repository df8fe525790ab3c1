/*
 * Binds one image URL string per row: getDataType returns String.class to mark the item type this
 * template handles, onCreateViewHolder inflates rv_comment_image_layout, and each bind loads the
 * URL with Glide and lets a tap pass it to CommonUtils.scanBigSingleImg.
 */
package com.example.tap_pc.ui.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.utils.CommonUtils;

/**
 * 评论图片列表Item
 */
public class CommentImageTemplate extends BaseTemplate<String, CommentImageTemplate.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_comment_image_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return String.class;
    }

    public class ViewHolder extends BaseViewHolder<String> {

        private ImageView mCommentImage;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void initView(Context context) {
            mCommentImage = (ImageView) findViewById(R.id.comment_image);
        }

        @Override
        public void onBindData(String data) {
            // The image is loaded on every bind, so a recycled holder is pointed at the URL of the
            // item it now shows.
            Glide.with(getContext()).load(data).into(mCommentImage);
            // The listener is replaced on every bind, so a tap on a recycled row passes the URL it
            // now shows, not the URL from its earlier position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.INSTANCE.scanBigSingleImg(getContext(), data);
                }
            });
        }
    }


}
