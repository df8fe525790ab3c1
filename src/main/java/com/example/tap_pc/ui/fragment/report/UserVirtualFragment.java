/*
 * Shows a user's virtual-psychology records in an embedded web page. loadData reads a report
 * detail from the host activity's intent extras. sendPsychology then fetches all records for that
 * report's userId in one page, puts the first record's label in the title and hands that record to
 * setData. Tapping the title opens a picker over nameList, whose entries match mData index for
 * index, and the chosen record replaces the page. setData rebuilds the WebView on each call and
 * registers a script bridge that returns the current record's title and id plus the login token as
 * JSON.
 */
package com.example.tap_pc.ui.fragment.report;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.HttpConstant;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.ListDataEntity;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.entity.UserPsychologyVirtualEntity;
import com.example.tap_pc.entity.WebDataEntity;
import com.example.tap_pc.ui.dialog.SettingDialogManager;
import com.example.tap_pc.utils.CollectionUtil;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserVirtualFragment extends BaseFragment implements View.OnClickListener {

    private TextView mTitleTv;
    private LinearLayout mWebContent;
    private View mEmptyLayout;
    private ReportDetailEntity mReportDetail;
    private List<UserPsychologyVirtualEntity> mData;
    /**
     * One label per entry of mData, in the same order, so a picker position indexes both lists.
     */
    private List<String> nameList=new ArrayList<>();
    /**
     * The record most recently passed to setData; getData returns it, and it stays null until the
     * first setData call.
     */
    private UserPsychologyVirtualEntity mDetails;
    @Override
    protected int setContentViewID() {
        return R.layout.frg_user_virtual_layout;
    }

    @Override
    protected void initView(View parent) {
        mTitleTv = parent.findViewById(R.id.title_tv);
        mWebContent = parent.findViewById(R.id.web_content);
        mEmptyLayout = parent.findViewById(R.id.empty_layout);
        mTitleTv.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        if(getActivity()==null){
            return;
        }
        // Extras come from the activity's intent, not from fragment arguments; with no extras no
        // request is made and the views keep their layout defaults.
        Bundle bundle=getActivity().getIntent().getExtras();
        if(null==bundle){
            return;
        }
        // sendPsychology reads mReportDetail.userId, so the request is only made after this
        // assignment.
        mReportDetail = (ReportDetailEntity) bundle.getSerializable("reportDetail");
        sendPsychology();
    }

    private void sendPsychology() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", mReportDetail.userId);
        // Page 1 with a page size of Integer.MAX_VALUE asks for every record in one response, and
        // this fragment has no load-more path.
        params.put("number", 1);
        params.put("pageSize", Integer.MAX_VALUE);
        params.put("data", data);
        addSubscription(NetWork.createApi(NetApi.class).sendvirtual(NetWork.Body(params)),
                new RxSubscriber<ApiResponse<ListDataEntity<UserPsychologyVirtualEntity>>>(false, getActivity(), new OnNextListener<ApiResponse<ListDataEntity<UserPsychologyVirtualEntity>>>() {
                    @Override
                    public void onNext(ApiResponse<ListDataEntity<UserPsychologyVirtualEntity>> objectApiResponse) {
                        if (objectApiResponse.code == 0) {
                            // An empty list hides the title, so there is no picker to open, and
                            // shows the empty layout; a non-empty list does the reverse, and a
                            // non-zero code leaves both views unchanged.
                            mTitleTv.setVisibility(CollectionUtil.isEmpty(objectApiResponse.data.list) ? View.GONE : View.VISIBLE);
                            mEmptyLayout.setVisibility(CollectionUtil.isEmpty(objectApiResponse.data.list) ? View.VISIBLE : View.GONE);
                            if(CollectionUtil.isEmpty(objectApiResponse.data.list)){
                                return;
                            }
                            mData=objectApiResponse.data.list;
                            // A new list replaces the old labels instead of adding to them; each
                            // label is the title, two spaces, then the end time.
                            nameList=new ArrayList<>();
                            for (UserPsychologyVirtualEntity details : mData) {
                                nameList.add(details.title+"  " + details.endTime);
                            }
                            mTitleTv.setText(nameList.get(0));
                            setData(mData.get(0));
                        }
                    }
                })
        );
    }

    @Override
    public void onClick(View v) {
        if(v==mTitleTv){
            if(CollectionUtil.isEmpty(mData)){
                return;
            }
            SettingDialogManager.showSelectDialog(getActivity(), nameList,new SettingDialogManager.SettingCallback(){
                @Override
                public void OnWheelData(int position, String name) {
                    super.OnWheelData(position, name);
                    // Rejects a position outside mData; for example, with 3 records position 3
                    // returns without changing the title or the page.
                    if (mData.size() <= position) {
                        return;
                    }
                    mTitleTv.setText(name);
                    setData(mData.get(position));
                }
            });
        }
    }
    private WebView mWebview;
    /**
     * Each call removes and destroys the previous WebView before adding a new one, so one page and
     * one bridge exist at a time, and that bridge holds the details passed in.
     */
    private void setData(UserPsychologyVirtualEntity details) {
        mDetails=details;
        mWebContent.removeAllViews();
        if (mWebview != null) {
            mWebview.destroy();
        }
        mWebview = new WebView(getContext());
        // Uses LOAD_NO_CACHE so each record's page is fetched fresh instead of coming from the
        // cache.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebContent.addView(mWebview);
        //设置可以执行js
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load instead of continuing with it.
                sslErrorHandler.cancel();
            }
        });

        //加载一个网页
        mWebview.loadUrl(HttpConstant.getWebUrl());

        //JS调用Android代码
        mWebview.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public String getParam() {
                // The token is read when the page calls this method, so it reflects the login at
                // that moment, not when setData ran.
                WebDataEntity dataEntity=new WebDataEntity(details.title,details.id,UserInfoManager.getLoginInfo().token);
                return new Gson().toJson(dataEntity);
            }

            //声明该方法为JS中可调用
            @JavascriptInterface
            public void receiveValueFromJS(String value) {
                // 接收来自JavaScript的值
                Log.d("WebView", "从JavaScript接收到的值为: " + value);
            }
        }, "Android");
    }

    public UserPsychologyVirtualEntity getData(){
        return mDetails;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume to the current WebView, if one has been created.
        if (mWebview != null)
            mWebview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebview != null) {
            mWebview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The view is detached from its container before destroy so the layout does not keep a
        // destroyed WebView.
        if (mWebview != null) {
            mWebview.removeAllViews();
            mWebContent.removeView(mWebview);
            mWebview.destroy();
        }
        super.onDestroy();
    }
}
