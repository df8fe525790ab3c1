/*
 * Holder for header and footer rows; its hooks do nothing, because IHeaderFooterView creates and
 * binds those rows instead.
 */
package com.torsavik.base.easy.adapter.status;

import android.content.Context;
import android.view.View;

import com.torsavik.base.easy.adapter.BaseViewHolder;

/**
 * 头部、尾部视图的 ViewHolder；内容由 IHeaderFooterView.onBindView 绑定
 */
public class StateViewHolder extends BaseViewHolder<Object> {

    public StateViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(Context ctx) {
    }

    @Override
    public void onBindData(Object data) {
    }
}
