/*
 * Defines one kind of list item for MultiTypeAdapter. A template pairs a data-type key with a view
 * type and builds view holders for that kind of item. The adapter registers each template under
 * both keys, sets mOwnerAdapter, and later asks the template for holders by view type.
 */
package com.torsavik.base.easy.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * View types come from the shared static counter: each instance takes the next value (1, 2, 3 …)
 * when it is constructed. Two instances, even of one class, therefore get different view types
 * unless getViewType is overridden.
 */
public abstract class BaseTemplate<DATA, VH extends BaseViewHolder<DATA>> {

    /**
     * 原子生产Type值
     */
    protected static final AtomicInteger sAtomViewTypeCreator = new AtomicInteger(0);
    /**
     * 此模板所属的adapter
     */
    protected MultiTypeAdapter mOwnerAdapter;
    /**
     * 此模板的ItemViewType值（有此模板的所有的Item的ItemViewType值都等于此值）
     */
    protected int sViewType = sAtomViewTypeCreator.incrementAndGet();

    /**
     * 获取RecyclerView，如果当前模板添加到Adapter中的话。
     *
     * @return 返回RecyclerView.
     */
    @Nullable
    public final RecyclerView getRecyclerView() {
        // Valid only after addTemplate has set mOwnerAdapter. It returns the list that the adapter
        // attached to most recently.
        return mOwnerAdapter.getOwnerRecyclerView();
    }

    /**
     * 获取Adapter
     *
     * @return 返回adapter.
     */
    public final MultiTypeAdapter getAdapter() {
        return mOwnerAdapter;
    }

    /**
     * 获取此模板对应的数据类型
     */
    public abstract Object getDataType();

    /**
     * 获取此模板的ItemViewType
     */
    public int getViewType() {
        // PlaceholderTemplate overrides this to return its single static value instead of the
        // per-instance one.
        return sViewType;
    }

    /**
     * 创建此模板的View所在的ViewHolder
     *
     * @param layoutInflater 用于解析
     * @param parent         父view
     * @param viewType       viewType
     * @return 返回VH.
     */
    public abstract VH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType);

    /**
     * 当回收View的时候，回调此方法
     */
    public void onViewRecycled(VH holder) {
    }

    /**
     * 滚动状态改变时的回调
     */
    public void onScrollStateChanged(VH holder, int newState) {
    }
}
