/*
 * Shows a paged list of reviews about the logged-in counselor, filtered by a tag the user picks
 * from a label bar. The tag list is fetched first, and each label shows the tag name and its
 * count. The first tag is preselected and stored in mTagData before the first page is requested.
 * Picking another label replaces mTagData and restarts paging. The field number is the next page
 * to request: page one clears the list, each non-last page advances it, and refresh resets it to
 * 1. Adapter load-more and pull-to-refresh both go through the same getCounselorReviewList
 * request.
 */
package com.example.tap_pc.ui.fragment.mine;

import android.content.Context;
import android.view.View;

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
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.CounselorCommentDataEntity;
import com.example.tap_pc.entity.CounselorTagDataEntity;
import com.example.tap_pc.entity.ListDataEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mine.CounselorCommentTemplate;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineEvaluateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {


    private EasyRvAdapter mAdapter;
    /**
     * The 1-based page that the next request will ask for. A response for page 1 replaces the list
     * instead of appending to it.
     */
    private int number = 1;
    private EasyRecyclerView mRvList;
    private StackLabelView mCounselorCommentLableView;
    /**
     * A null value means no tag filter is sent, which happens when no tags exist or the tag
     * request fails.
     */
    private CounselorTagDataEntity mTagData;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_mine_evaluate_layout;
    }

    @Override
    protected void initView(View view) {

        mCounselorCommentLableView = view.findViewById(R.id.counselor_comment_lable_view);
        mRvList = view.findViewById(R.id.rv_list);
    }

    @Override
    protected void loadData() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        List<BaseTemplate> templates = new ArrayList<>();
        templates.add(new CounselorCommentTemplate());
        mAdapter = new EasyRvAdapter(templates);//模板适配器
        mRvList.setAdapter(mAdapter);

        // These are the footer layouts for the loading-more, no-more and load-error states that
        // the response handler switches between.
        mAdapter.setLoadMoreViews(R.layout.rv_easy_loadmore_layout, R.layout.rv_easy_nomore_layout, R.layout.rv_easy_errormore_layout);
        mRvList.setRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        //处理嵌套滑动
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);
        // The full-page loading state stays until the first review response shows data, an empty
        // page or an error.
        mRvList.showPageLoading();
        // Tags load first, and the review request is issued only from their callback, so page one
        // is already filtered by the first tag. If the tag request fails, reviews are requested
        // without a tag filter.
        getReviewTagList();
    }

    private void getReviewTagList() {
        // The counselor id comes from the stored login info, so this requires a logged-in user.
        addSubscription(NetWork.createApi(NetApi.class).sendGetReviewTagList(UserInfoManager.getLoginInfo().userLoginInfo.counselorId),
                new RxSubscriber<>(false, getActivity(), new OnNextListener<ApiResponse<List<CounselorTagDataEntity>>>() {
                    @Override
                    public void onNext(ApiResponse<List<CounselorTagDataEntity>> data) {
                        if (data.code == 0) {
                            if (!CollectionUtil.isEmpty(data.data)) {
                                List<String> name = new ArrayList<>();
                                for (CounselorTagDataEntity info : data.data) {
                                    // Example: a tag named "Friendly" with num 12 becomes the
                                    // label "Friendly(12)".
                                    name.add(info.tagName + "(" + info.num + ")");
                                }
                                mCounselorCommentLableView.setLabels(name);
                                // The first label is preselected, which matches the mTagData set
                                // on the next line.
                                mCounselorCommentLableView.setSelectMode(true, List.of(name.get(0)));
                                mTagData = data.data.get(0);
                                getCounselorReviewList();
                                // The click listener is attached only when tags exist. Labels were
                                // built in data.data order, so position indexes straight back into
                                // that list.
                                mCounselorCommentLableView.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
                                    @Override
                                    public void onClick(int position, View v, String label) {
                                        mTagData = data.data.get(position);
                                        onRefresh();
                                    }
                                });
                            } else {
                                // An empty tag list falls back to an unfiltered review request.
                                getCounselorReviewList();
                            }
                        } else {
                            // A non-zero code still loads reviews, with no tag filter.
                            getCounselorReviewList();
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String message) {
                        super.onError(context, code, message);
                        // A failed tag request also loads reviews, with no tag filter.
                        getCounselorReviewList();
                    }
                }));
    }


    //number 第几页, pageSize 每页大小
    private void getCounselorReviewList() {
        HashMap<String, Object> map = new HashMap<>();
        // The tag name is sent under the key "data", and the key is left out entirely when no tag
        // is selected.
        if (mTagData != null) map.put("data", mTagData.tagName);
        map.put("number", number);
        // The page size is fixed at 20. For example, a first page of 20 reviews with isLastPage
        // false appends 20 rows and sets number to 2 for the next load-more.
        map.put("pageSize", 20);

        addListSubscription(NetWork.createApi(NetApi.class).sendGetCounselorReviewList(NetWork.Body(map)),
                new RxSubscriber<>(false, getActivity(), new OnNextListener<ApiResponse<ListDataEntity<CounselorCommentDataEntity>>>() {

                    @Override
                    public void onNext(ApiResponse<ListDataEntity<CounselorCommentDataEntity>> response) {
                        // The clear happens before the code check, so a page-1 error code still
                        // empties the list and then shows the empty page.
                        if (number == 1) mAdapter.clear();

                        if (response.code == 0) {
                            if (!CollectionUtil.isEmpty(response.data.list)) {
                                mAdapter.addAll(response.data.list);
                                if (!response.data.isLastPage) {
                                    // This is the only place the page advances. After a failed
                                    // load-more, the next request asks for the same page again.
                                    number++;
                                } else {
                                    mAdapter.showNoMore();
                                }
                            } else {
                                // An empty page after earlier pages shows the no-more footer. An
                                // empty first page shows the empty-page state.
                                if (!mAdapter.getAllData().isEmpty()) {
                                    mAdapter.showNoMore();
                                } else {
                                    mRvList.showPageEmpty();
                                }
                            }
                        } else {
                            // A non-zero code is routed into onError with code 0 and the server
                            // message, so it is handled the same way as a transport failure.
                            onError(getContext(), 0, response.message);
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String message) {
                        super.onError(context, code, message);
                        // With rows already shown, only the footer switches to its error state.
                        // With no rows, the whole page shows the empty state.
                        if (!mAdapter.getAllData().isEmpty()) {
                            mAdapter.errorLoadMore();
                        } else {
                            mRvList.showPageEmpty();
                        }
                    }
                }));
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
    public void onLoadMore() {
        // Requests the page held in number, which the previous successful response has already
        // advanced.
        getCounselorReviewList();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next response replace the list. mTagData is kept, so the
        // current tag filter still applies.
        number = 1;
        getCounselorReviewList();
        // The spinner is stopped as soon as the request is issued, not when its response arrives.
        mRvList.setRefreshing(false);
    }
}
