/*
 * Scrolls an IRecyclerAdapter list back to the top when footers exist and the inserted range
 * equals the adapter's whole count, the first-batch case described below.
 */
package com.torsavik.base.easy.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表原本为空、只有尾部视图时插入第一批数据，RecyclerView 会以尾部视图为锚点停在底部；这里滚回顶部。
 */
public class FixDataObserver extends RecyclerView.AdapterDataObserver {

    private final RecyclerView recyclerView;

    public FixDataObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (recyclerView.getAdapter() instanceof IRecyclerAdapter) {
            IRecyclerAdapter adapter = (IRecyclerAdapter) recyclerView.getAdapter();
            // For example, with one footer, 20 rows inserted when getCount returns 20 count as a
            // first batch; a later page of 20 onto 20 existing rows does not.
            if (adapter.getFooterCount() > 0 && adapter.getCount() == itemCount) {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
