/*
 * Shows a user's psychology records in an embedded web page, one record at a time. loadData reads
 * the ReportDetailEntity from the host activity's intent extras and calls sendPsychology, which
 * fetches the whole record list in one request. A successful non-empty result fills nameList,
 * titles the header with the first label and loads the first record. Tapping the header opens a
 * selection dialog over nameList and reloads the page for the chosen index. Each load builds a
 * fresh uncached WebView whose page reads the record's title and id and the login token through a
 * JavaScript bridge named Android.
 */
package com.example.tap_pc.ui.fragment.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class UserPsychologyFragment extends BaseFragment implements View.OnClickListener{

    private TextView mTitleTv;
    private LinearLayout mWebContent;
    private WebView mWebview;
    private View mEmptyLayout;

    private ReportDetailEntity mReportDetail;

    /**
     * Last successful list in server order; its indices line up with nameList and with dialog
     * positions.
     */
    private List<UserPsychologyVirtualEntity> mData;
    private List<String> nameList=new ArrayList<>();
    /**
     * Record passed to the latest setData call; null before the first one.
     */
    private UserPsychologyVirtualEntity mDetails;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_user_psychology_layout;
    }

    @Override
    protected void initView(View view) {
        mTitleTv=view.findViewById(R.id.title_tv);
        mWebContent=view.findViewById(R.id.web_content);
        mEmptyLayout=view.findViewById(R.id.empty_layout);

        mTitleTv.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Missing activity or extras means no request and no page.
        if (getActivity()!=null){
            Bundle extras = getActivity().getIntent().getExtras();
            if (extras!=null){
                mReportDetail = (ReportDetailEntity) extras.getSerializable("reportDetail");
                sendPsychology();
            }
        }
    }

    private void sendPsychology(){
        // The user id sits in an inner data map, and page 1 at pageSize Integer.MAX_VALUE means
        // the list is requested once and never paged further.
        Map<String, Object> params=new HashMap<>();
        Map<String, Object> arg1=new HashMap<>();
        arg1.put("userId", mReportDetail.userId);
        params.put("number",1);
        params.put("pageSize",Integer.MAX_VALUE);
        params.put("data",arg1);
        addSubscription(NetWork.createApi(NetApi.class).sendPsychology(NetWork.Body(params)),new RxSubscriber<>(false,getActivity(),new OnNextListener<ApiResponse<ListDataEntity<UserPsychologyVirtualEntity>>>(){
            @Override
            public void onNext(ApiResponse<ListDataEntity<UserPsychologyVirtualEntity>> data) {
                // Only code 0 updates the views; any other code leaves them unchanged.
                if (data.code==0){
                    // The title and the empty layout are toggled in opposite directions from the
                    // same emptiness test.
                    mTitleTv.setVisibility(CollectionUtil.isEmpty(data.data.list)?View.GONE:View.VISIBLE);
                    mEmptyLayout.setVisibility(CollectionUtil.isEmpty(data.data.list)? View.VISIBLE:View.GONE);
                    if (!CollectionUtil.isEmpty(data.data.list)){
                        mData=data.data.list;
                        nameList=new ArrayList<>();
                        for (UserPsychologyVirtualEntity entity :mData) {
                            // The label format is title, two spaces, end time; dialog positions
                            // index back into mData in this order.
                            nameList.add(entity.title+"  "+entity.endTime);
                        }
                        mTitleTv.setText(nameList.get(0));
                        // The header and the page both start on record 0.
                        setData(mData.get(0));
                    }
                }
            }
        }));
    }

    @Override
    public void onClick(View v) {
        if (v==mTitleTv){
            // No dialog before data exists, so callbacks below can index mData.
            if (CollectionUtil.isEmpty(mData)) {
                return;
            }
            SettingDialogManager.showSelectDialog(getActivity(), nameList, new SettingDialogManager.SettingCallback() {
                @Override
                public void OnWheelData(int position, String name) {
                    super.OnWheelData(position, name);
                    // Out-of-range positions are dropped, e.g. position 5 with 5 records.
                    if (mData.size() <= position) {
                        return;
                    }
                    mTitleTv.setText(name);
                    setData(mData.get(position));
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setData(UserPsychologyVirtualEntity data) {
        this.mDetails=data;
        // The previous page is removed and its WebView destroyed before a replacement is created,
        // so switching records never stacks views.
        mWebContent.removeAllViews();
        if (mWebview!=null)
        mWebview.destroy();
        mWebview=new WebView(getContext());
        // Caching is off, so each record reload fetches the page again rather than reusing a
        // stored copy.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebContent.addView(mWebview);
        // JavaScript is needed for the page to reach the Android bridge.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Only the default behaviour runs when a page finishes.
                super.onPageFinished(webView, s);
                // 页面加载完成之后
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors cancel the load rather than continue it.
                handler.cancel();
            }
        });
        mWebview.loadUrl(HttpConstant.getWebUrl());
        // getParam builds its JSON on each call from the captured record and the current login
        // token.
        mWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String getParam() {
                return new Gson().toJson(new WebDataEntity(data.title,data.id,UserInfoManager.getLoginInfo().token));
            }
            @JavascriptInterface
            public void receiveValueFromJS(String value) {
                // Values sent back from the page are only logged.
                Log.d("WebView", "从JavaScript接收到的值为: " + value);
            }
        }, "Android");
    }

    /**
     * Gives callers the record now on screen, or null if none has loaded.
     */
    public UserPsychologyVirtualEntity getData(){
        return mDetails;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView exists only after a successful load, so each lifecycle forward checks for
        // null.
        if (mWebview!=null)
        mWebview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebview!=null)
        mWebview.onPause();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its container and destroyed before super.onDestroy runs.
        if (mWebview!=null){
            mWebview.removeAllViews();
            mWebContent.removeView(mWebview);
            mWebview.destroy();
        }
        super.onDestroy();
    }
}
