/*
 * Shows the counselor's work-time entries from NetApi in a pull-to-refresh list, and lets the user
 * open an entry for editing or ask to leave its shop. loadData builds the adapter and starts the
 * first fetch through onRefresh. Each response clears the adapter before adding rows, so the list
 * holds only the latest fetch. The activity registers with EventBus in initView and unregisters in
 * onDestroy. In between, a posted CounselorWorkTimeEntity (the editor posts one after a successful
 * save) triggers a refresh.
 */
package com.example.tap_pc.ui.activity.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.CounselorWorkTimeEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mine.CounselorWorkTimeTemplate;
import com.example.tap_pc.ui.dialog.TipsDialogManager;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @包名: com.example.tap_pc.ui.activity.mine
 * @类名: MineConsultTimeActivity
 * @描述: 接待人员 设置咨询时间
 */
public class MineConsultTimeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        OnAdapterListener<CounselorWorkTimeEntity>{
    private ToolbarView mToolbar;
    private EasyRecyclerView mRvList;

    private EasyRvAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; without the unregister the bus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        setContentView(R.layout.act_mine_consult_time_layout);
        mToolbar =  findViewById(R.id.toolbar);
        mRvList =  findViewById(R.id.rv_list);
        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The template gets this activity as its OnAdapterListener, so row taps arrive in
        // onItemClick.
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new CounselorWorkTimeTemplate(this)));
        mRvList.setAdapter(mAdapter);
        mAdapter.setLoadMoreViews(R.layout.rv_easy_loadmore_layout,
                R.layout.rv_easy_nomore_layout,
                R.layout.rv_easy_errormore_layout);
        mRvList.setRefreshListener(this);
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);
        // The loading page stays until the first response replaces it with rows, the empty page or
        // the error page.
        mRvList.showPageLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        sendGetCounselorWorkTimeFroApp();
    }

    /**
     * 接待人员查询当前的设置时间
     */
    private void sendGetCounselorWorkTimeFroApp() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetCounselorWorkTimeFroApp(),
                new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<List<CounselorWorkTimeEntity>>>() {
                    @Override
                    public void onNext(ApiResponse<List<CounselorWorkTimeEntity> > response) {
                        // Stops the refresh spinner for every response, success or not.
                        mRvList.setRefreshing(false);
                        //清空数据
                        mAdapter.clear();
                        if (response.code==0){
                            if(!CollectionUtil.isEmpty(response.data)) {
                                mAdapter.addAll(response.data);
                                // All entries arrive in one response with no paging, so the
                                // no-more footer is shown at once.
                                mAdapter.showNoMore();
                            } else {
                                mRvList.showPageEmpty();
                            }
                        }else{
                            // A nonzero code goes through onError with code 0 and the server
                            // message, so the error page is shown on this path as well.
                            onError(MineConsultTimeActivity.this, 0, response.message);
                        }
                    }

                    @Override
                    public void onError(Context context, int errorCode, String msg) {
                        super.onError(context, errorCode, msg);
                        mRvList.setRefreshing(false);
                        mRvList.showPageError();
                    }
                }));
    }


    @Override
    public void onItemClick(int position, CounselorWorkTimeEntity data) {
        // The position values 0 and 1 choose the action: 0 opens the editor for this entry and 1
        // asks to leave its shop.
        if (position == 0) {
            Bundle bundle = new Bundle();
            // The key must match the "workTimeData" key that MineConsultTimeSetActivity reads in
            // loadData.
            bundle.putSerializable("workTimeData",data);
            ActivityUtil.goForward(this, MineConsultTimeSetActivity.class, bundle, false);
        } else if (position == 1) {
            TipsDialogManager.showShopLeaveDialog(this, "确定离开"+ data.shopName +"门店吗？\n将会发送短信给门店负责人等待确认", new TipsDialogManager.OnTipsCallback() {
                @Override
                public void onSure() {
                    super.onSure();
                    // Sent only after the dialog is confirmed; the list refreshes only when the
                    // server returns code 0.
                    addSubscription(NetWork.createApi(NetApi.class).sendCounselorSendLeave(data.shopId),
                            new RxSubscriber<>(MineConsultTimeActivity.this, new OnNextListener<ApiResponse>() {
                                @Override
                                public void onNext(ApiResponse response) {
                                    if (response.code==0){
                                        ToastUtils.show(MineConsultTimeActivity.this, "发送成功!");
                                        onRefresh();
                                    }
                                }
                            }));

                }
            });
        }
    }

    /**
     * Delivered on the main thread because the refresh path updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CounselorWorkTimeEntity messageEvent) {
        if (messageEvent == null) {
            return;
        }
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
