/*
 * Lists one user's consultation appointments in pages of 20 and handles the actions tapped on each
 * item: rescheduling, starting a video consult, cancelling, approving, showing a refusal reason
 * and handling a user's cancel request. The user id comes from the host activity's intent extras,
 * and the first page is only requested when those extras exist. The number field is the page to
 * request next: onRefresh resets it to 1, onLoadMore reuses it, and the response handler
 * increments it while more pages remain. Most actions end by calling onRefresh, or by posting
 * HomeNumDataEntity, which this fragment also subscribes to. Dialogs that can outlive an action
 * are kept in fields so onStop can dismiss them.
 */
package com.example.tap_pc.ui.fragment.consult;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavik.base.appdialog.BottomDialogManager;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.MatisseUtils;
import com.torsavik.base.apputils.PermissionUtils;
import com.torsavik.base.apputils.ToastUtils;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.status.OnLoadMoreListener;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.ConsultDataEntity;
import com.example.tap_pc.entity.ConsultWorkTimeEntity;
import com.example.tap_pc.entity.EventBusEntity;
import com.example.tap_pc.entity.HomeNumDataEntity;
import com.example.tap_pc.entity.ListDataEntity;
import com.example.tap_pc.entity.UserDataEntity;
import com.example.tap_pc.entity.YunxinDataEntity;
import com.example.tap_pc.ui.activity.consult.VideoConsultActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.consult.AllConsultTemplate;
import com.example.tap_pc.ui.adapter.consult.MineConsultAppointTimeTemplate;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.ui.view.ConsultCalendarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh, load-more and item-click listener, so list gestures and template button
 * taps all come back into this class.
 */
public class AllConsultFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnAdapterListener<ConsultDataEntity> {

    private EasyRecyclerView mRvList;

    private EasyRvAdapter mAdapter;

    /**
     * Kept so onStop can dismiss it; the cancel callback also clears it when no coupon is shown.
     */
    private Dialog mCancelDialog;

    private Dialog mRefuseReasonDialog;

    private Dialog mUserCancelApplyDialog;

    /**
     * Page number for the next request. A reply clears the list only while this is 1, and it
     * advances only after a non-empty page that is not the last.
     */
    private int number = 1;

    private UserDataEntity mUserData;

