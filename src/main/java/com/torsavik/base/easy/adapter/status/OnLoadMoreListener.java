package com.torsavik.base.easy.adapter.status;

/**
 * 列表底部加载更多的回调
 */
public interface OnLoadMoreListener {
    /**
     * 滑到底部、显示“加载中”时，加载下一页
     */
    void onLoadMore();

    /**
     * 显示“没有更多”时
     */
    void onNoMoreData();

    /**
     * 显示“加载失败”时
     */
    void onErrorLoadMore();

    /**
     * 点击“加载失败”时
     */
    void onErrorMoreClick();
}
