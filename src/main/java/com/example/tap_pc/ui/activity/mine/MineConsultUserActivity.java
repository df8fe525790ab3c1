/*
 * Shows the current user's consult users as a list sorted by the pinyin of their names, with a
 * side letter index that scrolls to the first entry under the chosen letter. loadData builds the
 * adapter and footer views, then getMyUserList fetches the users, and pull-to-refresh runs the
 * same request again. On success bindData turns each name into toneless pinyin, sorts the entries
 * and fills mList, which moveToLetterPosition later searches by index. Tapping an item either
 * opens that user's consult history or asks the server for a virtual phone number, depending on
 * the position reported to onItemClick.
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
import com.torsavik.base.apputils.PermissionUtils;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.ConsultUserEntity;
import com.example.tap_pc.entity.SearchBundleEntity;
import com.example.tap_pc.entity.UserDataEntity;
import com.example.tap_pc.ui.activity.consult.AllConsultActivity;
import com.example.tap_pc.ui.activity.search.SearchActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mine.MineConsultUserTemplate;
import com.example.tap_pc.ui.view.FastIndexView;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;
import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MineConsultUserActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnAdapterListener<ConsultUserEntity> {
    private ToolbarView mToolbar;
    private EasyRecyclerView mRvList;
    private EasyRvAdapter mAdapter;
    private TextView mBottomContentTv;
    private LinearLayoutManager mLayoutManager;
    private FastIndexView mFastIndexView;
    /**
     * Sorted entries handed to the adapter; moveToLetterPosition passes indices in this list to
     * the layout manager when scrolling.
     */
    private List<ConsultUserEntity> mList = new ArrayList<>();
    /**
     * Collects the entries whose pinyin conversion succeeded; bindData only appends to it, so it
     * must be cleared before each rebind.
     */
    private List<ConsultUserEntity> mSortList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mine_consult_user_layout);
        mToolbar = findViewById(R.id.toolbar);
        mRvList = findViewById(R.id.rv_list);
        mFastIndexView = findViewById(R.id.fastIndexView);
        mLayoutManager = new LinearLayoutManager(this);
        mRvList.setLayoutManager(mLayoutManager);
        // Each letter picked on the side index scrolls the list to that letter's group.
        mFastIndexView.setListener(new FastIndexView.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                moveToLetterPosition(letter);
            }
        });
        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isRight) {
                super.onToolbarRight(isRight);
                Bundle bundle=new Bundle();
                // The search screen receives a SearchBundleEntity under "data" so it searches
                // consult users.
                bundle.putSerializable("data",new SearchBundleEntity("咨询用户"));
                ActivityUtil.goForward(MineConsultUserActivity.this,SearchActivity.class,bundle,false);
            }
        });

    }

    @Override
    protected void loadData() {
        List<BaseTemplate> mTemplateList1 = new ArrayList<>();
        mTemplateList1.add(new MineConsultUserTemplate(this));
        mAdapter = new EasyRvAdapter(mTemplateList1);
        mRvList.setAdapter(mAdapter);

        // All three footer layouts are inflated without a parent and handed to the adapter; only
        // the no-more footer's text is filled in, with the contact count after a successful load.
        View loadMoreView = LayoutInflater.from(this).inflate(R.layout.rv_easy_loadmore_layout, null);
        View noMoreView = LayoutInflater.from(this).inflate(R.layout.rv_easy_nomore_layout, null);
        View errorMoreView = LayoutInflater.from(this).inflate(R.layout.rv_easy_errormore_layout, null);
        mBottomContentTv = noMoreView.findViewById(R.id.easy_empty_bottom_content_tv);
        mBottomContentTv.setVisibility(View.VISIBLE);
        mAdapter.setLoadMoreViews(loadMoreView, noMoreView, errorMoreView);
        mRvList.setRefreshListener(this);
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);
        // The loading state stays until the first response, which replaces it with the list, the
        // empty page or the error page.
        mRvList.showPageLoading();

        getMyUserList();
    }

    @Override
    public void onRefresh() {
        getMyUserList();
    }

    /**
     * 获取我的用户列表
     */
    private void getMyUserList() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetMyUserList(""),
                new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<List<ConsultUserEntity>>>() {
                    @Override
                    public void onNext(ApiResponse<List<ConsultUserEntity>> response) {
                        // All three lists are cleared before rebinding; bindData appends to
                        // mSortList, so a refresh without this would duplicate every entry.
                        mRvList.setRefreshing(false);
                        mAdapter.clear();
                        mList.clear();
                        mSortList.clear();
                        if (response.code == 0) {
                            if (!CollectionUtil.isEmpty(response.data)) {
                                mAdapter.addAll(bindData(response.data));
                                // Builds a footer such as "——  总共 5 位联系人  ——", with the dashes in
                                // light grey and the count in darker grey; the count comes from
                                // the adapter, so names whose pinyin conversion failed are not
                                // included.
                                SpannableStringBuilder spannableStringBuilder = StringUtils.setSpan(new SpannableStringBuilder("——  "), "#EEEEEE");
                                spannableStringBuilder.append(StringUtils.setSpan(new SpannableStringBuilder("总共 " + mAdapter.getAllData().size() + " 位联系人"), "#AAAAAA"));
                                spannableStringBuilder.append(StringUtils.setSpan(new SpannableStringBuilder("  ——"), "#EEEEEE"));
                                mBottomContentTv.setText(spannableStringBuilder);
                                mAdapter.showNoMore();
                            } else {
                                mRvList.showPageEmpty();
                            }
                        } else {
                            // A non-zero response code goes through the same onError path as a
                            // network failure, so the page shows its error state.
                            onError(MineConsultUserActivity.this, 0, response.message);
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String msg) {
                        super.onError(context, code, msg);
                        mRvList.setRefreshing(false);
                        mRvList.showPageError();
                    }
                }));
    }

    @Override
    public void onItemClick(int position, ConsultUserEntity data) {
        // Position 0 opens AllConsultActivity with a UserDataEntity snapshot of the tapped user;
        // every other position requests a virtual phone number for that user instead.
        if (position == 0) {
            Bundle bundle=new Bundle();
            UserDataEntity entity=new UserDataEntity(data.userId,data.name,data.headPic,data.age,data.gender,data.userType,data.fullClassName);
            bundle.putSerializable("userData",entity);
            ActivityUtil.goForward(MineConsultUserActivity.this,AllConsultActivity.class,bundle,false);
            return;
        }
        sendBindVirtualPhone(data.userId);
    }

    /**
     * 绑定虚拟电话
     */
    private void sendBindVirtualPhone(String userId) {
        // The request carries the logged-in user's phone as phoneA, a fixed type of 2, and the
        // tapped user's id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneA", UserInfoManager.getLoginInfo().userLoginInfo.phone);
        params.put("type", 2);
        params.put("userId", userId);
        addSubscription(NetWork.createApi(NetApi.class).sendBindVirtualPhone(NetWork.Body(params)),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> response) {
                        // A dial is attempted only when the call succeeds and the server returns a
                        // non-blank number; in every other case nothing happens.
                        if (response.code == 0 && StringUtils.isNotBlank(response.data)) {
                            PermissionUtils.INSTANCE.checkPermissionPhone(MineConsultUserActivity.this, response.data);
                        }
                    }
                }));
    }

    /**
     * 数据分组并排序
     */
    public List<ConsultUserEntity> bindData(List<ConsultUserEntity> list) {
        // A null list returns mList unchanged, which is empty right after the clear in onNext.
        if (list != null) {
            for (ConsultUserEntity bean : list) {
                try {
                    // For example, a name of 张三 gives "zhang san", so sortId becomes "z" and
                    // sortName becomes "zhang san"; if conversion throws, the entry is logged and
                    // dropped from the list.
                    String pinyin = PinyinHelper.convertToPinyinString(bean.name, " ", PinyinFormat.WITHOUT_TONE);
                    bean.sortId = pinyin.substring(0, 1);
                    bean.sortName = pinyin;
                    mSortList.add(bean);
                } catch (PinyinException e) {
                    e.printStackTrace();
                }
            }
            // Orders by the whole pinyin string with String.compareTo, so "li si" sorts before
            // "wang wu" and entries sharing a first letter stay next to each other.
            Collections.sort(mSortList, new Comparator<ConsultUserEntity>() {
                public int compare(ConsultUserEntity o1, ConsultUserEntity o2) {
                    return o1.sortName.compareTo(o2.sortName);
                }
            });
            // mList is refilled from mSortList, and that same instance is returned to the adapter.
            mList.clear();
            mList.addAll(mSortList);
        }
        return mList;
    }

    /**
     * 滚动到首字母与所选字母相同的第一项
     */
    private void moveToLetterPosition(String filterStr) {
        // The index's "#" entry is matched against entries whose sortId is "*".
        if ("#".equals(filterStr)) {
            filterStr = "*";
        }
        for (int i = 0; i < mList.size(); i++) {
            // sortId is upper-cased so "z" matches the index letter "Z"; because the list is
            // sorted, the first match is the top of that letter's group, and if nothing matches
            // the scroll position is left unchanged.
            if (mList.get(i).sortId.toUpperCase().equals(filterStr)) {
                // An offset of 0 puts the matched item at the top of the visible list.
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
