/*
 * Shows a paged list of consultation appointments with three filter tabs, a pending-count badge, a
 * new-message dot and a live countdown to the nearest upcoming consultation. loadData wires up the
 * list and calls onRefresh, which resets the page cursor and fires three requests: the counts, the
 * first list page and the nearest appointment. The filter in mConsultDataBean and the page cursor
 * number are sent with every list request, and setConsultMode resets the cursor before refetching.
 * A Timer redraws the countdown on the UI thread every second, then cancels itself and refetches
 * once the target time passes. EventBus events trigger a count reload or a full refresh, and
 * onDestroy unregisters and stops the timer.
 */
package com.example.tap_pc.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.MatisseUtils;
import com.torsavik.base.apputils.PermissionUtils;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.status.OnLoadMoreListener;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.entity.ConsultDataEntity;
import com.example.tap_pc.entity.HomeNumDataEntity;
import com.example.tap_pc.entity.ListDataEntity;
import com.example.tap_pc.entity.NotificationDataEntity;
import com.example.tap_pc.entity.UserDataEntity;
import com.example.tap_pc.entity.YunxinDataEntity;
import com.example.tap_pc.ui.activity.consult.AllConsultActivity;
import com.example.tap_pc.ui.activity.consult.VideoConsultActivity;
import com.example.tap_pc.ui.activity.notification.NotificationActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.consult.ConsultTemplate;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.ui.dialog.TipsDialogManager;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;
import com.example.tap_pc.utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnAdapterListener<ConsultDataEntity> {

    private ImageView mExplainImg;
    private View mNotificationLayout, mNotificationNewLayout;
    private View mConsultSpaceTimeLayout;
    private TextView mConsultSpaceTimeTv;
    private TextView mAllConsultTv, mTodayConsultTv, mAwaitConsultTv, mAwaitConsultNumTv;
    private EasyRecyclerView mRvList;
    private TextView mBottomContentTv;
    private EasyRvAdapter mAdapter;
    /**
     * Page index sent with each list request. It starts at 1 and is reset to 1 by onRefresh and
     * setConsultMode. It is advanced only after a non-empty page that is not the last one, so
     * onLoadMore asks for the next page.
     */
    private int number = 1;
    /**
     * Current filter sent as the "data" field of the list request. Its starting value (days null,
     * type 0) matches the "all" tab.
     */
    private ConsultDataBean mConsultDataBean = new ConsultDataBean(null, 0);

    @Override
    protected int setContentViewID() {
        return R.layout.frg_consult_layout;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // initView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mExplainImg = view.findViewById(R.id.mail_explain_img);
        mNotificationLayout = view.findViewById(R.id.notification_layout);
        mNotificationNewLayout = view.findViewById(R.id.notification_new_layout);
        mConsultSpaceTimeLayout = view.findViewById(R.id.consult_space_time_layout);
        mConsultSpaceTimeTv = view.findViewById(R.id.consult_space_time_tv);
        mAllConsultTv = view.findViewById(R.id.all_consult_tv);
        mTodayConsultTv = view.findViewById(R.id.today_consult_tv);
        mAwaitConsultTv = view.findViewById(R.id.await_consult_tv);
        mAwaitConsultNumTv = view.findViewById(R.id.await_consult_num_tv);
        mRvList = view.findViewById(R.id.rv_list);
        mExplainImg.setOnClickListener(this);
        mNotificationLayout.setOnClickListener(this);
        mAllConsultTv.setOnClickListener(this);
        mTodayConsultTv.setOnClickListener(this);
        mAwaitConsultTv.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The template gets this fragment as its OnAdapterListener, so item taps arrive in
        // onItemClick.
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new ConsultTemplate(this)));
        mRvList.setAdapter(mAdapter);
        View mLoadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.rv_easy_loadmore_layout, null);
        View mNomoreView = LayoutInflater.from(getContext()).inflate(R.layout.rv_easy_nomore_layout, null);
        View mErrorLoadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.rv_easy_errormore_layout, null);
        // The no-more footer's text view is kept so each loaded page can write the running
        // consultation count into it.
        mBottomContentTv = mNomoreView.findViewById(R.id.easy_empty_bottom_content_tv);
        mBottomContentTv.setVisibility(View.VISIBLE);
        mAdapter.setLoadMoreViews(mLoadMoreView, mNomoreView, mErrorLoadMoreView);
        mRvList.setRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);

        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);

        // The loading page stays until the first list response replaces it with rows or with the
        // empty page.
        mRvList.showPageLoading();
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        if (view == mExplainImg) {
            TipsDialogManager.showTips(getActivity(), "用户若在约定时间内未前往咨询，请咨询师先尝试联系用户。如无法联系，咨询师可不进行此次咨询，不做核销。\n\n" +
                    "待用户与咨询师联系后，双方可协商是否核销咨询。若协商未果，请门店管理员进行干预。");
        } else if (view == mNotificationLayout) {
            ActivityUtil.goForward(getActivity(), NotificationActivity.class, false);
        } else if (view == mAllConsultTv) {
            // "All" clears the day range and uses type 0, then refetches from page 1 with the tab
            // highlighted.
            mConsultDataBean.days = null;
            mConsultDataBean.type = 0;
            setConsultMode(0);
        } else if (view == mTodayConsultTv) {
            String[] dayRangeOptions = new String[]{"今日咨询", "7天内", "15天内"};
            ConsultDialogManager.showSelectDialog(getActivity(), List.of(dayRangeOptions), new ConsultDialogManager.ConsultCallback() {
                @Override
                public void OnWheelData(String data) {
                    // The tab text is set to the chosen option so the tab shows the active range.
                    super.OnWheelData(data);
                    mTodayConsultTv.setText(data);
                    // "今日咨询" maps to 1 and "7天内" to 7. Any other text falls through to 15, so the
                    // third option gives 15.
                    mConsultDataBean.days = "今日咨询".equals(data) ? 1 : "7天内".equals(data) ? 7 : 15;
                    mConsultDataBean.type = 0;
                    setConsultMode(1);
                }
            });
        } else if (view == mAwaitConsultTv) {
            // The awaiting tab drops the day range and uses type 1.
            mConsultDataBean.days = null;
            mConsultDataBean.type = 1;
            setConsultMode(2);
        }
    }

    @Override
    public void onItemClick(int position, ConsultDataEntity consultDataEntity) {
        // A position value of 0 starts the consultation. Online appointments go through the camera
        // permission and a video token; the others open the appointment-code dialog. Any other
        // value opens AllConsultActivity with a UserDataEntity built from the row.
        if (position == 0) {
            if (consultDataEntity.online) {
                sendYunxinToken(consultDataEntity);
            } else {
                ConsultDialogManager.showUseAppointmentCodeDialog(getActivity(), consultDataEntity);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userData", new UserDataEntity(consultDataEntity.userId, consultDataEntity.name, consultDataEntity.headPic,
                    consultDataEntity.age, consultDataEntity.gender, consultDataEntity.userType, consultDataEntity.fullClassName));
            ActivityUtil.goForward(getActivity(), AllConsultActivity.class, bundle, false);
        }
    }

    @Override
    public void onRefresh() {
        // The cursor must be 1 before the list request, because the response clears the adapter
        // only when number is 1.
        number = 1;
        sendGetApplyCount();
        getMyAppointment();
        getNewAppointment();
    }

    @Override
    public void onLoadMore() {
        // Uses the current cursor, which the previous successful page already advanced.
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

    /**
     * 待咨询数量与未读消息数量
     */
    private void sendGetApplyCount() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetApplyCount(), new RxSubscriber<ApiResponse<HomeNumDataEntity>>(false, getActivity(), new OnNextListener<ApiResponse<HomeNumDataEntity>>() {
            @Override
            public void onNext(ApiResponse<HomeNumDataEntity> data) {
                if (data.code == 0 && data.data != null) {
                    // The badge is capped at "99+". For example, 120 shows "99+", 5 shows "5", and
                    // 0 hides the badge.
                    mAwaitConsultNumTv.setText(data.data.appointNum > 99 ? "99+" : data.data.appointNum + "");
                    mAwaitConsultNumTv.setVisibility(data.data.appointNum > 0 ? View.VISIBLE : View.GONE);
                    // The dot over the notification entry shows only when there are unread
                    // messages.
                    mNotificationNewLayout.setVisibility(data.data.messageNum > 0 ? View.VISIBLE : View.GONE);
                }
            }
        }));
    }

    /**
     * 待咨询列表
     */
    private void getMyAppointment() {
        HashMap<String, Object> params = new HashMap<>();
        // days is null for the "all" and "awaiting" tabs and 1, 7 or 15 for the range tab; type is
        // 0 or 1.
        params.put("data", mConsultDataBean);
        params.put("number", number);
        params.put("pageSize", 20);
        addListSubscription(NetWork.createApi(NetApi.class).sendGetAppointmentList(NetWork.Body(params)), new RxSubscriber<ApiResponse<ListDataEntity<ConsultDataEntity>>>(false, getActivity(), new OnNextListener<ApiResponse<ListDataEntity<ConsultDataEntity>>>() {
            @Override
            public void onNext(ApiResponse<ListDataEntity<ConsultDataEntity>> data) {
                // Stops the swipe spinner whether this was a pull-to-refresh or a load-more.
                mRvList.setRefreshing(false);
                // number is read when the response arrives, so a response for page 1 drops the old
                // rows before new ones are added.
                if (number == 1) {
                    mAdapter.clear();
                }
                if (data.code == 0) {
                    // An empty page shows the empty state when nothing is loaded yet. Otherwise it
                    // only switches the footer to "no more".
                    if (data.data == null || CollectionUtil.isEmpty(data.data.list)) {
                        if (mAdapter.getAllData().isEmpty()) {
                            mRvList.showPageEmpty();
                        } else {
                            mAdapter.showNoMore();
                        }
                    } else {
                        mAdapter.addAll(data.data.list);
                        // Builds the footer text. For example, with 20 rows loaded it reads "——
                        // 咨询计划 20 场  ——", with the dashes in the lighter gray and the middle part
                        // in the darker gray.
                        SpannableStringBuilder mBottomContent = StringUtils.setSpan(new SpannableStringBuilder("——  "), "#EEEEEE");
                        mBottomContent.append(StringUtils.setSpan(new SpannableStringBuilder("咨询计划 " + mAdapter.getAllData().size() + " 场"), "#AAAAAA"));
                        mBottomContent.append(StringUtils.setSpan(new SpannableStringBuilder("  ——"), "#EEEEEE"));
                        mBottomContentTv.setText(mBottomContent);
                        // The cursor moves on only while the server reports more pages. The last
                        // page shows the no-more footer, so load-more stops asking.
                        if (!data.data.isLastPage) {
                            number++;
                        } else {
                            mAdapter.showNoMore();
                        }
                    }
                } else if (mAdapter.getAllData().isEmpty()) {
                    mRvList.showPageEmpty();
                } else {
                    mAdapter.errorLoadMore();
                }
            }

            @Override
            public void onError(Context mContext, int apiCode, String msg) {
                // A transport failure takes the same empty-or-error-footer path as a non-zero
                // code, after stopping the spinner.
                super.onError(mContext, apiCode, msg);
                mRvList.setRefreshing(false);
                if (mAdapter.getAllData().isEmpty()) {
                    mRvList.showPageEmpty();
                } else {
                    mAdapter.errorLoadMore();
                }
            }
        }));
    }

    /**
     * 最近咨询
     */
    private void getNewAppointment() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetNewAppointment(), new RxSubscriber<ApiResponse<ConsultDataEntity>>(false, getActivity(), new OnNextListener<ApiResponse<ConsultDataEntity>>() {
            @Override
            public void onNext(ApiResponse<ConsultDataEntity> data) {
                if (data.code == 0 && data.data != null) {
                    // Both parts are needed to build the "yyyy-MM-dd HH:mm:ss" string that
                    // setTimeDiff parses: the time part gets ":00" appended for seconds. If either
                    // part is blank, the countdown keeps its current visibility.
                    if (StringUtils.isNotBlank(data.data.scheduledTime) && StringUtils.isNotBlank(data.data.startTime)) {
                        // When TimeUtil.isBefore returns true for the combined time, the countdown
                        // is hidden. Otherwise a one-second countdown starts toward that time.
                        boolean mState = TimeUtil.isBefore(data.data.scheduledTime + " " + data.data.startTime + ":00");
                        if (mState) {
                            mConsultSpaceTimeLayout.setVisibility(View.GONE);
                        } else {
                            startTime(data.data.scheduledTime + " " + data.data.startTime + ":00");
                            mConsultSpaceTimeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // No appointment or a non-zero code hides the countdown.
                    mConsultSpaceTimeLayout.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * Shared by startTime, setTimeDiff and onDestroy. At most one timer exists at a time, and it
     * is null when no countdown is running.
     */
    private Timer timer;

    public void startTime(final String startTimes) {
        // Cancelling the previous timer keeps repeated refreshes from stacking several countdowns
        // that write to the same label.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();

        TimerTask task = new TimerTask() {
            public void run() {
                // Without an activity, ticks are skipped; onDestroy cancels the timer.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() { // 创建一个显示UI的Runnable
                        @Override
                        public void run() {
                            setTimeDiff(startTimes);
                        }
                    });
                }
            }
        };
        // The zero delay draws the first value at once, and the label then updates every 1000 ms.
        timer.schedule(task, 0, 1000); // 开始定时任务每秒执行一次
    }

    private void setTimeDiff(String endTimeStr) {
        try {
            // The pattern must match the string built in getNewAppointment. A mismatch raises
            // ParseException, which is only logged below.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//24小时制
            Date endDate = format.parse(endTimeStr);
            if (endDate == null) {
                return;
            }
            Date nowDate = new Date();
            // Once the target has passed, the nearest appointment is fetched again and this timer
            // stops. The new response can start a fresh countdown toward the next appointment.
            if (endDate.before(nowDate)) {
                getNewAppointment();
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                return;
            }
            // Splits the remaining milliseconds into units. For example, a diff of 93,784,000 ms
            // gives 1 day, 2 h, 3 min and 4 s, shown as "1天  02:03:04". A diff under one day shows
            // only "02:03:04". The constants stay within int range, since 86,400,000 fits.
            long diff = endDate.getTime() - nowDate.getTime();// 这样得到的差值是毫秒级别
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            long minutes = diff % (1000 * 60 * 60) / (1000 * 60);
            long seconds = diff % (1000 * 60) / 1000;
            SpannableStringBuilder mContent = StringUtils.setSpanSize(getActivity(), new SpannableStringBuilder("最近咨询："), 14);
            // The day count is added only when at least one full day remains. The label font is 14
            // and the numbers are 16.
            if (days > 0) {
                mContent.append(StringUtils.setSpanSize(getActivity(), new SpannableStringBuilder(days + "天"), 16));
                mContent.append("  ").append(StringUtils.setSpanSize(getActivity(), new SpannableStringBuilder(String.format("%02d:%02d:%02d", hours, minutes, seconds)), 16));
                mConsultSpaceTimeTv.setText(mContent);
            } else {
                mContent.append(StringUtils.setSpanSize(getActivity(), new SpannableStringBuilder(String.format("%02d:%02d:%02d", hours, minutes, seconds)), 16));
                mConsultSpaceTimeTv.setText(mContent);
            }
        } catch (ParseException e) {
            // On a parse failure the label keeps its last text and the timer keeps ticking.
            e.printStackTrace();
        }
    }

    /**
     * The state sets which tab is highlighted: 0 is "all", 1 is the day-range tab and 2 is
     * "awaiting". The list is refetched from page 1 before the tab styles are applied.
     */
    private void setConsultMode(int state) {
        number = 1;
        getMyAppointment();
        mAllConsultTv.setBackgroundResource(state == 0 ? R.drawable.light_blue_15 : R.drawable.white_border_gray_15);
        mTodayConsultTv.setBackgroundResource(state == 1 ? R.drawable.light_blue_15 : R.drawable.white_border_gray_15);
        mAwaitConsultTv.setBackgroundResource(state == 2 ? R.drawable.light_blue_15 : R.drawable.white_border_gray_15);
        mAllConsultTv.setTextColor(Color.parseColor(state == 0 ? "#71A7FF" : "#AAAAAA"));
        mTodayConsultTv.setTextColor(Color.parseColor(state == 1 ? "#71A7FF" : "#AAAAAA"));
        mAwaitConsultTv.setTextColor(Color.parseColor(state == 2 ? "#71A7FF" : "#AAAAAA"));
        mAllConsultTv.setTypeface(state == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mTodayConsultTv.setTypeface(state == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mAwaitConsultTv.setTypeface(state == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The drop-down arrow on the range tab is tinted blue only when that tab is active, and
        // gray otherwise.
        Drawable drawable = StringUtils.getTextImage(getContext(), R.mipmap.ic_select_down);
        drawable.setTint(Color.parseColor(state == 1 ? "#6CA0F4" : "#DDDDDD"));
        mTodayConsultTv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 发起视频通话获取token
     */
    private void sendYunxinToken(ConsultDataEntity consultData) {
        // The camera permission is checked first, and the token is requested only from onGranted.
        // The onTips path shows MatisseUtils' dialog instead.
        PermissionUtils.INSTANCE.checkPermissionCamera(getActivity(), new PermissionUtils.PermissionsGrantedCallback() {
            @Override
            public void onGranted() {
                addSubscription(NetWork.createApi(NetApi.class).sendYunxinToken(consultData.appointmentId), new RxSubscriber<ApiResponse<YunxinDataEntity>>(getActivity(), new OnNextListener<ApiResponse<YunxinDataEntity>>() {
                    @Override
                    public void onNext(ApiResponse<YunxinDataEntity> data) {
                        // On success both the token data and the appointment are passed to the
                        // video screen. A non-zero code does nothing here.
                        if (data.code == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("yunxinData", data.data);
                            bundle.putSerializable("consultData", consultData);
                            ActivityUtil.goForward(getActivity(), VideoConsultActivity.class, bundle, false);
                        }
                    }
                }));
            }

            @Override
            public void onTips() {
                MatisseUtils.showDialog(getActivity());
            }
        });
    }

    /**
     * 消息通知【EventBus】
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationDataEntity mNotificationDataEntity) {
        // A notification only refreshes the badge and the dot, not the list.
        if (mNotificationDataEntity == null) return;
        sendGetApplyCount();
    }

    /**
     * 首页刷新数据【EventBus】
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeNumDataEntity mHomeNumDataEntity) {
        // A home refresh event reloads everything from page 1, the same as a pull-to-refresh.
        if (mHomeNumDataEntity == null) return;
        //加载列表数据
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView. The timer is also cancelled so no tick posts to a
        // finished screen.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 头部筛选框
     */
    private class ConsultDataBean {
        public ConsultDataBean(Integer days, int type) {
            this.days = days;
            this.type = type;
        }

        /**
         * 今日days=1
         * 7天内days=7
         * 15天内days=15
         */
        public Integer days;
        /**
         * 全部咨询type=0
         * 待咨询type=1
         */
        public int type;
    }
}
