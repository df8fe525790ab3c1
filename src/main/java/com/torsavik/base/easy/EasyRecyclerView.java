/*
 * Wraps a RecyclerView with pull-to-refresh and three full-page states (loading, empty and error),
 * all stacked in one frame. showView makes one child of the frame visible and stops the refresh
 * spinner, so any page switch ends a refresh. An observer on the current adapter switches back to
 * the list on every data change. Callers must therefore show the empty or error page after the
 * adapter notifies, or the page is hidden again. Pull-to-refresh stays disabled until a refresh
 * listener is set.
 */
package com.torsavik.base.easy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavik.base.R;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;

/**
 * 带下拉刷新和加载中、空数据、加载失败三种整页状态的 RecyclerView。
 * 布局：SwipeRefreshLayout > FrameLayout > [RecyclerView, 加载中, 空数据, 失败]，同一时刻只显示其中一个。
 * 适配器的数据一有变化（请求回来了），就显示列表并结束刷新；空数据、失败页由调用方决定是否显示。
 */
public class EasyRecyclerView extends FrameLayout {

    public static boolean DEBUG = false;

    private SwipeRefreshLayout mPtrLayout;
    private FrameLayout mContent;
    private RecyclerView mRecycler;
    private View mProgressView;
    private View mEmptyView;
    private View mErrorView;

    private RecyclerView.Adapter<?> mAdapter;
    /**
     * A single observer instance is reused, so setAdapter can unregister it from the old adapter.
     * Every change callback, removals included, returns to the list page.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showRecycler();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            showRecycler();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            showRecycler();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showRecycler();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showRecycler();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            showRecycler();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        Context context = getContext();
        mPtrLayout = new SwipeRefreshLayout(context);
        // 设置了刷新监听才能下拉
        mPtrLayout.setEnabled(false);
        mContent = new FrameLayout(context);
        mRecycler = new RecyclerView(context);
        // The list is added first, so it is child 0. The state pages follow in loading, empty,
        // error order, which is also the order canChildScrollUp scans.
        mContent.addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressView = addStateView(R.layout.rv_easy_loading_layout);
        mEmptyView = addStateView(R.layout.rv_easy_empty_layout);
        mErrorView = addStateView(R.layout.rv_easy_fail_layout);
        mPtrLayout.addView(mContent, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 下拉手势只在当前显示的那一页已滚到顶部时生效
        mPtrLayout.setOnChildScrollUpCallback(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout parent, @Nullable View child) {
                // The first visible child is the current page, since showView leaves one visible.
                // If canScrollVertically(-1) is true, there is content above, so the drag scrolls
                // the child instead of starting a refresh.
                for (int i = 0; i < mContent.getChildCount(); i++) {
                    View view = mContent.getChildAt(i);
                    if (view.getVisibility() == View.VISIBLE) {
                        return view.canScrollVertically(-1);
                    }
                }
                return false;
            }
        });
        // The widget starts on the list page, not the loading page.
        showView(mRecycler);
    }

    private View addStateView(@LayoutRes int layoutId) {
        // Inflating with mContent as parent but not attaching keeps the layout's own layout params
        // when the view is added on the next line.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, mContent, false);
        mContent.addView(view);
        return view;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // Unregistering from the old adapter stops its later changes from switching pages in this
        // view.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        mRecycler.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        // Setting any adapter, including null, returns to the list page and stops refreshing.
        showRecycler();
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // This pairs with the disable in initView: the pull gesture is available only once
        // something handles it.
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean isRefreshing) {
        mPtrLayout.setRefreshing(isRefreshing);
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mPtrLayout;
    }

    public void showPageLoading() {
        showView(mProgressView);
    }

    public void showPageEmpty() {
        showView(mEmptyView);
    }

    public void showPageError() {
        showView(mErrorView);
    }

    private void showRecycler() {
        showView(mRecycler);
    }

    /**
     * 只显示 view 这一页，并结束下拉刷新
     */
    private void showView(View view) {
        for (int i = 0; i < mContent.getChildCount(); i++) {
            View child = mContent.getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
        // Every page switch stops the refresh. For example, showPageEmpty after a pull that
        // returned nothing also hides the spinner, with no separate setRefreshing(false).
        mPtrLayout.setRefreshing(false);
    }
}
