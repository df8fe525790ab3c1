/*
 * Footer, item-count and change-notification operations an adapter exposes.
 */
package com.torsavik.base.easy.adapter;

public interface IRecyclerAdapter {
    void addFooter(IHeaderFooterView headerFooterView);

    int getFooterCount();

    void notifyItemChanged(int position);

    int getCount();

    int getItemCount();
}
