/*
 * Shows the counselor's meal packages grouped by shop, one shop at a time. On first load and on
 * pull-to-refresh, sendGetMyMealList fetches every shop with its meals, keeps the list in
 * mShopList and shows the first shop's meals. Tapping the shop name opens a picker built from
 * mShopList, and choosing a name swaps the list to that shop's meals. Tapping a meal opens its
 * detail screen. loadData must run before any fetch result arrives, because it creates mAdapter,
 * which both the response callback and the picker callback use.
 */
package com.example.tap_pc.ui.fragment.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.entity.CounselorMealDataEntity;
import com.example.tap_pc.entity.MealDetailsEntity;
import com.example.tap_pc.ui.activity.mine.userdetails.MealDetailsActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mine.CounselorMealTemplate;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class MineConsultFragment extends BaseFragment implements OnAdapterListener<MealDetailsEntity>, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mRefreshLayout;
    private View mShopLayout;
    private TextView mShopTv;
    private RecyclerView mMealRv;
    private TextView mEmptyView;
    /**
     * Holds the shops from the last successful response. It is replaced only when that response
     * has at least one shop, and the shop picker reads it.
     */
    private List<CounselorMealDataEntity> mShopList;
    private EasyRvAdapter mAdapter;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_mine_consult_layout;
    }

    @Override
    protected void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mShopLayout = view.findViewById(R.id.shop_layout);
        mShopTv = view.findViewById(R.id.shop_tv);
        mMealRv = view.findViewById(R.id.meal_rv);
        mEmptyView = view.findViewById(R.id.empty_view);


        mRefreshLayout.setOnRefreshListener(this);
        mShopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are collected in mShopList order, so the picker lists shops in the order
                // the server returned them.
                List<String> shopNameList = new ArrayList<>();
                for (CounselorMealDataEntity info : mShopList) {
                    shopNameList.add(info.shopName);
                }
                // With no shops loaded, the tap does nothing and no dialog opens.
                if (shopNameList.isEmpty()) return;
                ConsultDialogManager.showSelectDialog(getActivity(), shopNameList, new ConsultDialogManager.ConsultCallback() {
                    @Override
                    public void OnWheelData(String currentName) {
                        super.OnWheelData(currentName);
                        mShopTv.setText(currentName);
                        // Shops are matched by name, and every match clears and refills the
                        // adapter. If two shops share a name, the last one in the list is the one
                        // shown.
                        for (CounselorMealDataEntity info : mShopList) {
                            if (currentName.equals(info.shopName)) {
                                mAdapter.clear();
                                // The empty view and the meal list are toggled in opposite
                                // directions, so exactly one of them is visible for the chosen
                                // shop.
                                mEmptyView.setVisibility(CollectionUtil.isEmpty(info.mealBos)?View.VISIBLE:View.GONE);
                                mMealRv.setVisibility(CollectionUtil.isEmpty(info.mealBos)?View.GONE : View.VISIBLE);
                                if (!CollectionUtil.isEmpty(info.mealBos)){
                                    mAdapter.addAll(info.mealBos);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {
        mMealRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Builds the adapter with a single template. This fragment is passed in as the listener,
        // so a tapped meal reaches onItemClick.
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new CounselorMealTemplate(this)));
        mMealRv.setAdapter(mAdapter);
        sendGetMyMealList();
    }

    @Override
    public void onRefresh() {
        sendGetMyMealList();
    }


    private void sendGetMyMealList() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetMyMealList(),
                new RxSubscriber<>(false, getActivity(), new OnNextListener<ApiResponse<List<CounselorMealDataEntity>>>() {
                    @Override
                    public void onNext(ApiResponse<List<CounselorMealDataEntity>> response) {
                        // The adapter is cleared before the response code is checked, so an error
                        // code still empties the old list. A transport failure goes to onError,
                        // which leaves the old list in place.
                        mAdapter.clear();
                        mRefreshLayout.setRefreshing(false);
                        if (response.code == 0) {
                            // For a non-empty response, this value is overwritten a few lines down
                            // by the first shop's own check. In effect the empty view shows when
                            // there are no shops or when the first shop has no meals.
                            mEmptyView.setVisibility(CollectionUtil.isEmpty(response.data)?View.VISIBLE:View.GONE);
                            if (!CollectionUtil.isEmpty(response.data)) {
                                mShopLayout.setVisibility(View.VISIBLE);
                                mShopList = response.data;
                                // The first shop is selected by default, and the label, the empty
                                // view and the list all follow it.
                                mShopTv.setText(mShopList.get(0).shopName);
                                mEmptyView.setVisibility(CollectionUtil.isEmpty(mShopList.get(0).mealBos)?View.VISIBLE:View.GONE);
                                mMealRv.setVisibility(CollectionUtil.isEmpty(mShopList.get(0).mealBos)?View.GONE : View.VISIBLE);
                                if (!CollectionUtil.isEmpty(mShopList.get(0).mealBos)){
                                    mAdapter.addAll(mShopList.get(0).mealBos);
                                }
                            } else {
                                // mShopList is not reset here, so it keeps the shops from the last
                                // successful response.
                                mShopLayout.setVisibility(View.GONE);
                            }
                        }else{
                            // A non-zero code shows the empty view over the list that was just
                            // cleared. The shop bar and the meal list keep their previous
                            // visibility.
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String message) {
                        super.onError(context, code, message);
                        // On failure only the refresh spinner is stopped, and the displayed data
                        // is kept.
                        mRefreshLayout.setRefreshing(false);
                    }
                }));
    }


    @Override
    public void onItemClick(int viewType, MealDetailsEntity data) {
        Bundle bundle = new Bundle();
        // putSerializable requires MealDetailsEntity to be Serializable. The meal travels to
        // MealDetailsActivity under the key "mealData".
        bundle.putSerializable("mealData", data);
        ActivityUtil.goForward(getActivity(), MealDetailsActivity.class, bundle, false);
    }


}
