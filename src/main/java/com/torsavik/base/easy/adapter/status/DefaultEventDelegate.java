/*
 * Drives a single footer row that shows the load-more, no-more or error view according to a status
 * field. Each status change calls notifyItemChanged on the footer position. The footer's
 * onBindView then swaps in the view for that status and fires the matching listener callback. The
 * isLoadingMore flag makes repeated binds in the loading state request only one page until the
 * next status change.
 */
package com.torsavik.base.easy.adapter.status;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.torsavik.base.easy.adapter.IHeaderFooterView;
import com.torsavik.base.easy.adapter.IRecyclerAdapter;

/**
 * 列表底部状态：在适配器上加一个尾部视图（第一个 footer），按状态显示加载中、没有更多或加载失败的视图。
 * 显示“加载中”时回调 onLoadMore 加载下一页（每次加入数据前只回调一次）。
 */
public class DefaultEventDelegate implements EventDelegate {

    private static final int STATUS_HIDE = 0;
    private static final int STATUS_MORE = 1;
    private static final int STATUS_NO_MORE = 2;
    private static final int STATUS_ERROR = 3;

    private final IRecyclerAdapter adapter;
    private OnLoadMoreListener listener;
    private View loadMoreView;
    private View noMoreView;
    private View errorView;
    /**
     * The delegate starts hidden, so the footer shows no view until data or an explicit call sets
     * another status.
     */
    private int status = STATUS_HIDE;
    private boolean isLoadingMore = false;

    public DefaultEventDelegate(IRecyclerAdapter adapter) {
        this.adapter = adapter;
        adapter.addFooter(new EventFooter());
    }

    @Override
    public void addData(int length) {
        // A non-empty page keeps offering more. An empty page marks the end only when a load-more
        // was pending: from hidden, addData(0) stays hidden, and from error it stays error.
        if (length > 0) {
            setStatus(STATUS_MORE);
        } else if (status == STATUS_MORE) {
            // 加载更多没有拿到数据
            setStatus(STATUS_NO_MORE);
        }
    }

    @Override
    public void clear() {
        setStatus(STATUS_HIDE);
    }

    @Override
    public void showNoMore() {
        setStatus(STATUS_NO_MORE);
    }

    @Override
    public void errorLoadMore() {
        setStatus(STATUS_ERROR);
    }

    @Override
    public void showLoadMore() {
        setStatus(STATUS_MORE);
    }

    @Override
    public void setLoadMoreViews(View loadMoreView, View noMoreView, View errorView) {
        this.loadMoreView = loadMoreView;
        this.noMoreView = noMoreView;
        this.errorView = errorView;
        if (errorView != null) {
            // The click handler reads listener when clicked, so a listener set after the views
            // still receives the click.
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onErrorMoreClick();
                    }
                }
            });
        }
        // Rebinding only while a view is shown puts the new views on screen in place of the old
        // ones.
        if (status != STATUS_HIDE) {
            notifyFooter();
        }
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    private void setStatus(int newStatus) {
        int old = status;
        status = newStatus;
        // 状态一变，加载更多结束；新的“加载中”可以再次回调 onLoadMore
        isLoadingMore = false;
        // Hidden to hidden is the only change skipped; that bind would add no view and call no
        // listener.
        if (old != STATUS_HIDE || newStatus != STATUS_HIDE) {
            notifyFooter();
        }
    }

    /**
     * 尾部视图是第一个 footer，位置 = 总数 - footer 数
     */
    private void notifyFooter() {
        if (adapter.getFooterCount() > 0) {
            // For example, a getItemCount of 21 with one footer puts this footer at position 20.
            adapter.notifyItemChanged(adapter.getItemCount() - adapter.getFooterCount());
        }
    }

    private View currentView() {
        switch (status) {
            case STATUS_MORE:
                return loadMoreView;
            case STATUS_NO_MORE:
                return noMoreView;
            case STATUS_ERROR:
                return errorView;
            default:
                return null;
        }
    }

    private class EventFooter implements IHeaderFooterView {

        @Override
        public View onCreateView(ViewGroup parent) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return container;
        }

        @Override
        public void onBindView(View headerView) {
            FrameLayout container = (FrameLayout) headerView;
            View view = currentView();
            // The container is rebuilt only when it does not already hold exactly this view, so
            // routine rebinding while scrolling does not re-add it.
            if (container.getChildCount() != 1 || container.getChildAt(0) != view) {
                container.removeAllViews();
                if (view != null) {
                    // A view can have only one parent, and it may still sit in the container of an
                    // earlier footer holder, so it is detached first.
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    // Width always matches the footer; the view's own height is kept when it had
                    // layout params.
                    container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            if (listener == null) {
                return;
            }
            switch (status) {
                case STATUS_MORE:
                    // This bind can repeat while the footer stays on screen, so the flag limits
                    // the callback to one page request per status change.
                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        listener.onLoadMore();
                    }
                    break;
                case STATUS_NO_MORE:
                    // The no-more and error callbacks have no such guard and fire on every bind.
                    listener.onNoMoreData();
                    break;
                case STATUS_ERROR:
                    listener.onErrorLoadMore();
                    break;
                default:
                    break;
            }
        }
    }
}
