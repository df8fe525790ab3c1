/*
 * Shows the logged-in counselor's introduction text, or an empty view when the text is blank. The
 * details are fetched on first load, on pull-to-refresh, and again whenever a
 * CounselorDetailsEntity event is posted on the default EventBus. The fragment registers with the
 * bus in initView and unregisters in onDestroy.
 */
package com.example.tap_pc.ui.fragment.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.CounselorDetailsEntity;
import com.example.tap_pc.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineIntroFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    private TextView mCounselorInfoTv, mEmptyView;
    private SwipeRefreshLayout mRefreshLayout;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_mine_intro_layout;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so this guard lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mCounselorInfoTv = view.findViewById(R.id.counselor_info_tv);
        mEmptyView = view.findViewById(R.id.empty_view);
        mRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void loadData() {
        // The first load reuses the refresh path, so both go through the same request.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        getCounselors();
    }

    private void getCounselors() {
        // The counselor id is read from the stored login info, so a logged-in user is required.
        addSubscription(NetWork.createApi(NetApi.class).sendSelectCounselor(UserInfoManager.getLoginInfo().userLoginInfo.counselorId),
                new RxSubscriber<>(getActivity(), new OnNextListener<ApiResponse<CounselorDetailsEntity>>() {
                    @Override
                    public void onNext(ApiResponse<CounselorDetailsEntity> response) {
                        mRefreshLayout.setRefreshing(false);
                        if (response.code == 0) {
                            // A blank introduction hides the text and shows the empty view, and a
                            // non-blank one does the opposite. A non-zero code leaves both views
                            // unchanged.
                            mCounselorInfoTv.setVisibility(StringUtils.isBlank(response.data.introduce) ? View.GONE : View.VISIBLE);
                            mEmptyView.setVisibility(StringUtils.isNotBlank(response.data.introduce) ? View.GONE : View.VISIBLE);
                            if (StringUtils.isNotBlank(response.data.introduce))
                                mCounselorInfoTv.setText(response.data.introduce);
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String message) {
                        super.onError(context, code, message);
                        mRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CounselorDetailsEntity userInfo) {
        if (userInfo == null) return;
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in initView, so the bus stops delivering events
        // to the fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
