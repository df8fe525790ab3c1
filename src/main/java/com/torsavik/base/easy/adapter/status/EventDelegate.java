/*
 * Contract for the footer status of a paged list: callers report each loaded page, a failure or
 * the end, and supply the three views and a listener.
 */
package com.torsavik.base.easy.adapter.status;

import android.view.View;

/**
 * 列表底部（加载中 / 没有更多 / 加载失败）状态
 */
public interface EventDelegate {
    /**
     * 加入了 length 条数据
     */
    void addData(int length);

    void clear();

    void showNoMore();

    void errorLoadMore();

    void showLoadMore();

    /**
     * 三个底部视图，顺序：加载中、没有更多、加载失败
     */
    void setLoadMoreViews(View loadMoreView, View noMoreView, View errorView);

    void setOnLoadMoreListener(OnLoadMoreListener listener);
}
