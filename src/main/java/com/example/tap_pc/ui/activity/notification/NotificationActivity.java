/*
 * Shows the user's notices as a paged list, with a header entry for the newest system notice and a
 * banner about notification permission. loadData builds the adapter and starts getMyNoticeList,
 * which requests 20 items per page and uses the field number as the page counter. onResume
 * compares the newest system notice id with the per-user id list that SystemNotificationActivity
 * saves on pause, and uses the result to show or hide the unread dot and time. Tapping a notice
 * opens a screen chosen by its jump code, then marks the notice read on the server.
 * mShopInviteDialog is shared by the invite callback, its response handler and onPause.
 */
package com.example.tap_pc.ui.activity.notification;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.NotificationUtils;
import com.torsavik.base.apputils.PermissionUtils;
import com.torsavik.base.apputils.ToastUtils;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.status.OnLoadMoreListener;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.torsavik.base.sqlite.DiskCacheManager;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.ListDataEntity;
import com.example.tap_pc.entity.NotificationDataEntity;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.consult.AllConsultActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultRecordActivity;
import com.example.tap_pc.ui.activity.report.ReportDetailsActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.notification.NotificationTemplate;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.ui.dialog.TipsDialogManager;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.DateUtils;
import com.example.tap_pc.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotificationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, NotificationTemplate.NotificationCallback, View.OnClickListener {
    private RoundRelativeLayout mNotificationStatusLayout;
    private TextView mCloseTv;
    private View mNotificationNewLayout, mNotificationNewStatusImg;
    private TextView mNotificationTimeTv;
    private EasyRecyclerView mRvList;
    private EasyRvAdapter mAdapter;
    /**
     * One-based page index sent as "number". onRefresh resets it to 1, and it only advances after
     * a non-empty page that is not the last, so a failed load-more asks for the same page again.
     */
    private int number = 1;
    /**
     * The invite dialog handed back by onShopInvite, kept so the response handler or onPause can
     * dismiss it; null when no invite is pending.
     */
    private Dialog mShopInviteDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_notification_layout);
        ToolbarView toolbarView = findViewById(R.id.toolbar);

        //消息通知设置
        mNotificationStatusLayout = findViewById(R.id.notification_status_layout);
        mCloseTv = findViewById(R.id.close_tv);
        //系统通知
        mNotificationNewLayout = findViewById(R.id.notification_new_layout);
        mNotificationNewStatusImg = findViewById(R.id.notification_new_status_img);
        mNotificationTimeTv = findViewById(R.id.notification_time_tv);

        mRvList = findViewById(R.id.rv_list);

        mCloseTv.setOnClickListener(this);
        mNotificationNewLayout.setOnClickListener(this);
        mNotificationStatusLayout.setOnClickListener(this);

        mNotificationNewLayout.setVisibility(View.VISIBLE);
        toolbarView.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // The list given to EasyRvAdapter holds templates, not rows. The template's callback is
        // this activity, so row deletes and taps reach onDelete and onMore.
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        List<BaseTemplate> listData = new ArrayList<>();
        NotificationTemplate notificationTemplate = new NotificationTemplate();
        notificationTemplate.setNotificationCallback(this);
        listData.add(notificationTemplate);
        mAdapter = new EasyRvAdapter(listData);
        mRvList.setAdapter(mAdapter);

        mAdapter.setLoadMoreViews(R.layout.rv_easy_loadmore_layout, R.layout.rv_easy_nomore_layout, R.layout.rv_easy_errormore_layout);//设置上拉加载更多
        mRvList.setRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);

        // Starts in the full-page loading state; the first response replaces it with rows, the
        // empty page or the error page.
        mRvList.showPageLoading();
        getMyNoticeList();
    }

    private void getMyNoticeList() {
        HashMap<String, Object> map = new HashMap<>();
        // Example: after two full pages that were not last, number is 3, so the request asks for
        // items 41 to 60.
        map.put("number", number);
        map.put("pageSize", 20);

        addListSubscription(NetWork.createApi(NetApi.class).sendGetMyNoticeList(NetWork.Body(map)),
                new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<ListDataEntity<NotificationDataEntity>>>() {
                    @Override
                    public void onNext(ApiResponse<ListDataEntity<NotificationDataEntity>> result) {
                        // Clearing happens before the result code is checked. A refresh that fails
                        // therefore leaves an empty adapter, and onError then shows the full error
                        // page instead of an inline error.
                        if (number == 1) {
                            mAdapter.clear();
                        }
                        if (result.code == 0) {
                            if (!CollectionUtil.isEmpty(result.data.list)) {
                                mAdapter.addAll(result.data.list);
                                // On the last page number is not advanced and "no more" is shown.
                                // Otherwise number moves to the next page for the following
                                // onLoadMore.
                                if (result.data.isLastPage) {
                                    mAdapter.showNoMore();
                                } else {
                                    number++;
                                }
                            } else {
                                // An empty page counts as the end of the list when rows already
                                // exist, and as an empty screen when nothing has loaded.
                                if (mAdapter.getAllData().isEmpty()) {
                                    mRvList.showPageEmpty();
                                } else {
                                    mAdapter.showNoMore();
                                }
                            }
                        } else {
                            // A non-zero code goes through the same onError path, so it gets the
                            // same page-error or inline-error choice as a network failure.
                            onError(NotificationActivity.this, 0, "");
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String msgError) {
                        super.onError(context, code, msgError);
                        // Chooses by what is on screen: the full error page when the adapter has
                        // no data, the inline load-more error row when earlier pages are already
                        // shown.
                        if (mAdapter.getAllData().isEmpty()) {
                            mRvList.showPageError();
                        } else {
                            mAdapter.errorLoadMore();
                        }
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from SystemNotificationActivity, whose onPause
        // saves the viewed ids, updates the dot straight away.
        getNewNotification();
    }

    private void getNewNotification() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetNewNoticeList(),
                new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<NotificationDataEntity>>() {
                    @Override
                    public void onNext(ApiResponse<NotificationDataEntity> result) {
                        if (result.code == 0) {
                            // With no newest notice the dot and time are left as they were, either
                            // from the layout or from an earlier resume.
                            if (result.data == null) {
                                return;
                            }
                            // The key includes the logged-in user id, so each user on the device
                            // has a separate read history. SystemNotificationActivity.onPause
                            // writes to the same key as a JSON array of noticeIds.
                            String json = DiskCacheManager.getString("system_notification_history_" + UserInfoManager.getLoginInfo().userLoginInfo.userId);
                            if (StringUtils.isNotBlank(json)) {
                                List<String> readNoticeIds = new Gson().fromJson(json, new TypeToken<List<String>>() {
                                }.getType());
                                // The newest notice is unread unless its id is in the saved list.
                                // Example: saved ["a","b"] with newest "c" shows the dot; newest
                                // "b" hides both the dot and the time.
                                if (readNoticeIds.isEmpty() || !readNoticeIds.contains(result.data.noticeId)) {
                                    mNotificationNewStatusImg.setVisibility(View.VISIBLE);
                                    mNotificationTimeTv.setVisibility(View.VISIBLE);
                                    // createTime must match the given pattern; the parsed millis
                                    // are shown as a relative time.
                                    long times = DateUtils.string2Millis(result.data.createTime, DateUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                                    mNotificationTimeTv.setText(DateUtils.convertToRelativeTime(times));
                                } else {
                                    mNotificationNewStatusImg.setVisibility(View.GONE);
                                    mNotificationTimeTv.setVisibility(View.GONE);
                                }
                            } else {
                                // No saved history, as for a user who has never opened the system
                                // list, counts as unread.
                                mNotificationNewStatusImg.setVisibility(View.VISIBLE);
                                mNotificationTimeTv.setVisibility(View.VISIBLE);
                                long times = DateUtils.string2Millis(result.data.createTime, DateUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                                mNotificationTimeTv.setText(DateUtils.convertToRelativeTime(times));
                            }
                        }
                    }
                }));
    }

    @Override
    public void onRefresh() {
        // Resets to the first page so the response clears the old rows. setRefreshing(false) runs
        // just after the request is sent, not when it finishes, so the swipe spinner hides at
        // once.
        number = 1;
        getMyNoticeList();
        mRvList.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page held in number, which the last successful response already advanced.
        getMyNoticeList();
    }

    /**
     * The load-more state callbacks need no action here, because onNext and onError set the footer
     * state directly.
     */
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
    public void onDelete(int position, NotificationDataEntity data) {
        // Deletion happens only after the user confirms in the tips dialog.
        TipsDialogManager.showTipsDialog(this, "是否删除此条通知", new TipsDialogManager.OnTipsCallback() {
            @Override
            public void onSure() {
                addSubscription(NetWork.createApi(NetApi.class).sendDeleteNotice(data.noticeId),
                        new RxSubscriber<>(NotificationActivity.this, new OnNextListener<ApiResponse>() {
                            @Override
                            public void onNext(ApiResponse result) {
                                if (result.code == 0) {
                                    // Removes the row by the position captured when the delete was
                                    // tapped, and only when the server reports success.
                                    mAdapter.remove(position);
                                }
                            }
                        }));

            }
        });
    }

    @Override
    public void onMore(int position, NotificationDataEntity data) {
        // Routes by jump code: 1 and 6 open the consult record; 2 opens report details with
        // paramId as appointmentId; 3 shows the shop invite dialog; 4 and 5 open
        // AllConsultActivity with paramId as userId; 7 and 8 open MainActivity with main_to_type 2
        // or 1. Any other code opens nothing.
        if (data.jump == 1 || data.jump == 6) {
            ActivityUtil.goForward(this, MineConsultRecordActivity.class, false);
        } else if (data.jump == 2) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("appointmentId", data.paramId);
            ActivityUtil.goForward(this, ReportDetailsActivity.class, bundle, false);
        } else if (data.jump == 3) {//邀请入驻
            ConsultDialogManager.showShopInviteDialog(this, data, new ConsultDialogManager.ConsultCallback() {
                @Override
                public void onShopInvite(Dialog dialog, int status) {
                    super.onShopInvite(dialog, status);
                    // Stored before the request so onPause can dismiss the dialog if the user
                    // leaves while the request is in flight.
                    mShopInviteDialog = dialog;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("shopId", data.paramId);
                    map.put("status", status);
                    addSubscription(NetWork.createApi(NetApi.class).sendHandleInviteShop(map),
                            new RxSubscriber<>(false, NotificationActivity.this, new OnNextListener<ApiResponse>() {
                                @Override
                                public void onNext(ApiResponse result) {
                                    // The dialog is dismissed whether or not the call succeeded;
                                    // only the success toast depends on the code.
                                    if (mShopInviteDialog != null) {
                                        mShopInviteDialog.dismiss();
                                    }
                                    mShopInviteDialog = null;
                                    if (result.code == 0) {
                                        ToastUtils.show(NotificationActivity.this, "操作成功");
                                    }
                                }
                            }));
                }
            });
        } else if (data.jump == 4 || data.jump == 5) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userId", data.paramId);
            ActivityUtil.goForward(this, AllConsultActivity.class, bundle, false);
        } else if (data.jump == 7) {
            Bundle bundle = new Bundle();
            bundle.putInt("main_to_type", 2);
            ActivityUtil.goForward(this, MainActivity.class, bundle, true);
        } else if (data.jump == 8) {
            Bundle bundle = new Bundle();
            bundle.putInt("main_to_type", 1);
            ActivityUtil.goForward(this, MainActivity.class, bundle, true);
        }
        // Runs for every jump code, including ones that open nothing, right after navigation
        // starts, so any tapped notice is marked read.
        sendReadNotice(data, position);
    }

    private void sendReadNotice(NotificationDataEntity data, final int position) {
        addSubscription(NetWork.createApi(NetApi.class).sendReadNotice(data.noticeId),
                new RxSubscriber<>(false, this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse result) {
                        if (result.code == 0) {
                            // The bounds check keeps the index inside the adapter's data, which
                            // may have shrunk through a delete or refresh before the response
                            // arrives. The type check skips anything at that index that is not a
                            // notice.
                            if (position <= mAdapter.getAllData().size() - 1) {
                                Object object = mAdapter.getAllData().get(position);
                                if (object instanceof NotificationDataEntity) {
                                    ((NotificationDataEntity) object).status = true;
                                    mAdapter.update(object, position);
                                }
                            }
                            // Posts the read notice so the tabs' EventBus subscribers refresh
                            // their unread marks.
                            EventBus.getDefault().post(data);
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        // The close button only hides the banner view; nothing is saved, so a new instance of this
        // screen shows it again.
        if (v == mCloseTv) {
            mNotificationStatusLayout.setVisibility(View.GONE);
        } else if (v == mNotificationStatusLayout) {
            // Before Android 13 notifications need no runtime permission, so the tap goes straight
            // to the app's notification settings. From 13 on, the permission is checked first: if
            // granted the banner hides; otherwise a tips dialog offers to open the settings.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                NotificationUtils.openNotificationSettingsForApp(this);
            } else {
                PermissionUtils.INSTANCE.checkPermissionNotification(this, new PermissionUtils.PermissionsGrantedCallback() {
                    @Override
                    public void onGranted() {
                        mNotificationStatusLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTips() {
                        TipsDialogManager.showTipsDialog(NotificationActivity.this, "开启通知权限", new TipsDialogManager.OnTipsCallback() {
                            @Override
                            public void onSure() {
                                super.onSure();
                                NotificationUtils.openNotificationSettingsForApp(NotificationActivity.this);
                            }
                        });
                    }
                });
            }
        } else if (v == mNotificationNewLayout) {
            ActivityUtil.goForward(this, SystemNotificationActivity.class, false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here and clearing the reference means a later invite response finds null and
        // skips its own dismiss.
        if (mShopInviteDialog != null && mShopInviteDialog.isShowing()) {
            mShopInviteDialog.dismiss();
            mShopInviteDialog = null;
        }
    }
}
