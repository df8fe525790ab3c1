/*
 * Subclass of the androidx swipe refresh layout that adds only constructors and a nested
 * OnRefreshListener. Because that interface extends the androidx one, its instances can be passed
 * to the inherited setOnRefreshListener, as EasyRecyclerView.setRefreshListener does.
 */
package com.torsavik.base.easy.swipe;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下拉刷新控件（EasyRecyclerView 内部使用）。OnRefreshListener 就是 androidx 的刷新回调，
 * 所以页面实现它后可以直接交给 setOnRefreshListener。
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshListener extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    }
}
