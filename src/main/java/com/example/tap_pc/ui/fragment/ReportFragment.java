/*
 * Shows the counselor's in-progress report list and opens a report's detail screen when an item is
 * tapped. loadData builds the list and its footers, then calls onRefresh, and every refresh
 * fetches the whole list in one request. A successful, non-empty response fills the adapter,
 * writes the item count into the footer and, at most once per calendar day, shows the
 * unwritten-report dialog, using a date string kept in DiskCacheManager. The fragment is
 * registered on EventBus between initView and onDestroy, and any ReportDetailEntity posted in that
 * window reloads the list.
 */
package com.example.tap_pc.ui.fragment;

import android.content.Context;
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
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.torsavik.base.sqlite.DiskCacheManager;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.entity.ReportDataEntity;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.report.ReportDetailsActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.report.ReportTemplate;
import com.example.tap_pc.ui.dialog.ReportDialogManager;
import com.example.tap_pc.ui.dialog.TipsDialogManager;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnAdapterListener<ReportDataEntity> {

    private EasyRecyclerView mRvList;

    private EasyRvAdapter mAdapter;

    private ImageView mReportExplainImg;

    /**
     * Text view inside the "no more" footer; it is filled with the report count after each
     * successful load, so it must be looked up before the footer is handed to the adapter.
     */
    private TextView mBottomContentTv;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_report_layout;
    }

    @Override
    protected void initView(View view) {
        // The isRegistered guard stops a second register call, which EventBus rejects, if initView
        // runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mReportExplainImg = view.findViewById(R.id.report_explain_img);
        mRvList = view.findViewById(R.id.rv_list);

        mReportExplainImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a fixed explanatory text about the report filling deadline; nothing is
                // sent or stored.
                TipsDialogManager.showTips(getActivity(), "从用户咨询的结束时间开始计算，若在7天内未填写完毕，档案将被锁定，无法再进行更改。\n" +
                        "\n" +
                        "为了保障咨询质量，请咨询师在咨询完成后尽快完成用户档案。谢谢配合。");
            }
        });
    }

    @Override
    protected void loadData() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new ReportTemplate(this)));
        mRvList.setAdapter(mAdapter);

        // Footers are inflated without a parent because the adapter attaches them itself as
        // load-more, no-more and error rows.
        View mLoadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.rv_easy_loadmore_layout, null);
        View mNoMoreView = LayoutInflater.from(getContext()).inflate(R.layout.rv_easy_nomore_layout, null);
        View mErrorMoreView = LayoutInflater.from(getContext()).inflate(R.layout.rv_easy_errormore_layout, null);
        mBottomContentTv = mNoMoreView.findViewById(R.id.easy_empty_bottom_content_tv);
        // The bottom content text is hidden in the shared footer layout by default, so it is made
        // visible here to show the count.
        mBottomContentTv.setVisibility(View.VISIBLE);

        mAdapter.setLoadMoreViews(mLoadMoreView, mNoMoreView, mErrorMoreView);
        mRvList.setRefreshListener(this);

        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);
        // Shows the loading page until the first response replaces it with the list, the empty
        // page or the error page.
        mRvList.showPageLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // There is no paging here, so a refresh and the first load are the same full request.
        sendGetReportList();
    }

    private void sendGetReportList() {
        HashMap<String, Object> params = new HashMap<>();
        // Asks the server for the unfinished list rather than all reports.
        params.put("isAll", false);
        addSubscription(NetWork.createApi(NetApi.class).sendGetReportList(NetWork.Body(params)), new RxSubscriber<>(false, getActivity(), new OnNextListener<ApiResponse<List<ReportDataEntity>>>() {
            @Override
            public void onNext(ApiResponse<List<ReportDataEntity>> data) {
                mRvList.setRefreshing(false);
                // The adapter is cleared before the code is checked, so a failed response also
                // leaves the old items gone before the error page appears.
                mAdapter.clear();
                if (data.code == 0) {
                    if (!CollectionUtil.isEmpty(data.data)) {
                        mAdapter.addAll(data.data);
                        // All reports arrive in one response, so the "no more" footer is shown at
                        // once instead of a load-more footer.
                        mAdapter.showNoMore();

                        // Builds light separators around a grey count; with 3 items the footer
                        // reads the dashes, then the label with 3, then the dashes again.
                        SpannableStringBuilder applyTotalNumStr = StringUtils.setSpan(new SpannableStringBuilder("——  "), "#EEEEEE");
                        applyTotalNumStr.append(StringUtils.setSpan(new SpannableStringBuilder("在填报告 " + mAdapter.getAllData().size() + " 份"), "#AAAAAA"));
                        applyTotalNumStr.append(StringUtils.setSpan(new SpannableStringBuilder("  ——"), "#EEEEEE"));
                        mBottomContentTv.setText(applyTotalNumStr);

                        Calendar calendar = Calendar.getInstance();
                        // A day key made of the year, month and day fields. Only equality with the
                        // stored key matters, so the dialog fires on the first load of each new
                        // key.
                        String nowDate = calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                        String lastDate = DiskCacheManager.getString("last_report_check_date_time");
                        // First run with nothing stored: store today's key and show the dialog. A
                        // later load on the same day finds an equal key and shows nothing.
                        if (StringUtils.isBlank(lastDate)) {
                            DiskCacheManager.putString("last_report_check_date_time", nowDate);
                            // The count shown comes from MainActivity.reportNum, not from the size
                            // of the list just loaded.
                            ReportDialogManager.showUnWriteReportNumDialog(getActivity(), MainActivity.reportNum);
                        } else if (!lastDate.equals(nowDate)) {
                            DiskCacheManager.putString("last_report_check_date_time", nowDate);
                            ReportDialogManager.showUnWriteReportNumDialog(getActivity(), MainActivity.reportNum);
                        }
                    } else {
                        mRvList.showPageEmpty();
                    }
                } else {
                    // A non-zero code goes through the override below, so it also switches to the
                    // error page.
                    onError(getActivity(), data.code, data.message);
                }
            }

            @Override
            public void onError(Context context, int code, String msg) {
                super.onError(context, code, msg);
                // After the base handling, switch the list to its error page.
                mRvList.showPageError();
            }
        }));
    }

    @Override
    public void onItemClick(int potion, ReportDataEntity item) {
        Bundle bundle = new Bundle();
        // Only the appointment id is passed; the detail screen loads the rest itself.
        bundle.putSerializable("appointmentId", item.appointmentId);
        ActivityUtil.goForward(getActivity(), ReportDetailsActivity.class, bundle, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportDetailEntity item) {
        // A posted ReportDetailEntity is only a signal here; its contents are not read, and any
        // non-null one triggers a full reload.
        if (item == null) return;
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
