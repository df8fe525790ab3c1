/*
 * Shows a paged, searchable list of history entries for one mailbox, which arrives in the
 * "mailData" extra. loadData builds the adapter and its footer views and then makes the first call
 * to getReplyMailList. Each request sends the page counter, a page size of 20, the mailboxId and
 * the trimmed search text. onRefresh resets the counter to 1, while onLoadMore reuses the counter,
 * which the success handler advances only when the returned page is not the last. The activity
 * registers with EventBus for its whole life so that entries changed on other screens replace
 * their matching rows by mailId.
 */
package com.example.tap_pc.ui.activity.mail;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.status.OnLoadMoreListener;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.ListDataEntity;
import com.example.tap_pc.entity.MailDataEntity;
import com.example.tap_pc.entity.MailHistoryDataEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mail.MailHistoryTemplate;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邮件历史记录
 * @ClassName: MailHistoryActivity
 */
public class MailHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private ToolbarView mToolbar;
    private View mSearchLayout;
    private EditText mEdMail;
    private TextView mCancelSearchTv;
    private EasyRecyclerView mRvList;
    private TextView mBottomContentTv;

    /**
     * Holds every row loaded so far across all pages; its size drives the total shown in the
     * footer and chooses between page-level and footer-level empty and error states.
     */
    private EasyRvAdapter mAdapter;
    /**
     * 页码
     */
    private int number = 1;
    /**
     * Set in loadData before the first request; getReplyMailList reads its mailboxId for every
     * page.
     */
    private MailDataEntity mMailData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; without it onMessageEvent never receives
        // the updates posted by the detail screen.
        EventBus.getDefault().register(this);
        setContentView(R.layout.act_mail_history_layout);

        mToolbar = findViewById(R.id.toolbar);
        mSearchLayout = findViewById(R.id.search_layout);
        mEdMail = findViewById(R.id.ed_mail);
        mCancelSearchTv = findViewById(R.id.cancel_search_tv);
        mRvList = findViewById(R.id.rv_list);

        // Clearing the text also fires afterTextChanged, so cancelling a search reloads the
        // unfiltered first page.
        mCancelSearchTv.setOnClickListener(v -> {
            mEdMail.setText("");
            mSearchLayout.setVisibility(View.GONE);
            mToolbar.getToolBarRight().setVisibility(View.VISIBLE);
        });

        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean state) {
                super.onToolbarRight(state);
                // A tap while the search bar is already open is ignored; otherwise the right
                // button is hidden and the search bar takes its place.
                if (mSearchLayout.getVisibility() == View.VISIBLE){
                    return;
                }
                mToolbar.getToolBarRight().setVisibility(View.INVISIBLE);
                mSearchLayout.setVisibility(View.VISIBLE);
            }
        });

        mEdMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onRefresh();
            }
        });
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mMailData = (MailDataEntity) bundle.getSerializable("mailData");
        }

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new MailHistoryTemplate(new OnAdapterListener<MailHistoryDataEntity>() {
            @Override
            public void onItemClick(int position, MailHistoryDataEntity t) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("mailData", t);
                ActivityUtil.goForward(MailHistoryActivity.this,t.type?WriteBackDetailsActivity.class:MailDetailsActivity.class,bundle,false);
            }
        })));
        mRvList.setAdapter(mAdapter);

        // The three footer states are loading, no more and error; the no-more view's text view is
        // kept so it can show the running total.
        View loadMoreView = LayoutInflater.from(this).inflate(R.layout.rv_easy_loadmore_layout, null);
        View noMoreView = LayoutInflater.from(this).inflate(R.layout.rv_easy_nomore_layout, null);
        View errorMoreView = LayoutInflater.from(this).inflate(R.layout.rv_easy_errormore_layout, null);
        mBottomContentTv = noMoreView.findViewById(R.id.easy_empty_bottom_content_tv);
        mBottomContentTv.setVisibility(View.VISIBLE);
        mAdapter.setLoadMoreViews(loadMoreView, noMoreView, errorMoreView);
        mRvList.setRefreshListener(this);
        // 设置加载更多监听器
        mAdapter.setOnLoadMoreListener(this);
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);
        // The full-page loading state stays until the first response replaces it with the list,
        // the empty page or the error page.
        mRvList.showPageLoading();

        getReplyMailList();
    }

    private void getReplyMailList(){
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The body has the form number, pageSize 20 and data holding mailboxId and content;
        // content is an empty string when the search box is blank.
        paramsMap.put("mailboxId", mMailData.mailboxId);
        paramsMap.put("content", mEdMail.getText().toString().trim());
        map.put("number", number);
        map.put("pageSize", 20);
        map.put("data", paramsMap);
        addListSubscription(NetWork.createApi(NetApi.class).sendGetContactMailList(NetWork.Body(map)), new RxSubscriber<ApiResponse<ListDataEntity<MailHistoryDataEntity>>>(false, MailHistoryActivity.this, new OnNextListener<ApiResponse<ListDataEntity<MailHistoryDataEntity>>>() {
            @Override
            public void onNext(ApiResponse<ListDataEntity<MailHistoryDataEntity>> listApiResponse) {
                // The clear runs before the code check, so a failed first page leaves the list
                // empty and onError then shows the full error page.
                if (number == 1) {
                    mAdapter.clear();
                }

                if (listApiResponse.code == 0) {
                    if (listApiResponse.data != null && !CollectionUtil.isEmpty(listApiResponse.data.list)) {

                        mAdapter.addAll(listApiResponse.data.list);

                        // 底部显示来信总数
                        SpannableStringBuilder builder1 = StringUtils.setSpan(new SpannableStringBuilder("——  "), "#EEEEEE");
                        // The count comes from the rows loaded so far, not from a server total;
                        // pages of 20 and 20 and then 5 rows show 45.
                        SpannableStringBuilder builder2 = StringUtils.setSpan(new SpannableStringBuilder("总共 " + mAdapter.getAllData().size() + " 封来信"), "#AAAAAA");
                        builder1.append(builder2);
                        SpannableStringBuilder builder3 = StringUtils.setSpan(new SpannableStringBuilder("  ——"), "#EEEEEE");
                        builder1.append(builder3);
                        mBottomContentTv.setText(builder1);

                        // The counter advances only when more pages exist; after page 1 it becomes
                        // 2, and the next onLoadMore requests page 2.
                        if (listApiResponse.data.isLastPage) {
                            mAdapter.showNoMore();
                        }else {
                            number++;
                        }
                    } else {
                        // An empty page 1 shows the empty-page state, while an empty later page
                        // only ends paging in the footer.
                        if (mAdapter.getAllData().isEmpty()) {
                            mRvList.showPageEmpty();
                        } else {
                            mAdapter.showNoMore();
                        }
                    }
                } else {
                    // A non-zero code takes the same path as a network failure.
                    onError(MailHistoryActivity.this, 0, "");
                }
            }


            @Override
            public void onError(Context context, int code, String message) {
                super.onError(context, code, message);
                // Without any rows the whole page shows the error; otherwise only the footer does,
                // and the rows loaded earlier stay.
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
        // A new query must start from the first page, and the success handler clears the old rows
        // when number is 1.
        number = 1;
        getReplyMailList();
    }

    @Override
    public void onLoadMore() {
        // number already points at the next page because the previous success advanced it.
        getReplyMailList();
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
     * Delivered on the main thread because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MailHistoryDataEntity item) {
        if (item == null) return;
        // A linear scan matches rows by mailId and replaces only the first match; an entry that is
        // not loaded is ignored.
        for (int i = 0; i < mAdapter.getAllData().size(); i++) {
            if (mAdapter.getAllData().get(i) instanceof MailHistoryDataEntity) {
                if (item.mailId.equals(((MailHistoryDataEntity)mAdapter.getAllData().get(i)).mailId)){
                    mAdapter.update(item,i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
