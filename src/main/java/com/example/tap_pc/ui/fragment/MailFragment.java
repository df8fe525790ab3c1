package com.example.tap_pc.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.status.OnLoadMoreListener;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.entity.ListDataEntity;
import com.example.tap_pc.entity.MailDataEntity;
import com.example.tap_pc.entity.MailHistoryDataEntity;
import com.example.tap_pc.ui.activity.mail.MailHistoryActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.mail.MailTemplate;
import com.example.tap_pc.ui.dialog.TipsDialogManager;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//邮箱
public class MailFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private ImageView mMailExplainImg,mSearchImg;//邮箱说明，搜索
    private View mSearchLayout;//搜索布局
    private EditText mEdMail;//搜索输入框
    private TextView mCancelSearchTv, mUnreadNumTv,mContactNumTv, mBottomContentTv;//取消，未读数,联系人,底部内容
    private EasyRecyclerView mRvList;
    private EasyRvAdapter mAdapter;
    /**
     * Next page to request, starting at 1. onRefresh resets it to 1, and it only moves forward
     * after a non-empty page that is not the last, so a failed load-more retries the same page.
     */
    private int number = 1;
    @Override
    protected int setContentViewID() {
        return R.layout.frg_mail_layout;
    }

    @Override
    protected void initView(View mRootView) {
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mMailExplainImg = (ImageView) mRootView.findViewById(R.id.mail_explain_img);
        mSearchImg = (ImageView) mRootView.findViewById(R.id.search_img);
        mSearchLayout =  mRootView.findViewById(R.id.search_layout);
        mEdMail = (EditText) mRootView.findViewById(R.id.ed_mail);
        mCancelSearchTv = (TextView) mRootView.findViewById(R.id.cancel_search_tv);
        mUnreadNumTv = (TextView) mRootView.findViewById(R.id.unread_num_tv);
        mContactNumTv = (TextView) mRootView.findViewById(R.id.contact_num_tv);
        mRvList = (EasyRecyclerView) mRootView.findViewById(R.id.rv_list);
        mMailExplainImg.setOnClickListener(this);
        mSearchImg.setOnClickListener(this);
        mCancelSearchTv.setOnClickListener(this);
        mEdMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts the list from page 1 using the trimmed text as the filter,
                // so each keystroke sends a request.
                onRefresh();
            }
        });
    }

    @Override
    protected void loadData() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new MailTemplate(new OnAdapterListener<MailDataEntity>() {
            @Override
            public void onItemClick(int position, MailDataEntity data) {
                // This listener treats Integer.MAX_VALUE as the signal to open the letter history;
                // any other value is used as the adapter position of the row to delete.
                if (position == Integer.MAX_VALUE) {//查看信件详情
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mailData", data);
                    ActivityUtil.goForward(getActivity(), MailHistoryActivity.class, bundle, false);
                } else {
                    // Deletion is offered only after "thank" is set; otherwise a toast explains
                    // the requirement.
                    if (data.thank) {//删除信件
                        TipsDialogManager.showOutLoginDialog(getActivity(), "此操作会将你们的所有过往信件一同删除", new TipsDialogManager.OnTipsCallback() {
                            @Override
                            public void onSure() {
                                deleteMail(data, position);
                            }
                        });

                    }else {
                        ToastUtils.show(MailFragment.this.getActivity(),"请先发送祝好，才能删除信件");
                    }
                }
            }
        })));
        mRvList.setAdapter(mAdapter);
        //加载更多相关提示布局设置
        View loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.rv_easy_loadmore_layout, null);
        View noMoreView = LayoutInflater.from(getContext()).inflate(R.layout.rv_easy_nomore_layout, null);
        View errorView = LayoutInflater.from(getContext()).inflate(R.layout.rv_easy_errormore_layout, null);
        // The no-more footer also shows the contact count, which getMailData fills in.
        mBottomContentTv= noMoreView.findViewById(R.id.easy_empty_bottom_content_tv);
        mBottomContentTv.setVisibility(View.VISIBLE);
        mAdapter.setLoadMoreViews(loadMoreView, noMoreView, errorView);
        mRvList.setRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        //界面滑动优化
        mRvList.getSwipeToRefresh().setNestedScrollingEnabled(false);
        //请求数据
        mRvList.showPageLoading();
        onRefresh();
    }


    @Override
    public void onClick(View v) {
        if (v == mMailExplainImg) {
            TipsDialogManager.showTips(getActivity(), "内容来源均为真实信件，请咨询师认真对待每一封信，尊重寄信人的感受。若咨询师不想回答或终止信件往来，请在回信处点击“祝好”。\n\n咨询师可在收到的第三封信件后，在回信中提供自己的在平台的个人信息，供寄信人参考。寄信人有权决定是否联系咨询师。");
        } else if (v == mSearchImg) {
            mSearchLayout.setVisibility(View.VISIBLE);
            mSearchImg.setVisibility(View.GONE);
        } else if (v == mCancelSearchTv) {
            // Clearing the text fires afterTextChanged, which reloads the unfiltered list.
            mEdMail.setText("");
            mSearchLayout.setVisibility(View.GONE);
            mSearchImg.setVisibility(View.VISIBLE);
        }
    }

    //获取邮箱界面未读信息/联系人数量信息
    private void sendGetMailData() {
     addSubscription(NetWork.createApi(NetApi.class).sendGetMailData(), new RxSubscriber<>(false, getActivity(), new OnNextListener<ApiResponse<MailDataEntity>>() {
            @Override
            public void onNext(ApiResponse<MailDataEntity> response) {
                 // On code 0, data is read without a null check.
                 if (response.code == 0) {
                mUnreadNumTv.setText(response.data.unReadNum + "");
                mContactNumTv.setText(response.data.contactNum + "");
            }
           }
        }));
    }

    //获取邮箱列表信息
    private void getMailData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("number", number);
        params.put("pageSize", 20);
        // Sends an empty string when there is no search, not a missing key.
        params.put("data", mEdMail.getText().toString().trim());
      addListSubscription(NetWork.createApi(NetApi.class).sendGetMailboxList(NetWork.Body(params)), new RxSubscriber<>(false, getActivity(), new OnNextListener<ApiResponse<ListDataEntity<MailDataEntity>>>() {
            @Override
            public void onNext(ApiResponse<ListDataEntity<MailDataEntity>> response) {
                // The list is cleared before the result code is checked. If page 1 fails, the list
                // is therefore empty and onError shows the full-page error instead of a load-more
                // error.
                if (number == 1) {
                    mAdapter.clear();
                }
                if (response.code == 0) {
                    if (response.data != null && !CollectionUtil.isEmpty(response.data.list)) {
                        mAdapter.addAll(response.data.list);
                        SpannableStringBuilder builderLine = StringUtils.setSpan(new SpannableStringBuilder("——  "), "#EEEEEE");
                        // This counts rows loaded so far, not a server total. Two full pages of 20
                        // show "总共 40 联系人".
                        builderLine.append(StringUtils.setSpan(new SpannableStringBuilder("总共 " + mAdapter.getAllData().size() + " 联系人"), "#AAAAAA"));
                        builderLine.append(StringUtils.setSpan(new SpannableStringBuilder("  ——"), "#EEEEEE"));
                        mBottomContentTv.setText(builderLine);
                        if (response.data.isLastPage) {//没有更多数据了
                            mAdapter.showNoMore();
                        } else {
                            number++;
                        }
                    } else {
                        // An empty page with nothing loaded shows the empty state. After earlier
                        // pages it ends paging instead.
                        if (mAdapter.getAllData().isEmpty()) {
                            mRvList.showPageEmpty();
                        } else {
                            mAdapter.showNoMore();
                        }
                    }
                } else {
                    // A non-zero code goes through the same error UI as a network failure.
                    onError(MailFragment.this.getContext(), response.code, response.message);
                }
            }

            @Override
            public void onError(Context activity, int code, String msg) {
                super.onError(activity, code, msg);
                // With no rows the whole page shows an error. Otherwise only the footer does, so
                // the rows already shown stay visible.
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
        // A refresh also refetches the unread and contact counters.
        number = 1;
        getMailData();
        sendGetMailData();
    }

    @Override
    public void onLoadMore() {
        getMailData();
    }

    //删除邮箱信件
    private void deleteMail(MailDataEntity data, int position) {
       addSubscription(NetWork.createApi(NetApi.class).sendDeleteMail(data.mailboxId), new RxSubscriber<>(getActivity(), new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse response) {
                if (response.code == 0) {
                    sendGetMailData();
                    // Removes the position captured when the row was tapped, then refetches the
                    // counters, since deleting a contact changes them.
                    mAdapter.remove(position);
                    if (mAdapter.getAllData().isEmpty()) {
                        mRvList.showPageEmpty();
                    }
                }
            }
        }));
    }

      @Override
    public void onNoMoreData() {
        //没有更多数据了
    }
    @Override
    public void onErrorLoadMore() {
        //加载更多失败
    }
    @Override
    public void onErrorMoreClick() {
        //手动点击加载更多失败
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MailHistoryDataEntity event) {
        // Any non-null history event reloads the list and counters from page 1.
        if (event == null) {
            return;
        }
        onRefresh();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
