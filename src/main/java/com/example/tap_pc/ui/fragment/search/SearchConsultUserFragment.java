/*
 * Lets the user search their consult users by name and act on a result. A keyword comes from the
 * keyboard search action or the search text view. It is stored in the "search_history" cache and
 * shown as labels, and tapping a label runs that search again. Each search goes through onRefresh,
 * which sends the trimmed keyword to sendGetMyUserList and replaces the list rows with the
 * response. Tapping a row either opens that user's consult records or asks the server to bind a
 * virtual number and hands the returned string to PermissionUtils.checkPermissionPhone.
 */
package com.example.tap_pc.ui.fragment.search;

import android.content.Context;
import android.os.Bundle;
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
import com.torsavik.base.apputils.PermissionUtils;
import com.torsavik.base.apputils.ToastUtils;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.torsavik.base.sqlite.CacheDataUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.ConsultUserEntity;
import com.example.tap_pc.entity.UserDataEntity;
import com.example.tap_pc.ui.activity.consult.AllConsultActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mine.MineConsultUserTemplate;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索
 */
public class SearchConsultUserFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnAdapterListener<ConsultUserEntity> {


    private ImageView mToolBarBack;
    private EditText mEdKeyword;
    private TextView mSearchTv;
    private EasyRecyclerView mRvList;
    private ConstraintLayout mSearchHistoryLayout;
    private ImageView mSearchHistoryClearImg;
    private StackLabelView mSearchHistoryLableView;
    /**
     * Created in loadData. The text watcher and both response callbacks read it, so they assume
     * loadData has already run; before that the field is null.
     */
    private EasyRvAdapter mAdapter;
    /**
     * Page counter; onRefresh resets it to 1 before each request.
     */
    private int number = 1;
    /**
     * Count line inside the "no more" footer, filled in after a search that returns rows.
     */
    private TextView mBottomContentTv;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_consult_record_layout;
    }

    @Override
    protected void initView(View view) {
        mToolBarBack = view.findViewById(R.id.tool_bar_back);
        mEdKeyword = view.findViewById(R.id.ed_keyword);
        mSearchTv = view.findViewById(R.id.search_tv);
        mRvList = view.findViewById(R.id.rv_list);
        mSearchHistoryLayout = view.findViewById(R.id.search_history_layout);
        mSearchHistoryClearImg = view.findViewById(R.id.search_history_clear_img);
        mSearchHistoryLableView = view.findViewById(R.id.search_history_lable_view);

        mSearchTv.setHint("请输入用户姓名搜索");

        // The back arrow finishes the whole host activity rather than only leaving this fragment.
        mToolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Clears the stored history, then reloads the labels from the cache so the label view
        // matches what is now stored.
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
                // A keyword that is empty or only spaces shows the history panel; any other text
                // hides it.
                mSearchHistoryLayout.setVisibility(StringUtils.isBlank(s.toString().trim()) ? View.VISIBLE : View.GONE);
                // The list stays hidden while the adapter holds no rows, so typing alone never
                // reveals an empty list.
                mRvList.setVisibility(mAdapter.getAllData().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });

        mEdKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL (a plain Enter key) is consumed and does nothing. Only the search
                // action runs a query, and other actions return false so default handling applies.
                switch (actionId) {
                    case EditorInfo.IME_NULL:
                        return true;

                    case EditorInfo.IME_ACTION_SEARCH:
                        // An empty or spaces-only keyword is ignored here without feedback,
                        // whereas the search text view shows a toast in the same case.
                        if (TextUtils.isEmpty(mEdKeyword.getText().toString().trim())) {
                            return true;
                        }
                        // Saved before the request, so the history label appears even if the
                        // search then fails.
                        CacheDataUtils.saveSearch("search_history", mEdKeyword.getText().toString().trim());

                        mSearchHistoryLableView.setLabels(CacheDataUtils.getSearch("search_history"));

                        onRefresh();
                        return true;

                    default:
                        return false;
                }
            }
        });

        // Same save, relabel and refresh flow as the keyboard search action, but with a toast for
        // a blank keyword.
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


        // Setting the text fires afterTextChanged, which hides the history panel. The keyword is
        // not saved again, so reusing a label leaves the stored history as it is.
        mSearchHistoryLableView.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String text) {
                mEdKeyword.setText(text);
                onRefresh();
            }
        });

    }

    @Override
    protected void loadData() {
        // Stored history is shown before any search has run.
        mSearchHistoryLableView.setLabels(CacheDataUtils.getSearch("search_history"));

        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<BaseTemplate> templates = new ArrayList<>();
        // The template gets this fragment as its OnAdapterListener, so row taps arrive in
        // onItemClick.
        templates.add(new MineConsultUserTemplate(this));

        mAdapter = new EasyRvAdapter(templates);
        mRvList.setAdapter(mAdapter);

        // Footer views are inflated with no parent and handed to the adapter, which shows one of
        // them as the load state changes.
        View loadMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_easy_loadmore_layout, null);
        View noMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_easy_nomore_layout, null);
        View errorMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_easy_errormore_layout, null);

        // Made visible so the count written in onNext shows in the no-more footer.
        mBottomContentTv = noMoreView.findViewById(R.id.easy_empty_bottom_content_tv);
        mBottomContentTv.setVisibility(View.VISIBLE);

        mAdapter.setLoadMoreViews(loadMoreView, noMoreView, errorMoreView);
        // Pull-to-refresh calls onRefresh, which re-runs the current keyword just like a new
        // search.
        mRvList.setRefreshListener(this);

        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);

        /**
         * 等待数据加载
         */
        mRvList.showPageLoading();

    }


    @Override
    public void onRefresh() {
        // Entry point for pull-to-refresh, the search action, the search text view and history
        // labels; each of them resets paging and re-queries.
        number = 1;

        getMyUserList();
    }

    private void getMyUserList() {
        // The keyword is read and trimmed at request time, so pulling to refresh with an empty box
        // sends an empty string.
        addSubscription(NetWork.createApi(NetApi.class).sendGetMyUserList(mEdKeyword.getText().toString().trim()),
                new RxSubscriber<>(false, getActivity(), new OnNextListener<ApiResponse<List<ConsultUserEntity>>>() {
                    @Override
                    public void onNext(ApiResponse<List<ConsultUserEntity>> response) {
                        // Stops the spinner and reveals the list before deciding between rows, the
                        // empty page and the footer.
                        mRvList.setRefreshing(false);
                        mRvList.setVisibility(View.VISIBLE);
                        // The adapter is cleared before the code is checked. A response with a
                        // non-zero code shows the empty page.
                        mAdapter.clear();
                        // Only code 0 is handled as success; null or empty data under code 0 takes
                        // the empty branch below.
                        if (response.code == 0) {

                            if (response.data == null || CollectionUtil.isEmpty(response.data)) {

                                // For an empty result, shows the empty page when the adapter has
                                // no rows and the no-more footer otherwise.
                                if (mAdapter.getAllData().isEmpty()) {
                                    mRvList.showPageEmpty();
                                } else {
                                    mAdapter.showNoMore();
                                }

                            } else {
                                // The whole result arrives in one response, so the footer always
                                // switches to "no more" right after the rows are added.
                                mAdapter.addAll(response.data);

                                SpannableStringBuilder footContent = StringUtils.setSpan(new SpannableStringBuilder("——  "), "#EEEEEE");
                                // The total comes from the adapter after addAll. For example, 5
                                // rows give "总共 5 位联系人", framed by dashes spanned in a separate
                                // colour.
                                footContent.append(StringUtils.setSpan(new SpannableStringBuilder("总共 " + mAdapter.getAllData().size() + " 位联系人"), "#AAAAAA"));
                                footContent.append(StringUtils.setSpan(new SpannableStringBuilder("  ——"), "#EEEEEE"));
                                mBottomContentTv.setText(footContent);

                                mAdapter.showNoMore();

                            }

                        } else {
                            mRvList.showPageEmpty();
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String message) {
                        // The parent handling runs first and then the spinner stops. The adapter
                        // is not cleared here, so rows from an earlier search stay visible with
                        // the error footer below them; the empty page appears only when there are
                        // no rows.
                        super.onError(context, code, message);
                        mRvList.setRefreshing(false);
                        if (mAdapter.getAllData().isEmpty()) {
                            mRvList.showPageEmpty();
                        } else {
                            mAdapter.errorLoadMore();
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(int position, ConsultUserEntity data) {
        // position is the value MineConsultUserTemplate passes for the tapped part of the row, not
        // necessarily the list index. A value of 0 opens the consult records, and any other value
        // starts the call flow.
        if (position == 0) {
            /**
             * 跳转到咨询记录页面
             */
            Bundle bundle = new Bundle();
            // Copies the entity's fields into a UserDataEntity under the key "userData" for
            // AllConsultActivity to read.
            bundle.putSerializable("userData", new UserDataEntity(data.userId, data.name, data.headPic, data.age, data.gender, data.userType, data.fullClassName));
            ActivityUtil.goForward(getActivity(), AllConsultActivity.class, bundle, false);
        } else {
            /**
             * 给用户打电话
             */
            sendBindVirtualPhone(data.userId);
        }
    }

    private void sendBindVirtualPhone(String id) {

        HashMap<String, Object> body = new HashMap<>();
        // The caller's phone comes from the stored login info. If getLoginInfo() or its
        // userLoginInfo is null, this line throws a NullPointerException.
        body.put("phoneA", UserInfoManager.getLoginInfo().userLoginInfo.phone);
        body.put("type", 2);
        body.put("userId", id);

        addSubscription(NetWork.createApi(NetApi.class).sendBindVirtualPhone(NetWork.Body(body)),
                new RxSubscriber<>(getActivity(), new OnNextListener<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> response) {
                        // Continues only when the code is 0 and the data string is not blank. Any
                        // other response does nothing here.
                        if (response.code == 0 && StringUtils.isNotBlank(response.data)) {
                            PermissionUtils.INSTANCE.checkPermissionPhone(getActivity(), response.data);
                        }
                    }
                }));
    }
}