    /**
     * Id sent with the list request and the virtual phone binding; an id inside the userData extra
     * takes precedence over the plain userId extra.
     */
    private String mUserId;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_all_consult_layout;
    }

    @Override
    protected void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mRvList = view.findViewById(R.id.rv_list);
    }

    @Override
    protected void loadData() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        AllConsultTemplate template = new AllConsultTemplate(this);
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(template));
        mRvList.setAdapter(mAdapter);

        // Layout ids are passed here, unlike the report list, because no footer view needs to be
        // changed afterwards.
        mAdapter.setLoadMoreViews(R.layout.rv_easy_loadmore_layout, R.layout.rv_easy_nomore_layout, R.layout.rv_easy_errormore_layout);
        mRvList.setRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);
        mRvList.showPageLoading();

        // Extras are read from the host activity's intent, not from fragment arguments. Without
        // them no request is sent and the loading page stays.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            mUserData = (UserDataEntity) bundle.getSerializable("userData");
            mUserId = bundle.getString("userId");
            if (mUserData != null)
                mUserId = mUserData.userId;
            onRefresh();
        }
    }

    @Override
    public void onItemClick(int potion, ConsultDataEntity item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("consultData", item);
        // The potion value is an action code from the item template: 0 reschedule, 1 start the
        // consult, 2 and 4 cancel the apply, 3 cancel dialog, 5 approve, 6 show the refusal
        // reason, 7 handle the user's cancel request.
        if (potion == 0) {
            showUpdateConsultDateDialog(item);
        } else if (potion == 1) {
            // Online appointments need camera permission and a video token; offline ones show a
            // dialog for the appointment code instead.
            if (item.online) {
                sendYunxinToken(item);
            } else {
                ConsultDialogManager.showUseAppointmentCodeDialog(getActivity(), item);
            }
        } else if (potion == 2) {
            sendCancelApply(item);
        } else if (potion == 3) {
            mCancelDialog = ConsultDialogManager.showConsultCancelDialog(getActivity(), item, new ConsultDialogManager.ConsultCallback() {
                @Override
                public void OnConsultCancel(boolean showCoupon) {
                    super.OnConsultCancel(showCoupon);
                    // When showCoupon is true the list is reloaded and the dialog reference is
                    // kept; otherwise only the reference is dropped.
                    if (showCoupon) {
                        onRefresh();
                    } else {
                        mCancelDialog = null;
                    }
                }
            });
        } else if (potion == 4) {
            sendCancelApply(item);
        } else if (potion == 5) {
            sendAuditAppointment(item);
        } else if (potion == 6) {
            mRefuseReasonDialog = ConsultDialogManager.showConsultrefuseReasonDialog(getActivity(), item, new ConsultDialogManager.ConsultCallback() {
                @Override
                public void OnConsultCancel(boolean showCoupon) {
                    super.OnConsultCancel(showCoupon);
                    mRefuseReasonDialog = null;
                }
            });
        } else if (potion == 7) {
            mUserCancelApplyDialog = ConsultDialogManager.showUserCancelApply(getActivity(), item, new ConsultDialogManager.ConsultCallback() {
                @Override
                public void onUserCancelConsult(int type) {
                    super.onUserCancelConsult(type);
                    // The dialog is dismissed here rather than left to the manager, then the field
                    // is cleared so onStop does not dismiss it again.
                    if (mUserCancelApplyDialog != null) {
                        mUserCancelApplyDialog.dismiss();
                    }
                    mUserCancelApplyDialog = null;
                    if (type == 0) {
                        onRefresh();
                        // Because this fragment also subscribes to HomeNumDataEntity, this post
                        // causes a second onRefresh here besides notifying other screens.
                        EventBus.getDefault().post(new HomeNumDataEntity());
                    } else {
                        // Any type other than 0 leads to binding a virtual number instead of
                        // reloading.
                        sendBindVirtualPhone();
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the page makes the reply handler clear the list before adding page 1.
        number = 1;
        getMyAppointment();
    }

    private void getMyAppointment() {
        HashMap<String, Object> params = new HashMap<>();
        // The user filter is nested inside a data object rather than sent as a top-level field.
        params.put("data", new ConsultDataBean(mUserId));
        params.put("number", number);
        params.put("pageSize", 20);
        addListSubscription(NetWork.createApi(NetApi.class).sendGetAppointmentList(NetWork.Body(params)), new RxSubscriber<>(false, getActivity(), new OnNextListener<ApiResponse<ListDataEntity<ConsultDataEntity>>>() {
            @Override
            public void onNext(ApiResponse<ListDataEntity<ConsultDataEntity>> data) {
                mRvList.setRefreshing(false);
                // Only page 1 replaces the list; later pages are appended.
                if (number == 1)
                    mAdapter.clear();
                if (data.code == 0) {
                    if (data.data != null && !CollectionUtil.isEmpty(data.data.list)) {
                        mAdapter.addAll(data.data.list);
                        // Example: page 1 returns 20 items and is not the last, so number becomes
                        // 2 and the next onLoadMore asks for page 2; a last page shows the "no
                        // more" footer and number stays.
                        if (data.data.isLastPage) {
                            mAdapter.showNoMore();
                        } else {
                            number++;
                        }
                    } else {
                        // An empty page means the empty page when nothing is listed yet, or the
                        // "no more" footer after earlier pages.
                        if (mAdapter.getAllData().isEmpty()) {
                            mRvList.showPageEmpty();
                        } else {
                            mAdapter.showNoMore();
                        }
                    }
                }
            }

            @Override
            public void onError(Context context, int code, String msg) {
                super.onError(context, code, msg);
                mRvList.setRefreshing(false);
                // With nothing listed, a failure shows the empty page; with items already shown,
                // only the load-more footer switches to its error state.
                if (mAdapter.getAllData().isEmpty()) {
                    mRvList.showPageEmpty();
                } else {
                    mAdapter.errorLoadMore();
                }
            }
        }));
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page number holds, which the previous successful reply has already
        // advanced.
        getMyAppointment();
    }

    @Override
    public void onErrorLoadMore() {
    }

    @Override
    public void onErrorMoreClick() {
    }

    @Override
    public void onNoMoreData() {
    }

    private void sendYunxinToken(ConsultDataEntity item) {
        PermissionUtils.INSTANCE.checkPermissionCamera(getActivity(), new PermissionUtils.PermissionsGrantedCallback() {
            @Override
            public void onGranted() {
                // Runs only after camera permission is granted; the token and the appointment are
                // both handed to the video screen.
                addSubscription(NetWork.createApi(NetApi.class).sendYunxinToken(item.appointmentId), new RxSubscriber<>(getActivity(), new OnNextListener<ApiResponse<YunxinDataEntity>>() {
                    @Override
                    public void onNext(ApiResponse<YunxinDataEntity> data) {
                        if (data.code == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("yunxinData", data.data);
                            bundle.putSerializable("consultData", item);
                            // A non-zero code does nothing here beyond the subscriber's own
                            // handling.
                            ActivityUtil.goForward(getActivity(), VideoConsultActivity.class, bundle, false);
                        }
                    }
                }));
            }

            @Override
            public void onTips() {
                // Called when permission is not granted, to show the dialog MatisseUtils provides.
                MatisseUtils.showDialog(getActivity());
            }
        });
    }

    private void sendAuditAppointment(ConsultDataEntity item) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appointmentId", item.appointmentId);
        // Sends approval for the appointment; a success reloads this list and posts
        // HomeNumDataEntity, which reloads it again through the subscriber below.
        params.put("audit", true);
        addSubscription(NetWork.createApi(NetApi.class).sendAuditAppointment(NetWork.Body(params)), new RxSubscriber<>(getActivity(), new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse data) {
                if (data.code == 0) {
                    onRefresh();
                    EventBus.getDefault().post(new HomeNumDataEntity());
                }
            }
        }));
    }

    private void sendCancelApply(ConsultDataEntity item) {
        addSubscription(NetWork.createApi(NetApi.class).sendCancelApply(item.appointmentId), new RxSubscriber<>(getActivity(), new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse data) {
                if (data.code == 0) {
                    // Only a zero code reloads the list, so the item stays as it is after a failed
                    // cancel.
                    onRefresh();
                }
            }
        }));
    }

    private void showUpdateConsultDateDialog(ConsultDataEntity item) {
        // time and timeVe live in this callback object, so each opened dialog starts with no date
        // or slot chosen.
        Dialog mDialog = BottomDialogManager.buildBottomSheetDialog(getActivity(), R.layout.dialog_consult_select_data, new BottomDialogManager.OnBindViewCallback() {
            private String time;
            private String timeVe;

            @Override
            public void onBindView(View view, final Dialog dialog) {
                final ConsultCalendarView mCalendarView = view.findViewById(R.id.calendarView);

                // These locals shadow the fragment's mRvList and mAdapter, so slot loading only
                // touches the dialog's own grid.
                final RecyclerView mRvList = view.findViewById(R.id.date_rv_layout);
                mRvList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                MineConsultAppointTimeTemplate template = new MineConsultAppointTimeTemplate(2, new OnAdapterListener<ConsultWorkTimeEntity>() {
                    @Override
                    public void onItemClick(int potion, ConsultWorkTimeEntity item) {
                        // Tapping a slot only records its time value; the request is sent from the
                        // confirm button.
                        timeVe = item.timeVe;
                    }
                });
                final EasyRvAdapter mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(template));
                mRvList.setAdapter(mAdapter);
                mCalendarView.setCalendarCallback(new ConsultCalendarView.OnCalendarCallback() {
                    @Override
                    public void onCalendar(String day) {
                        time = day;
                        // Picking a new day drops any slot chosen for the previous day and clears
                        // the grid before the new slots arrive.
                        timeVe = null;

                        mAdapter.clear();
                        HashMap<String, Object> params = new HashMap<>();
                        // Slots are looked up for the logged-in counselor at the appointment's
                        // shop on the chosen day.
                        params.put("counselorId", UserInfoManager.getLoginInfo().userLoginInfo.counselorId);
                        params.put("shopId", item.shopId);
                        params.put("time", day);
                        addSubscription(NetWork.createApi(NetApi.class).sendGetWorkTimeForDay(NetWork.Body(params)), new RxSubscriber<>(getActivity(), new OnNextListener<ApiResponse<List<ConsultWorkTimeEntity>>>() {
                            @Override
                            public void onNext(ApiResponse<List<ConsultWorkTimeEntity>> data) {
                                if (data.code == 0) {
                                    if (!CollectionUtil.isEmpty(data.data)) {
                                        mAdapter.addAll(data.data);
                                    } else {
                                        // An empty slot list means the day cannot be booked, so
                                        // only a toast is shown and the grid stays empty.
                                        ToastUtils.show(getActivity(), "非工作日，不能预约");
                                    }
                                }
                            }
                        }));
                    }
                });

                view.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both a day and a slot are required; either one blank shows a prompt and
                        // sends nothing.
                        if (StringUtils.isBlank(time) || StringUtils.isBlank(timeVe)) {
                            ToastUtils.show(getActivity(), "请选择日期时间");
                            return;
                        }
                        HashMap params = new HashMap<>();
                        params.put("appointmentId", item.appointmentId);
                        // The new time is the day and the slot value joined by one space. This map
                        // is passed to the API as is, without NetWork.Body.
                        params.put("newTime", time + " " + timeVe);
                        addSubscription(NetWork.createApi(NetApi.class).sendChangeAppointment(params), new RxSubscriber<>(getActivity(), new OnNextListener<ApiResponse>() {
                            @Override
                            public void onNext(ApiResponse data) {
                                if (data.code == 0) {
                                    // The dialog closes and the list reloads only after the server
                                    // accepts the change.
                                    dialog.dismiss();
                                    onRefresh();
                                }
                            }
                        }));
                    }
                });
            }
        });
        mDialog.show();
    }

    private void sendBindVirtualPhone() {
        HashMap<String, Object> params = new HashMap<>();
        // Binds a number between the logged-in counselor's phone and the listed user, sending type
        // 2.
        params.put("phoneA", UserInfoManager.getLoginInfo().userLoginInfo.phone);
        params.put("type", 2);
        params.put("userId", mUserId);
        addSubscription(NetWork.createApi(NetApi.class).sendBindVirtualPhone(NetWork.Body(params)), new RxSubscriber<>(getActivity(), new OnNextListener<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> data) {
                // A zero code with a non-blank string hands that string to the phone permission
                // check; any other reply, including code 0 with blank data, shows the server
                // message.
                if (data.code == 0 && StringUtils.isNotBlank(data.data)) {
                    PermissionUtils.INSTANCE.checkPermissionPhone(getActivity(), data.data);
                } else {
                    ToastUtils.show(getActivity(), data.message);
                }
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity item) {
        if (item == null) return;
        // Other EventBusEntity codes are ignored here.
        if (item.code == EventBusEntity.MINE_CONSULT_REFRESH)
            onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeNumDataEntity item) {
        // Any non-null HomeNumDataEntity reloads from page 1, including the ones this fragment
        // posts itself.
        if (item == null) return;
        onRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only dialogs still showing are dismissed and cleared; a reference to a dialog that is
        // already hidden is left as it is.
        if (null != mCancelDialog && mCancelDialog.isShowing()) {
            mCancelDialog.dismiss();
            mCancelDialog = null;
        }
        if (null != mRefuseReasonDialog && mRefuseReasonDialog.isShowing()) {
            mRefuseReasonDialog.dismiss();
            mRefuseReasonDialog = null;
        }
        if (null != mUserCancelApplyDialog && mUserCancelApplyDialog.isShowing()) {
            mUserCancelApplyDialog.dismiss();
            mUserCancelApplyDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup in the shared dialog manager runs before this fragment stops receiving events.
        ConsultDialogManager.destroyCompositeSubscription();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Body object for the list request's data field; its only member is the user id filter.
     */
    private class ConsultDataBean {
        public String userId;

        public ConsultDataBean(String userId) {
            this.userId = userId;
        }
    }
}
