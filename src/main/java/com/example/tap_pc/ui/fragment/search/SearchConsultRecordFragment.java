/*
 * Searches consultation records by user name and shows them in a paged list above a strip of
 * search-history labels. A search starts from the keyboard search action, the search button or a
 * history label. The first two save the trimmed text under "search_history" and redraw the labels,
 * and all three call onRefresh. onRefresh resets number to 1, copies the text into mKeyword and
 * calls getAppointmentRecord. Its response clears the adapter on page 1, appends the rows, updates
 * the footer count and either advances number or shows the no-more footer; load-more calls the
 * same request with the advanced number.
 */
package com.example.tap_pc.ui.fragment.search;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.status.OnLoadMoreListener;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.torsavik.base.sqlite.CacheDataUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.entity.ListDataEntity;
import com.example.tap_pc.entity.MineConsultRecordEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mine.MineConsultRecordTemplate;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchConsultRecordFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private ImageView mToolBarBack;
    private EditText mEdKeyword;
    private TextView mSearchTv;
    private EasyRecyclerView mRvList;
    private EasyRvAdapter mAdapter;
    private ConstraintLayout mSearchHistoryLayout;
    private ImageView mSearchHistoryClearImg;
    private StackLabelView mSearchHistoryLableView;
    /**
     * The next page to request; onRefresh resets it to 1, and each successful response that is not
     * the last page adds one.
     */
    private int number = 1;
    private String mKeyword = "";
    /**
     * The text view inside the no-more footer that shows the running total of loaded rows.
     */
    private TextView mBottomContentTv;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_consult_record_layout;
    }

    @Override
    protected void initView(View parent) {
        mToolBarBack = parent.findViewById(R.id.tool_bar_back);
        mEdKeyword = parent.findViewById(R.id.ed_keyword);
        mSearchTv = parent.findViewById(R.id.search_tv);
        mRvList = parent.findViewById(R.id.rv_list);
        mSearchHistoryLayout = parent.findViewById(R.id.search_history_layout);
        mSearchHistoryClearImg = parent.findViewById(R.id.search_history_clear_img);
        mSearchHistoryLableView = parent.findViewById(R.id.search_history_lable_view);
        mSearchTv.setHint("请输入用户姓名搜索");
        mToolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mSearchHistoryClearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheDataUtils.clear("search_history");
                mSearchHistoryLableView.setLabels(CacheDataUtils.getSearch("search_history"));
            }
        });
        mEdKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // History shows only while the field is blank, and the list stays hidden while the
                // adapter is empty, so clearing the field before any results brings back just the
                // history.
                mSearchHistoryLayout.setVisibility(StringUtils.isBlank(s.toString().trim())? View.VISIBLE: View.GONE);
                mRvList.setVisibility(mAdapter.getAllData().isEmpty()?View.GONE:View.VISIBLE);
            }
        });
        mEdKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL, which plain Enter keys send, is consumed without searching; returning
                // true stops further handling of the key.
                if (actionId == EditorInfo.IME_NULL) {
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query is consumed silently here, while the search button shows a
                    // toast for the same case.
                    if (TextUtils.isEmpty(mEdKeyword.getText().toString().trim())) {
                        return true;
                    }
                    CacheDataUtils.saveSearch("search_history", mEdKeyword.getText().toString().trim());
                    mSearchHistoryLableView.setLabels(CacheDataUtils.getSearch("search_history"));
                    onRefresh();
                    return true;
                }
                return false;
            }
        });
        mSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEdKeyword.getText().toString().trim())) {
                    ToastUtils.show(getActivity(), "请输入用户姓名搜索");
                    return;
                }
                CacheDataUtils.saveSearch("search_history", mEdKeyword.getText().toString().trim());
                mSearchHistoryLableView.setLabels(CacheDataUtils.getSearch("search_history"));
                onRefresh();
            }
        });
        mSearchHistoryLableView.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String text) {
                // Setting the text fires afterTextChanged, which hides the history for non-blank
                // text; unlike the other two paths, a label tap does not save the text to history
                // again.
                mEdKeyword.setText(text);
                onRefresh();
            }
        });
    }

    @Override
    protected void loadData() {
        // No request is made here: this builds the adapter with one row template for consultation
        // records, installs the loading, no-more and error footers, and shows the loading page
        // until a search runs.
        mSearchHistoryLableView.setLabels(CacheDataUtils.getSearch("search_history"));
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<BaseTemplate> adapters = new ArrayList<>();
        adapters.add(new MineConsultRecordTemplate());
        mAdapter = new EasyRvAdapter(adapters);
        mRvList.setAdapter(mAdapter);
        View mCustomLoadMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_easy_loadmore_layout, null);
        View mCustomNoMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_easy_nomore_layout, null);
        View mCustomErrorMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_easy_errormore_layout, null);
        mBottomContentTv = mCustomNoMoreView.findViewById(R.id.easy_empty_bottom_content_tv);
        // Shown so the no-more footer displays the total count that each successful page writes.
        mBottomContentTv.setVisibility(View.VISIBLE);
        mAdapter.setLoadMoreViews(mCustomLoadMoreView, mCustomNoMoreView, mCustomErrorMoreView);
        mRvList.setRefreshListener(SearchConsultRecordFragment.this);
        mAdapter.setOnLoadMoreListener(SearchConsultRecordFragment.this);
        // Turns off nested scrolling on the refresh layout.
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);
        mRvList.showPageLoading();
    }

    @Override
    public void onRefresh() {
        number = 1;
        mKeyword = mEdKeyword.getText().toString().trim();
        getAppointmentRecord();
    }

    @Override
    public void onLoadMore() {
        // Uses the number left by the previous response, so after page 1 loads on a non-last page
        // this requests page 2.
        getAppointmentRecord();
    }


    /**
     * Left empty, so these footer callbacks do nothing beyond the adapter's own handling.
     */
    @Override
    public void onErrorLoadMore() {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onErrorMoreClick() {

    }

    private void getAppointmentRecord() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();
        // The keyword is taken on refresh, so a load-more uses the text that produced page 1, not
        // the field's current text.
        data.put("name", mKeyword);
        params.put("data", data);
        params.put("number", number);
        params.put("pageSize", 20);
        addListSubscription(NetWork.createApi(NetApi.class).sendGetAppointmentRecord(NetWork.Body(params)),
                new RxSubscriber<ApiResponse<ListDataEntity<MineConsultRecordEntity>>>(false, getActivity(), new OnNextListener<ApiResponse<ListDataEntity<MineConsultRecordEntity>>>() {

                    @Override
                    public void onNext(ApiResponse<ListDataEntity<MineConsultRecordEntity>> objectApiResponse) {
                        // Stops the refresh spinner and shows the list before the code is checked,
                        // so both happen on success and on failure codes.
                        mRvList.setRefreshing(false);
                        mRvList.setVisibility(View.VISIBLE);
                        // Clearing only on page 1 makes a refresh replace the list while load-more
                        // appends to it.
                        if (number == 1) {
                            mAdapter.clear();
                        }
                        if (objectApiResponse.code == 0) {
                            // An empty page shows the empty state if nothing is loaded yet,
                            // otherwise the no-more footer; number is not advanced.
                            if (objectApiResponse.data == null || CollectionUtil.isEmpty(objectApiResponse.data.list)) {
                                if (mAdapter.getAllData().isEmpty()) {
                                    mRvList.showPageEmpty();
                                } else {
                                    mAdapter.showNoMore();
                                }
                                return;
                            }
                            mAdapter.addAll(objectApiResponse.data.list);
                            SpannableStringBuilder spannableString = StringUtils.setSpan(new SpannableStringBuilder("——  "), "#EEEEEE");
                            // Counts every row in the adapter, not just this page; pages of 20 and
                            // 7 rows make the footer read 27.
                            SpannableStringBuilder totalString = StringUtils.setSpan(new SpannableStringBuilder("咨询计划 " + mAdapter.getAllData().size() + " 场"), "#AAAAAA");
                            spannableString.append(totalString).append(StringUtils.setSpan(new SpannableStringBuilder("  ——"), "#EEEEEE"));
                            mBottomContentTv.setText(spannableString);
                            // On a page that is not the last, number goes up so the next load-more
                            // asks for the following page.
                            if (!objectApiResponse.data.isLastPage) {
                                number++;
                            } else {
                                mAdapter.showNoMore();
                            }
                        } else if (mAdapter.getAllData().isEmpty()) {
                            mRvList.showPageEmpty();
                        } else {
                            mAdapter.errorLoadMore();
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String msg) {
                        // Request failures follow the same rule as a non-zero code: empty page if
                        // the list is empty, otherwise the error footer.
                        super.onError(context, code, msg);
                        mRvList.setRefreshing(false);
                        if (mAdapter.getAllData().isEmpty()) {
                            mRvList.showPageEmpty();
                        } else {
                            mAdapter.errorLoadMore();
                        }
                    }

                })
        );
    }
}
