/*
 * Shows the meal packages a user has bought as a pull-to-refresh list and opens a package's
 * details when a row is tapped. initView finds the list view, and loadData then builds the adapter
 * and reads the user id from the host activity's intent extras before calling onRefresh. Each
 * refresh goes through sendGetUserBuyMealList, whose response either refills the adapter or
 * switches the list to its empty or error page.
 */
package com.example.tap_pc.ui.fragment.consult;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.entity.UserBuyMealEntity;
import com.example.tap_pc.entity.UserDataEntity;
import com.example.tap_pc.ui.activity.mine.userdetails.MealDetailsActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.consult.UserBuyMealTemplate;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;

import java.util.List;

public class AllConsultMealFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnAdapterListener<UserBuyMealEntity> {


    /**
     * Only used to resolve mUserId. When present, its userId wins over the plain "userId" extra.
     */
    private UserDataEntity mUserData;
    private String mUserId;

    private EasyRecyclerView mRvList;
    private EasyRvAdapter mAdapter;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_all_consult_meal_layout;
    }

    @Override
    protected void initView(View rootView) {

        mRvList = rootView.findViewById(R.id.rv_list);

    }

    @Override
    protected void loadData() {
        // Runs in loadData, so it relies on initView having already assigned mRvList.
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The row template is given this fragment, which implements OnAdapterListener for
        // UserBuyMealEntity rows.
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new UserBuyMealTemplate(AllConsultMealFragment.this)));
        mRvList.setAdapter(mAdapter);

        // Supplies the footer layouts for the three load-more states: loading, no more and error.
        mAdapter.setLoadMoreViews(R.layout.rv_easy_loadmore_layout, R.layout.rv_easy_nomore_layout, R.layout.rv_easy_errormore_layout);

        mRvList.setRefreshListener(this);
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);
        // The loading page stays up until a response or an error replaces it. With no intent
        // extras, no request is made, so it never goes away.
        mRvList.showPageLoading();

        // getActivity() must be non-null here, so the fragment has to be attached when loadData
        // runs.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            mUserData = (UserDataEntity) extras.getSerializable("userData");
            mUserId = extras.getString("userId");
            // Example: extras holding userData with userId "A" and a userId extra of "B" end up
            // requesting "A".
            if(mUserData != null){
                mUserId = mUserData.userId;
            }

            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        sendGetUserBuyMealList();
    }

    /**
     * Loads the whole list in one request for mUserId. There is no paging, so a successful
     * non-empty load ends by showing the no-more footer.
     */
    private void sendGetUserBuyMealList() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetUserBuyMealList(mUserId), new RxSubscriber<ApiResponse<List<UserBuyMealEntity>>>(false, getActivity(), new OnNextListener<ApiResponse<List<UserBuyMealEntity>>>() {
            @Override
            public void onNext(ApiResponse<List<UserBuyMealEntity>> entity) {
                // Clearing happens before the code check, so a repeated refresh never duplicates
                // rows and a failed refresh also drops the old ones.
                mAdapter.clear();
                if (entity.code == 0) {
                    if(!CollectionUtil.isEmpty(entity.data)){
                        mAdapter.addAll(entity.data);
                        mAdapter.showNoMore();
                    }else{
                        mRvList.showPageEmpty();
                    }
                } else {
                    // A non-zero code is routed into this subscriber's own onError, so
                    // server-reported failures show the same error page as network failures.
                    onError(getActivity(), entity.code, entity.message);
                }
            }

            @Override
            public void onError(Context context, int errorCode, String errorMessage) {
                super.onError(context, errorCode, errorMessage);
                mRvList.showPageError();
            }
        }));
    }


    @Override
    public void onItemClick(int position, UserBuyMealEntity item) {
        //选的时候跳转到套餐详情
        Bundle bundle = new Bundle();
        // The tapped entity is passed whole as a Serializable under "buyMealData".
        bundle.putSerializable("buyMealData", item);
        ActivityUtil.goForward(getActivity(), MealDetailsActivity.class, bundle, false);

    }
}
