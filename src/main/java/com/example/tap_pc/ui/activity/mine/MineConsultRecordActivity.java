/*
 * Lists the counselor's consultation records page by page, filtered by a status and by start and
 * end dates. Each filter change and each pull to refresh resets the page number to 1 and calls
 * getAppointmentRecord; reaching the end of the list calls it with the current page number. The
 * response handler clears the adapter when the page number is 1, appends the results, advances the
 * page number until the server reports the last page, and updates a footer count. The toolbar's
 * right button opens SearchActivity with a fixed search entity.
 */
package com.example.tap_pc.ui.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.status.OnLoadMoreListener;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.ListDataEntity;
import com.example.tap_pc.entity.MineConsultRecordEntity;
import com.example.tap_pc.entity.SearchBundleEntity;
import com.example.tap_pc.ui.activity.search.SearchActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mine.MineConsultRecordTemplate;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.ui.dialog.DateDialogManager;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineConsultRecordActivity extends BaseActivity implements View.OnClickListener ,SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {


    private TextView mConsultTypeTv;
    private TextView mStartDateTv;
    private TextView mEndDateTv;
    private EasyRecyclerView mRvList;

    private EasyRvAdapter mAdapter;
    /**
     * Server status code for the type filter; 0 means no filter and is sent as null.
     */
    private int status = 0;
    /**
     * Text view inside the no-more footer that shows the total count of loaded records.
     */
    private TextView mBottomContentTv;
    /**
     * Next page number to request, starting at 1; it is reset to 1 on refresh and incremented only
     * after a non-empty page that is not the last.
     */
    private int number = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_consult_record_layout);
        ToolbarView toolbarView = findViewById(R.id.toolbar);
        mConsultTypeTv = findViewById(R.id.consult_type_tv);
        mStartDateTv = findViewById(R.id.start_date_tv);
        mEndDateTv = findViewById(R.id.end_date_tv);
        mRvList = findViewById(R.id.rv_list);

        mConsultTypeTv.setOnClickListener(this);
        mStartDateTv.setOnClickListener(this);
        mEndDateTv.setOnClickListener(this);

        toolbarView.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isRightIcon) {
                super.onToolbarRight(isRightIcon);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", new SearchBundleEntity("已咨询"));
                ActivityUtil.goForward(MineConsultRecordActivity.this, SearchActivity.class, bundle, false);
            }
        });

    }

    @Override
    protected void loadData() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        List<BaseTemplate> baseTemplates = new ArrayList<>();
        baseTemplates.add(new MineConsultRecordTemplate());
        mAdapter = new EasyRvAdapter(baseTemplates);
        mRvList.setAdapter(mAdapter);
        View loadMore = LayoutInflater.from(this).inflate(R.layout.rv_easy_loadmore_layout, null);
        View noMore = LayoutInflater.from(this).inflate(R.layout.rv_easy_nomore_layout, null);
        View errorMore = LayoutInflater.from(this).inflate(R.layout.rv_easy_errormore_layout, null);
        // Only the no-more footer's text view is kept, so that the record count can be written
        // into it after each page.
        mBottomContentTv = noMore.findViewById(R.id.easy_empty_bottom_content_tv);
        mBottomContentTv.setVisibility(View.VISIBLE);
        mAdapter.setLoadMoreViews(loadMore, noMore, errorMore);
        mRvList.setRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);
        // Shows the full-page loading state until the first response replaces it.
        mRvList.showPageLoading();
        getAppointmentRecord();
    }

    @Override
    public void onClick(View v) {
        if (v == mConsultTypeTv) {
            ConsultDialogManager.showSelectDialog(this, List.of("全部","已核销","已取消","违约金"), new ConsultDialogManager.ConsultCallback(){
                @Override
                public void OnWheelData(String data) {
                    super.OnWheelData(data);
                    mConsultTypeTv.setText(data);
                    // Maps the chosen label to a status code: 已核销 gives 2, 已取消 gives 5, 违约金 gives
                    // 6, and 全部 or anything else gives 0, which drops the filter.
                    status = "已核销".equals(data) ? 2 : "已取消".equals(data) ? 5 : "违约金".equals(data) ? 6 : 0;
                    onRefresh();
                }
            });
        } else if (v == mStartDateTv) {
            DateDialogManager.showAllYearMonthDaYDialog(this, new DateDialogManager.onDateCallback() {
                @Override
                public void onDateTime(String date) {
                    super.onDateTime(date);
                    mStartDateTv.setText(date);
                    // The date is kept only as the view's text; getAppointmentRecord reads it back
                    // from the view when building the request.
                    onRefresh();
                }
            });
        } else if (v == mEndDateTv) {
            DateDialogManager.showAllYearMonthDaYDialog(this, new DateDialogManager.onDateCallback() {
                @Override
                public void onDateTime(String date) {
                    super.onDateTime(date);
                    mEndDateTv.setText(date);
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response handler clear the list before it adds the first page.
        number = 1;
        getAppointmentRecord();
    }

    @Override
    public void onLoadMore() {
        // Requests the page held in number, which the previous successful page already advanced.
        getAppointmentRecord();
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
     * Builds a request body shaped as {data: {startTime, endTime, status}, number, pageSize: 20};
     * blank dates and status 0 are sent as null.
     */
    private void getAppointmentRecord() {
        Map<String, Object> hashMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("startTime", StringUtils.isNotBlank(mStartDateTv.getText().toString().trim()) ? mStartDateTv.getText().toString().trim() : null);
        data.put("endTime", StringUtils.isNotBlank(mEndDateTv.getText().toString().trim()) ? mEndDateTv.getText().toString().trim() : null);
        data.put("status", status != 0 ? status : null);
        hashMap.put("data", data);
        hashMap.put("number", number);
        hashMap.put("pageSize", 20);
        addListSubscription(NetWork.createApi(NetApi.class).sendGetAppointmentRecord(NetWork.Body(hashMap)), new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<ListDataEntity<MineConsultRecordEntity>>>() {
            @Override
            public void onNext(ApiResponse<ListDataEntity<MineConsultRecordEntity>> response) {
                mRvList.setRefreshing(false);
                // The list is cleared before the code is checked, so a first-page response with an
                // error code empties the list and then shows the empty page.
                if (number == 1) {
                    mAdapter.clear();
                }
                if (response.code == 0) {
                    if (response.data != null && !CollectionUtil.isEmpty(response.data.list)) {
                        mAdapter.addAll(response.data.list);
                        SpannableStringBuilder bottomContent = StringUtils.setSpan(new SpannableStringBuilder("——  "), "#EEEEEE");
                        // The count covers every record loaded so far, so two full pages give 40.
                        bottomContent.append(StringUtils.setSpan(new SpannableStringBuilder("咨询计划 " + mAdapter.getAllData().size() + " 场"), "#AAAAAA"));
                        bottomContent.append(StringUtils.setSpan(new SpannableStringBuilder("  ——"), "#EEEEEE"));
                        mBottomContentTv.setText(bottomContent);
                        if (!response.data.isLastPage) {
                            number++;
                        } else {
                            mAdapter.showNoMore();
                        }
                    } else {
                        // An empty page with nothing loaded shows the empty state; after earlier
                        // pages, it ends loading with the no-more footer.
                        if (mAdapter.getAllData().isEmpty()) {
                            mRvList.showPageEmpty();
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
            public void onError(Context context, int code, String errorMsg) {
                // Unlike onNext, a network error never clears the list, so a failed refresh keeps
                // the old rows and shows the load-more error footer.
                super.onError(context, code, errorMsg);
                mRvList.setRefreshing(false);
                if (mAdapter.getAllData().isEmpty()) {
                    mRvList.showPageEmpty();
                } else {
                    mAdapter.errorLoadMore();
                }
            }
        }));
    }

}
