/*
 * Abstract adapter base whose only added contract is reporting how many header rows come before
 * the data.
 */
package com.torsavik.base.easy.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带头部视图的适配器；BaseViewHolder 用 getHeaderCount 把适配器位置换算成数据位置。
 */
@SuppressWarnings("rawtypes")
public abstract class RecyclerArrayAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public abstract int getHeaderCount();
}
