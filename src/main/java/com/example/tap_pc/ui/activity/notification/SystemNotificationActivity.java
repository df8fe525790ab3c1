/*
 * Lists system notices from a single unpaged request and, when the screen is left, saves the ids
 * shown under a per-user key. NotificationActivity reads that key to decide whether the newest
 * system notice is unread. Every fetch, whether first load, refresh or load-more, calls the same
 * endpoint and replaces the whole list.
 */
package com.example.tap_pc.ui.activity.notification;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.status.OnLoadMoreListener;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.torsavik.base.sqlite.DiskCacheManager;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.NotificationDataEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.notification.SystemNotificationTemplate;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.CollectionUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SystemNotificationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private EasyRecyclerView mRvList;
    private EasyRvAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reuses NotificationActivity's layout but binds only the toolbar and list; the banner and
        // header views keep whatever state the layout declares.
        setContentView(R.layout.act_notification_layout);
        ToolbarView toolbarView = findViewById(R.id.toolbar);
        mRvList = findViewById(R.id.rv_list);

        toolbarView.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                finish();
            }

            @Override
            public void onToolbarRight(boolean isSelected) {

            }
        });
    }

    @Override
    protected void loadData() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        SystemNotificationTemplate notificationTemplate = new SystemNotificationTemplate();
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(notificationTemplate));
        mRvList.setAdapter(mAdapter);

        mAdapter.setLoadMoreViews(R.layout.rv_easy_loadmore_layout, R.layout.rv_easy_nomore_layout, R.layout.rv_easy_errormore_layout);//设置上拉加载更多
        mRvList.setRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);

        mRvList.showPageLoading();
        getMyNoticeList();
    }

    private void getMyNoticeList() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetSysNoticeList(),
                new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<List<NotificationDataEntity>>>() {
                    @Override
                    public void onNext(ApiResponse<List<NotificationDataEntity>> result) {
                        // Clearing on every response fits a request that returns the full list
                        // each time, so refresh and load-more both replace the rows and never
                        // append.
                        mAdapter.clear();
                        if (result.code == 0) {
                            if (!CollectionUtil.isEmpty(result.data)) {
                                mAdapter.addAll(result.data);
                                // "No more" follows every non-empty result because the list is
                                // never paged.
                                mAdapter.showNoMore();
                            } else {
                                if (mAdapter.getAllData().isEmpty()) {
                                    mRvList.showPageEmpty();
                                } else {
                                    mAdapter.showNoMore();
                                }
                            }
                        } else {
                            // Because the adapter was just cleared, this leads onError to the full
                            // error page.
                            onError(SystemNotificationActivity.this, 0, "");
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String msgError) {
                        super.onError(context, code, msgError);
                        if (mAdapter.getAllData().isEmpty()) {
                            mRvList.showPageError();
                        } else {
                            mAdapter.errorLoadMore();
                        }
                    }
                }));
    }

    @Override
    public void onRefresh() {
        getMyNoticeList();
        // As in NotificationActivity, the spinner is hidden as soon as the request is sent.
        mRvList.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        getMyNoticeList();
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onErrorLoadMore() {

    }

    @Override
    public void onErrorMoreClick() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing is written when the list is empty, so a failed or empty load keeps the earlier
        // history.
        if (!mAdapter.getAllData().isEmpty()) {
            List<String> list = new ArrayList<>();
            for (Object object : mAdapter.getAllData()) {
                if (object instanceof NotificationDataEntity) {
                    list.add(((NotificationDataEntity) object).noticeId);
                }
            }

            // Overwrites the history with the ids now listed, so viewing this screen marks every
            // shown notice as read. Example: rows "a","b","c" save ["a","b","c"], and
            // NotificationActivity then hides the dot when the newest notice id is "c".
            DiskCacheManager.putString("system_notification_history_" + UserInfoManager.getLoginInfo().userLoginInfo.userId, new Gson().toJson(list));
        }
    }
}
