/*
 * Holder for the fallback template: the item view is an empty Space, and initView and onBindData
 * do nothing.
 */
package com.torsavik.base.easy.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Space;

public class PlaceholderViewHolder<M> extends BaseViewHolder<M> {

    public PlaceholderViewHolder(ViewGroup parent) {
        super(new Space(parent.getContext()));
    }

    @Override
    public void initView(Context ctx) {

    }

    @Override
    public void onBindData(M data) {

    }
}
